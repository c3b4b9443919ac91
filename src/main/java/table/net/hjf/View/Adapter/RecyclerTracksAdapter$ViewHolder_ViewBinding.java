/*
 * Finds the image, title, text and position views of a track row inside the source view and
 * assigns them to the holder's fields. unbind sets those fields and the target to null. A second
 * unbind finds target null and throws IllegalStateException, so each binding can be cleared only
 * once.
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

public class RecyclerTracksAdapter$ViewHolder_ViewBinding<T extends RecyclerTracksAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecyclerTracksAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, and the quoted field name appears in the message.
    target.zjActivityImg = Utils.findRequiredViewAsType(source, R.id.zj_activity_img, "field 'zjActivityImg'", ImageView.class);
    target.zjActivityTitle = Utils.findRequiredViewAsType(source, R.id.zj_activity_title, "field 'zjActivityTitle'", TextView.class);
    // The text field is looked up as an EllipsizeText, so the layout must use that view type under
    // this id.
    target.zjActivityXianxi = Utils.findRequiredViewAsType(source, R.id.zj_activity_xianxi, "field 'zjActivityXianxi'", EllipsizeText.class);
    target.zjActivityPosion = Utils.findRequiredViewAsType(source, R.id.zj_activity_posion, "field 'zjActivityPosion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zjActivityImg = null;
    target.zjActivityTitle = null;
    target.zjActivityXianxi = null;
    target.zjActivityPosion = null;

    this.target = null;
  }
}
