/*
 * Looks up NewOrderFragment's back bar, title and XRecyclerView in the given root view and stores
 * them in the fragment's fields; unbind later nulls those same three fields.
 */
package hbw.net.com.work.view.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

/**
 * Binds the order tab's title bar and list.
 */
public class NewOrderFragment_ViewBinding implements Unbinder {
  private NewOrderFragment target;

  /**
   * Every lookup here is required: if the source view lacks one of these ids, ButterKnife throws
   * at once, so the layout must be inflated before binding.
   */
  public NewOrderFragment_ViewBinding(NewOrderFragment target, View source) {
    this.target = target;

    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", LinearLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.xrecycler = Utils.findRequiredViewAsType(source, R.id.xrecycler, "field 'xrecycler'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    NewOrderFragment target = this.target;
    // Target doubles as the bound flag, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.xrecycler = null;
  }
}
