/*
 * Binds RecyclerCheckAddressAdapter.ViewHolder's five view fields to children of a row view: the
 * selection image, the name, phone and address texts, and the clickable row. The constructor runs
 * when the holder calls ButterKnife.bind. unbind clears the fields and the target, and it may run
 * only once.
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

public class RecyclerCheckAddressAdapter$ViewHolder_ViewBinding<T extends RecyclerCheckAddressAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecyclerCheckAddressAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or names a view of another type, so the
    // row layout must contain all five ids.
    target.itemShouhuodizhiImage = Utils.findRequiredViewAsType(source, R.id.item_shouhuodizhi_image, "field 'itemShouhuodizhiImage'", ImageView.class);
    target.itemShouhuodizhiName = Utils.findRequiredViewAsType(source, R.id.item_shouhuodizhi_name, "field 'itemShouhuodizhiName'", TextView.class);
    target.itemShouhuodizhiPhone = Utils.findRequiredViewAsType(source, R.id.item_shouhuodizhi_phone, "field 'itemShouhuodizhiPhone'", TextView.class);
    target.itemShouhuodizhiDizhi = Utils.findRequiredViewAsType(source, R.id.item_shouhuodizhi_dizhi, "field 'itemShouhuodizhiDizhi'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemShouhuodizhiImage = null;
    target.itemShouhuodizhiName = null;
    target.itemShouhuodizhiPhone = null;
    target.itemShouhuodizhiDizhi = null;
    target.item = null;

    this.target = null;
  }
}
