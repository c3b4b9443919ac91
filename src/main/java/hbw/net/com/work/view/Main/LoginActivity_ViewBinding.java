/*
 * Looks up LoginActivity's credential inputs, two check images and a tip text, and assigns them to
 * five fields. Clicks on six views go to onViewClicked(View). check_img is only a field, while
 * check_img2 is both a field and a click source; check_line, login_btn, forget_password, back and
 * login_ks only get listeners. unbind nulls the five fields, removes the six listeners and throws
 * on a second call.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

/**
 * Binds the login screen's fields and its click handler (login, forgot password, back, the
 * remember and agreement toggles, code login).
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the check on it stops a repeat cleanup.
   */
  private LoginActivity target;

  /**
   * The six clickable views, held here so unbind can detach their listeners independently of the
   * activity's fields.
   */
  private View loginBtnView;
  private View forgetPasswordView;
  private View backView;
  private View checkLineView;
  private View checkImg2View;
  private View loginKsView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the decor view, which holds the activity's layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // username and password must both be EditTexts, or binding throws IllegalStateException naming
    // the field.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // check_img gets no listener of its own here.
    target.checkImg = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'checkImg'", ImageView.class);
    // check_img2 is found once and then used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.check_img2, "field 'checkImg2' and method 'onViewClicked'");
    // castView verifies the ImageView type and throws IllegalStateException otherwise.
    target.checkImg2 = Utils.castView(view, R.id.check_img2, "field 'checkImg2'", ImageView.class);
    checkImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // loginTip is only assigned; clicks on it are not routed.
    target.loginTip = Utils.findRequiredViewAsType(source, R.id.login_tip, "field 'loginTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'onViewClicked'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_line, "method 'onViewClicked'");
    checkLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ks, "method 'onViewClicked'");
    loginKsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Throws if the bindings were already cleared, so unbind works exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.password = null;
    target.checkImg = null;
    target.checkImg2 = null;
    target.loginTip = null;

    // Dropping each listener releases the anonymous class that captured the activity.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    backView.setOnClickListener(null);
    backView = null;
    checkLineView.setOnClickListener(null);
    checkLineView = null;
    checkImg2View.setOnClickListener(null);
    checkImg2View = null;
    loginKsView.setOnClickListener(null);
    loginKsView = null;
  }
}
