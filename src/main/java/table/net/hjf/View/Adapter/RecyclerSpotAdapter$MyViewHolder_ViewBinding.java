/*
 * Finds the image, title, price and item-container views of a year-card row inside the source view
 * and puts them on the holder's fields. unbind clears those fields and the target. A second unbind
 * call finds target null and throws IllegalStateException.
 */
package table.net.hjf.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class RecyclerSpotAdapter$MyViewHolder_ViewBinding<T extends RecyclerSpotAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecyclerSpotAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another class, and the quoted field
    // name appears in that error.
    target.yaoqingmaImg = Utils.findRequiredViewAsType(source, R.id.yaoqingma_img, "field 'yaoqingmaImg'", ImageView.class);
    target.yearpiaoTitle = Utils.findRequiredViewAsType(source, R.id.yearpiao_title, "field 'yearpiaoTitle'", TextView.class);
    target.yearpiaoPrice = Utils.findRequiredViewAsType(source, R.id.yearpiao_price, "field 'yearpiaoPrice'", TextView.class);
    target.yanItem = Utils.findRequiredViewAsType(source, R.id.yan_item, "field 'yanItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.yaoqingmaImg = null;
    target.yearpiaoTitle = null;
    target.yearpiaoPrice = null;
    target.yanItem = null;

    this.target = null;
  }
}
