/*
 * Wires NewIndexActivity's three @BindView fields. The constructor looks each view up by id in the
 * source view, which is the window's decor view by default, and fails if a view is missing or has
 * the wrong type. unbind nulls those fields and drops the target.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hbw.net.com.work.R;
import hbw.net.com.work.library.view.IndexButtonView;

public class NewIndexActivity_ViewBinding implements Unbinder {
  private NewIndexActivity target;

  public NewIndexActivity_ViewBinding(NewIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewIndexActivity_ViewBinding(NewIndexActivity target, View source) {
    this.target = target;

    target.mainActivityFramelayout = Utils.findRequiredViewAsType(source, R.id.main_activity_framelayout, "field 'mainActivityFramelayout'", FrameLayout.class);
    target.indexButtonView = Utils.findRequiredViewAsType(source, R.id.index_button, "field 'indexButtonView'", IndexButtonView.class);
    target.activityTbMain = Utils.findRequiredViewAsType(source, R.id.activity_tb_main, "field 'activityTbMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewIndexActivity target = this.target;
    // A second unbind call throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainActivityFramelayout = null;
    target.indexButtonView = null;
    target.activityTbMain = null;
  }
}
