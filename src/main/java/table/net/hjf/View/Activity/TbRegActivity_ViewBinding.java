/*
 * Wires TbRegActivity's views to its fields and click handler, and later undoes that wiring. The
 * constructor looks up six views into fields of target. It also attaches a debouncing click
 * listener to seven views, and each of these forwards to target.onViewClicked with the clicked
 * view, so that method must tell them apart by id. Each clicked view is also kept in a private
 * field here so unbind can detach its listener. unbind may run once; a second call finds target
 * null and throws.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class TbRegActivity_ViewBinding<T extends TbRegActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared to null at the end of unbind; the null check at the top of
   * unbind relies on this.
   */
  protected T target;

  /**
   * Each of these private View fields holds one view that was given a click listener, kept only so
   * unbind can remove that listener later.
   */
  private View view2131297276;

  private View view2131296752;

  private View view2131297278;

  private View view2131297037;

  private View view2131296688;

  private View view2131297157;

  private View view2131297212;

  @UiThread
  public TbRegActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.wUser = Utils.findRequiredViewAsType(source, R.id.wUser, "field 'wUser'", EditText.class);
    target.yzmName = Utils.findRequiredViewAsType(source, R.id.yzm_name, "field 'yzmName'", TextView.class);
    // yy_click is both stored as target.yyClick and made clickable, so the one looked-up view is
    // cast to TextView and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.yy_click, "field 'yyClick' and method 'onViewClicked'");
    target.yyClick = Utils.castView(view, R.id.yy_click, "field 'yyClick'", TextView.class);
    view2131297276 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wCode = Utils.findRequiredViewAsType(source, R.id.wCode, "field 'wCode'", EditText.class);
    target.wPassword = Utils.findRequiredViewAsType(source, R.id.wPassword, "field 'wPassword'", EditText.class);
    target.lockUser = Utils.findRequiredViewAsType(source, R.id.lock_user, "field 'lockUser'", ImageView.class);
    // Views from here on are clickable only; no field of target receives them.
    view = Utils.findRequiredView(source, R.id.myfootmark_back, "method 'onViewClicked'");
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yzm_click, "method 'onViewClicked'");
    view2131297278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_click, "method 'onViewClicked'");
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lock_user_click, "method 'onViewClicked'");
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_xi, "method 'onViewClicked'");
    view2131297157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xinsi, "method 'onViewClicked'");
    view2131297212 = view;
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
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wUser = null;
    target.yzmName = null;
    target.yyClick = null;
    target.wCode = null;
    target.wPassword = null;
    target.lockUser = null;

    // Removing each listener drops the anonymous listener's reference to target, so the views no
    // longer keep the activity reachable.
    view2131297276.setOnClickListener(null);
    view2131297276 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131297278.setOnClickListener(null);
    view2131297278 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131297157.setOnClickListener(null);
    view2131297157 = null;
    view2131297212.setOnClickListener(null);
    view2131297212 = null;

    this.target = null;
  }
}
