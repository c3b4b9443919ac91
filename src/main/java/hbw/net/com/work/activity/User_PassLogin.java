/*
 * Logs in with phone, password and an image captcha, then tries to fetch and store profile data
 * linked to the phone. initData takes the captcha image and its expected text from YZM_Cody, and
 * tapping the image replaces both. The login button runs loginYanzheng, which checks the inputs
 * and posts the login. A 200 reply stores a new UserAction in Constants.userAction and calls
 * BindByPhone. Whatever BindByPhone's reply, SaveRefult then persists the user, posts a login
 * event and finishes both this screen and the one registered in MyApplication.
 */
package hbw.net.com.work.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.utils.TextUtils;
import hbw.net.com.work.utils.YZM_Cody;
import hbw.net.com.work.view.MyDialog;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import table.net.hjf.Action.UserAction;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import table.net.hjf.Org.SharedStorage;
import table.net.hjf.Sys.Http.Http;

public class User_PassLogin extends BaseActivity implements View.OnClickListener {
    private ImageView pass_login_huoqu, denglu_back_img;
    private EditText login_activity_phone_et, login_activity_pass_et, login_activity_yanzhengma_et;
    private TextView login_activity_pass_tv;
    private LinearLayout user_login_pass_back;
    private TextView user_login_red;

    /**
     * Expected captcha text, which is replaced each time a new captcha image is loaded.
     */
    private String getCode;
    private int[] ints = new int[1];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_password_layout);
        setActivity(this);
        initView();
        initData();
        initViewOpen();
    }

    //======判断输入框内容是否合法============
    private void loginYanzheng() {
        // The checks run in order: phone, then password, then captcha. The first one that fails
        // shows its own tip, and no request is sent.
        final String phone_et = login_activity_phone_et.getText().toString().trim();
        final String pass_et = login_activity_pass_et.getText().toString().trim();
        // Only the typed captcha is lowercased, and it must then equal getCode exactly.
        String yanzhengma_et = login_activity_yanzhengma_et.getText().toString().trim().toLowerCase();
        if (TextUtils.getStringMinlength(phone_et, 11)) {
            if (TextUtils.getStringMinlength(pass_et, 0)) {
                if (yanzhengma_et.equals(getCode)) {
                    final MyDialog myDialog = new MyDialog(getActivity());
                    myDialog.setText("正在登陆");
                    myDialog.showDialog();
                    Http http = new Http();
                    http.AddPost("Uname", phone_et);
                    http.AddPost("Upwd", pass_et);
                    http.AddPost("Type", "1");
                    http.MeType = 1;
                    http.jsonType = true;
                    http.Url(ApiUrl.UserLogin());
                    // The sign is added after the other fields and the URL are set.
                    http.AddPost("sign", http.Sign());
                    http.AddHttpRequest(new Http.HttpRequest() {
                        @Override
                        public void run(String url, Map<String, Object> param) {
                            // A null response means the request failed, so the dialog is dismissed
                            // and the tip is shown.
                            if (param == null) {
                                showToast("登陆失败");
                                myDialog.dialogDismiss();
                                return;
                            }
                            myDialog.dialogDismiss();
                            if (param.get("code").toString().equals("200")) {
                                // On success the server's Id and the typed phone form the new
                                // UserAction. It is published through Constants.userAction before
                                // BindByPhone reads it.
                                Map<String,Object> body = (Map<String, Object>) param.get("body");
                                UserAction userAction=new UserAction();
                                userAction.setPhone(phone_et);
                                userAction.setId((String) body.get("Id"));
                                Constants.userAction=userAction;
                                BindByPhone();
                            } else if (param.get("code").toString().equals("40003")) {
                                showToast("没有此用户，请注册");
                            } else if (param.get("code").toString().equals("40004")) {
                                showToast("用户名或密码不正确");
                            } else {
                                showToast("登录失败，请重新登录");
                            }
                        }
                    });
                    http.fetch();
                } else {
                    showToast("验证码错误");
                }
            } else {
                showToast("密码不合法");
            }
        } else {
            showToast("手机号不合法");
        }
    }

    public void initView() {
        login_activity_phone_et = (EditText) findViewById(R.id.login_activity_phone_et);
        login_activity_pass_et = (EditText) findViewById(R.id.login_activity_pass_et);
        login_activity_yanzhengma_et = (EditText) findViewById(R.id.login_activity_yanzhengma_et);
        user_login_pass_back = (LinearLayout) findViewById(R.id.user_login_pass_back);
        user_login_red = (TextView) findViewById(R.id.user_login_red);
        pass_login_huoqu = imgById(R.id.pass_login_huoqu);
        denglu_back_img = imgById(R.id.denglu_back_img);
        login_activity_pass_tv = textVById(R.id.login_activity_pass_tv);
    }

    public void initData() {
        // The bitmap and code come from the same YZM_Cody instance, read in the same order as in
        // the refresh click handler.
        Bitmap bmp = YZM_Cody.getInstance().getBitmap();
        pass_login_huoqu.setImageBitmap(bmp);
        getCode = YZM_Cody.getInstance().getCode();
    }

    public void initViewOpen() {
        user_login_red.setOnClickListener(this);
        user_login_pass_back.setOnClickListener(this);
        pass_login_huoqu.setOnClickListener(this);
        login_activity_pass_tv.setOnClickListener(this);
        denglu_back_img.setOnClickListener(this);
    }

    private void BindByPhone() {
        // With no user to bind, this returns without saving or finishing.
        if(Constants.userAction==null) {
            return;
        }
        Http http=new Http();
        http.AddPost("Phone", Constants.userAction.getPhone());
        // Rid comes from Constants.qiuGridAction, which must already be set when this runs.
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.MeType=1;
        http.jsonType=true;
        http.Url(ApiUrl.BindByPhone());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String url, Map<String, Object> param) {
                // A null response still completes the login through SaveRefult, only without the
                // extra profile fields.
                if(param==null) {
                    SaveRefult();
                    return;
                }
                if(param.get("code").toString().equals("200")) {
                    List<Map<String,Object>> body = (List<Map<String,Object>>) param.get("body");
                    // Only the first entry of the body list is used, and an empty list leaves the
                    // profile fields unset.
                    if(body.size()>0)
                    {
                        Map<String,Object> map=body.get(0);
                        Constants.userAction.setCage((String) map.get("Cage"));
                        Constants.userAction.setCcode((String)map.get("Ccode"));
                        Constants.userAction.setCname((String)map.get("Cname"));
                        Constants.userAction.setCphone((String)map.get("Cphone"));
                        Constants.userAction.setCsex((String)map.get("Csex"));
                        Constants.userAction.setQRcode((String)map.get("QRcode"));
                        Constants.userAction.setCpath((String)map.get("Cpath"));
                        // Writes the enriched user through Constants.storage, and SaveRefult then
                        // writes the same key again through a new SharedStorage.
                        Constants.storage.Set("userLogin",Constants.userAction).commit();
                    }
                }
                // Reached for every non-null response, whatever its code, so any reply ends the
                // login flow here.
                SaveRefult();

            }
        });
        http.fetch();
    }


    /**
     * Persists Constants.userAction under "userLogin" and posts a "login" MainEvent. It then
     * finishes the activity registered in MyApplication, the login menu that opened this screen,
     * as well as this one.
     */
    private void SaveRefult() {
        SharedStorage sharedStorage=new SharedStorage(getActivity());
        sharedStorage.Set("userLogin", Constants.userAction);
        sharedStorage.commit();
        EventBus.getDefault().post(new MainEvent("login"));
        MyApplication.getActivity().finish();
        getActivity().finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pass_login_huoqu:
                // Loads a new captcha image and takes its code, so text typed for the old image no
                // longer matches.
                pass_login_huoqu.setImageBitmap(YZM_Cody.getInstance().getBitmap());
                getCode = YZM_Cody.getInstance().getCode();
                break;
            case R.id.user_login_pass_back:
                getActivity().finish();
                break;
            case R.id.user_login_red:
                startActivity(new Intent(getActivity(), Reg_Activity.class));
                break;
            case R.id.login_activity_pass_tv:
                loginYanzheng();
                break;
            case R.id.denglu_back_img:
                getActivity().finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setActivity(null);
    }

}
