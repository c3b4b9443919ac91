/*
 * Puts UserFragment's avatar image and name text into its fields. It routes eight menu rows
 * (user_password, user_about, user_order, user_address, line_check, user_kf, user_npiao,
 * user_update) to onViewClicked with the tapped row. unbind clears the fields and listeners and
 * can run only once.
 */
package hbw.net.com.work.view.Fragment;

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
public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  /**
   * One field per clickable row, used only by unbind to take its listener off.
   */
  private View userPasswordView;
  private View userAboutView;
  private View userOrderView;
  private View userAddressView;
  private View lineCheckView;
  private View userKfView;
  private View userNpiaoView;
  private View userUpdateView;

  /**
   * The fragment's own fields are set before any listener is attached; all ids are required, so a
   * layout missing one throws here.
   */
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    target.loginBg = Utils.findRequiredViewAsType(source, R.id.login_bg, "field 'loginBg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    // Each row is saved into its field before its listener is set, so unbind finds every listener
    // it must remove.
    view = Utils.findRequiredView(source, R.id.user_password, "method 'onViewClicked'");
    userPasswordView = view;
    // Debounced: a second tap before the first click has been handled is dropped, and then the row
    // itself is passed to onViewClicked.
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
    view = Utils.findRequiredView(source, R.id.user_order, "method 'onViewClicked'");
    userOrderView = view;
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
    view = Utils.findRequiredView(source, R.id.line_check, "method 'onViewClicked'");
    lineCheckView = view;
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
    // The user_npiao row is the one this page has beyond the seven rows of User2Fragment's
    // binding.
    view = Utils.findRequiredView(source, R.id.user_npiao, "method 'onViewClicked'");
    userNpiaoView = view;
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
  }

  @Override
  public void unbind() {
    UserFragment target = this.target;
    // A second unbind finds target null and throws instead of touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two view fields live on the fragment; the rows are cleared below through this
    // binding's own fields.
    target.loginBg = null;
    target.userName = null;

    // Each listener is removed before its reference is dropped, so the fragment can no longer be
    // called from these rows.
    userPasswordView.setOnClickListener(null);
    userPasswordView = null;
    userAboutView.setOnClickListener(null);
    userAboutView = null;
    userOrderView.setOnClickListener(null);
    userOrderView = null;
    userAddressView.setOnClickListener(null);
    userAddressView = null;
    lineCheckView.setOnClickListener(null);
    lineCheckView = null;
    userKfView.setOnClickListener(null);
    userKfView = null;
    userNpiaoView.setOnClickListener(null);
    userNpiaoView = null;
    userUpdateView.setOnClickListener(null);
    userUpdateView = null;
  }
}
