/*
 * Looks up OrderActivity's header and list views by id into three fields and sends clicks on
 * top_back to its no-argument onViewClicked. top_back is both a field and the click source, found
 * with one lookup. unbind nulls the fields, removes that listener and may run only once.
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
 * Binds the order list screen's views and its back handler.
 */
public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View topBackView;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // Uses the decor view, which holds these ids only once the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    // castView checks that top_back is a LinearLayout; any other type throws IllegalStateException
    // naming the field.
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // The view must be an XRecyclerView for the type check to pass.
    target.xrecycler = Utils.findRequiredViewAsType(source, R.id.xrecycler, "field 'xrecycler'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.xrecycler = null;

    // The listener is removed through topBackView because target.topBack has just been nulled.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
