/*
 * Looks up VerificationLoginActivity's phone input, code input, tip text and the two code buttons,
 * and routes five taps (SMS code, voice code, back, register, login) to one onViewClicked(View).
 * yzmBtn and getYuyin are bound as fields as well as given listeners. Every listener passes the
 * tapped view, the only way the shared handler tells them apart. unbind nulls the five fields and
 * detaches the five listeners.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

/**
 * Binds the code-login screen's fields and its click handler (back, SMS code, voice code,
 * register, login).
 */
public class VerificationLoginActivity_ViewBinding implements Unbinder {
  private VerificationLoginActivity target;

  /**
   * One reference per clickable view, kept only for unbind; yzmBtnView and getYuyinView are the
   * same views as target.yzmBtn and target.getYuyin.
   */
  private View backView;
  private View yzmBtnView;
  private View loginRegView;
  private View loginBtnView;
  private View getYuyinView;

  public VerificationLoginActivity_ViewBinding(VerificationLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationLoginActivity_ViewBinding(final VerificationLoginActivity target, View source) {
    this.target = target;

    View view;
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    // Found once untyped and then cast to TextView, so one lookup serves both the field and the
    // listener; castView throws, naming the field, if the view is of another type.
    view = Utils.findRequiredView(source, R.id.yzm_btn, "field 'yzmBtn' and method 'onViewClicked'");
    target.yzmBtn = Utils.castView(view, R.id.yzm_btn, "field 'yzmBtn'", TextView.class);
    yzmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yzmCode = Utils.findRequiredViewAsType(source, R.id.yzm_code, "field 'yzmCode'", EditText.class);
    target.loginTip = Utils.findRequiredViewAsType(source, R.id.login_tip, "field 'loginTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_yuyin, "field 'getYuyin' and method 'onViewClicked'");
    target.getYuyin = Utils.castView(view, R.id.get_yuyin, "field 'getYuyin'", TextView.class);
    getYuyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back has no field; only its listener is tracked.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_reg, "method 'onViewClicked'");
    loginRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationLoginActivity target = this.target;
    // Nulling this.target right after the check makes a second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.yzmBtn = null;
    target.yzmCode = null;
    target.loginTip = null;
    target.getYuyin = null;

    // Each of the five listeners captures target, so removing them stops the views from keeping
    // the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    yzmBtnView.setOnClickListener(null);
    yzmBtnView = null;
    loginRegView.setOnClickListener(null);
    loginRegView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    getYuyinView.setOnClickListener(null);
    getYuyinView = null;
  }
}
