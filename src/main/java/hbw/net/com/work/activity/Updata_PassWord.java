/*
 * Lets a logged-in user change their password from a screen with old, new and repeated-new
 * password fields. onCreate looks up the views and attaches one click listener to them all. The
 * confirm button runs the local checks in order: logged in, both new entries at least 6
 * characters, entries equal, and new password different from the old one. Only when every check
 * passes is the server request sent. Both back views close the screen, as does a success reply.
 */
package hbw.net.com.work.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hbw.net.com.work.R;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.view.MyDialog;

import java.util.Map;

import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Sys.Http.Http;

public class Updata_PassWord extends BaseActivity implements BaseInterface,View.OnClickListener{
    private TextView login_activity_queding_tv;
    private EditText updata_pass,updata_newpass01,updata_newpass02;
    private LinearLayout updata_pass_back;
    private Context mContext;
    private ImageView xiugai_back;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updata_password);
        setActivity(this);
        mContext = this;
        // initView must run before initViewOpen, because initViewOpen attaches listeners to the
        // views it finds.
        initView();
        initData();
        initViewOpen();

    }
    @Override
    public void initView() {
        login_activity_queding_tv = (TextView) findViewById(R.id.login_activity_queding_tv);
        updata_pass_back = (LinearLayout) findViewById(R.id.updata_pass_back);
        updata_pass = (EditText) findViewById(R.id.updata_pass);
        updata_newpass01 = (EditText) findViewById(R.id.updata_newpass01);
        updata_newpass02 = (EditText) findViewById(R.id.updata_newpass02);
        xiugai_back = (ImageView) findViewById(R.id.xiugai_back);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewOpen() {
        updata_pass_back.setOnClickListener(this);
        login_activity_queding_tv.setOnClickListener(this);
        xiugai_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.updata_pass_back:
                getActivity().finish();
                break;
            case R.id.login_activity_queding_tv:
                updata_click();
                break;
            case R.id.xiugai_back:
                getActivity().finish();
                break;
        }
    }
    /**
     * Returns null when no user is stored in Constants.userAction, so callers must treat null as
     * logged out.
     */
    public String getPhone()
    {
        if(Constants.userAction==null) {
            return null;
        }
        return Constants.userAction.getPhone();
    }
    private void updata_click(){
        // The progress dialog is shown before the checks, so each early-exit branch below
        // dismisses it itself.
        final MyDialog myDialog = new MyDialog(getActivity());
        myDialog.setText("正在修改");
        myDialog.showDialog();
        // An empty phone is treated the same as a missing user, and both show the login tip.
        if(getPhone()!=null&&!getPhone().equals("")){
            final String pass1=updata_newpass01.getText().toString().trim();
            final String pass2=updata_newpass02.getText().toString().trim();
            final String oldpassword=updata_pass.getText().toString().trim();
            // Both entries are measured after trimming, so "  12345 " counts as 5 characters and
            // fails here.
            if(pass1.length()>=6&&pass2.length()>=6){
                if(pass1.equals(pass2)){
                    // Entering the old password again as the new one is rejected before any
                    // request is sent.
                    if(pass1.equals(oldpassword)){
                        Comm.Tip(mContext,"新密码与就密码相同，请重新输入");
                        myDialog.dialogDismiss();
                        return;
                    }
                    Http http = new Http();
                    http.AddPost("Uname", Constants.userAction.getPhone());
                    http.AddPost("Upwd", oldpassword);
                    http.AddPost("NewUpwd", pass1);
                    http.MeType=1;
                    http.jsonType=true;
                    http.Url(ApiUrl.GetV2UserUpdate());
                    // The sign is computed after the three fields, the type flags and the URL are
                    // set, and it is added last.
                    http.AddPost("sign", http.Sign());
                    http.AddHttpRequest(new Http.HttpRequest() {
                        @Override
                        public void run(String url, Map<String, Object> param) {
                            // The dialog is dismissed first, so every outcome below, including a
                            // null response, closes it.
                            myDialog.dialogDismiss();
                            if (param == null) {
                                Comm.Tip(mContext,"评价失败");
                                return;
                            }
                            // Reply codes map to tips: 200 is success and closes the screen, 40004
                            // is a wrong old password, 40011 means not logged in, and any other
                            // code is a generic failure.
                            if(param.get("code").toString().equals("200")){
                                Comm.Tip(mContext,"密码修改成功");
                                getActivity().finish();
                            }
                            else if(param.get("code").toString().equals("40004")){
                                Comm.Tip(mContext,"密码不正确");
                            }
                            else  if(param.get("code").toString().equals("40011")){
                                Comm.Tip(mContext,"请先登陆");
                            }
                            else{
                                Comm.Tip(mContext,"密码修改失败");
                            }
                        }
                    });
                    http.fetch();
                }else{
                    Comm.Tip(mContext,"两次密码不同，请重新输入");
                    myDialog.dialogDismiss();
                }
            }
            else{
                Comm.Tip(mContext,"密码必须大于6位");
                myDialog.dialogDismiss();
            }
        }
        else{
            Comm.Tip(mContext,"请登录");
            myDialog.dialogDismiss();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the activity that onCreate registered through setActivity(this).
        setActivity(null);
    }

}
