/*
 * Binds RunMainActivity's view fields by ID from a given root view and routes taps on run_botton
 * to onViewClicked through a debouncing listener. unbind reverses both and may be called only
 * once.
 */
package hbw.net.com.work.view.Run;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class RunMainActivity_ViewBinding implements Unbinder {
  private RunMainActivity target;

  private View view7f080307;

  public RunMainActivity_ViewBinding(RunMainActivity target) {
    // When only the activity is given, its window's decor view is the root searched for the IDs.
    this(target, target.getWindow().getDecorView());
  }

  public RunMainActivity_ViewBinding(final RunMainActivity target, View source) {
    this.target = target;

    View view;
    target.appVp = Utils.findRequiredViewAsType(source, R.id.app_vp, "field 'appVp'", ViewPager.class);
    target.appTv = Utils.findRequiredViewAsType(source, R.id.app_tv, "field 'appTv'", TextView.class);
    target.appComeLine = Utils.findRequiredViewAsType(source, R.id.app_come_line, "field 'appComeLine'", LinearLayout.class);
    // Looked up as a plain View first because it is needed twice: cast into runBotton, and kept so
    // that unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.run_botton, "field 'runBotton' and method 'onViewClicked'");
    target.runBotton = Utils.castView(view, R.id.run_botton, "field 'runBotton'", LinearLayout.class);
    view7f080307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.gunLiune = Utils.findRequiredViewAsType(source, R.id.gun_liune, "field 'gunLiune'", LinearLayout.class);
    target.scHome = Utils.findRequiredViewAsType(source, R.id.sc_home, "field 'scHome'", ImageView.class);
  }

  @Override
  public void unbind() {
    RunMainActivity target = this.target;
    // target doubles as the bound flag: it is nulled here, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appVp = null;
    target.appTv = null;
    target.appComeLine = null;
    target.runBotton = null;
    target.gunLiune = null;
    target.scHome = null;

    // Detaching the listener drops the reference to the activity that the listener holds through
    // target.
    view7f080307.setOnClickListener(null);
    view7f080307 = null;
  }
}
