/*
 * Connects the activity's annotated fields to their views in the inflated layout, attaches the
 * click handler for the not_click view, and on unbind clears those fields and the listener.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

import table.net.hjf.View.UiView.QiuGridview;

public class TbCitySelectActivity_ViewBinding<T extends TbCitySelectActivity> implements Unbinder {
  protected T target;

  /**
   * The bound click view is kept so unbind can remove its listener.
   */
  private View view2131296824;

  @UiThread
  public TbCitySelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups fail at bind time if a view with the id is missing or has the wrong
    // type.
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", LinearLayout.class);
    target.topText = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'topText'", TextView.class);
    target.cityList = Utils.findRequiredViewAsType(source, R.id.city_list, "field 'cityList'", QiuGridview.class);
    view = Utils.findRequiredView(source, R.id.not_click, "method 'onViewClicked'");
    view2131296824 = view;
    // The debouncing listener drops repeated taps in quick succession, so onViewClicked runs once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBack = null;
    target.topText = null;
    target.cityList = null;

    // The listener holds the activity through target, so it is removed here to drop that
    // reference.
    view2131296824.setOnClickListener(null);
    view2131296824 = null;

    this.target = null;
  }
}
