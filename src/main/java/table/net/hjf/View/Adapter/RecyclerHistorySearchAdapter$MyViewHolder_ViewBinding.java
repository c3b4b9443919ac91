/*
 * Finds the title text and click layout of a RecyclerHistorySearchAdapter.MyViewHolder in its row
 * view, and sets both to null on unbind.
 */
package table.net.hjf.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class RecyclerHistorySearchAdapter$MyViewHolder_ViewBinding<T extends RecyclerHistorySearchAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecyclerHistorySearchAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerHistoryTitle = Utils.findRequiredViewAsType(source, R.id.recycler_history_title, "field 'recyclerHistoryTitle'", TextView.class);
    // Throws if recycler_history_click is missing from the row or is not a LinearLayout.
    target.recyclerHistoryClick = Utils.findRequiredViewAsType(source, R.id.recycler_history_click, "field 'recyclerHistoryClick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerHistoryTitle = null;
    target.recyclerHistoryClick = null;

    this.target = null;
  }
}
