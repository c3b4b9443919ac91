/*
 * Binds RecyclerEletronAdapter.ViewHolder's six view fields to children of a row view: an image,
 * the title, code and status texts, the check image and the row container. The holder's
 * ButterKnife.bind call runs this constructor. unbind nulls each field and the target, and it
 * throws if called a second time.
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

public class RecyclerEletronAdapter$ViewHolder_ViewBinding<T extends RecyclerEletronAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecyclerEletronAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or names a view of another type, so the
    // row layout must contain all six ids.
    target.eletronImg = Utils.findRequiredViewAsType(source, R.id.eletron_img, "field 'eletronImg'", ImageView.class);
    target.sTitle = Utils.findRequiredViewAsType(source, R.id.s_title, "field 'sTitle'", TextView.class);
    target.sBianma = Utils.findRequiredViewAsType(source, R.id.s_bianma, "field 'sBianma'", TextView.class);
    target.sStatus = Utils.findRequiredViewAsType(source, R.id.s_status, "field 'sStatus'", TextView.class);
    target.tbCheck = Utils.findRequiredViewAsType(source, R.id.tb_check, "field 'tbCheck'", ImageView.class);
    target.eletronLine = Utils.findRequiredViewAsType(source, R.id.eletron_line, "field 'eletronLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.eletronImg = null;
    target.sTitle = null;
    target.sBianma = null;
    target.sStatus = null;
    target.tbCheck = null;
    target.eletronLine = null;

    this.target = null;
  }
}
