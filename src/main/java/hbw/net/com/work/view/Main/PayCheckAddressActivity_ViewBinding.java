/*
 * Looks up the address screen's title text and list, puts them in the activity's fields, and
 * attaches debounced listeners to three views that all call the same onViewClicked(View). That
 * handler must tell the views apart by the view it is given. unbind clears the fields and the
 * listeners, and only once.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

/**
 * Binds the delivery address choice screen's views and its click handler (back, add address, submit).
 */
public class PayCheckAddressActivity_ViewBinding implements Unbinder {
  private PayCheckAddressActivity target;

  /**
   * These click views are kept only here, so unbind can remove their listeners; the activity has
   * no fields for them.
   */
  private View topBackView;
  private View shouhuoAddView;
  private View submitView;

  public PayCheckAddressActivity_ViewBinding(PayCheckAddressActivity target) {
    // Binding against the window's decor view needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PayCheckAddressActivity_ViewBinding(final PayCheckAddressActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.shouhuiList = Utils.findRequiredViewAsType(source, R.id.shouhui_list, "field 'shouhuiList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    // A debouncing listener ignores a second click that arrives before the main thread has posted
    // its re-enable, so a quick double tap makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; top_back, shouhuo_add and submit all arrive here and are told
        // apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouhuo_add, "method 'onViewClicked'");
    shouhuoAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayCheckAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views means a repeated unbind throws instead of running twice.
    this.target = null;

    target.topTitle = null;
    target.shouhuiList = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity held by the
    // views.
    topBackView.setOnClickListener(null);
    topBackView = null;
    shouhuoAddView.setOnClickListener(null);
    shouhuoAddView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
