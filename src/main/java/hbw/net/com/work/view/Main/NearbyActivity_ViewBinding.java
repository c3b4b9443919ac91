/*
 * Binds an activity's title, nearby label, list and empty-state layout to its fields by resource
 * id, and routes back-view taps to the activity's onViewClicked. The constructor fills the fields
 * and sets the listener, and unbind clears both.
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
 * Wires NearbyActivity's views and its back button; unbind must be called at most once.
 */
public class NearbyActivity_ViewBinding implements Unbinder {
  private NearbyActivity target;

  /**
   * Kept so unbind can detach the listener set on it.
   */
  private View topBackView;

  public NearbyActivity_ViewBinding(NearbyActivity target) {
    // The window's decor view is the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public NearbyActivity_ViewBinding(final NearbyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.nearbyText = Utils.findRequiredViewAsType(source, R.id.nearby_text, "field 'nearbyText'", TextView.class);
    target.xrecycler = Utils.findRequiredViewAsType(source, R.id.xrecycler, "field 'xrecycler'", XRecyclerView.class);
    target.notEmpty = Utils.findRequiredViewAsType(source, R.id.not_empty, "field 'notEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NearbyActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.nearbyText = null;
    target.xrecycler = null;
    target.notEmpty = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
