/*
 * Looks up WXPayEntryActivity's result image and title, and sends taps on backs_btn to the
 * no-argument onViewClicked(). unbind clears both fields and removes the listener, throwing if it
 * runs a second time.
 */
package hbw.net.com.work.wxapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

/**
 * Binds the WeChat pay result screen's views and its button (the order's detail).
 */
public class WXPayEntryActivity_ViewBinding implements Unbinder {
  private WXPayEntryActivity target;

  /**
   * Only reference to the button, which has no field on the activity; unbind needs it to remove
   * the listener.
   */
  private View backsBtnView;

  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    View view;
    target.payImg = Utils.findRequiredViewAsType(source, R.id.pay_img, "field 'payImg'", ImageView.class);
    target.payTitle = Utils.findRequiredViewAsType(source, R.id.pay_title, "field 'payTitle'", TextView.class);
    // A missing backs_btn makes this throw an IllegalStateException naming the onViewClicked
    // method, so the layout must provide it.
    view = Utils.findRequiredView(source, R.id.backs_btn, "method 'onViewClicked'");
    backsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payImg = null;
    target.payTitle = null;

    backsBtnView.setOnClickListener(null);
    backsBtnView = null;
  }
}
