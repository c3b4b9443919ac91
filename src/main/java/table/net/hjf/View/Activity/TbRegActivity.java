/*
 * Registers a new user with a phone number, password and verification code, then logs in at once
 * with the same phone and password. The code can be requested by SMS or by voice. A 200 reply
 * starts a 60-second countdown on the matching button, and the shared isluyin flag blocks both
 * request buttons until it ends. Submitting checks the agreement toggle and each input in turn
 * before posting the registration. On success, loginYanzheng posts the login, stores the returned
 * user in Constants and SharedStorage, posts a MainEvent and finishes each activity in
 * MyApplication's list.
 */
package table.net.hjf.View.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.User_xieyi;
import hbw.net.com.work.activity.Yinsi_Activity;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.utils.TextUtils;
import hbw.net.com.work.view.MyDialog;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import table.net.hjf.Action.UserAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import table.net.hjf.Org.SharedStorage;
import table.net.hjf.Sys.Http.Http;

public class TbRegActivity extends TbBaseActivity {

    @BindView(R.id.wUser)
    EditText wUser;
    @BindView(R.id.wCode)
    EditText wCode;
    @BindView(R.id.wPassword)
    EditText wPassword;
    @BindView(R.id.yy_click)
    TextView yyClick;
    @BindView(R.id.yzm_name)
    TextView yzmName;

    @BindView(R.id.lock_user)
    ImageView lockUser;

    /**
     * False while either countdown runs. Both code buttons test it, so one countdown blocks both
     * kinds of request.
     */
    private  Boolean isluyin=true;
    /**
     * Agreement state. It starts true, so submitting is allowed unless the user toggles it off.
     */
    private  boolean isReme=true;
    /**
     * Holds the most recently started countdown so that onDestroy can cancel it.
     */
    private CountDownTimer zymTimer;
    /**
     * Kept as a field so that the registration callback can dismiss it.
     */
    MyDialog myDialog3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_reg);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from writing to the views after the activity is
        // destroyed.
        if (zymTimer != null) {
            zymTimer.cancel();
        }
        super.onDestroy();
    }
    @OnClick({R.id.myfootmark_back, R.id.yzm_click, R.id.yy_click, R.id.user_xi, R.id.sub_click,R.id.xinsi,R.id.lock_user_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lock_user_click:
                isReme =!isReme;//每次点击后取反
                if (isReme){//初始为true，被选中
                    lockUser.setImageResource(R.mipmap.choose_1);
                }else {
                    lockUser.setImageResource(R.mipmap.choose_0);
                }
                break;
            case R.id.myfootmark_back:
                finish();
                break;
            case R.id.yzm_click:
                // Ignored while a countdown runs, so no second code can be requested until 60
                // seconds after a successful send.
                if (!isluyin) {
                    return;
                }
                String phones1 = wUser.getText().toString();
                if (!TextUtils.getStringMinlength(phones1, 11)) {
                    Comm.Tip(mContext, "请输入正确的手机号码");
                    return;
                }
                // The callback dismisses the dialog before anything else, so it closes on every
                // reply. A null map closes it with no message.
                final MyDialog dialog1 = new MyDialog(mContext);
                dialog1.setText("正在发送");
                dialog1.showDialog();
                Http http1 = new Http();
                http1.AddPost("Phone", phones1);
                http1.MeType = 1;
                http1.jsonType = true;
                http1.Url(ApiUrl.GetVerificationUser());
                http1.AddHttpRequest(new Http.HttpRequest() {
                    @Override
                    public void run(String message, Map<String, Object> mapss) {
                        dialog1.dialogDismiss();
                        if (mapss == null) return;

                        // Only code 200 starts the countdown; any other code shows a failure tip
                        // and leaves the buttons usable.
                        if (mapss.get("code").toString().equals("200")) {
                            zymCode();
                        } else {
                            Comm.Tip(mContext, "发送失败");
                        }
                    }
                });
                http1.fetch();
                break;
            case R.id.yy_click:
                if (!isluyin) {
                    return;
                }
                String phones = wUser.getText().toString();
                if (!TextUtils.getStringMinlength(phones, 11)) {
                    Comm.Tip(mContext, "请输入正确的手机号码");
                    return;
                }
                final MyDialog dialog = new MyDialog(mContext);
                dialog.setText("正在发送");
                dialog.showDialog();
                // Same flow as the SMS request but to the voice endpoint; success runs yuyanCode's
                // countdown on the voice button.
                Http http = new Http();
                http.AddPost("Phone", phones);
                http.MeType = 1;
                http.jsonType = true;
                http.Url(ApiUrl.GetSpeechVerification());
                http.AddHttpRequest(new Http.HttpRequest() {
                    @Override
                    public void run(String message, Map<String, Object> mapss) {
                        dialog.dialogDismiss();
                        if (mapss == null) return;
                        if (mapss.get("code").toString().equals("200")) {
                            yuyanCode();
                        } else {
                            Comm.Tip(mContext, "发送失败");
                        }
                    }
                });
                http.fetch();
                break;
            case R.id.user_xi:
                startActivity(new Intent(mContext, User_xieyi.class));
                break;
            case R.id.xinsi:
                startActivity(new Intent(mContext, Yinsi_Activity.class));
                break;
            case R.id.sub_click:
                String phone = wUser.getText().toString();
                String yzm = wCode.getText().toString();
                String upwd = wPassword.getText().toString();

                // Checks run in this order and stop at the first failure, so only one message
                // shows: agreement, phone, empty password, password under 5 characters, empty
                // code. Example: a 4-character password with an empty code reports the password
                // length.
                if (!isReme){
                    Comm.Tip(mContext,"请同意用户协议");
                    return;
                }
                if (!TextUtils.getStringMinlength(phone,11)){
                    Comm.Tip(mContext,"请输入正确的手机号码");
                    return;
                }
                // Empty is tested before length so it gets its own message rather than the
                // too-short one.
                if(upwd.equals("")){
                    Comm.Tip(mContext,"请输入登录密码");
                    return;
                }
                if(upwd.length() < 5){
                    Comm.Tip(mContext,"密码不能少于5位");
                    return;
                }

                if(yzm.equals("")){
                    Comm.Tip(mContext,"请输入验证码");
                    return;
                }


                 myDialog3 = new MyDialog(mContext);
                myDialog3.setText("正在登陆");
                myDialog3.showDialog();
                Http http3 = new Http();
                http3.AddPost("Uname",phone);//uname
                http3.AddPost("Upwd",upwd);//upwd
                http3.AddPost("YZM",yzm);//验证码
                http3.AddPost("Uinformation","");//个人信息
                // Rid is read from the shared Constants.qiuGridAction, which must already be set
                // when the user submits.
                http3.AddPost("Rid",Constants.qiuGridAction.getRid());
                http3.MeType = 1;
                http3.jsonType = true;
                http3.Url(ApiUrl.GetV2UserRegister());
                http3.AddPost("sign",http3.Sign());
                http3.AddHttpRequest(new Http.HttpRequest() {
                    @Override
                    public void run(String s, Map<String, Object> mapss) {
                        myDialog3.dialogDismiss();
                        // Unlike the code requests, a null reply here is reported as a
                        // registration failure.
                        if (mapss == null) {
                            Comm.Tip(mContext, "注册失败");
                            return;
                        }
                        // Code 200 leads to an automatic login. 40005 means the number is already
                        // registered and 40007 means a wrong code; any other code gives a generic
                        // failure.
                        if (mapss.get("code").toString().equals("200")) {
                            Comm.Tip(mContext, "注册成功");
                            loginYanzheng();
                        }else if(mapss.get("code").toString().equals("40005")) {
                            Comm.Tip(mContext, "该手机号已注册不可重复注册");
                        }else if(mapss.get("code").toString().equals("40007")) {
                            Comm.Tip(mContext, "验证码不正确");
                        }else{
                            Comm.Tip(mContext, "注册失败");
                        }
                    }
                });
                http3.fetch();
                break;
        }
    }

    //验证码防止点击
    private void zymCode() {
        isluyin = false;
        yzmName.setTextColor(Color.parseColor("#828282"));
        // Counts down 60,000 ms in 1,000 ms steps. Each tick shows whole seconds left by integer
        // division, for example 59,400 ms shows "59s".
        zymTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                yzmName.setText(millisUntilFinished / 1000 + "s");
            }
            @Override
            public void onFinish() {
                yzmName.setTextColor(Color.parseColor("#49b2b3"));
                yzmName.setText("获取验证码");
                // Only onFinish allows requests again, after the label's colour and text are
                // restored.
                isluyin = true;
            }
        };
        zymTimer.start();
    }

    private void yuyanCode() {
        isluyin = false;
        yyClick.setTextColor(Color.parseColor("#828282"));
        // Same countdown as zymCode, but on the voice button, with its own resting colour and
        // text.
        zymTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                yyClick.setText(millisUntilFinished / 1000 + "s");

            }
            @Override
            public void onFinish() {
                yyClick.setTextColor(Color.parseColor("#FF7F24"));
                yyClick.setText("语言验证码");
                isluyin = true;
            }
        };
        zymTimer.start();
    }

    /**
     * 注册成功后进行登录
     */
    private void loginYanzheng() {
        // Phone and password are read again from the inputs, so the login uses whatever they hold
        // when the registration reply arrives.
        final String phoneStr = wUser.getText().toString();
        final String pwdStr = wPassword.getText().toString();

        if (!TextUtils.getStringMinlength(phoneStr, 11)){
            Comm.Tip(mContext,"手机号不合法");
            return ;
        }
        // Passing 0 makes this the only check applied to the password before login.
        if (!TextUtils.getStringMinlength(pwdStr, 0)){
            Comm.Tip(mContext,"密码不合法");
            return ;
        }
        // Not cancelable; the callback dismisses it before any other step, for every reply.
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("正在登陆...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        //登录
        Http http = new Http();
        http.AddPost("Uname",phoneStr);
        http.AddPost("Upwd",pwdStr);
        http.AddPost("Type","1");
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.UserLogin());
        http.AddPost("sign",http.Sign());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String s, Map<String, Object> mapss) {
                progressDialog.dismiss();
                if(mapss == null){
                    Comm.Tip(mContext,"登陆失败");
                    return;
                }
                if(mapss.get("code").toString().equals("200")){
                    // The body is cast to a map and its Id to a String. The new UserAction keeps
                    // only the phone and that Id.
                    Map<String,Object> mUser = (Map<String, Object>) mapss.get("body");
                    UserAction userAction = new UserAction();
                    userAction.setPhone(phoneStr);
                    userAction.setId((String) mUser.get("Id"));
                    Constants.userAction = userAction;

                    //保存用户数据
                    SharedStorage p = new SharedStorage(mContext);
                    // The user is saved under the key userLogin and committed, as well as kept in
                    // Constants.userAction.
                    p.Set("userLogin",Constants.userAction);
                    p.commit();

                    //用户已经登录
                    EventBus.getDefault().post(new MainEvent("login"));

                    // Finishes each activity that MyApplication.getContexts returns; this screen
                    // closes only if it is among them.
                    List<Activity> activityList = MyApplication.getContexts();
                    for (int i=0;i<activityList.size();i++){
                        Activity activity = activityList.get(i);
                        activity.finish();
                    }
                }else if(mapss.get("code").toString().equals("40003")){
                    Comm.Tip(mContext,"没有此用户，请注册");
                }else if(mapss.get("code").toString().equals("40004")){
                    Comm.Tip(mContext,"用户名或密码不正确");
                }else{
                    Comm.Tip(mContext,"登录失败，请重新登录");
                }
            }
        });
        http.fetch();
    }

}
