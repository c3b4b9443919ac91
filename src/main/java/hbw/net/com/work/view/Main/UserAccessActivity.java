/*
 * Lets the user switch between, delete or add stored accounts. Accounts come from the local Tuser
 * table through the DAO session, and the adapter's selected index is the shared state that both
 * the delete and login buttons act on; it starts at the row whose uid matches C.userAction.
 * Logging in replaces C.userAction, saves it under "userLogin" and posts "login", while deleting
 * the logged-in account removes that key and posts "unlogin". The activity also subscribes to
 * these events, so a "login" event reloads the list and reselects the current user, which is how
 * an account added through LoginActivity shows up.
 */
package hbw.net.com.work.view.Main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import hbw.net.com.work.Filds.UserAction;
import hbw.net.com.work.R;
import hbw.net.com.work.Sqlite.Field.DaoSession;
import hbw.net.com.work.Sqlite.Field.Tuser;
import hbw.net.com.work.Sqlite.Field.TuserDao;
import hbw.net.com.work.library.Event.MainEvent;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.SharedStorage;
import hbw.net.com.work.view.Adapter.UserAccessAdpter;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserAccessActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.add_user)
    LinearLayout addUser;
    UserAccessAdpter accessAdpter;
    /**
     * Positions in this list are what the adapter's selected index points at, so every change to
     * it is followed by setData on the adapter to keep the two aligned.
     */
    List<Tuser> userData;
    @BindView(R.id.avatar)
    ImageView avatar;
    private DaoSession daoSession;
    TuserDao userDataDao;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_access);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so login events posted while this screen
        // exists refresh its list.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        topTitle.setText("切换账号");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerList.setLayoutManager(layoutManager);

        accessAdpter = new UserAccessAdpter(mContext);
        recyclerList.setAdapter(accessAdpter);

        daoSession = C.dbManager.getDaoSession();
        userDataDao = daoSession.getTuserDao();
        // Loads every stored account; no ordering is set on the query.
        userData = userDataDao.queryBuilder().list();
        accessAdpter.AddAll(userData);
        // Tapping a row only changes the avatar preview in this listener.
        accessAdpter.setOnItemLinter(new UserAccessAdpter.OnItemLinter() {
            @Override
            public void Click(Tuser o) {
                // A null or empty avatar URL falls back to the bundled default image.
                if(o.getAvatar() != null && !o.getAvatar().equals("")) {
                    // Center-crops, then rounds the corners by the dp_60 dimension.
                    Glide.with(mContext).load(o.getAvatar()).centerCrop().apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.dp_60))))).into(avatar);
                }else{
                    avatar.setImageResource(R.mipmap.login_avatar);
                }
            }
        });

        //遍历 选中当前登录的用户
        int i = 0;
        // i follows the row position; if nobody is logged in or no uid matches, no index is set
        // here.
        for(Tuser u:userData){
            if(C.userAction != null && u.getUid().equals(C.userAction.getId())) {
                accessAdpter.setSelectIndex(i);
                break;
            }
            i ++;
        }
    }


    @Subscribe
    public void onEvent(MainEvent event){
        // Reloads from the database rather than patching the list, so an account saved by
        // LoginActivity appears.
        if(event.getmCode().equals("login")){
            userData = userDataDao.queryBuilder().list();
            accessAdpter.setData(userData);
            //遍历 选中当前登录的用户
            int i = 0;
            for(Tuser u:userData){
                if(u.getUid().equals(C.userAction.getId())) {
                    accessAdpter.setSelectIndex(i);
                    break;
                }
                i ++;
            }
            // setData alone is followed by an explicit redraw here so the new selection is shown.
            accessAdpter.notifyDataSetChanged();
        }
    }
    @OnClick({R.id.top_back, R.id.login_btn, R.id.del_btn,R.id.add_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.del_btn://删除用户
                // A negative index means no selection, which is also the state right after a
                // delete.
                if(accessAdpter.getSelectIndex() < 0 ){
                    Comm.Tip(mContext,"请选择要删除的用户");
                    return;
                }
                AlertDialog.Builder ab = new AlertDialog.Builder(mContext);
                ab.setMessage("确定要删除吗？");
                ab.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //判断要删除的用户是否是当前登录的用户
                        if(C.userAction != null){
                            // Checked before the row is removed, because afterwards the index no
                            // longer points at this account.
                            if(userData.get(accessAdpter.getSelectIndex()).getUid().equals(C.userAction.getId())){
                                SharedStorage  storage= new SharedStorage(mContext);
                                storage.remove("userLogin");
                                C.userAction = null;
                                // The removal of the saved login only persists once commit runs.
                                storage.commit();
                                //退出登录事件
                                EventBus.getDefault().post(new MainEvent("unlogin"));
                                Comm.Tip(mContext,"你已经退出登录");
                            }
                        }

                        userData.get(accessAdpter.getSelectIndex()).getUid();
                        // Deletes from the database, then removes the same position from the list;
                        // the index is then reset to -1 because removal shifts the later rows and
                        // would leave the selection on a different account.
                        userDataDao.delete(userData.get(accessAdpter.getSelectIndex()));
                        userData.remove(accessAdpter.getSelectIndex());
                        accessAdpter.setSelectIndex(-1);
                        accessAdpter.setData(userData);
                        accessAdpter.notifyDataSetChanged();
                    }
                });
                ab.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                ab.show();
                break;
            case R.id.login_btn://登录当前用户
                //切换当前用户
                if(userData.size() > accessAdpter.getSelectIndex() && accessAdpter.getSelectIndex() >= 0){
                    //切换数据源
                    Tuser u = userData.get(accessAdpter.getSelectIndex());
                    // Reached only when the selected index lies in [0, size), so with no selection
                    // the button does nothing. Only phone and id are carried into the session,
                    // with the stored user name used as the phone.
                    UserAction user = new UserAction();
                    user.setPhone(u.getUserName());
                    user.setId(u.getUid());
                    C.userAction = user;



                    SharedStorage storage = new SharedStorage(mContext);
                    // Saved under the same "userLogin" key that the delete branch removes.
                    storage.Set("userLogin",C.userAction);
                    storage.commit();

                    //登录事件
                    EventBus.getDefault().post(new MainEvent("login"));
                    Comm.Tip(mContext,"切换成功");
                    // With EventBus's default posting thread mode, this screen's own onEvent runs
                    // during the post above, before finish.
                    finish();
                }
                break;
            case R.id.add_user:
                // No result is awaited; the list refreshes through the "login" event instead.
                Intent intent = new Intent(mContext,LoginActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
