/*
 * Connects a CityActivity to its layout. It fills the activity's view fields by id from the given
 * source view and routes clicks on top_back, city_up and city_down to the two onViewClicked
 * overloads. unbind nulls those fields and removes the listeners it set. A required lookup whose
 * id is missing, or whose view has the wrong class, throws an exception naming the field.
 * DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs the handler once.
 */
package hbw.net.com.work.view.City;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class CityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and this null value is how a second unbind is detected.
   */
  private CityActivity target;

  private View topBackView;

  private View cityUpView;

  private View cityDownView;

  @UiThread
  public CityActivity_ViewBinding(CityActivity target) {
    // Uses the window's decor view as the source, so it only finds views once setContentView has
    // run; CityActivity binds right after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityActivity_ViewBinding(final CityActivity target, View source) {
    this.target = target;

    View view;
    target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.left_recycler, "field 'leftRecycler'", RecyclerView.class);
    target.viewContent = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'viewContent'", RecyclerView.class);
    target.oldContent = Utils.findRequiredViewAsType(source, R.id.old_content, "field 'oldContent'", RecyclerView.class);
    target.viewLinear1 = Utils.findRequiredViewAsType(source, R.id.view_linear_1, "field 'viewLinear1'", LinearLayout.class);
    target.viewLinear2 = Utils.findRequiredViewAsType(source, R.id.view_linear_2, "field 'viewLinear2'", RelativeLayout.class);
    // top_back is both a bound field and a click target, so it is looked up once and then cast to
    // LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    // The clickable views are kept so that unbind can remove their listeners even after the
    // activity's fields are nulled.
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // top_back calls the overload with no arguments, which simply finishes the activity.
        target.onViewClicked();
      }
    });
    target.dqLinear = Utils.findRequiredViewAsType(source, R.id.dq_linear, "field 'dqLinear'", LinearLayout.class);
    target.lsLinear = Utils.findRequiredViewAsType(source, R.id.ls_linear, "field 'lsLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.city_up, "method 'onViewClicked'");
    cityUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // city_up and city_down share the overload that takes the clicked view, which switches on
        // its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_down, "method 'onViewClicked'");
    cityDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityActivity target = this.target;
    // A second unbind fails here because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftRecycler = null;
    target.viewContent = null;
    target.oldContent = null;
    target.viewLinear1 = null;
    target.viewLinear2 = null;
    target.topBack = null;
    target.dqLinear = null;
    target.lsLinear = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    topBackView.setOnClickListener(null);
    topBackView = null;
    cityUpView.setOnClickListener(null);
    cityUpView = null;
    cityDownView.setOnClickListener(null);
    cityDownView = null;
  }
}
