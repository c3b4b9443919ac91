/*
 * Binds the four fields of RecyclerViewNerarAdapter.MyViewHolder to widgets found in a row view,
 * and clears them on unbind. ButterKnife.bind in the holder's constructor invokes this
 * constructor, and unbind may run once after it.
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
import hbw.net.com.work.view.EllipsizeText;

public class RecyclerViewNerarAdapter$MyViewHolder_ViewBinding<T extends RecyclerViewNerarAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecyclerViewNerarAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.zjImg = Utils.findRequiredViewAsType(source, R.id.zj_activity_img, "field 'zjImg'", ImageView.class);
    target.zjText = Utils.findRequiredViewAsType(source, R.id.zj_activity_title, "field 'zjText'", TextView.class);
    // zjXianxi must be an EllipsizeText in the row, or this lookup throws with the quoted field
    // text in its message.
    target.zjXianxi = Utils.findRequiredViewAsType(source, R.id.zj_activity_xianxi, "field 'zjXianxi'", EllipsizeText.class);
    target.posionText = Utils.findRequiredViewAsType(source, R.id.zj_activity_posion, "field 'posionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zjImg = null;
    target.zjText = null;
    target.zjXianxi = null;
    target.posionText = null;

    this.target = null;
  }
}
