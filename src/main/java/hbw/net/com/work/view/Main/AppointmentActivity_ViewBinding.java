/*
 * Fills AppointmentActivity's title, list, nearby-text and empty-state fields from its layout and
 * sends back-button taps to onViewClicked, which takes no argument. unbind nulls the fields and
 * removes that listener.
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
 * Wires AppointmentActivity's views and its back button; unbind must be called at most once.
 */
public class AppointmentActivity_ViewBinding implements Unbinder {
  private AppointmentActivity target;

  /**
   * Held only so unbind can remove the back listener.
   */
  private View backView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set before
   * this runs.
   */
  public AppointmentActivity_ViewBinding(AppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentActivity_ViewBinding(final AppointmentActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.xrecycler = Utils.findRequiredViewAsType(source, R.id.xrecycler, "field 'xrecycler'", XRecyclerView.class);
    target.nearbyText = Utils.findRequiredViewAsType(source, R.id.nearby_text, "field 'nearbyText'", TextView.class);
    target.notEmpty = Utils.findRequiredViewAsType(source, R.id.not_empty, "field 'notEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on; this handler serves only the back button.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.xrecycler = null;
    target.nearbyText = null;
    target.notEmpty = null;

    // Removing the listener stops later back taps from reaching the released activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
