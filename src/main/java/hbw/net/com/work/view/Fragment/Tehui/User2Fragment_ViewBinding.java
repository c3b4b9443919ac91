/*
 * Puts User2Fragment's avatar image and name text into its fields. It routes the seven menu rows
 * (line_check, user_order, user_about, user_address, user_update, user_password, user_kf) to the
 * one onViewClicked method, passing the tapped row. unbind reverses both steps and can run only
 * once.
 */
package hbw.net.com.work.view.Fragment.Tehui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

/**
 * Binds the user page's avatar and name; every menu row goes to onViewClicked.
 */
public class User2Fragment_ViewBinding implements Unbinder {
  private User2Fragment target;

  /**
   * The seven rows are held here, not on the fragment, only so that unbind can remove their
   * listeners.
   */
  private View lineCheckView;
  private View userOrderView;
  private View userAboutView;
  private View userAddressView;
  private View userUpdateView;
  private View userPasswordView;
  private View userKfView;

  /**
   * Each lookup is required, so the layout behind source must contain every id here or
   * construction throws before the remaining rows are wired.
   */
  public User2Fragment_ViewBinding(final User2Fragment target, View source) {
    this.target = target;

    View view;
    target.loginBg = Utils.findRequiredViewAsType(source, R.id.login_bg, "field 'loginBg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    // The same local view is reused for each row; each row is first saved into its own field so
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.line_check, "method 'onViewClicked'");
    lineCheckView = view;
    // Every row calls the same method with itself as the argument, so the handler can tell rows
    // apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_order, "method 'onViewClicked'");
    userOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_about, "method 'onViewClicked'");
    userAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_address, "method 'onViewClicked'");
    userAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_update, "method 'onViewClicked'");
    userUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_password, "method 'onViewClicked'");
    userPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_kf, "method 'onViewClicked'");
    userKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    User2Fragment target = this.target;
    // Target doubles as the bound flag: null means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBg = null;
    target.userName = null;

    // Listeners are taken off before the references are dropped, so the views no longer reach into
    // the fragment after unbinding.
    lineCheckView.setOnClickListener(null);
    lineCheckView = null;
    userOrderView.setOnClickListener(null);
    userOrderView = null;
    userAboutView.setOnClickListener(null);
    userAboutView = null;
    userAddressView.setOnClickListener(null);
    userAddressView = null;
    userUpdateView.setOnClickListener(null);
    userUpdateView = null;
    userPasswordView.setOnClickListener(null);
    userPasswordView = null;
    userKfView.setOnClickListener(null);
    userKfView = null;
  }
}
