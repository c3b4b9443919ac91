/*
 * Password-reset screen. The user enters a phone number, asks for a verification code by SMS or by
 * voice call, then submits a new password twice together with the code. A code request starts a
 * 60-second countdown only after the server answers 200. Both code buttons share the isluyin flag,
 * so neither sends while a countdown runs. Submitting checks the fields locally before posting,
 * and a 200 reply closes the screen.
 */
package table.net.hjf.View.Activity;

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
import hbw.net.com.work.utils.TextUtils;
import hbw.net.com.work.view.MyDialog;

import java.util.Map;

import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Sys.Http.Http;

public class TbWangPassActivity extends TbBaseActivity {
    @BindView(R.id.myfootmark_title)
    TextView myfootmarkTitle;
    @BindView(R.id.wUser)
    EditText wUser;
    @BindView(R.id.wPassword)
    EditText wPassword;
    @BindView(R.id.wPassword2)
    EditText wPassword2;
    @BindView(R.id.yy_click)
    TextView yyClick;
    @BindView(R.id.yzm_name)
    TextView yzmName;
    @BindView(R.id.ym_code)
    EditText ymCode;
    /**
     * True when a code may be requested. It is set false for the length of either countdown and
     * set true again by that countdown's onFinish.
     */
    private Boolean isluyin = true;
    /**
     * Holds the most recently started timer. onDestroy cancels it so that no ticks update the
     * views after the activity is gone.
     */
    private CountDownTimer countDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_wang_pass);
        ButterKnife.bind(this);
        myfootmarkTitle.setText("找回密码");
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.yzm_click, R.id.sub_click, R.id.myfootmark_back,R.id.yy_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myfootmark_back:
                finish();
                break;
            case R.id.yzm_click:
                String phone = wUser.getText().toString();
                // While a countdown runs, the tap is ignored without a message. The voice-code
                // branch checks the same flag before reading the phone, with the same effect.
                if (!isluyin){
                    return;
                }
                if (!TextUtils.getStringMinlength(phone, 11)) {
                    Comm.Tip(mContext, "请输入正确的手机号码");
                    return;
                }

                final MyDialog smsDialog = new MyDialog(mContext);
                smsDialog.setText("正在发送");
                smsDialog.showDialog();
                Http http = new Http();
                http.AddPost("Phone",phone);
                http.MeType = 1;
                http.jsonType = true;
                http.Url(ApiUrl.GetVerificationUser());
                http.AddHttpRequest(new Http.HttpRequest() {
                    @Override
                    public void run(String data, Map<String, Object> map) {
                        smsDialog.dialogDismiss();
                        // The dialog is already dismissed here. A null map shows no message and
                        // starts no countdown, so the user can simply tap again.
                        if (null == map){
                            return;
                        }
                        if (map.get("code").toString().equals("200")){
                            // The countdown, and with it the lock on both buttons, starts only
                            // after the server accepts the request.
                            zymCode();
                        }else {
                            Comm.Tip(mContext,"发送失败");
                        }
                    }
                });
                http.fetch();
                break;
            case R.id.yy_click:
                if (!isluyin){
                    return;
                }
                String phone1 = wUser.getText().toString();
                if (!TextUtils.getStringMinlength(phone1, 11)) {
                    Comm.Tip(mContext, "请输入正确的手机号码");
                    return;
                }

                final MyDialog smsDialog1 = new MyDialog(mContext);
                smsDialog1.setText("正在发送");
                smsDialog1.showDialog();
                Http http1 = new Http();
                http1.AddPost("Phone",phone1);
                http1.MeType = 1;
                http1.jsonType = true;
                http1.Url(ApiUrl.GetSpeechVerification());
                http1.AddHttpRequest(new Http.HttpRequest() {
                    @Override
                    public void run(String data, Map<String, Object> map) {
                        smsDialog1.dialogDismiss();
                        if (null == map){
                            return;
                        }
                        if (map.get("code").toString().equals("200")){
                            yuyanCode();
                        }else {
                            Comm.Tip(mContext,"发送失败");
                        }
                    }
                });
                http1.fetch();

                break;
            case R.id.sub_click:
                String autoPhone = wUser.getText().toString();
                // These locals shadow the view fields of the same names, which is why the views
                // are reached through this.
                String wPassword = this.wPassword.getText().toString();
                String wPassword2 = this.wPassword2.getText().toString();
                String ymCode = this.ymCode.getText().toString();

                if (!TextUtils.getStringMinlength(autoPhone, 11)) {
                    Comm.Tip(mContext, "请输入正确的手机号码");
                    return;
                }

                // The new password is checked for length only; for example "12345" is rejected and
                // "123456" passes.
                if (wPassword.length() < 6) {
                    Comm.Tip(mContext, "新密码不能少于6位");
                    return;
                }

                // The comparison is exact and case-sensitive, so a trailing space in one field
                // makes the two passwords differ.
                if (!wPassword.equals(wPassword2)) {
                    Comm.Tip(mContext, "二次密码不一样，请检查重新操作");
                    return;
                }

                // Only a completely empty code is rejected here; any other value is left for the
                // server to check, and it answers 40007 when the code is wrong.
                if (ymCode.equals("")) {
                    Comm.Tip(mContext, "请输入验证码 ");
                    return;
                }

                final MyDialog myDialog = new MyDialog(mContext);
                myDialog.setText("正在发送");
                myDialog.showDialog();

                Http http2 = new Http();
                http2.AddPost("Uname",autoPhone);
                http2.AddPost("Upwd",wPassword);
                http2.AddPost("YZM",ymCode);
                http2.MeType = 1;
                http2.jsonType = true;
                http2.Url(ApiUrl.SetUserReset());
                http2.AddHttpRequest(new Http.HttpRequest() {
                    @Override
                    public void run(String data, Map<String, Object> map) {
                        myDialog.dialogDismiss();
                        if (null == map){
                            return;
                        }

                        if (map.get("code").toString().equals("200")){
                            Comm.Tip(mContext,"密码修改成功，请重新登录");
                            // Only success closes the screen. Every other reply keeps the entered
                            // values so the user can correct them and resubmit.
                            finish();
                        }else if (map.get("code").toString().equals("40007")){
                            Comm.Tip(mContext,"验证码不正确");
                        }else if(map.get("code").toString().equals("40003")){
                            Comm.Tip(mContext,"查无此用户");
                        }else {
                            Comm.Tip(mContext,"密码修改失败");
                        }

                        }


                });
                http2.fetch();
                break;

        }
    }

    private void zymCode() {
        isluyin = false;
        yzmName.setTextColor(Color.parseColor("#828282"));
        // The timer runs 60000 ms in total and ticks every 1000 ms. onTick shows the whole seconds
        // left, truncated by integer division, so 59400 ms remaining displays "59s".
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                yzmName.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // The finish handler restores the label and color and clears the lock, re-enabling
                // both code buttons.
                yzmName.setTextColor(Color.parseColor("#49b2b3"));
                yzmName.setText("获取验证码");
                isluyin = true;

            }

        };
        countDownTimer.start();
    }

    /**
     * Same countdown as zymCode but on the voice-code button. It reuses the countDownTimer field,
     * so onDestroy cancels whichever timer was started last.
     */
    private void yuyanCode(){
        isluyin = false;
        yyClick.setTextColor(Color.parseColor("#828282"));
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                yyClick.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                yyClick.setTextColor(Color.parseColor("#FF7F24"));
                yyClick.setText("语言验证码");
                isluyin = true;

            }

        };
        countDownTimer.start();
    }
}
