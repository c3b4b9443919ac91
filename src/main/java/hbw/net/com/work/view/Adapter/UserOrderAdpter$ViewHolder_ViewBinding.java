/*
 * Connects the UserOrderAdpter.ViewHolder fields to the views of a row. The constructor looks up
 * six ids in source and assigns each to its field, and findRequiredViewAsType throws, naming the
 * field, when an id is missing or has the wrong type. unbind sets every field back to null and may
 * run only once, because a second call finds target already cleared and throws.
 */
package hbw.net.com.work.view.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class UserOrderAdpter$ViewHolder_ViewBinding implements Unbinder {
  private UserOrderAdpter.ViewHolder target;

  public UserOrderAdpter$ViewHolder_ViewBinding(UserOrderAdpter.ViewHolder target, View source) {
    this.target = target;

    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.orderImg = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'orderImg'", ImageView.class);
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
    target.orderSub = Utils.findRequiredViewAsType(source, R.id.order_sub, "field 'orderSub'", TextView.class);
  }

  @Override
  public void unbind() {
    UserOrderAdpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated call fail the check above.
    this.target = null;

    target.orderTime = null;
    target.orderStatus = null;
    target.orderImg = null;
    target.orderTitle = null;
    target.orderCount = null;
    target.orderSub = null;
  }
}
