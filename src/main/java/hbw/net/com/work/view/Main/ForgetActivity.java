/*
 * Resets a forgotten password by phone: the user asks for an SMS or a voice verification code,
 * then submits the phone, the new password and the code to the reset endpoint. Both code buttons
 * share the isYzm flag, so a successful send from either one starts a 60-second countdown that
 * blocks both until it ends. Each request shows a loading dialog that cannot be cancelled. The
 * response callback dismisses that dialog before it reads the reply's code field. onDestroy
 * cancels whichever countdown timers have been created.
 */
package hbw.net.com.work.view.Main;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.utils.PassWordCheck;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.Map;

public class ForgetActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.yzm_btn)
    TextView yzmBtn;
    @BindView(R.id.yzm_code)
    EditText yzmCode;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.check_password)
    EditText checkPassword;
    @BindView(R.id.get_yuyin)
    TextView getYuyin;

    /**
     * Shared gate for both code buttons, where true means a new code may be requested. Either
     * countdown sets it to false, and the onFinish of the running countdown sets it back.
     */
    private Boolean isYzm = true;

    /**
     * Kept so onDestroy can cancel a countdown that is still running. Each stays null until the
     * first successful send of its kind.
     */
    private CountDownTimer smsTimer;
    private CountDownTimer voiceTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops later ticks from writing to the buttons after the screen is gone.
        if (smsTimer != null) {
            smsTimer.cancel();
        }
        if (voiceTimer != null) {
            voiceTimer.cancel();
        }
        super.onDestroy();
    }

    private void initView(){
        topTitle.setText("重置密码");
    }

    /**
     * Starts the SMS countdown after the server accepts a send. The button gets red text with no
     * background and shows the whole seconds left; after 60 s it gets back its normal look, its
     * label and the isYzm gate.
     */
    private void zymCode(){
        isYzm = false;
        yzmBtn.setTextColor(Color.parseColor("#DD1A22"));
        yzmBtn.setBackground(null);
        smsTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so the first tick, near 59999 ms, shows 59s, and the
                // count then drops once per second.
                yzmBtn.setText(millisUntilFinished / 1000 + "s");
            }

        @Override
        public void onFinish() {
            yzmBtn.setTextColor(Color.WHITE);
            yzmBtn.setBackgroundResource(R.drawable.index_framgent_login);
            yzmBtn.setText("获取验证码");
            isYzm = true;
        }
        }.start();
    }

    /**
     * Voice-code counterpart of zymCode. It only changes the label text and, like zymCode, holds
     * isYzm false for 60 s.
     */
    private void yuyanCode(){
        isYzm = false;
        voiceTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getYuyin.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                getYuyin.setText("语言验证码");
                isYzm = true;
            }
        }.start();
    }

    @OnClick({R.id.top_back, R.id.get_yuyin, R.id.submit, R.id.yzm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.get_yuyin:
                // A countdown from either button is still running, so the tap is ignored.
                if (!isYzm){
                    return;
                }
                String phoneStr1 = phone.getText().toString();

                // The phone must pass Comm.getStringMinlength with 11 before any request is made.
                if(!Comm.getStringMinlength(phoneStr1,11)){
                    Comm.Tip(mContext,"请输入正确的手机号码");
                    return;
                }

                final LoadingDialog dialog = new LoadingDialog(mContext);
                dialog.setTitle("正在发送");
                dialog.setCancelable(false);
                dialog.show();
                Http http = new Http();
                http.AddPost("Phone", phoneStr1);
                http.MeType = 1;
                http.jsonType = true;
                http.Url(ApiUrl.GetSpeechVerification());
                // The callback dismisses the dialog first, so the dialog closes on every reply. A
                // null map ends quietly, and only code "200" starts the voice countdown.
                http.AddHttpRequest(new Http.HttpRequest() {
                    @Override
                    public void run(String v, Map<String, Object> obj) {
                        dialog.dismiss();
                        if (obj == null) return;
                        if (obj.get("code").toString().equals("200")) {
                           yuyanCode();
                        } else {
                            Comm.Tip(mContext,"发送失败");
                        }
                    }
                });

                http.fetch();
                break;
            case R.id.submit:
                String phoneS = phone.getText().toString();
                String wPass1 = password.getText().toString();
                String wPass2 = checkPassword.getText().toString();
                String wCode = yzmCode.getText().toString();
                if(!Comm.getStringMinlength(phoneS,11)){
                    Comm.Tip(mContext,"请输入正确的手机号码");
                    return;
                }
                // Validation stops at the first failure, in this order: phone check, length under
                // 6, the PassWordCheck rule, a matching confirmation, then a non-empty code.
                if (wPass1.length() < 6) {
                    Comm.Tip(mContext,"请输入新密码(8-20位数字+字母)");
                    return;
                }
                Boolean isPass = PassWordCheck.isPasswordAvailable(wPass1);
                if (!isPass) {
                    Comm.Tip(mContext,"请输入新密码(8-20位数字+字母)");
                    return;
                }

                if (!wPass1.equals(wPass2)) {
                    Comm.Tip(mContext,"二次密码不一样，请检查重新操作");
                    return;
                }
                // Only an empty code is rejected here. The server checks the code's value and
                // answers 40007 when it is wrong.
                if (wCode.equals("")){
                    Comm.Tip(mContext,"请输入验证码 ");
                    return;
                }
                final LoadingDialog dialog1 = new LoadingDialog(mContext);
                dialog1.setTitle("正在发送");
                dialog1.setCancelable(false);
                dialog1.show();
                Http http1 = new Http();
                http1.AddPost("Uname", phoneS);
                http1.AddPost("Upwd",wPass1);
                http1.AddPost("YZM", wCode);
                http1.MeType = 1;
                http1.jsonType = true;
                http1.Url(ApiUrl.SetUserReset());
                // Reply codes: 200 shows success and closes the screen so the user logs in again,
                // 40007 means a wrong code, 40003 means an unknown user, and any other code gives
                // a generic failure.
                http1.AddHttpRequest(new Http.HttpRequest() {
                    @Override
                    public void run(String v, Map<String, Object> obj) {
                        dialog1.dismiss();
                        if (obj == null) return;
                        if (obj.get("code").toString().equals("200")) {
                            Comm.Tip(mContext,"密码修改成功，请重新登录");
                            finish();
                        } else if(obj.get("code").toString().equals("40007")){
                            Comm.Tip(mContext,"验证码不正确");
                        } else if(obj.get("code").toString().equals("40003")){
                            Comm.Tip(mContext,"查无此用户");
                        } else {
                            Comm.Tip(mContext,"密码修改失败");
                        }
                    }
                });
                http1.fetch();
                break;
            case R.id.yzm_btn:

                // Same gate and phone check as the voice button. On code 200 the SMS countdown
                // starts.
                if (!isYzm){
                    return;
                }
                String phoneStr = phone.getText().toString();

                if(!Comm.getStringMinlength(phoneStr,11)){
                    Comm.Tip(mContext,"请输入正确的手机号码");
                    return;
                }

                final LoadingDialog dialog2 = new LoadingDialog(mContext);
                dialog2.setTitle("正在发送");
                dialog2.setCancelable(false);
                dialog2.show();
                Http http2 = new Http();
                http2.AddPost("Phone", phoneStr);
                http2.MeType = 1;
                http2.jsonType = true;
                http2.Url(ApiUrl.GetVerificationUser());
                http2.AddHttpRequest(new Http.HttpRequest() {
                    @Override
                    public void run(String v, Map<String, Object> obj) {
                        dialog2.dismiss();
                        if (obj == null) return;
                        if (obj.get("code").toString().equals("200")) {
                            zymCode();
                        } else {
                            Comm.Tip(mContext,"发送失败");
                        }
                    }
                });

                http2.fetch();
                break;
        }
    }
}
