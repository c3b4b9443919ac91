/*
 * Looks up each widget of a hot-list row by id and type, stores it in the matching field of the
 * holder, and later sets those fields back to null. unbind must follow the constructor and can
 * succeed only once.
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

public class RecyclerIndexHotAdapter$MyViewHolder_ViewBinding<T extends RecyclerIndexHotAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws at once if the id is missing from source or the view has another type, and
   * the message names the field. All seven fields are filled before the holder is used.
   */
  @UiThread
  public RecyclerIndexHotAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.outCount = Utils.findRequiredViewAsType(source, R.id.out_count, "field 'outCount'", TextView.class);
    target.tTag = Utils.findRequiredViewAsType(source, R.id.tTag, "field 'tTag'", LinearLayout.class);
        target.wHotLine = Utils.findRequiredViewAsType(source, R.id.w_hot_line, "field 'wHotLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls this.target at its end, so any second call fails here instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.price = null;
    target.oldPrice = null;
    target.title = null;
    target.outCount = null;
    target.tTag = null;
    target.wHotLine = null;
    this.target = null;
  }
}
