/*
 * Binds TbSearchActivity's four view fields from the root view and routes clicks on top_back to
 * target.topBack through a debouncing listener; unbind clears those fields and the listener, and
 * throws if called a second time.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

import table.net.hjf.View.UiView.HotSearchView;

public class TbSearchActivity_ViewBinding<T extends TbSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the top_back view solely so unbind can detach its click listener.
   */
  private View view2131297117;

  @UiThread
  public TbSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tbSearchEdittext = Utils.findRequiredViewAsType(source, R.id.tb_search_edittext, "field 'tbSearchEdittext'", EditText.class);
    target.historySearchList = Utils.findRequiredViewAsType(source, R.id.history_search_list, "field 'historySearchList'", XRecyclerView.class);
    target.tbSearchButton = Utils.findRequiredViewAsType(source, R.id.tb_search_button, "field 'tbSearchButton'", LinearLayout.class);
    target.hotSearch = Utils.findRequiredViewAsType(source, R.id.hot_search, "field 'hotSearch'", HotSearchView.class);
    // top_back has no field on the target; it is looked up only to receive the click.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'topBack'");
    view2131297117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tbSearchEdittext = null;
    target.historySearchList = null;
    target.tbSearchButton = null;
    target.hotSearch = null;

    // Clearing the listener before dropping the field releases the listener's reference to target.
    view2131297117.setOnClickListener(null);
    view2131297117 = null;

    // Nulling target last makes any later unbind hit the IllegalStateException guard.
    this.target = null;
  }
}
