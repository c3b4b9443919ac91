/*
 * Connects TbFindProActivity's views and click handlers to its layout. The constructor finds each
 * required view in source, puts the back view and the list into the activity's fields, and
 * attaches debouncing click listeners that call onViewClicked and onClickKefu. unbind undoes this,
 * and can run only once.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

public class TbFindProActivity_ViewBinding<T extends TbFindProActivity> implements Unbinder {
  protected T target;

  private View findActivityBackView;

  private View fabuKefuView;

  @UiThread
  public TbFindProActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, with a message naming the field and method.
    view = Utils.findRequiredView(source, R.id.find_activity_back, "field 'findActivityBack' and method 'onViewClicked'");
    target.findActivityBack = Utils.castView(view, R.id.find_activity_back, "field 'findActivityBack'", LinearLayout.class);
    findActivityBackView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_frg_index, "field 'xRecyclerView'", XRecyclerView.class);
    // The chat button has no field in the activity; the view is kept only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.fabu_kefu, "method 'onClickKefu'");
    fabuKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKefu();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.findActivityBack = null;
    target.xRecyclerView = null;

    // Listeners are removed before the view references are dropped, so later clicks cannot reach
    // the activity.
    findActivityBackView.setOnClickListener(null);
    findActivityBackView = null;
    fabuKefuView.setOnClickListener(null);
    fabuKefuView = null;

    this.target = null;
  }
}
