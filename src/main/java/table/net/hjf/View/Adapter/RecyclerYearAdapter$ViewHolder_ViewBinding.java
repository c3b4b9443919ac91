/*
 * Connects the image, title, price and yanItem fields of RecyclerYearAdapter.ViewHolder to views
 * in an inflated row, and nulls them on unbind. The holder's ButterKnife.bind call creates this
 * object, and unbind is allowed only once.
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

public class RecyclerYearAdapter$ViewHolder_ViewBinding<T extends RecyclerYearAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecyclerYearAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.yaoqingmaImg = Utils.findRequiredViewAsType(source, R.id.yaoqingma_img, "field 'yaoqingmaImg'", ImageView.class);
    target.yearpiaoTitle = Utils.findRequiredViewAsType(source, R.id.yearpiao_title, "field 'yearpiaoTitle'", TextView.class);
    target.yearpiaoPrice = Utils.findRequiredViewAsType(source, R.id.yearpiao_price, "field 'yearpiaoPrice'", TextView.class);
    // yanItem has to be a RelativeLayout in the row, otherwise this lookup throws and names the
    // field.
    target.yanItem = Utils.findRequiredViewAsType(source, R.id.yan_item, "field 'yanItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.yaoqingmaImg = null;
    target.yearpiaoTitle = null;
    target.yearpiaoPrice = null;
    target.yanItem = null;

    this.target = null;
  }
}
