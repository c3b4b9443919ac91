/*
 * Binds TbHyDiaElectronActivity's title and list views by id. It attaches one debounced listener
 * to the back view that runs both of the activity's onViewClicked overloads in turn. unbind clears
 * the fields and the listener and fails if called twice.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

public class TbHyDiaElectronActivity_ViewBinding<T extends TbHyDiaElectronActivity> implements Unbinder {
  protected T target;

  private View view2131296752;

  @UiThread
  public TbHyDiaElectronActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.myfootmarkTitle = Utils.findRequiredViewAsType(source, R.id.myfootmark_title, "field 'myfootmarkTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.myfootmark_back, "method 'onViewClicked' and method 'onViewClicked'");
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view-taking overload runs first, then the no-argument one; both call finish on the
        // activity.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myfootmarkTitle = null;
    target.recyclerView = null;

    view2131296752.setOnClickListener(null);
    view2131296752 = null;

    this.target = null;
  }
}
