/*
 * Phone-number quick login screen: the user agrees to the terms, requests an SMS or voice code,
 * enters it, and is logged in. Confirming runs getTextString to read and check the phone and code
 * fields, then upData to post the login. On success, upData stores a UserAction in
 * Constants.userAction and calls BindByPhone, which merges the returned profile fields, and
 * SaveRefult then persists the user, broadcasts a login event and closes the screens. phoneStr and
 * keyStr are shared between these steps. Two countdown timers throttle the SMS and voice code
 * buttons and are cancelled in onDestroy.
 */
package hbw.net.com.work.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.bean.GetCode;
import hbw.net.com.work.utils.CheckConnectNet;
import hbw.net.com.work.utils.TextUtils;
import hbw.net.com.work.view.MyDialog;

import java.util.List;
import java.util.Map;

import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.EventBus;

import table.net.hjf.Action.UserAction;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import table.net.hjf.Org.SharedStorage;
import table.net.hjf.Sys.Http.Http;

/**
 * 快速登陆
 * */
public class Phone_Activity extends BaseActivity implements BaseInterface, View.OnClickListener {

    public static final String USER_PHONE = "User";
    private LinearLayout login_quicky_phone_activity_back_img;
    private TextView login_phone_activity_reg;
    private ImageView login_phone_tongy_img;
    private TextView login_activity_queding_tv;
    private EditText phonglogin_act_et;
    private TextView phong_user_yinshi;
    private TextView login_phone_activity_huoqu;
    private EditText phonglogin_act_code;
    /**
     * Reassigned from the phone field by getCode, getTextString and the voice-code branch; upData
     * and its success handler read whatever value was stored last.
     */
    private String phoneStr;
    //为true时表示未同意用户协议
    private boolean Yes_flag = false;

    private TextView user_xieyi;
    private ImageView userlogin_back;
    private TextView yyCode;

    /**
     * initView must run before initViewOpen because the listeners are set on the views it looks
     * up; the final panDuan call flips Yes_flag from false to true, so the screen opens in the
     * not-agreed state.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_phone_activity_layout);
        setActivity(this);
        initView();
        initData();
        initViewOpen();
        panDuan();
    }

    /**
     * Toggles Yes_flag and swaps the confirm button background and the agreement icon together, so
     * the picture always matches the flag; only the flag blocks login, and the button itself stays
     * clickable.
     */
    private void panDuan() {
        if (Yes_flag) {
            Yes_flag = false;
            login_activity_queding_tv.setBackgroundResource(R.drawable.bule_selector);
            login_phone_tongy_img.setImageResource(R.mipmap.yonghuxieyi_1);
        } else {
            Yes_flag = true;
            login_activity_queding_tv.setBackgroundResource(R.drawable.no_dianji_login_activity_shape);
            login_phone_tongy_img.setImageResource(R.mipmap.yonghuxieyi);
        }
    }

    @Override
    public void initView() {
        login_quicky_phone_activity_back_img = findViewById(R.id.login_quicky_phone_activity_back_img);
        login_phone_activity_reg = findViewById(R.id.login_phone_activity_reg);
        login_phone_tongy_img = findViewById(R.id.login_phone_tongy_img);
        login_activity_queding_tv = findViewById(R.id.login_activity_queding_tv);
        login_phone_activity_huoqu = findViewById(R.id.login_phone_activity_huoqu);
        user_xieyi = findViewById(R.id.user_xieyi_login);
        phong_user_yinshi = findViewById(R.id.phong_user_yinshi);
        phonglogin_act_et = edById(R.id.phonglogin_act_et);
        phonglogin_act_code = edById(R.id.phonglogin_act_code);
        userlogin_back = findViewById(R.id.userlogin_back);
        yyCode = findViewById(R.id.yy_code);
    }

    @Override
    public void initViewOpen() {
        login_quicky_phone_activity_back_img.setOnClickListener(this);
        login_phone_activity_reg.setOnClickListener(this);
        login_phone_tongy_img.setOnClickListener(this);
        login_activity_queding_tv.setOnClickListener(this);
        login_phone_activity_huoqu.setOnClickListener(this);
        user_xieyi.setOnClickListener(this);
        phong_user_yinshi.setOnClickListener(this);
        userlogin_back.setOnClickListener(this);
        yyCode.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * The timers are cancelled so their onTick and onFinish callbacks stop touching this screen's
     * views once it is destroyed; each is null until its code request has succeeded at least once.
     */
    @Override
    protected void onDestroy() {
        if (huoQuTimer != null) {
            huoQuTimer.cancel();
        }
        if (yuyanTimer != null) {
            yuyanTimer.cancel();
        }
        super.onDestroy();
        setActivity(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_quicky_phone_activity_back_img: //后退
                getActivity().finish();
                break;
            case R.id.login_phone_activity_reg: //注册
                startActivity(new Intent(getActivity(), Reg_Activity.class));
                break;
            case R.id.login_phone_tongy_img: //同意
                panDuan();
                break;
            case R.id.login_phone_activity_huoqu: //获取
                // The non-short-circuit | evaluates both connectivity checks, and either one being
                // true lets the request go ahead.
                if (CheckConnectNet.isNetworkConnected(getActivity()) | CheckConnectNet.isWifiConnect(getActivity())) {
                    getCode();
                } else {
                    showToast("暂无网络");
                }
                break;
            case R.id.login_activity_queding_tv: //确定
                // Yes_flag false means the user has agreed, so the fields are checked and the
                // login is posted only in this branch.
                if (!Yes_flag) {
                    if (getTextString()) {
                        if (CheckConnectNet.isNetworkConnected(getActivity()) | CheckConnectNet.isWifiConnect(getActivity())) {
                            upData();
                        } else {
                            showToast("暂无网络");
                        }
                    }
                } else {
                    showToast("您还未同意用户协议");
                }

                break;
            case R.id.user_xieyi_login:
                startActivity(new Intent(getActivity(), User_xieyi.class));
                break;
            case R.id.phong_user_yinshi: //隐私
                startActivity(new Intent(getActivity(), Yinsi_Activity.class));
                break;
            case R.id.userlogin_back: //返回
                getActivity().finish();
                break;
            case R.id.yy_code:
  // isluyin is false while the voice-code countdown runs, so taps during those 60 seconds are
  // ignored.
  if(!isluyin){
      return;
  }
                phoneStr = TextUtils.getViewText(phonglogin_act_et);
                // Only an empty field stops the voice request here; unlike getCode, the length is
                // not checked.
                if (phoneStr.equals("")){
                    showToast("请输入手机号码");
                    return;
                }
                final MyDialog dialog = new MyDialog(getActivity());
                dialog.setText("正在发送");
                dialog.showDialog();
                Http http = new Http() ;
                http.AddPost("Phone",phoneStr);
                http.MeType = 1;
                http.jsonType = true;
                http.Url(ApiUrl.GetSpeechVerification());
                http.AddHttpRequest(new Http.HttpRequest() {
                    @Override
                    public void run(String responseInfo, Map<String,Object> map) {
                        dialog.dialogDismiss();
                        if (map == null){
                            return;
                        }
                        if (map.get("code").toString().equals("200")){
                            yuyanCode();
                        }
                    }
                });
                http.fetch();
                break;
        }
    }

    /**
     * Gate for the voice-code button: set false by yuyanCode and back to true in the timer's
     * onFinish.
     */
    private boolean  isluyin = true;
    private CountDownTimer yuyanTimer;

    /**
     * 语音验证码
     * */
   private void yuyanCode(){
       isluyin = false;
       yyCode.setTextColor(Color.parseColor("#828282"));
       yuyanTimer = new CountDownTimer(60000, 1000) {
           @Override
           public void onTick(long millisUntilFinished) {
               yyCode.setText((millisUntilFinished / 1000) + "s");
           }

           @Override
           public void onFinish() {
               yyCode.setTextColor(Color.parseColor("#FF7F24"));
               yyCode.setText("语音验证码");
               isluyin=true;
           }
       }.start();
   }

    private CountDownTimer huoQuTimer;

    /**
     * 获取的倒计时
     */
    private void huoQuZhong() {
        login_phone_activity_huoqu.setClickable(false);
        login_phone_activity_huoqu.setTextColor(Color.parseColor("#828282"));
        huoQuTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                login_phone_activity_huoqu.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                login_phone_activity_huoqu.setClickable(true);
                login_phone_activity_huoqu.setTextColor(Color.parseColor("#f5f5f5"));
                login_phone_activity_huoqu.setText("获取");
            }
        }.start();
    }

    /**
     * 快速登陆
     */
    private void upData() {
        final MyDialog dialog = new MyDialog(getActivity());
        dialog.setText("正在登陆");
        dialog.showDialog();
        Http http = new Http();
        http.AddPost("Uname", phoneStr);
        http.AddPost("Upwd", "");
        http.AddPost("YZM", keyStr);
        http.AddPost("Type", "2");
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.UserLogin());
        http.AddPost("sign", http.Sign());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String responseInfo, Map<String, Object> map) {
                if (map == null) {
                    showToast("登陆失败");
                    dialog.dialogDismiss();
                    return;
                }
                dialog.dialogDismiss();
                // The returned Id is stored with the phone in the global Constants.userAction
                // before BindByPhone runs, because BindByPhone reads both from there.
                if (map.get("code").toString().equals("200")) {
                    Map<String, Object> objectMap = (Map<String, Object>) map.get("body");
                    UserAction action = new UserAction();
                    action.setPhone(phoneStr);
                    action.setId((String) objectMap.get("Id"));
                    Constants.userAction = action;
                    BindByPhone();
                } else if (map.get("code").toString().equals("40003")) {
                    showToast("没有此用户，请注册");
                } else if (map.get("code").toString().equals("40004")) {
                    showToast("用户名或密码不正确");
                } else {
                    showToast("登录失败，请重新登录");
                }
            }
        });
        http.fetch();
    }

    /**
     * Set only by getTextString, so it holds the code typed before the last confirm tap.
     */
    private String keyStr;

    /**
     * The progress dialog is shown before the length check, so both branches dismiss it. The JSON
     * body is built by string concatenation from the field text, and this request uses HttpUtils
     * directly rather than the Http helper.
     */
    public void getCode() {
        final MyDialog dialog = new MyDialog(getActivity());
        dialog.setText("正在发送");
        dialog.showDialog();
        phoneStr = TextUtils.getViewText(phonglogin_act_et);
        if (phoneStr.length() == 11) { //手机号长度是否为11位
            RequestParams param = new RequestParams();
            String phone = "{\"Phone\":\"" + phoneStr + "\"}";
            param.setContentType("application/json");
            try {
                param.setBodyEntity(new StringEntity(phone, "utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            HttpUtils utils = new HttpUtils();
            utils.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Verification/VerificationUser", param, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    // The response is parsed into GetCode; only "200" starts the 60-second resend
                    // lockout, and "40021" gets its own message.
                    String code = JSON.parseObject(responseInfo.result, GetCode.class).getCode();
                    dialog.dialogDismiss();
                    if (code.equals("200")) {
                        showToast("验证码已发送");
                        huoQuZhong();
                    } else if(code.equals("40021")) {
                        showToast("系统故障请稍后重试");
                    }else {
                        showToast("发送失败");
                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    Logi(e.toString());
                    dialog.dialogDismiss();
                }
            });

        } else {
            dialog.dialogDismiss();
            showToast("手机号有误");
        }
    }

    /**
     * 登陆后绑定手机号
     */
    private void BindByPhone() {
        if (Constants.userAction == null) {
            return;
        }
        Http http = new Http();
        http.AddPost("Phone", Constants.userAction.getPhone());
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.BindByPhone());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String responseInfo, Map<String, Object> map) {
                if (map == null) {
                    SaveRefult();
                    return;
                }
                if (map.get("code").toString().equals("200")) {
                    List<Map<String, Object>> mapList = (List<Map<String, Object>>) map.get("body");
                    // Only the first record of the body list is copied into the user; an empty
                    // list leaves the user as upData built it.
                    if (mapList.size() > 0) {
                        Map<String, Object> objectMap = mapList.get(0);
                        Constants.userAction.setCage((String) objectMap.get("Cage"));
                        Constants.userAction.setCcode((String) objectMap.get("Ccode"));
                        Constants.userAction.setCname((String) objectMap.get("Cname"));
                        Constants.userAction.setCphone((String) objectMap.get("Cphone"));
                        Constants.userAction.setCsex((String) objectMap.get("Csex"));
                        Constants.userAction.setQRcode((String) objectMap.get("QRcode"));
                        Constants.userAction.setCpath((String) objectMap.get("Cpath"));
                        // The merged user is committed here and written again by SaveRefult under
                        // the same "userLogin" key.
                        Constants.storage.Set("userLogin", Constants.userAction).commit();
                    }
                }
                SaveRefult();
            }
        });
        http.fetch();
    }

    /**
     * Persists Constants.userAction, posts a MainEvent("login") for subscribers, then finishes
     * both the activity held by MyApplication and this one.
     */
    private void SaveRefult() {
        SharedStorage storage = new SharedStorage(getActivity());
        storage.Set("userLogin", Constants.userAction);
        storage.commit();
        EventBus.getDefault().post(new MainEvent("login"));
        MyApplication.getActivity().finish();
        getActivity().finish();
    }

    /**
     * 获取内容
     */
    public boolean getTextString() {
        phoneStr = TextUtils.getViewText(phonglogin_act_et);
        keyStr = TextUtils.getViewText(phonglogin_act_code);
        if (phoneStr.length() == 11) {
            if (keyStr.length() == 4) {
                return true;
            } else {
                showToast("验证码格式有误");
                return false;
            }
        } else {
            showToast("手机号格式有误");
            return false;
        }
    }
}
