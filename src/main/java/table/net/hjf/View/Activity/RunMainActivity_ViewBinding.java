/*
 * Wires the run-main activity's pager, text view and line-container fields to views found in the
 * given source view, and clears them again on unbind. Unbind nulls the target, so it may run only
 * once.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class RunMainActivity_ViewBinding<T extends RunMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RunMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appVp = Utils.findRequiredViewAsType(source, R.id.app_vp, "field 'appVp'", ViewPager.class);
    target.appTv = Utils.findRequiredViewAsType(source, R.id.app_tv, "field 'appTv'", TextView.class);
    target.appComeLine = Utils.findRequiredViewAsType(source, R.id.app_come_line, "field 'appComeLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails fast instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appVp = null;
    target.appTv = null;
    target.appComeLine = null;

    this.target = null;
  }
}
