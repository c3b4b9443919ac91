/*
 * Wires the home tab's views into NewIndexFragment's fields and routes three clicks to it. The
 * constructor looks up every view by id and fails at once if one is missing from the layout. The
 * login strip calls the no-argument onViewClicked, while the city and search buttons share
 * onViewClicked(View), which receives the clicked view. unbind nulls the fragment's fields and
 * detaches the three listeners, and may be called only once.
 */
package hbw.net.com.work.view.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import hbw.net.com.work.R;

/**
 * Binds the home tab's views: the city name, the pull-to-refresh frame, the list's container and
 * the login strip; the city and search buttons and the login strip take clicks.
 */
public class NewIndexFragment_ViewBinding implements Unbinder {
  private NewIndexFragment target;

  /**
   * These are kept so unbind can remove the listeners after the fragment's fields are cleared.
   */
  private View loginBgView;
  private View tapCityView;
  private View searchView;

  public NewIndexFragment_ViewBinding(final NewIndexFragment target, View source) {
    this.target = target;

    View view;
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.line_recycler, "field 'linearLayout'", LinearLayout.class);
    target.cityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityName'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.login_bg, "field 'loginBg' and method 'onViewClicked'");
    target.loginBg = Utils.castView(view, R.id.login_bg, "field 'loginBg'", RelativeLayout.class);
    loginBgView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tap_city, "method 'onViewClicked'");
    tapCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewIndexFragment target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.cityName = null;
    target.refreshLayout = null;
    target.loginBg = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment.
    loginBgView.setOnClickListener(null);
    loginBgView = null;
    tapCityView.setOnClickListener(null);
    tapCityView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
