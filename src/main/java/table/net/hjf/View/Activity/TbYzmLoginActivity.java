/*
 * Signs a user in with a phone number and a verification code. onViewClicked handles four buttons.
 * Two of them ask the server to send a code, one through the speech-verification endpoint. On a
 * 200 reply each starts a 60-second countdown, and the shared isluyin flag blocks both send
 * buttons while it runs. The submit button posts the phone and code to the login endpoint. A
 * successful login stores a UserAction in the static Constants.userAction, BindByPhone then copies
 * extra fields into it, and SaveRefult persists the user, posts a login MainEvent and finishes
 * both the activity held by MyApplication and this one.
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

public class TbYzmLoginActivity extends TbBaseActivity {

    @BindView(R.id.wUser)
    EditText wUser;
    @BindView(R.id.yzm_name)
    TextView yzmName;
    @BindView(R.id.yy_click)
    TextView yyClick;
    @BindView(R.id.wCode)
    EditText wCode;

    /**
     * True while no countdown runs. Both send branches check it, and only zymCode or yuyanCode
     * clear it, so one running countdown locks both send buttons until its onFinish sets it back.
     */
    private Boolean isluyin=true;

    /**
     * Both timers are kept in fields so onDestroy can cancel a countdown that is still running
     * when the screen closes.
     */
    private CountDownTimer zymTimer;
    private CountDownTimer yuyanTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_yzm_login);
        // Must follow setContentView, because binding looks up the annotated views in the layout
        // just inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The timers are cancelled before super.onDestroy so their onTick and onFinish callbacks
        // stop rewriting labels of a closed screen.
        if (zymTimer != null) {
            zymTimer.cancel();
        }
        if (yuyanTimer != null) {
            yuyanTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.myfootmark_back, R.id.yzm_click, R.id.yy_click,R.id.sub_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myfootmark_back:
                finish();
                break;
            case R.id.yy_click:
                // Ignored while either countdown runs.
                if (!isluyin){
                    break;
                }
                final String phoneA =wUser.getText().toString();
                // Rejected with a tip and no request whenever TextUtils.getStringMinlength(phone,
                // 11) returns false.
                if (! TextUtils.getStringMinlength(phoneA,11)){
                    Comm.Tip(mContext,"请输入正确的手机号码");
                    break;
                }
                final MyDialog yuyanDialog = new MyDialog(mContext);
                yuyanDialog.setText("正在发送");
                yuyanDialog.showDialog();
                Http http=new Http();
                http.AddPost("Phone",phoneA);
                http.MeType=1;
                http.jsonType=true;
                http.Url(ApiUrl.GetSpeechVerification());
                http.AddHttpRequest(new Http.HttpRequest() {
                    @Override
                    public void run(String url, Map<String, Object> map) {
                        // The dialog is dismissed before the null check, so it closes even when
                        // map is null; this handler treats that case as a silent failure with no
                        // tip.
                        yuyanDialog.dialogDismiss();
                        if (map==null){
                            return;
                        }
                        // Only code 200 starts the countdown. Any other code shows a send-failed
                        // tip and leaves isluyin true, so the user can retry at once.
                        if (map.get("code").toString().equals("200")){
                            yuyanCode();

                        }else {
                            Comm.Tip(mContext,"发送失败");
                        }
                    }
                });
                http.fetch();
                break;
            // Same flow as the speech branch, but it uses the GetVerificationUser endpoint and
            // runs the countdown on the yzmName label through zymCode.
            case R.id.yzm_click:
                if (!isluyin){
                    break;
                }
                final String phone =wUser.getText().toString();
                if (! TextUtils.getStringMinlength(phone,11)){
                    Comm.Tip(mContext,"请输入正确的手机号码");
                    break;
                }
                final MyDialog yzmDialog = new MyDialog(mContext);
                yzmDialog.setText("正在发送");
                yzmDialog.showDialog();
                Http https=new Http();
                https.AddPost("Phone",phone);
                https.MeType=1;
                https.jsonType=true;
                https.Url(ApiUrl.GetVerificationUser());
                https.AddHttpRequest(new Http.HttpRequest() {
                    @Override
                    public void run(String url, Map<String, Object> map) {
                        yzmDialog.dialogDismiss();
                        if (map==null){
                            return;
                        }
                        if (map.get("code").toString().equals("200")){
                            zymCode();

                        }else {
                            Comm.Tip(mContext,"发送失败");
                        }
                    }
                });
                https.fetch();
                break;

            case R.id.sub_click:
                final  String  user= wUser.getText().toString();
                String  code= wCode.getText().toString();
                if (! TextUtils.getStringMinlength(user,11)){
                    Comm.Tip(mContext,"请输入正确的手机号码");
                    break;
                }
                // Only an empty code is rejected here; its content is left for the server to
                // check.
                if (code.equals("")){
                    Comm.Tip(mContext,"请输入验证码");
                    break;
                }
                final MyDialog loginDialog = new MyDialog(mContext);
                loginDialog.setText("正在登陆");
                loginDialog.showDialog();
                Http login=new Http();
                login.AddPost("Uname",user);
                // Upwd is sent empty, so this request depends on YZM, the typed code, together
                // with Type "2".
                login.AddPost("Upwd","");
                login.AddPost("YZM",code);
                login.AddPost("Type","2");
                login.MeType=1;
                login.jsonType=true;
                login.Url(ApiUrl.UserLogin());
                // Sign() is called only after every other field and the URL are set, and its
                // result is added last under the name sign.
                login.AddPost("sign",login.Sign());
                login.AddHttpRequest(new Http.HttpRequest() {
                    @Override
                    public void run(String url, Map<String, Object> map) {
                        // Unlike the send handlers, a null map here shows a login-failed tip.
                        if(map==null){
                            loginDialog.dialogDismiss();
                            Comm.Tip(mContext,"登陆失败");
                            return;
                        }

                        loginDialog.dialogDismiss();
                        if (map.get("code").toString().equals("200")){
                            // The body is cast to a map and its Id read as a String; a body of any
                            // other shape throws ClassCastException at these casts.
                            Map<String,Object> maps =(Map<String,Object>) map.get("body");
                            UserAction userAction = new UserAction();
                            userAction.setPhone(user);
                            userAction.setId((String) maps.get("Id"));
                            // Published to the static Constants.userAction before BindByPhone,
                            // which reads the phone back from it and adds more fields.
                            Constants.userAction=userAction;
                            BindByPhone();
                        }else if (map.get("code").toString().equals("40003")){
                            Comm.Tip(mContext,"没有此用户，请注册");
                        }else if (map.get("code").toString().equals("40004")){
                            Comm.Tip(mContext,"用户名或密码不正确");
                        }else {
                            Comm.Tip(mContext,"登录失败，请重新登录");
                        }
                    }
                });
                login.fetch();
                break;
        }
    }
    /**
     * Locks both send buttons and counts down 60 seconds in one-second ticks on yzmName; onFinish
     * restores the label's text and colour and clears the lock.
     */
    private void zymCode(){
        isluyin=false;
        yzmName.setTextColor(Color.parseColor("#828282"));
        zymTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division truncates, so 42,700 ms left shows "42s".
                yzmName.setText((l/1000)+"s");
            }
            @Override
            public void onFinish() {
                yzmName.setTextColor(Color.parseColor("#49b2b3"));
                yzmName.setText("获取验证码");
                isluyin=true;
            }
        }.start();
    }
    /**
     * Same countdown as zymCode, but on yyClick, which gets its own label and colour back at the
     * end.
     */
    private void yuyanCode(){
        isluyin=false;
        yyClick.setTextColor(Color.parseColor("#828282"));
        yuyanTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                yyClick.setText((l/1000)+"s");
            }
            @Override
            public void onFinish() {
                yyClick.setTextColor(Color.parseColor("#FF7F24"));
                yyClick.setText("语言验证码");
                isluyin=true;
            }
        }.start();
    }
    /**
     * Sends the logged-in phone with the Rid from Constants.qiuGridAction. On a 200 reply it
     * copies the first record into Constants.userAction and saves it. SaveRefult runs on every
     * reply, including a null or non-200 one, so login completes even when this step brings
     * nothing back.
     */
    private void BindByPhone() {
        if (Constants.userAction==null){
            return;
        }
        Http http = new Http();
        http.AddPost("Phone",Constants.userAction.getPhone());
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.BindByPhone());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String url, Map<String, Object> map) {
                if (map==null){
                    SaveRefult();
                    return;
                }
                if (map.get("code").toString().equals("200")) {
                    List<Map<String,String>> maps = (List<Map<String, String>>) map.get("body");
                    // Only the first record is used; an empty list leaves the user as the login
                    // step built it.
                    if (maps.size()>0){
                        Map<String,String> bodyMap  =maps.get(0);
                        Constants.userAction.setCage(bodyMap.get("Cage"));
                        Constants.userAction.setCcode(bodyMap.get("Ccode"));
                        Constants.userAction.setCname(bodyMap.get("Cname"));
                        Constants.userAction.setCphone(bodyMap.get("Cphone"));
                        Constants.userAction.setCsex(bodyMap.get("Csex"));
                        Constants.userAction.setQRcode(bodyMap.get("QRcode"));
                        Constants.userAction.setCpath(bodyMap.get("Cpath"));
                        // Saved here through Constants.storage, and SaveRefult then saves the same
                        // object again under the same key through a new SharedStorage.
                        Constants.storage.Set("userLogin",Constants.userAction)
                                .commit();
                    }
                }
                SaveRefult();
            }
        });
        http.fetch();
    }

    /**
     * 保存到本地存储中
     */
    private  void SaveRefult(){
        SharedStorage storage = new SharedStorage(mContext);
        storage.Set("userLogin",Constants.userAction);
        storage.commit();
        // After saving, a MainEvent("login") is posted on the default EventBus for its
        // subscribers.
        EventBus.getDefault().post(new MainEvent("login"));
        // The activity returned by MyApplication.getActivity() is finished as well as this one.
        MyApplication.getActivity().finish();
        finish();
    }
}
