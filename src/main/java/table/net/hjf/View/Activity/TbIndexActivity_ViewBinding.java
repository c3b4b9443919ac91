/*
 * Binds TbIndexActivity's navigation bar, animation image and qznp banner from source and clears
 * them in unbind. No click listeners are set here; the activity attaches its own in initView.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class TbIndexActivity_ViewBinding<T extends TbIndexActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing from source or the view has a different type.
   */
  @UiThread
  public TbIndexActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    target.qinzAnimation = Utils.findRequiredViewAsType(source, R.id.qinz_animation, "field 'qinzAnimation'", ImageView.class);
    target.tbQznp = Utils.findRequiredViewAsType(source, R.id.tb_qznp, "field 'tbQznp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navigation = null;
    target.qinzAnimation = null;
    target.tbQznp = null;

    this.target = null;
  }
}
