/*
 * Serves as the login entry screen, offering password login, quick phone login, registration,
 * forgot password, an info page and two back buttons. onCreate registers the screen with the base
 * class and with MyApplication, then looks up the views and gives them all this activity as click
 * listener. Each click is handled by view id in onClick. Both login options first check the login
 * state stored in MyApplication. Before opening a login or password screen, the code stores this
 * activity in MyApplication so that a later screen can close it.
 */
package hbw.net.com.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.base.BaseInterface;

import table.net.hjf.View.Activity.TbWangPassActivity;

public class User_Login_Activity extends BaseActivity implements BaseInterface,View.OnClickListener {
    private TextView login_activity_quickly_tv,login_activity_reg,login_activity_top_reg
            ,login_activity_login_tv,login_activity_wangji_tv;
    private LinearLayout back_Img;
    private LinearLayout liaojie_ll;
    private ImageView denglu_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_layout);
        setActivity(this);
        // Gives MyApplication this activity as its current context before any view is set up.
        MyApplication.setContexts(this);
        initView();
        initData();
        initViewOpen();
    }

    @Override
    public void initView() {
        back_Img = (LinearLayout) findViewById(R.id.login_activity_back_img);
        login_activity_login_tv = (TextView) findViewById(R.id.login_activity_login_tv);
        login_activity_quickly_tv  = (TextView) findViewById(R.id.login_activity_quickly_tv);
        login_activity_reg = (TextView) findViewById(R.id.login_activity_reg);
        login_activity_top_reg = (TextView) findViewById(R.id.login_activity_top_reg);
        login_activity_wangji_tv = (TextView) findViewById(R.id.login_activity_wangji_tv);
        liaojie_ll = (LinearLayout) findViewById(R.id.liaojie_ll);
        denglu_back = (ImageView) findViewById(R.id.denglu_back);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewOpen() {
        // All eight clickable views share this one listener, and onClick tells them apart by view
        // id.
        back_Img.setOnClickListener(this);
        denglu_back .setOnClickListener(this);
        login_activity_login_tv.setOnClickListener(this);
        login_activity_quickly_tv.setOnClickListener(this);
        login_activity_reg.setOnClickListener(this);
        login_activity_top_reg.setOnClickListener(this);
        login_activity_wangji_tv.setOnClickListener(this);
        liaojie_ll.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.liaojie_ll:
                startActivity(new Intent(getActivity(), Liaojie_Activity.class));
                break;
            case R.id.denglu_back:
                getActivity().finish();
                break;
            case R.id.login_activity_back_img:
                getActivity().finish();
                break;
            case R.id.login_activity_reg:
                startActivity(new Intent(getActivity(), Reg_Activity.class));
                break;
            case R.id.login_activity_top_reg:
                startActivity(new Intent(getActivity(), Reg_Activity.class));
                break;
            case R.id.login_activity_login_tv:
                // The user counts as logged out only when the stored phone and the user name both
                // equal the empty string, so a null phone or name counts as logged in and shows
                // the toast instead.
                if ("".equals(MyApplication.getUser_Phone()) && "".equals(MyApplication.getUb().getUser_Name())) {
                    startActivity(new Intent(getActivity(), User_PassLogin.class));
                    // Registers this screen so User_PassLogin.SaveRefult can finish it through
                    // MyApplication.getActivity() after a successful login.
                    MyApplication.setActivity(getActivity());
                } else {
                    showToast("用户已经登录，");
                }
                break;
            case R.id.login_activity_quickly_tv:
                if ("".equals(MyApplication.getUser_Phone()) && "".equals(MyApplication.getUb().getUser_Name())) {
                    startActivity(new Intent(getActivity(), Phone_Activity.class));
                    MyApplication.setActivity(getActivity());
                }
                else {
                    showToast("用户已经登录，");
                }
                break;
            case R.id.login_activity_wangji_tv:
                // Forgot password opens without the login-state check, and it still registers this
                // screen in MyApplication.
                startActivity(new Intent(getActivity(), TbWangPassActivity.class));
                MyApplication.setActivity(getActivity());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the registration made in onCreate.
        setActivity(null);
    }

}
