/*
 * Lets the signed-in user change their password. The screen shows the account phone from
 * C.userAction and checks the three inputs in order. Only when all checks pass does it send the
 * old and new passwords to the update endpoint, behind a non-cancelable loading dialog. The
 * response code picks the tip shown, and only code 200 closes the screen.
 */
package hbw.net.com.work.view.Main;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.utils.PassWordCheck;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.Map;

public class UserPassActivity extends BaseActivity {

  @BindView(R.id.top_title)
  TextView topTitle;
  @BindView(R.id.old_password)
  EditText oldPassword;
  @BindView(R.id.user_name)
  TextView userName;
  @BindView(R.id.password)
  EditText password;
  @BindView(R.id.check_password)
  EditText checkPassword;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_pass);
    ButterKnife.bind(this);

    initView();
  }

  private void initView() {
    topTitle.setText("修改密码");
    // C.userAction must already be set when this screen opens; its phone is shown here and is also
    // sent as Uname on submit.
    userName.setText("账号："+C.userAction.getPhone());
  }

  @OnClick({R.id.submit, R.id.top_back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.top_back:
        finish();
        break;
      case R.id.submit:

        final String oldPassStr = oldPassword.getText().toString();
        final String wPass1 = password.getText().toString();
        String wPass2 = checkPassword.getText().toString();

        if (oldPassStr.equals("")) {
          Comm.Tip(mContext, "请输入旧密码");
          return;
        }

        // New passwords shorter than six characters stop here; longer ones must still pass
        // PassWordCheck below, and both failures show the same tip.
        if (wPass1.length()<6) {
          Comm.Tip(mContext, "请输入新密码(8-20位数字+字母)");
          return;
        }
        if (!PassWordCheck.isPasswordAvailable(wPass1)) {
          Comm.Tip(mContext, "请输入新密码(8-20位数字+字母)");
          return;
        }
        // Compared only after the new password has passed both checks, so a mismatch tip never
        // hides a format problem.
        if (!wPass1.equals(wPass2)) {
          Comm.Tip(mContext, "二次密码不一样，请检查重新操作");
          return;
        }

        final LoadingDialog dialog = new LoadingDialog(mContext);
        dialog.setTitle("正在发送");
        dialog.setCancelable(false);
        dialog.show();

        Http http = new Http();
        http.AddPost("Uname",C.userAction.getPhone());
        http.AddPost("Upwd",oldPassStr);
        http.AddPost("NewUpwd",wPass1);
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetV2UserUpdate());
        // The sign field is added after every other field and the URL are set, so Sign runs with
        // the full request in place.
        http.AddPost("sign",http.Sign(false));
        http.AddHttpRequest(new Http.HttpRequest() {
          @Override
          public void run(String v, Map<String, Object> obj) {
            // Dismissed before any branch, so the dialog closes whether the call failed, succeeded
            // or was rejected.
            dialog.dismiss();

            if(obj==null){
              Comm.Tip(mContext,"加载数据失败");
              return;
            }

            if(obj.get("code").toString().equals("200")){
              Comm.Tip(mContext,"密码修改成功");
              finish();
            }else {
              // 40004 means the old password was wrong and 40011 that the user is not logged in;
              // any other non-200 code shows a generic failure, and the screen stays open for a
              // retry.
              if(obj.get("code").toString().equals("40004")){
                Comm.Tip(mContext,"密码不正确");
              }else if(obj.get("code").toString().equals("40011")){
                Comm.Tip(mContext,"请先登陆");
              }else {
                Comm.Tip(mContext,"密码修改失败");
              }
            }
          }
        });

        http.fetch();
        break;
    }
  }

}
