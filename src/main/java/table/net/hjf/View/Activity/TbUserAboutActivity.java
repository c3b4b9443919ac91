/*
 * Lists the accounts saved in the local Tuser table and lets the user switch to one, delete one,
 * add one or log out. Tapping a row logs in with that row's stored phone and password. On success
 * it asks the server for the records bound to that phone and the current Rid, copies the first
 * record into the shared Constants.userAction, persists it and posts a "login" MainEvent before
 * closing. Logging out clears the USER_LOGIN preferences, the stored "userLogin" entry and
 * Constants.userAction. An edit button toggles the adapter between normal and edit mode.
 */
package table.net.hjf.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;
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
import hbw.net.com.work.Sqlite.Field.Tuser;
import hbw.net.com.work.Sqlite.Field.TuserDao;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Adapter.RecyclerUserAdapter;

public class TbUserAboutActivity extends TbBaseActivity {

    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;
    @BindView(R.id.tb_edit)
    TextView tbEdit;
    /**
     * Flips on every tap of the edit button and decides both the button label and the adapter's
     * mode.
     */
    private boolean isEdit = false;
    private TuserDao tuserDao;
    /**
     * Loaded once in initView. Later deletions update the DAO and the adapter, but the table is
     * never queried again while the screen is open.
     */
    private  List<Tuser> tuserList;
    RecyclerUserAdapter userAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_user_about);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Requires Constants.dbManager to be set up before this activity is created.
        tuserDao = Constants.dbManager.getDaoSession().getTuserDao();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrecyclerview.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh is turned off because the list comes from the local table only once.
        xrecyclerview.setPullRefreshEnabled(false);

        // Despite its variable name, this view is added as the list footer and holds the logout
        // and add-account buttons. The content frame is passed only for layout parameters, with
        // attachToRoot false, so addFootView is what places it.
        View header = LayoutInflater.from(mContext).inflate(R.layout.tb_user_about_foot,(ViewGroup)findViewById(android.R.id.content),false);
        xrecyclerview.addFootView(header);
        tuserList = tuserDao.queryBuilder().list();
        // The index stays -1 when nobody is logged in or no saved phone matches. The loop does not
        // stop early, so duplicate phones select the last match; for phones [A, B, A] with current
        // user A, indx ends as 2.
        int indx = -1;
        if (Constants.userAction != null){
            for (int i = 0; i<tuserList.size();i++){
                if (tuserList.get(i).getPhone().equals(Constants.userAction.getPhone())){
                    indx = i;
                }
            }
        }
         userAdapter = new RecyclerUserAdapter(tuserList,mContext);
        userAdapter.setIndex(indx);
        xrecyclerview.setAdapter(userAdapter);
        userAdapter.setIuserOnclick(new RecyclerUserAdapter.IuserOnclick() {
            @Override
            public void Clieck(Tuser tuser) {
                onLoign(tuser);
            }

            @Override
            public void Del(Tuser tuser) {
                onDel(tuser);
            }
        });

        header.findViewById(R.id.tui_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = mContext.getSharedPreferences("USER_LOGIN", Context.MODE_PRIVATE);
                // commit writes synchronously, so the preferences are empty before the event is
                // posted and the screen closes.
                sharedPreferences.edit().clear().commit();
                Constants.storage.remove("userLogin");
                Constants.userAction = null;
                Comm.Tip(mContext,"已安全退出");
                // The same "login" event is also posted after a successful account switch, so
                // listeners receive it for both logging in and logging out.
                EventBus.getDefault().post(new MainEvent("login"));
                finish();

            }
        });

        header.findViewById(R.id.tb_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login screen opens on top without closing this one, and the list is not
                // reloaded on return because initView runs only from onCreate.
                Intent intent = new Intent(mContext,TbLoginActivity.class);
                startActivity(intent);

            }
        });
    }

    /**
     * The row is removed from the database first and then from the adapter's list.
     * notifyDataSetChanged redraws the whole list rather than animating a single removal.
     */
    private void onDel(Tuser tuser) {
        tuserDao.delete(tuser);
        userAdapter.remove(tuser);
        userAdapter.notifyDataSetChanged();
    }

    private void onLoign(final Tuser tuser) {

          // The progress dialog stays up until the response callback dismisses it on every path.
          final MyDialog myDialog = new MyDialog(mContext);
          myDialog.setText("正在登陆");
          myDialog.showDialog();

          final Http http = new Http();
          http.AddPost("Uname", tuser.getPhone());
          http.AddPost("Upwd", tuser.getPassWord());
          http.AddPost("Type", "1");
          http.MeType = 1;
          http.jsonType = true;
          http.Url(ApiUrl.UserLogin());
          http.AddPost("sign", http.Sign());
          http.AddHttpRequest(new Http.HttpRequest() {
              @Override
              public void run(String data, Map<String, Object> map) {

                  // A null map is treated as a failed request: the user is told the login failed
                  // and the screen stays open.
                  if (null == map) {
                      Comm.Tip(mContext, "登陆失败");
                      myDialog.dialogDismiss();
                      return;
                  }
                  myDialog.dialogDismiss();
                  // Calling toString lets the comparison match whether the code was parsed as an
                  // integer or as a string.
                  if (map.get("code").toString().equals("200")) {
                      Map<String, Object> bodys = (Map<String,Object> )map.get("body");
                      UserAction userAction = new UserAction();
                      userAction.setPhone(tuser.getPhone());
                      userAction.setId((String)bodys.get("Id"));
                      // Only the phone and Id are set here; the remaining profile fields are
                      // filled in by BindByPhone before anything is saved.
                      Constants.userAction = userAction;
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
          http.fetch();

    }

    /**
     * Second step of an account switch. It requires Constants.qiuGridAction to be non-null,
     * because its Rid is sent along with the phone.
     */
    private void BindByPhone() {
        if (Constants.userAction == null) {
            return;
        }



        final Http http = new Http();
        http.AddPost("Phone", Constants.userAction.getPhone());
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.BindByPhone());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String data, Map<String, Object> map) {
                // Even when the binding request fails, the login is saved and the screen closes,
                // leaving Constants.userAction with only its phone and Id.
                if (null == map) {
                    SaveRefult();
                    return;
                }


                if (map.get("code").toString().equals("200")) {
                    List<Map<String, Object>> bodyList = (List<Map<String, Object>>) map.get("body");
                    // Only the first returned record is used. An empty list leaves the profile
                    // fields unset, but the login is still saved below.
                    if (bodyList.size() > 0) {
                        Map<String, Object> bodys = bodyList.get(0);
                        Constants.userAction.setCage((String) bodys.get("Cage"));
                        Constants.userAction.setCcode((String) bodys.get("Ccode"));
                        Constants.userAction.setCname((String) bodys.get("Cname"));
                        Constants.userAction.setCphone((String) bodys.get("Cphone"));
                        Constants.userAction.setCsex((String) bodys.get("Csex"));
                        Constants.userAction.setQRcode((String) bodys.get("QRcode"));
                        Constants.userAction.setCpath((String) bodys.get("Cpath"));

                        // The user is written under "userLogin" here through Constants.storage,
                        // and SaveRefult then writes the same key again through a new
                        // SharedStorage.
                        Constants.storage.Set("userLogin", Constants.userAction).commit();
                    }
                }

                SaveRefult();
            }
        });

        http.fetch();

    }

    /**
     * Final step of every account-switch path: it persists Constants.userAction, notifies
     * listeners with the "login" event and closes the screen.
     */
    private void SaveRefult(){
        SharedStorage sharedStorage = new SharedStorage(mContext);
        sharedStorage.Set("userLogin",Constants.userAction);
        sharedStorage.commit();

        EventBus.getDefault().post(new MainEvent("login"));
        finish();
    }


    @OnClick({R.id.myfootmark_back, R.id.tb_edit_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myfootmark_back:
                finish();
                break;
            // Each tap inverts isEdit, so tapping twice returns both the label and the adapter to
            // normal mode.
            case R.id.tb_edit_click:
                isEdit = !isEdit;
                if (isEdit) {
                    tbEdit.setText("取消");
                    userAdapter.setEdit(true);

                } else {
                    tbEdit.setText("编辑");
                    userAdapter.setEdit(false);
                }

                break;
        }
    }

}
