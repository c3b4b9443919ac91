/*
 * Hosts the four main tabs. A MainFragmentHelper owns fragments 0 to 3 in the frame layout, and a
 * bottom IndexButtonView2 maps its button codes home, notice, order and user to those indexes.
 * Notice, order and user open only when C.userAction is set; otherwise the tap opens LoginActivity
 * and the fragment does not change. Setup also asks for a location when either coordinate in C is
 * zero, caches the push registration id and stores this activity in C.mAcitivy. The back key goes
 * through a two-press exit guarded by a 2-second timer.
 */
package hbw.net.com.work.view.Main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import hbw.net.com.work.Filds.IndexButton;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.LocationUtils;
import hbw.net.com.work.library.utils.StatusBarUtils;
import hbw.net.com.work.library.view.IndexButtonView;
import hbw.net.com.work.library.view.IndexButtonView2;
import hbw.net.com.work.view.Base.BaseFragmentActivity;
import hbw.net.com.work.view.Fragment.NewOrderFragment;
import hbw.net.com.work.view.Fragment.Old.IndexFragment;
import hbw.net.com.work.view.Fragment.Old.NoticeFragment;
import hbw.net.com.work.view.Fragment.Tehui.User2Fragment;
import hbw.net.com.work.view.ViewHelper.MainFragmentHelper;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseFragmentActivity {
    /**
     * Static and volatile because a Timer thread resets it. It is true only during the 2 seconds
     * after a first back press.
     */
    private static volatile Boolean app_isExit = false;

    @BindView(R.id.index_button)
    public IndexButtonView2 indexButtonView;
    @BindView(R.id.main_activity_framelayout)
    FrameLayout mainActivityFramelayout;
    @BindView(R.id.activity_tb_main)
    RelativeLayout activityTbMain;
    public MainFragmentHelper mainFragmentHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // A zero latitude or longitude is treated as no location yet, and only then is getDizhi
        // called.
        if (C.lat == 0 || C.lnt == 0) {
            LocationUtils locationUtils = new LocationUtils(mContext);
            locationUtils.getDizhi();
        }

        StatusBarUtils.setWindowStatusBarColor(this, R.color.main_color2);
        // 主页Fragment
        mainFragmentHelper = new MainFragmentHelper(R.id.main_activity_framelayout);
        // The add order sets the indexes that selectFragment uses below: 0 for index, 1 for
        // notice, 2 for orders and 3 for user. Reordering here must be matched in the click
        // handler.
        mainFragmentHelper.addFragment(IndexFragment.newInstance())
                .addFragment(NoticeFragment.newInstance())
                .addFragment(NewOrderFragment.newInstance())
                .addFragment(User2Fragment.newInstance())
                .bind(this).initialse();

        // 极光注册
        if(C.registrationId == null){
            // Only a non-empty id is cached. An empty result leaves C.registrationId null, so the
            // next creation of this activity asks again.
            String rid = JPushInterface.getRegistrationID(getApplicationContext());
            if (!rid.isEmpty()) {
                C.registrationId = rid;
            }
        }

        // 配置按钮功能
        IndexButton indexButton = new IndexButton();
        indexButton.setImg(R.drawable.animation_home);
        indexButton.setSelect_img(R.drawable.animation_home_back);
        indexButton.setCode("home");
        indexButton.setText("首页");

        IndexButton indexButton2 = new IndexButton();
        indexButton2.setImg(R.drawable.animation_notice);
        indexButton2.setSelect_img(R.drawable.animation_notice_back);
        indexButton2.setCode("notice");
        indexButton2.setText("公告");

        IndexButton indexButton3 = new IndexButton();
        indexButton3.setImg(R.drawable.animation_order);
        indexButton3.setSelect_img(R.drawable.animation_order_back);
        indexButton3.setText("订单");
        indexButton3.setCode("order");

        IndexButton indexButton4 = new IndexButton();
        indexButton4.setImg(R.drawable.animation_user);
        indexButton4.setSelect_img(R.drawable.animation_user_back);
        indexButton4.setText("我的");
        indexButton4.setCode("user");

        // Buttons are added in the same order as the fragments. Run is called after all four are
        // added, then position 0 is selected to match the first fragment.
        indexButtonView.add(indexButton);
        indexButtonView.add(indexButton2);
        indexButtonView.add(indexButton3);
        indexButtonView.add(indexButton4);
        indexButtonView.Run();
        indexButtonView.setPosition(0);
        indexButtonView.addOnViewItemClickListener(new IndexButtonView.OnViewItemClickListener() {
            @Override
            public void Selected(int Position, IndexButton button) {
                // Codes are compared one by one. A protected tab without a logged-in user returns
                // early, which leaves the current fragment on screen.
                if (button.getCode().equals("home")) {
                    mainFragmentHelper.selectFragment(0);
                }
                if (button.getCode().equals("notice")) {
                    if (C.userAction == null) {
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    mainFragmentHelper.selectFragment(1);
                }
                if (button.getCode().equals("order")) {
                    if (C.userAction == null) {
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    mainFragmentHelper.selectFragment(2);
                }
                if (button.getCode().equals("user")) {
                    if (C.userAction == null) {
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    mainFragmentHelper.selectFragment(3);
                }
            }

            @Override
            public void topIdn(int position) {

            }
        });

        // 赋值当前父类
        C.mAcitivy = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 利用Fragment生命周期，初始化数据
        mainFragmentHelper.onResume();
    }


    @Override
    //按键响应，在activity里响应返回事件，交给Activity处理
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning without calling super keeps the default back handling from closing the
        // activity, so only exitBy2Click decides when to finish.
        if (keyCode == event.KEYCODE_BACK) {
            exitBy2Click();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 双击退出函数
     */
    private void exitBy2Click() {
        // First press: set the flag, show the tip and schedule a reset after 2000 ms. A second
        // press before the reset finishes the activity; a press after the reset starts the cycle
        // again.
        if (!app_isExit) {
            app_isExit = true; // 准备退出
            Comm.Tip(mContext,"再按一次退出");
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    app_isExit = false; // 取消退出
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务
        } else {
            this.finish();
        }
    }
}
