/*
 * Looks up the four widgets of a rush-list row by id and type into the holder's fields, and unbind
 * later nulls them. unbind can succeed only once per binding.
 */
package table.net.hjf.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class RecyclerIndexRushAdapter$MyViewHolder_ViewBinding<T extends RecyclerIndexRushAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecyclerIndexRushAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at once, and the message names the field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.outCount = Utils.findRequiredViewAsType(source, R.id.out_count, "field 'outCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls this.target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.title = null;
    target.price = null;
    target.outCount = null;

    this.target = null;
  }
}
