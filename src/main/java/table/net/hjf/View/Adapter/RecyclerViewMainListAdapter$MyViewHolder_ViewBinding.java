/*
 * Binds each view field of RecyclerViewMainListAdapter.MyViewHolder to its widget in an inflated
 * row, and can later drop those references. ButterKnife.bind in the holder's constructor finds
 * this class by the holder's binary name and calls the constructor. unbind may follow it at most
 * once.
 */
package table.net.hjf.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class RecyclerViewMainListAdapter$MyViewHolder_ViewBinding<T extends RecyclerViewMainListAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecyclerViewMainListAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is not of the given class,
    // and the quoted field text is used in that error message.
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.recycler_view_home_item_icon, "field 'itemIcon'", ImageView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.recycler_view_home_item_text, "field 'itemText'", TextView.class);
    target.itemPev = Utils.findRequiredViewAsType(source, R.id.recycler_view_home_item_pev, "field 'itemPev'", LinearLayout.class);
    // This assigns the holder's own itemView field, which hides ViewHolder.itemView, so the view
    // with this id is stored there and the row root is not.
    target.itemView = Utils.findRequiredView(source, R.id.recycler_view_home_item_view, "field 'itemView'");
    target.itemViewTop = Utils.findRequiredView(source, R.id.recycler_view_home_item_view_top, "field 'itemViewTop'");
    target.fregment_click = Utils.findRequiredViewAsType(source, R.id.fregment_click, "field 'fregment_click'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIcon = null;
    target.itemText = null;
    target.itemPev = null;
    target.itemView = null;
    target.itemViewTop = null;
    target.fregment_click = null;

    this.target = null;
  }
}
