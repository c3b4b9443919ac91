/*
 * Binds the layout of a Tehui_Activity to its fields and routes clicks on the back view to its
 * onViewClicked method. The constructor fills the three fields and attaches a debounced click
 * listener, and unbind reverses both steps. The constructor must run before unbind, and a second
 * unbind throws because the target has already been cleared.
 */
package hbw.net.com.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

public class Tehui_Activity_ViewBinding<T extends Tehui_Activity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so that unbind can detach its listener after the target's field has been
   * nulled.
   */
  private View view2131297079;

  @UiThread
  public Tehui_Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tehuiBancf = Utils.findRequiredViewAsType(source, R.id.tehui_bancf, "field 'tehuiBancf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tehui_back, "field 'tehuiBack' and method 'onViewClicked'");
    target.tehuiBack = Utils.castView(view, R.id.tehui_back, "field 'tehuiBack'", LinearLayout.class);
    view2131297079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target being null marks bindings that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tehuiBancf = null;
    target.tehuiBack = null;
    target.recyclerView = null;

    view2131297079.setOnClickListener(null);
    view2131297079 = null;

    this.target = null;
  }
}
