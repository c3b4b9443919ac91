/*
 * Looks up OrderInfoActivity's order detail views by id into twelve fields and sends clicks on
 * four views to onViewClicked(View), which receives the clicked view so it can tell them apart.
 * kd_btn, search_changge and submit are both fields and click sources, while top_back only has a
 * listener. The four click views are also kept here so unbind can remove their listeners after
 * nulling the fields. unbind works only once.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

/**
 * Binds the order detail screen's views and its click handler (back, courier tracking, buy again, bind).
 */
public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes any further unbind call throw.
   */
  private OrderInfoActivity target;

  /**
   * The four clickable views, kept so listeners can be detached even though the matching target
   * fields are nulled first.
   */
  private View topBackView;
  private View kdBtnView;
  private View searchChanggeView;
  private View submitView;

  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    // The decor-view search root requires the activity's layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each of these text views must exist and be a TextView, or binding throws
    // IllegalStateException naming the field.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.bianmaCode = Utils.findRequiredViewAsType(source, R.id.bianma_code, "field 'bianmaCode'", TextView.class);
    // dzLine is a LinearLayout and gets no listener.
    target.dzLine = Utils.findRequiredViewAsType(source, R.id.dz_line, "field 'dzLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.kd_btn, "field 'kdBtn' and method 'onViewClicked'");
    // kd_btn must be a Button; castView throws IllegalStateException for any other class.
    target.kdBtn = Utils.castView(view, R.id.kd_btn, "field 'kdBtn'", Button.class);
    kdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // search_changge is bound as a LinearLayout, and the whole container receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.search_changge, "field 'searchChangge' and method 'onViewClicked'");
    target.searchChangge = Utils.castView(view, R.id.search_changge, "field 'searchChangge'", LinearLayout.class);
    searchChanggeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id submit fills the field bindSubmit. The names differ, so trace this button by its id.
    view = Utils.findRequiredView(source, R.id.submit, "field 'bindSubmit' and method 'onViewClicked'");
    target.bindSubmit = Utils.castView(view, R.id.submit, "field 'bindSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // top_back has no field and is reachable only through topBackView.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderInfoActivity target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.title = null;
    target.time = null;
    target.orderId = null;
    target.name = null;
    target.count = null;
    target.price = null;
    target.bianmaCode = null;
    target.dzLine = null;
    target.kdBtn = null;
    target.searchChangge = null;
    target.bindSubmit = null;

    // All four listeners are removed, which releases the anonymous classes holding the activity.
    topBackView.setOnClickListener(null);
    topBackView = null;
    kdBtnView.setOnClickListener(null);
    kdBtnView = null;
    searchChanggeView.setOnClickListener(null);
    searchChanggeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
