/*
 * Binds the title, the empty-state layout and the XRecyclerView into TehuiListActivity, and
 * forwards top_back taps to its no-argument onViewClicked; unbind nulls them.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

/**
 * Wires TehuiListActivity's views and its back button; unbind must be called at most once.
 */
public class TehuiListActivity_ViewBinding implements Unbinder {
  private TehuiListActivity target;

  /**
   * Kept only so unbind can remove the back listener.
   */
  private View topBackView;

  public TehuiListActivity_ViewBinding(TehuiListActivity target) {
    // Needs the content view set already, since the decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TehuiListActivity_ViewBinding(final TehuiListActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // The view at this id must be a LinearLayout, or binding throws.
    target.emtpyOrder = Utils.findRequiredViewAsType(source, R.id.emtpy_order, "field 'emtpyOrder'", LinearLayout.class);
    // Checked against the XRecyclerView class from its library, so a plain RecyclerView at this id
    // fails.
    target.xrecycler = Utils.findRequiredViewAsType(source, R.id.xrecycler, "field 'xrecycler'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view argument, since top_back is the only click target.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TehuiListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeated unbind throws instead of nulling again.
    this.target = null;

    target.topTitle = null;
    target.emtpyOrder = null;
    target.xrecycler = null;

    // Detaching the listener drops its reference to the activity.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
