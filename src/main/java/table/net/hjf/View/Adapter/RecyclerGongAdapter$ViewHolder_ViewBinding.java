/*
 * Wires the four view fields of a RecyclerGongAdapter.ViewHolder to child views of its row layout,
 * then clears them again on unbind.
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

public class RecyclerGongAdapter$ViewHolder_ViewBinding<T extends RecyclerGongAdapter.ViewHolder> implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  protected T target;

  @UiThread
  public RecyclerGongAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it to the given class; the quoted
    // field name only appears in the exception thrown when the view is missing or of another type.
    target.gonggaoImg = Utils.findRequiredViewAsType(source, R.id.gonggao_img, "field 'gonggaoImg'", ImageView.class);
    target.gonggaoTitle = Utils.findRequiredViewAsType(source, R.id.gonggao_title, "field 'gonggaoTitle'", TextView.class);
    target.gonggaoNeirong = Utils.findRequiredViewAsType(source, R.id.gonggao_neirong, "field 'gonggaoNeirong'", TextView.class);
    target.gonggaoFragmentLin = Utils.findRequiredViewAsType(source, R.id.gonggao_fragment_lin, "field 'gonggaoFragmentLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gonggaoImg = null;
    target.gonggaoTitle = null;
    target.gonggaoNeirong = null;
    target.gonggaoFragmentLin = null;

    // After this the binding keeps no reference to the holder.
    this.target = null;
  }
}
