/*
 * Logs a user in by phone and password, and links to password reset, quick login and the two
 * agreement pages. A login tap goes ahead only when the agreement box is ticked and the phone and
 * password pass basic checks. It then posts the credentials, the push registration id and a
 * signature, stores the returned user in C.userAction, and passes the remember-me choice to
 * UserCheckUtil. When that finishes it broadcasts a "login" MainEvent on EventBus. This activity
 * is registered for that event from onCreate to onDestroy and closes itself when one arrives.
 */
package hbw.net.com.work.view.Main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hbw.net.com.work.Filds.UserAction;
import hbw.net.com.work.R;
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
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.check_img)
    ImageView checkImg;
    @BindView(R.id.check_img2)
    ImageView checkImg2;
    @BindView(R.id.login_tip)
    TextView loginTip;
    // 是否记住密码
    private boolean isRemember = true;
    /**
     * Agreement consent flag; login is refused while it is false. Both flags start true, and each
     * tap on a flag's control flips it.
     */
    private boolean isCheck = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // The span offsets count characters in this exact text. 6 to 12 covers the bracketed user
        // agreement title with both brackets, and 14 to 21 covers the privacy statement title and
        // its closing bracket, so any edit to the text means recounting them.
        SpannableString ts1 = new SpannableString("登录代表同意《用户协议》、《用户隐私声明》并授权使用您的吉象多多账号信息（如头像、收货地址等）以便您统一管理。");
        ts1.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent userIntent = new Intent(mContext, TbXieyiActivity.class);
                // Both spans open TbXieyiActivity and differ only in the action extra: "2" for the
                // first span and "1" for the second.
                userIntent.putExtra("action", "2");
                startActivity(userIntent);
            }
        }), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ts1.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent userIntent = new Intent(mContext, TbXieyiActivity.class);
                userIntent.putExtra("action", "1");
                startActivity(userIntent);
            }
        }), 14, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        loginTip.setMovementMethod(LinkMovementMethod.getInstance());
        loginTip.setText(ts1);
    }

    @OnClick({R.id.login_btn, R.id.forget_password, R.id.back, R.id.check_line, R.id.check_img2, R.id.login_ks})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.check_line:
                // The icon is chosen from the state before the flip, so login_select shows when
                // the flag turns false and login_select_btn shows when it turns true.
                if (isRemember) {
                    checkImg.setImageResource(R.mipmap.login_select);
                } else {
                    checkImg.setImageResource(R.mipmap.login_select_btn);
                }
                isRemember = !isRemember;
                break;
            case R.id.check_img2:
                if (isCheck) {
                    checkImg2.setImageResource(R.mipmap.login_select);
                } else {
                    checkImg2.setImageResource(R.mipmap.login_select_btn);
                }
                isCheck = !isCheck;
                break;

            case R.id.forget_password:
                Intent intent = new Intent(mContext, ForgetActivity.class);
                startActivity(intent);
                break;
            case R.id.login_btn:

                if (!isCheck){
                    Comm.Tip(mContext,"请同意用户协议和用户隐私条款");
                    return;
                }

                final String userName = username.getText().toString();
                final String passWord = password.getText().toString();
                if(!Comm.getStringMinlength(userName,11)){
                    Comm.Tip(mContext,"请输入正确的手机号码");
                    return ;
                }

                // Any non-empty password is accepted here; whether it is correct is left to the
                // server.
                if (passWord.length() <= 0) {
                    Comm.Tip(mContext,"请输入密码");
                    return;
                }
                //登陆
                final LoadingDialog dialog = new LoadingDialog(mContext);
                dialog.setTitle("正在登陆");
                dialog.show();
                Http http = new Http();

                http.AddPost("Uname", userName);
                http.AddPost("Upwd", passWord);
                http.AddPost("Type", "1");
                // A missing push registration id is sent as "0".
                http.AddPost("JGuser", (C.registrationId==null) ? "0":C.registrationId);
                http.AddPost("Rname", C.qiuGridAction.getRname());
                http.MeType = 1;
                http.jsonType = true;
                http.Url(ApiUrl.V3UserLogin());
                // Sign(false) is called after every other field and the URL are set, and its
                // result is posted as the last field.
                http.AddPost("sign", http.Sign(false));
                http.AddHttpRequest(new Http.HttpRequest() {
                    @Override
                    public void run(String v, Map<String, Object> obj) {
                        // A null reply is reported as a failed login. The dialog is dismissed on
                        // every path.
                        if (obj == null) {
                            Comm.Tip(mContext,"登陆失败");
                            dialog.dismiss();
                            return;
                        }
                        dialog.dismiss();
                        if (obj.get("code").toString().equals("200")) {
                            // On code 200 the body is read as a string map and only its Id is
                            // kept. The Id and the typed phone become the session user in
                            // C.userAction before UserCheckUtil runs.
                            Map<String, String> data = (Map<String, String>) obj.get("body");
                            UserAction userAction = new UserAction();
                            userAction.setPhone(userName);
                            userAction.setId(data.get("Id"));
                            C.userAction = userAction;
                            UserCheckUtil.newInstance(mContext, isRemember, new UserCheckUtil.UserChangeLinter() {
                                @Override
                                public void Run() {
                                    // 登录完毕后，直接跳回之前的界面
                                    EventBus.getDefault().post(new MainEvent("login"));
                                    finish();
                                }
                            });
                        } else if (obj.get("code").toString().equals("40003")) {
                            Comm.Tip(mContext,"没有此用户，请注册");
                        } else if (obj.get("code").toString().equals("40004")) {
                            Comm.Tip(mContext, "用户名或密码不正确");
                        } else {
                            Comm.Tip(mContext, "登录失败，请重新登录");
                        }
                    }
                });
                http.fetch();
                break;
            case R.id.login_ks:
                //快速登陆
                Intent intent1 = new Intent(mContext, VerificationLoginActivity.class);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Any "login" MainEvent received while registered finishes this screen, including the one this
     * screen posts itself after a successful login.
     */
    @Subscribe
    public void onEvent(MainEvent event) {
        if(event.getmCode().equals("login")){
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clickable span that forwards taps to a listener. updateDrawState sets only the red color and
     * skips the base styling, so the linked text is not underlined.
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
