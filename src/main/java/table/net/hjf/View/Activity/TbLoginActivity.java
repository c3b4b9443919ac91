/*
 * Shows a phone-and-password login screen. onViewClicked handles every bound control: some open
 * other screens, two toggle local flags (remember password, saved-user drop-down), and submit
 * validates input and posts a signed login request. A successful login builds Constants.userAction
 * and chains into BindByPhone, which posts a second request and copies any returned profile fields
 * into that user. Whether or not the bind succeeds, it ends in SaveRefult. SaveRefult may store
 * the account in the local Tuser table, saves the user to shared storage, posts a login MainEvent
 * and closes the screen.
 */
package table.net.hjf.View.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.Liaojie_Activity;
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
import hbw.net.com.work.Sqlite.Field.Tuser;
import hbw.net.com.work.Sqlite.Field.TuserDao;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Adapter.RecyclerLoginUser;

public class TbLoginActivity extends TbBaseActivity {

    @BindView(R.id.lock_user)
    ImageView lockUser;
    @BindView(R.id.wUser)
    EditText wUser;
    @BindView(R.id.wPassword)
    EditText wPassword;
    @BindView(R.id.tb_select_img)
    ImageView tbSelectImg;
    @BindView(R.id.user_linear)
    RelativeLayout userLinear;

    /**
     * Starts true, so a new account is stored locally unless the user turns this off; SaveRefult
     * is the only place it is read besides the icon toggle.
     */
    private boolean isReme = true;      //是否记住密码
    /**
     * Tracks whether the drop-down is open; the popup's dismiss listener resets it, so an outside
     * tap keeps it in step with the arrow icon.
     */
    private boolean isSelect = false;    //是否显示了用户选中
    private TuserDao tuserDao;
    /**
     * Snapshot of all saved accounts read once in onCreate and handed to the drop-down adapter;
     * rows inserted later by SaveRefult are not added to it.
     */
    private List<Tuser> tuserList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_login);
        ButterKnife.bind(this);
        MyApplication.setActivity(this);

        // Constants.dbManager must already be initialised before this screen is created, since the
        // DAO is fetched from it here.
        tuserDao = Constants.dbManager.getDaoSession().getTuserDao();
        tuserList = tuserDao.queryBuilder().list();
    }

    /**
     * Single handler for all eight controls; ButterKnife.bind in onCreate has to run first for
     * these ids to reach this method.
     */
    @OnClick({R.id.myfootmark_back, R.id.lock_user_click, R.id.about_check, R.id.yzm_click, R.id.reg_click, R.id.sub_click, R.id.pass_click, R.id.tb_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myfootmark_back:
                finish();
                break;
            case R.id.lock_user_click:
                // Flips the remember flag and swaps the checkbox icon to match the new value.
                isReme =! isReme;
                if (isReme) {
                    lockUser.setImageResource(R.mipmap.choose_1);
                } else {
                    lockUser.setImageResource(R.mipmap.choose_0);
                }
                break;
            case R.id.about_check:
                startActivity(new Intent(mContext, Liaojie_Activity.class));
                break;
            case R.id.yzm_click:
                startActivity(new Intent(mContext, TbYzmLoginActivity.class));
                break;
            case R.id.reg_click:
                startActivity(new Intent(mContext, TbRegActivity.class));
                break;
            case R.id.sub_click:
                // passStr is stored in a field rather than a local because SaveRefult, reached
                // only after two network round trips, writes it into the local account table.
                final String phoneStr = wUser.getText().toString();
                passStr = wPassword.getText().toString();
                // The phone must pass TextUtils.getStringMinlength with 11 and the password must
                // be non-empty; either failure shows a tip and sends no request.
                if (!TextUtils.getStringMinlength(phoneStr, 11)) {
                    Comm.Tip(mContext, "请输入正确的手机号码");
                    return;
                }
                if (passStr.length() <= 0) {
                    Comm.Tip(mContext, "请输入密码");
                    return;
                }
                final MyDialog myDialog = new MyDialog(mContext);
                myDialog.setText("正在登陆");
                myDialog.showDialog();
                // The login request posts Uname, Upwd and Type "1". The sign field is added after
                // all other fields and the URL are in place, so Sign() is computed with them
                // present.
                Http http = new Http();
                http.AddPost("Uname", phoneStr);
                http.AddPost("Upwd", passStr);
                http.AddPost("Type", "1");
                http.MeType = 1;
                http.jsonType = true;
                http.Url(ApiUrl.UserLogin());
                http.AddPost("sign", http.Sign());
                http.AddHttpRequest(new Http.HttpRequest() {
                    @Override
                    public void run(String value, Map<String, Object> map) {
                        // A null map means no usable response; the loading dialog is dismissed on
                        // this path and on the normal path below.
                        if (map == null) {
                            Comm.Tip(mContext, "登陆失败");
                            myDialog.dialogDismiss();
                            return;
                        }
                        myDialog.dialogDismiss();
                        // Code "200" stores the phone and the body's Id as the current user and
                        // moves on to BindByPhone, the only route to SaveRefult and finish. Codes
                        // 40003 and 40004 get specific tips, and any other code gets a generic
                        // one.
                        if (map.get("code").toString().equals("200")) {
                            Map<String, Object> Body = (Map<String, Object>) map.get("body");
                            UserAction userAction = new UserAction();
                            userAction.setPhone(phoneStr);
                            userAction.setId((String) Body.get("Id"));
                            Constants.userAction = userAction;
                            BindByPhone();
                        } else if (map.get("code").toString().equals("40003")) {
                            Comm.Tip(mContext, "没有此用户，请注册");
                        } else if (map.get("code").toString().equals("40004")) {
                            Comm.Tip(mContext, "用户名或密码不正确");
                        } else {
                            Comm.Tip(mContext, "登录失败，请重新登录");
                        }
                    }
                });
                http.fetch();
                break;
            case R.id.pass_click:
                startActivity(new Intent(mContext, TbWangPassActivity.class));
                break;
            case R.id.tb_select:
                // Opening builds a fresh popup each time. Closing dismisses it and drops the
                // reference, so the next open does not reuse a dismissed window.
                isSelect =! isSelect;
                if (isSelect) {
                    tbSelectImg.setImageResource(R.mipmap.tb_arrow_up_rl);
                    showUser();  //显示所有用户
                } else {
                    tbSelectImg.setImageResource(R.mipmap.tb_arrow_down_rl);
                    if (window != null) {
                        window.dismiss();
                        window = null;
                    }
                }
                break;
        }
    }

    /**
     * The saved-user popup while open, or null once closed from the arrow; showUser replaces it on
     * every open.
     */
    PopupWindow window;

    /**
     * 显示所有的用户
     */
    private void showUser() {
        // The popup is square: its width is the screen width less Comm.dip2px(mContext,40), and
        // the height reuses that value. For example, if the screen is 1080 wide and the margin
        // converts to 120, both sides are 960.
        int mWidth = Comm.getWmWidth(mContext);
        mWidth -= Comm.dip2px(mContext,40);
        int maxHeight = mWidth;
        View recyView = LayoutInflater.from(mContext).inflate(R.layout.tb_login_select_user,null,false);
        // The final true makes the popup focusable, so it takes input while shown.
        window = new PopupWindow(recyView,mWidth,maxHeight,true);
        RecyclerView recyclerView = (RecyclerView) recyView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerLoginUser recyclerLoginUser = new RecyclerLoginUser(tuserList,mContext);
        recyclerView.setAdapter(recyclerLoginUser);
        // A non-null background combined with outside-touchable lets taps outside close the popup,
        // which fires the dismiss listener below.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tbSelectImg.setImageResource(R.mipmap.tb_arrow_down_rl);
                isSelect = false;
            }
        });
        // Shown beneath userLinear, shifted right by Comm.dip2px of 20 and down by Comm.dip2px of
        // 100.
        window.showAsDropDown(userLinear,Comm.dip2px(mContext,20),Comm.dip2px(mContext,100));
        // Picking an account fills both fields from the stored row and dismisses the popup, whose
        // listener then restores the down arrow and clears isSelect.
        recyclerLoginUser.setIuserOnclick(new RecyclerLoginUser.IuserOnclick() {
            @Override
            public void Clieck(Tuser tuser) {
                wUser.setText(tuser.getUserName());
                wPassword.setText(tuser.getPassWord());
                window.dismiss();
            }
        });
    }

    /**
     * Password from the last submit; read by SaveRefult once both requests have finished.
     */
    private String passStr;

    /**
     * 根据手机号码绑定
     */
    private void BindByPhone() {
        // With no current user there is nothing to bind, and the login flow stops here without
        // reaching SaveRefult.
        if (Constants.userAction == null) {
            return;
        }
        Http http = new Http();
        http.AddPost("Phone",Constants.userAction.getPhone());
        // Sends the current phone and the Rid from Constants.qiuGridAction, which must already be
        // set when a login succeeds.
        http.AddPost("Rid",Constants.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.BindByPhone());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String value, Map<String, Object> map) {
                // A failed bind (null map) still completes the login through SaveRefult; the bind
                // only adds profile data.
                if (map == null) {
                    SaveRefult();
                    return;
                }
                // Only the first entry of a 200 response's list is used. Its fields fill the
                // current user, which is then committed under "userLogin". An empty list leaves
                // the user as the login built it.
                if (map.get("code").toString().equals("200")) {
                    List<Object> list = (List<Object>)map.get("body");
                    if (list.size() > 0) {
                        Map<String, Object> ListBody = (Map<String, Object>)list.get(0);
                        Constants.userAction.setCage((String) ListBody.get("Cage"));
                        Constants.userAction.setCcode((String) ListBody.get("Ccode"));
                        Constants.userAction.setCname((String) ListBody.get("Cname"));
                        Constants.userAction.setCphone((String) ListBody.get("Cphone"));
                        Constants.userAction.setCsex((String) ListBody.get("Csex"));
                        Constants.userAction.setQRcode((String) ListBody.get("QRcode"));
                        Constants.userAction.setCpath((String) ListBody.get("Cpath"));
                        Constants.storage.Set("userLogin",Constants.userAction).commit();
                    }
                }
                SaveRefult();
            }
        });
        http.fetch();
    }

    private void SaveRefult() {
        // Counts local rows whose UserName equals the phone, so an account already saved is never
        // inserted twice.
        long userName = tuserDao.queryBuilder().where(TuserDao.Properties.UserName.eq(Constants.userAction.getPhone())).count();
        // Inserts only when remember is on and no row matches. For example, remember on with count
        // 0 inserts a row, while count 1 or remember off skips the insert.
        if (isReme && userName <= 0) {
            Tuser tuser = new Tuser();
            tuser.setUid(Constants.userAction.getId());   //id
            tuser.setUserName(Constants.userAction.getPhone());  //用户名
            tuser.setPhone(Constants.userAction.getPhone());  //手机号码
            tuser.setPassWord(passStr);         //密码
            tuser.setAvatar(Constants.userAction.getCpath());   //头像
            tuserDao.insert(tuser);   //保存
        }
        // Writes the user to shared storage whether or not BindByPhone already did, so the login
        // persists even when the bind failed.
        SharedStorage storage = new SharedStorage(mContext);
        storage.Set("userLogin",Constants.userAction);
        storage.commit();
        // MainEvent subscribers receive "login" before this screen finishes.
        EventBus.getDefault().post(new MainEvent("login"));
        finish();
    }
}
