/*
 * Looks up MainActivity's three views by id and assigns them to its fields. No click handlers are
 * set, so unbind only has to clear those fields. The one-argument constructor searches the
 * window's decor view, so it needs the layout already set.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hbw.net.com.work.library.view.IndexButtonView2;

import hbw.net.com.work.R;

/**
 * Binds the region shell's bottom bar, fragment frame and root.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The required type is IndexButtonView2. Any other class under this id makes binding throw
    // IllegalStateException.
    target.indexButtonView = Utils.findRequiredViewAsType(source, R.id.index_button, "field 'indexButtonView'", IndexButtonView2.class);
    target.mainActivityFramelayout = Utils.findRequiredViewAsType(source, R.id.main_activity_framelayout, "field 'mainActivityFramelayout'", FrameLayout.class);
    target.activityTbMain = Utils.findRequiredViewAsType(source, R.id.activity_tb_main, "field 'activityTbMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice throws instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexButtonView = null;
    target.mainActivityFramelayout = null;
    target.activityTbMain = null;
  }
}
