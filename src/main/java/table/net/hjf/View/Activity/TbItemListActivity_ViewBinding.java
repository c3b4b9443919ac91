/*
 * Connects a TbItemListActivity to its layout. The constructor looks up three required views into
 * the activity's fields and gives the back control a debounced click listener that calls the
 * activity's onViewClicked. unbind undoes this by clearing those fields and the listener, and it
 * may run only once per binding.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

public class TbItemListActivity_ViewBinding<T extends TbItemListActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back control so unbind can detach its click listener later.
   */
  private View view2131689620;

  @UiThread
  public TbItemListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.fandBack = Utils.findRequiredViewAsType(source, R.id.fand_back, "field 'fandBack'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.find_activity_back, "method 'onViewClicked'");
    view2131689620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a second call throws instead of clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.fandBack = null;
    target.recycler = null;

    view2131689620.setOnClickListener(null);
    view2131689620 = null;

    this.target = null;
  }
}
