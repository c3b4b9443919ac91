/*
 * Runs the registration screen: it checks the phone, password and code fields, requests an SMS or
 * voice verification code, and submits the registration. On success it logs in with the same phone
 * and password. onCreate must run setContentView, initView, initViewOpen and then panDuan in that
 * order, because the listeners and the agreement toggle need the views. The field strings filled
 * by getTextString are what upData sends. Two countdown timers hold each code button's cooldown
 * until onDestroy cancels them.
 */
package hbw.net.com.work.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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
import com.alibaba.fastjson.JSONObject;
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
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import table.net.hjf.Org.SharedStorage;
import table.net.hjf.Sys.Http.Http;

/**
 *注册界面
 */


public class Reg_Activity extends BaseActivity implements BaseInterface, View.OnClickListener {

    /**
     * Each view below is bound in initView, and initViewOpen uses this activity as its click
     * listener.
     */
    private LinearLayout back_img;
//    单选OK按钮
    private TextView reg_activity_queding;
//    单选同意协议勾选
    private ImageView reg_activity_tongyi_img;
    //    点击获取验证码倒计时
    private TextView reg_activity_huoqu_tv;
    //隐私协议
    private TextView user_xy;
    //用户规章
    private TextView user_xieyi;
//    用户输入的号吗
    private EditText reg_Phone;
//    用户输入的密码
    private EditText reg_Pass;
//    用户输入的验证码
    private EditText reg_Key;
    //    邀请码
    private EditText reg_Date;
    /**
     * Loading dialog opened when registration starts. It is dismissed by the upData callback and
     * again by the login callback.
     */
    private MyDialog myDialog;
    /**
     *定义一个flag变量,判断协议是否点击
     */
    private boolean Yes_flag = false;
    /**
     * These four strings are filled by getTextString and read by upData. getKey and the voice-code
     * branch also overwrite phoneStr.
     */
    String dateStr;
    String phoneStr;
    String passStr;
    String keyStr;
    private Context mContext;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registered_activity_layout);
//        把该Activity加入到BaseActivity中
        setActivity(this);
//        初始化这个Context
        mContext=this;
//        把该类加入到MyApplication里
          MyApplication.setContexts(this);
        initView();
        initData();
        initViewOpen();
        panDuan();
    }
//    设置点击协议的选择
    private void panDuan() {
        // Flips Yes_flag and restyles the button and checkbox. onCreate calls this once, so the
        // screen opens with Yes_flag true: the unchecked image is shown and submit is refused
        // until the user taps the checkbox, which sets it back to false.
        if (Yes_flag) {
            Yes_flag = false;
            reg_activity_queding.setBackgroundResource(R.drawable.bule_selector);
            reg_activity_tongyi_img.setImageResource(R.mipmap.yonghuxieyi_1);
        } else {
            Yes_flag = true;
            reg_activity_queding.setBackgroundResource(R.drawable.no_dianji_login_activity_shape);
            reg_activity_tongyi_img.setImageResource(R.mipmap.yonghuxieyi);
        }
    }
    /**
     * Must run after setContentView, and before initViewOpen and panDuan, which would otherwise
     * touch null views.
     */
    @Override
    public void initView() {
        back_img = (LinearLayout) findViewById(R.id.seg_activity_back_img);
        reg_activity_queding = (TextView) findViewById(R.id.reg_activity_queding);
        reg_activity_tongyi_img = (ImageView) findViewById(R.id.reg_activity_tongyi_img);
        reg_activity_huoqu_tv = (TextView) findViewById(R.id.reg_activity_huoqu_tv);
        user_xy = (TextView) findViewById(R.id.user_xy);
        user_xieyi = (TextView) findViewById(R.id.user_xieyi);
        reg_Phone = edById(R.id.reg_act_phone);
        reg_Pass = edById(R.id.reg_act_pass);
        reg_Key = edById(R.id.reg_act_key);
        reg_Date = edById(R.id.reg_act_date);
        yyCode = (TextView) findViewById(R.id.yy_code);
    }
    private TextView yyCode;
    @Override
    public void initData() {

    }

    @Override
    public void initViewOpen() {
        back_img.setOnClickListener(this);
        reg_activity_tongyi_img.setOnClickListener(this);
        reg_activity_queding.setOnClickListener(this);
        reg_activity_huoqu_tv.setOnClickListener(this);
        user_xy.setOnClickListener(this);
        user_xieyi.setOnClickListener(this);
        yyCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One switch handles every registered view, so each new clickable view needs both a
        // listener in initViewOpen and a case here.
        switch (v.getId()) {
            case R.id.seg_activity_back_img:
//                返回键
                getActivity().finish();
                break;
            case R.id.reg_activity_queding:
//                设置协议的监听
                if (!Yes_flag) {
                    // getTextString both validates the fields and copies them into the member
                    // strings. It runs before the network check, so a bad field shows its own
                    // toast even when offline.
                    if (getTextString()) {
                        // The single | means both connectivity checks always run. Either one being
                        // true is enough to proceed.
                        if (CheckConnectNet.isNetworkConnected(getActivity()) | CheckConnectNet.isWifiConnect(getActivity())) {
                            myDialog = new MyDialog(getActivity());
                            myDialog.showDialog();
                            myDialog.setText("正在登陆");
                            upData();
                        } else {
                            showToast("暂无网络");
                        }
                    }
                } else {
                    showToast("您还未同意用户协议");
                }
                break;
            case R.id.reg_activity_tongyi_img:
//                切换是否同意协议
                panDuan();
                break;
            case R.id.reg_activity_huoqu_tv:
//                请求网络，输入手机，获取验证码
                if (CheckConnectNet.isNetworkConnected(getActivity())|CheckConnectNet.isWifiConnect(getActivity())) {
                    getKey();
                } else {
                    showToast("暂无网络");
                }
                break;
            case R.id.user_xy:
//                隐私协议进入跳转
                startActivity(new Intent(getActivity(), Yinsi_Activity.class));
                break;
            case R.id.user_xieyi:
//                跳转到用户协议
                startActivity(new Intent(getActivity(), User_xieyi.class));

                break;
            case R.id.yy_code:
//                语音验证码
                if(!isluyin){
                    return;
                }
                 phoneStr = reg_Phone.getText().toString().trim();
                if(phoneStr.equals("")){
                    showToast("请输入手机号码");
                    return;
                }
                // This dialog is local and final so the callback below can dismiss it. Unlike
                // getKey, this branch refuses an empty phone before sending.
                final MyDialog di=new MyDialog(getActivity());
                di.setText("正在发送");
                di.showDialog();
                // No sign parameter is added here, unlike upData and loginYanzheng.
                Http http=new Http();
                http.AddPost("Phone",phoneStr);
                http.MeType=1;
                http.jsonType=true;
                http.Url(ApiUrl.GetSpeechVerification());
                http.AddHttpRequest(new Http.HttpRequest() {
                    @Override
                    public void run(String body, Map<String, Object> map) {
                        di.dialogDismiss();
                        // A null map ends silently. Only code "200" starts the cooldown, and any
                        // other code leaves the button usable with no message.
                        if(map==null){
                            return;
                        }
                        if(map.get("code").toString().equals("200")){
                            yuyanCode();
                        }
                    }
                });
                http.fetch();
                break;
            case R.id.zhuce_backs:
                getActivity().finish();
                break;

        }
    }
    private boolean isluyin=true;
    /**
     * These are kept as fields only so onDestroy can cancel them.
     */
    private CountDownTimer yuyanTimer, huoQuTimer;
    private void yuyanCode() {
        isluyin=false;
        yyCode.setTextColor(Color.parseColor("#828282"));
        // 60000 ms total with 1000 ms ticks. For example, a tick at 59,400 ms left shows "59s",
        // because integer division drops the fraction.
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
        };
        yuyanTimer.start();
    }

    /**
     * Sends the values captured by the last getTextString call. Rid comes from the shared
     * Constants.qiuGridAction, so that object must already be set.
     */
    private void upData() {
        Http http=new Http();
        http.AddPost("Uname",phoneStr);
        http.AddPost("Upwd",passStr);
        http.AddPost("YZM", keyStr);
        http.AddPost("Uinformation",dateStr);
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.MeType=1;
        http.jsonType=true;
        http.Url(ApiUrl.GetV2UserRegister());
        // Sign() is called only after the URL and every other field are set, and the sign entry is
        // added last.
        http.AddPost("sign", http.Sign());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String body, Map<String, Object> map) {
                // The dialog is dismissed before the checks, so every outcome, including a null
                // map, closes it. Codes map as follows: "200" means success, "40005" a phone
                // already registered, "40007" a wrong code, and anything else a failure.
                myDialog.dialogDismiss();
                if(map==null){
                    Comm.Tip(mContext,"注册失败");
                    return;
                }
                if(map.get("code").toString().equals("200")){
                    Comm.Tip(mContext,"注册成功");
                    loginYanzheng();
                }else if (map.get("code").toString().equals("40005")){
                    Comm.Tip(mContext,"该手机号已注册不可重复注册");
                }else if (map.get("code").toString().equals("40007")){
                    Comm.Tip(mContext,"验证码不正确");
                }else {
                    Comm.Tip(mContext,"注册失败");
                }
            }
        });
        http.fetch();
    }

    /**
     * Reads the phone and password again from the fields rather than the member strings. The local
     * phoneStr shadows the field and is final so the callback can capture it.
     */
    private void loginYanzheng() {

        final String phoneStr = reg_Phone.getText().toString().trim();
        String pass = reg_Pass.getText().toString().trim(); ;
        // The phone is checked with getStringMinlength against 11, the same call getTextString
        // uses, and the password against 0.
        if(TextUtils.getStringMinlength(phoneStr,11)) {
            if(TextUtils.getStringMinlength(pass,0)) {
                final ProgressDialog dialog=new ProgressDialog(this);
                dialog.setMessage("正在登陆...");
                dialog.setCancelable(false);
                dialog.show();
                Http http=new Http();
                http.AddPost("Uname",phoneStr);
                http.AddPost("Upwd",pass);
                http.AddPost("Type","1");
                http.MeType=1;
                http.jsonType=true;
                http.Url(ApiUrl.UserLogin());
                http.AddPost("sign",http.Sign());
                http.AddHttpRequest(new Http.HttpRequest() {
                    @Override
                    public void run(String body, Map<String, Object> map) {
                        // On a null map only the progress dialog is closed. myDialog stays open on
                        // that path.
                        if(map==null){
                            showToast("登陆失败");
                            dialog.dismiss();
                            return;
                        }
                        myDialog.dialogDismiss();
                        dialog.dismiss();
                        if(map.get("code").toString().equals("200")){
                            // Assumes a "200" reply carries a "body" map with an "Id" string.
                            Map<String, Object> body1 = (Map<String, Object>) map.get("body");
                            UserAction user=new UserAction();
                            user.setPhone(phoneStr);
                            user.setId((String) body1.get("Id"));
                            // The user is set globally in Constants and saved under the key
                            // "userLogin", so other screens and later launches see the login.
                            Constants.userAction=user;
                            SharedStorage s=new SharedStorage(getActivity());
                            s.Set("userLogin",Constants.userAction);
                            s.commit();
                            // The "login" event goes to EventBus subscribers before the activities
                            // close.
                            EventBus.getDefault().post(new MainEvent("login"));
                            // Finishes every activity registered through
                            // MyApplication.setContexts, including this one, which registered
                            // itself in onCreate.
                            List<Activity> c=MyApplication.getContexts();
                            for (int i = 0; i < c.size(); i++) {
                                c.get(i).finish();
                            }
                        }else if (map.get("code").toString().equals("40003")){
                            showToast("没有此用户，请注册");
                        }else if(map.get("code").toString().equals("40004")){
                            showToast("用户名或密码不正确");
                        }else{
                            showToast("登录失败，请重新登录") ;
                        }
                    }
                });
                http.fetch();
            }else {
                showToast("密码不合法");
            }
        }else {
            showToast("手机号不合法");
        }
}

    /**
     * 获取短信验证码
     * */
   public void getKey(){
       // Shows "sending" while the SMS-code request is in flight. Both success and failure dismiss
       // it.
       final MyDialog dl=new MyDialog(this);
       dl.setText("正在发送");
       dl.showDialog();
      // No emptiness or length check is made here. Whatever is typed is posted.
      phoneStr = TextUtils.getViewText(reg_Phone);
        RequestParams requestParams = new RequestParams();
        // The fastjson object serializes to a body of the form {"Phone":"..."}, sent as UTF-8
        // JSON.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Phone", phoneStr);
        String json = jsonObject.toJSONString();
        requestParams.setContentType("application/json");
        try {
            // If encoding fails, the trace is printed and the request still goes out without this
            // body.
            requestParams.setBodyEntity(new StringEntity(json, "utf-8"));
        } catch (Exception e) {

            e.printStackTrace();
        }
        HttpUtils h = new HttpUtils();
        h.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Verification/VerificationUser", requestParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> info) {
                dl.dialogDismiss();
                String jsons = info.result;
                // The reply is parsed into GetCode. Code "200" starts the cooldown, "40021" means
                // a system fault, and any other code means sending failed.
                GetCode g = JSON.parseObject(jsons, GetCode.class);
                String code = g.getCode();
                if (code.equals("200")) {
                    showToast("验证码已发送");
                    huoQuZhong();
                } else if (code.equals("40021")) {
                    showToast("系统故障请稍后重试");
                } else {
                    showToast("验证码发送失败");
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                // On a network failure only a log line is written. The user sees the dialog close
                // with no toast.
                Logi("网络错误");
                dl.dialogDismiss();
            }
        });
   }
    //    倒计时提示
    private void huoQuZhong() {
        // Making the view unclickable blocks repeat SMS requests until onFinish makes it clickable
        // again.
        reg_activity_huoqu_tv.setClickable(false);
        reg_activity_huoqu_tv.setTextColor(Color.parseColor("#828282"));
        huoQuTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                reg_activity_huoqu_tv.setText(l / 1000 + "s");
            }
            //       倒计时完成时的子抽象类方法
            @Override
            public void onFinish() {
                reg_activity_huoqu_tv.setClickable(true);
                reg_activity_huoqu_tv.setTextColor(Color.parseColor("#f5f5f5"));
                reg_activity_huoqu_tv.setText("获取");
            }
        };
        huoQuTimer.start();
    }


    //    让Base类里保存的Activity置空

    @Override
    protected void onDestroy() {
        // The timers are cancelled first so no tick or finish callback updates views after
        // destruction.
        if (yuyanTimer != null) yuyanTimer.cancel();
        if (huoQuTimer != null) huoQuTimer.cancel();
        super.onDestroy();
        // Clears the reference held by BaseActivity after the base teardown.
        setActivity(null);
    }

    //    获取所有文本框的数据
    public boolean getTextString() {
        // Copies all four fields into members, including the invitation code, which is not
        // validated.
        phoneStr = TextUtils.getViewText(reg_Phone);
        passStr = TextUtils.getViewText(reg_Pass);
         keyStr = TextUtils.getViewText(reg_Key);
         dateStr = TextUtils.getViewText(reg_Date);
        // Checks run in a fixed order: phone against 11, code against 4, then password against 6.
        // Only the first failure shows its toast.
        if (TextUtils.getStringMinlength(phoneStr, 11)) {
            if (TextUtils.getStringMinlength(keyStr, 4)) {
                if (TextUtils.getStringMinlength(passStr, 6)) {
                    return true;
                } else {
                    showToast("密码必须大于6位");
                }
            } else {
                showToast("验证码不合法");
            }
        } else {
            showToast("请输入正确的手机号");
        }

        return false;
    }
}
