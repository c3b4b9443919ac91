/*
 * Logs a user in with a phone number and a one-time code. Either of two buttons asks the server to
 * send the code, by text or by voice, and a successful send starts a 60-second countdown that
 * blocks both buttons. The login button then posts the phone and code with login type 2. On
 * success it stores a new UserAction in C.userAction and hands off to UserCheckUtil, whose
 * callback posts a "login" MainEvent over EventBus. Both send paths share the isYzm flag and the
 * single yzmTimer, and onDestroy cancels the timer.
 */
package hbw.net.com.work.view.Main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hbw.net.com.work.Filds.UserAction;
import hbw.net.com.work.R;
import hbw.net.com.work.Sqlite.Field.DaoSession;
import hbw.net.com.work.library.Event.MainEvent;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.utils.UserCheckUtil;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 验证码登入
 */
public class VerificationLoginActivity extends BaseActivity {

  @BindView(R.id.username)
  EditText username;
  @BindView(R.id.yzm_btn)
  TextView yzmBtn;
  @BindView(R.id.yzm_code)
  EditText yzmCode;
  @BindView(R.id.login_tip)
  TextView loginTip;
  /**
   * False while a send countdown runs; both send buttons check it first, so at most one countdown
   * is active and yzmTimer never drops a running timer.
   */
  private Boolean isYzm = true;
  @BindView(R.id.get_yuyin)
  TextView getYuyin;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_verification_login);
    ButterKnife.bind(this);
    initView();
  }

  @Override
  protected void onDestroy() {
    // Cancelled here so no tick or finish callback touches the views after the activity is gone;
    // it stays null until the first successful send.
    if (yzmTimer != null) {
      yzmTimer.cancel();
    }
    super.onDestroy();
  }

  private CountDownTimer yzmTimer;

  private DaoSession daoSession;

  private void initView() {
    daoSession = C.dbManager.getDaoSession();
    // The two spans below are placed by character index into this sentence, so changing its
    // wording means moving both index ranges.
    SpannableString ts1 = new SpannableString("登录代表同意《用户协议》、《用户隐私声明》并授权使用您的示例商城账号信息（如头像、收货地址等）以便您统一管理。");
    ts1.setSpan(new Clickable(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent userIntent = new Intent(mContext, TbXieyiActivity.class);
        userIntent.putExtra("action", "2");
        startActivity(userIntent);
      }
    }), 6, 12, 33);
    ts1.setSpan(new Clickable(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent userIntent = new Intent(mContext, TbXieyiActivity.class);
        userIntent.putExtra("action", "1");
        startActivity(userIntent);
      }
    }), 14, 21, 33);

    // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
    loginTip.setMovementMethod(LinkMovementMethod.getInstance());
    loginTip.setText(ts1);
  }

  @OnClick({R.id.back,R.id.yzm_btn, R.id.login_reg, R.id.login_btn, R.id.get_yuyin})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.login_reg://注册
        finish();
        break;

      case R.id.yzm_btn://发送验证码
        // Ignored while a countdown runs, so repeated taps cannot request a second code.
        if (!isYzm) return;

        final String phoneStr = username.getText().toString();
        if (!Comm.getStringMinlength(phoneStr, 11)) {
          Comm.Tip(mContext, "请输入正确的手机号码");
          return;
        }

        final LoadingDialog dialog = new LoadingDialog(mContext);
        dialog.setTitle("正在发送");
        dialog.setCancelable(false);
        dialog.show();

        Http http = new Http();
        http.AddPost("Phone", phoneStr);
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetVerificationUser());
        http.AddHttpRequest(new Http.HttpRequest() {
          @Override
          public void run(String v, Map<String, Object> obj) {
            dialog.dismiss();
            // A null response returns without a tip, and because no countdown starts, the button
            // can be tapped again.
            if (obj == null) return;

            if (obj.get("code").toString().equals("200")) {
              // The countdown starts only on code 200, so a failed send leaves the button usable
              // at once.
              zymCode();

            } else {
              Comm.Tip(mContext, "发送失败");
            }
          }
        });

        http.fetch();
        break;
      case R.id.get_yuyin:
        if (!isYzm) return;

        final String phoneStr2 = username.getText().toString();
        if (!Comm.getStringMinlength(phoneStr2, 11)) {
          Comm.Tip(mContext, "请输入正确的手机号码");
          return;
        }

        final LoadingDialog dialog2 = new LoadingDialog(mContext);
        dialog2.setTitle("正在发送");
        dialog2.setCancelable(false);
        dialog2.show();

        Http http2 = new Http();
        http2.AddPost("Phone", phoneStr2);
        http2.MeType = 1;
        http2.jsonType = true;
        http2.Url(ApiUrl.GetSpeechVerification());
        http2.AddHttpRequest(new Http.HttpRequest() {
          @Override
          public void run(String v, Map<String, Object> obj) {
            dialog2.dismiss();
            if (obj == null) return;

            if (obj.get("code").toString().equals("200")) {
              // Voice codes use their own endpoint and countdown, but that countdown is stored in
              // the same yzmTimer field.
              yuyanCode();

            } else {
              Comm.Tip(mContext, "发送失败");
            }
          }
        });
        http2.fetch();
        break;
      case R.id.login_btn:

        final String phoneStr3 = username.getText().toString();
        final String keyStr = yzmCode.getText().toString();
        if (!Comm.getStringMinlength(phoneStr3, 11)) {
          Comm.Tip(mContext, "请输入正确的手机号码");
          return;
        }

        if (keyStr.equals("")) {
          Comm.Tip(mContext, "请输入验证码");
          return;
        }

        final LoadingDialog dialog3 = new LoadingDialog(mContext);
        dialog3.setTitle("正在登陆");
        dialog3.setCancelable(false);
        dialog3.show();

        Http loginHttp = new Http();
        loginHttp.AddPost("Uname", phoneStr3);
        // Code login sends an empty password with the code in YZM and Type "2"; JGuser falls back
        // to "0" when no registrationId is set.
        loginHttp.AddPost("Upwd", "");
        loginHttp.AddPost("YZM", keyStr);
        loginHttp.AddPost("Type", "2");
        loginHttp.AddPost("JGuser", C.registrationId == null ? "0" : C.registrationId);
        loginHttp.AddPost("Rname", C.qiuGridAction.getRname());
        loginHttp.MeType = 1;
        loginHttp.jsonType = true;
        loginHttp.Url(ApiUrl.V3UserLogin());
        loginHttp.AddPost("sign", loginHttp.Sign(false));
        loginHttp.AddHttpRequest(new Http.HttpRequest() {
          @Override
          public void run(String v, Map<String, Object> obj) {

            if (obj == null) {
              Comm.Tip(mContext, "登陆失败");
              dialog3.dismiss();
              return;
            }
            dialog3.dismiss();
            if (obj.get("code").toString().equals("200")) {

              // The body is cast unchecked to a string map, and only its Id is read.
              Map<String, String> data = (Map<String, String>) obj.get("body");

              UserAction userAction = new UserAction();
              userAction.setPhone(phoneStr3);
              userAction.setId(data.get("Id"));
              // The new UserAction carries just the phone and server Id and replaces any previous
              // C.userAction, which the password-change screen reads.
              C.userAction = userAction;

              UserCheckUtil.newInstance(mContext, true, new UserCheckUtil.UserChangeLinter() {
                @Override
                public void Run() {
                  EventBus.getDefault().post(new MainEvent("login"));
                  finish();
                }
              });

              // finish runs right after UserCheckUtil is started, not from its callback.
              finish();
            } else {
              // 40003 means the phone has no account and 40004 a wrong code or password; other
              // codes show a generic login failure.
              if (obj.get("code").toString().equals("40003")) {
                Comm.Tip(mContext, "没有此用户，请注册");
              } else if (obj.get("code").toString().equals("40004")) {
                Comm.Tip(mContext, "用户名或密码不正确");
              } else {
                Comm.Tip(mContext, "登录失败，请重新登录");
              }
            }
          }
        });

        loginHttp.fetch();
        break;
    }
  }

  /**
   * Starts the 60-second text-code countdown on yzmBtn, ticking each second; for example, 42500 ms
   * left shows "42s" because of integer division. onFinish restores the button's color, background
   * and label and reopens both send buttons.
   */
  private void zymCode() {
    isYzm = false;

    yzmBtn.setTextColor(Color.parseColor("#DD1A22"));
    yzmBtn.setBackground(null);
    yzmTimer = new CountDownTimer(60 * 1000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        yzmBtn.setText(millisUntilFinished / 1000 + "s");
      }

      @Override
      public void onFinish() {
        yzmBtn.setTextColor(Color.WHITE);
        yzmBtn.setBackgroundResource(R.drawable.index_framgent_login);
        yzmBtn.setText("获取验证码");
        isYzm = true;
      }
    };
    yzmTimer.start();
  }

  /**
   * Runs the same 60-second countdown as zymCode but only rewrites getYuyin's label; its color and
   * background are left unchanged.
   */
  private void yuyanCode() {
    isYzm = false;
    yzmTimer = new CountDownTimer(60 * 1000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        getYuyin.setText(millisUntilFinished / 1000 + "s");
      }

      @Override
      public void onFinish() {
        getYuyin.setText("语言验证码");
        isYzm = true;
      }
    };
    yzmTimer.start();
  }


  /**
   * Routes span taps to a plain View.OnClickListener and draws the linked text in red;
   * updateDrawState does not call super, so the default link color and underline are not applied.
   */
  class Clickable extends ClickableSpan {
    private final View.OnClickListener mListener;

    public Clickable(View.OnClickListener l) {
      mListener = l;
    }

    @Override
    public void onClick(View v) {
      mListener.onClick(v);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      ds.setColor(Color.parseColor("#DD1A22"));
    }
  }
}
