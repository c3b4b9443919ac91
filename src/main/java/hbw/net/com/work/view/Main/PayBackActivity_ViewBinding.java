/*
 * Finds the payment result screen's image and two status texts, stores them in the activity's
 * fields, and sends taps on one more view to the activity's no-argument onViewClicked; unbind
 * undoes both.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

/**
 * Binds the payment result screen's views and its button, by the raw id its annotation names
 * (res/values/public.xml keeps pay_back_order at that number).
 */
public class PayBackActivity_ViewBinding implements Unbinder {
  private PayBackActivity target;

  /**
   * Holds the click view so unbind can detach its listener; it is not exposed as a field on the
   * activity.
   */
  private View view2131230895;

  public PayBackActivity_ViewBinding(PayBackActivity target) {
    // The decor view is the search root, so setContentView must already have run or every required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public PayBackActivity_ViewBinding(final PayBackActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.payStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'payStatus'", TextView.class);
    target.payTag = Utils.findRequiredViewAsType(source, R.id.pay_tag, "field 'payTag'", TextView.class);
    // Looked up by a raw numeric id instead of an R.id constant; the handler receives no view
    // because this is its only caller.
    view = Utils.findRequiredView(source, 2131230895, "method 'onViewClicked'");
    view2131230895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayBackActivity target = this.target;
    // Because the first unbind clears target, a second call fails here instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.payStatus = null;
    target.payTag = null;

    view2131230895.setOnClickListener(null);
    view2131230895 = null;
  }
}
