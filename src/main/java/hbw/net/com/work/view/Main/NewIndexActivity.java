/*
 * Runs the app's main tabbed screen. On creation it binds views, starts a location lookup when no
 * coordinates are stored, and caches the push registration id in the shared C fields. It then
 * registers four fragments with MainFragmentHelper and builds five bottom buttons in
 * IndexButtonView. Button clicks go either to a fragment index or to another activity, and the
 * notice, order and user tabs first require a logged-in C.userAction. The activity publishes
 * itself in C.mAcitivy and clears it on destroy. Leaving with the back key takes two presses
 * within two seconds.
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
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.utils.LocationUtils;
import hbw.net.com.work.library.view.IndexButtonView;
import hbw.net.com.work.view.Base.BaseFragmentActivity;
import hbw.net.com.work.view.City.CityActivity;
import hbw.net.com.work.view.Fragment.NewIndexFragment;
import hbw.net.com.work.view.Fragment.NewNoticeFragment;
import hbw.net.com.work.view.Fragment.NewOrderFragment;
import hbw.net.com.work.view.Fragment.UserFragment;
import hbw.net.com.work.view.ViewHelper.MainFragmentHelper;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class NewIndexActivity extends BaseFragmentActivity {

    @BindView(R.id.main_activity_framelayout)
    FrameLayout mainActivityFramelayout;
    /**
     * Created in initView during onCreate, so it already exists when onResume forwards to it.
     */
    public MainFragmentHelper mainFragmentHelper;
    @BindView(R.id.index_button)
    public IndexButtonView indexButtonView;
    @BindView(R.id.activity_tb_main)
    RelativeLayout activityTbMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_index);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Static and shared by every instance of this activity. It is set on the UI thread by a back
     * press and reset on the Timer's thread, which is why it is volatile.
     */
    private static volatile Boolean isExit = false;

    private void initView() {
        // A coordinate of exactly 0.0 is treated as not yet located, so the lookup starts when
        // either value is still zero.
        if (C.lat == 0.0d || C.lnt == 0.0d) {
            LocationUtils loc = new LocationUtils(mContext);
            loc.getDizhi();
        }
        // The id is fetched only while C.registrationId is null. An empty result is not stored, so
        // a later creation of this activity tries again.
        if (C.registrationId == null) {
            String rid = JPushInterface.getRegistrationID(this.getApplicationContext());
            if (!rid.isEmpty()) {
                C.registrationId = rid;
            }
        }
        // Kept as a local so the topIdn callback below can reach this same instance. It also
        // receives the button view it lives under.
        NewIndexFragment newIndexFragment = NewIndexFragment.newInstance();
        newIndexFragment.setIndexButtonView(indexButtonView);
        mainFragmentHelper = new MainFragmentHelper(R.id.main_activity_framelayout);
        // The order of addFragment calls fixes the indices that selectFragment uses: home 0,
        // notice 1, order 2, user 3. The "main" button has no fragment.
        mainFragmentHelper
                .addFragment(newIndexFragment).addFragment(NewNoticeFragment.newInstance())
                .addFragment(NewOrderFragment.newInstance())
                .addFragment(UserFragment.newInstance())
                .bind(this)
                .initialse();

        // The buttons use three type values: home uses 2 with an animation drawable as its
        // selected image, notice/order/user use 1, and the middle "main" button uses 3 with no
        // text or selected image.
        IndexButton Button1 = new IndexButton();
        Button1.setImg(R.mipmap.i_home_icon);
        Button1.setSelect_img(R.drawable.index_start_animation);
        Button1.setCode("home");
        Button1.setType(2);
        Button1.setText("首页");


        IndexButton Button2 = new IndexButton();
        Button2.setImg(R.mipmap.i_announcement);
        Button2.setSelect_img(R.mipmap.i_announcement_btn);
        Button2.setCode("notice");
        Button2.setText("通知");
        Button2.setType(1);

        IndexButton Button3 = new IndexButton();
        Button3.setType(3);
        Button3.setCode("main");
        Button3.setImg(R.mipmap.i_nxnp);

        IndexButton Button4 = new IndexButton();
        Button4.setImg(R.mipmap.i_order_icon);
        Button4.setSelect_img(R.mipmap.i_order_icon_btn);
        Button4.setText("订单");
        Button4.setCode("order");
        Button4.setType(1);


        IndexButton Button5 = new IndexButton();
        Button5.setImg(R.mipmap.i_my_icon);
        Button5.setSelect_img(R.mipmap.i_my_icon_btn);
        Button5.setText("我的");
        Button5.setCode("user");
        Button5.setType(1);


        // The add order fixes the positions 0–4. Run is called once all buttons are added, and
        // setPosition(0) then marks home as selected.
        indexButtonView.add(Button1);
        indexButtonView.add(Button2);
        indexButtonView.add(Button3);
        indexButtonView.add(Button4);
        indexButtonView.add(Button5);
        indexButtonView.Run();
        indexButtonView.setPosition(0);
        indexButtonView.addOnViewItemClickListener(new IndexButtonView.OnViewItemClickListener() {
            @Override
            public void Selected(int Position, IndexButton Button) {

                // These are separate if statements rather than else-if, but the codes are
                // distinct, so exactly one branch runs per click.
                if (Button.getCode().equals("home")) {
                    mainFragmentHelper.selectFragment(0);

                }if (Button.getCode().equals("notice")){
                    // Without a logged-in user this opens LoginActivity and returns before
                    // selectFragment, so the visible fragment stays unchanged.
                    if(C.userAction==null){
                        Intent intent=new Intent(getApplicationContext(),LoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    mainFragmentHelper.selectFragment(1);
                }
                if(Button.getCode().equals("main")){

                    // Without a chosen region the user is sent to pick a city instead.
                    if(C.qiuRegion==null){
                        Intent intent=new Intent(mContext,CityActivity.class);
                        startActivity(intent);
                        return;
                    }
                    Intent intent=new Intent(mContext,MainActivity.class);
                    startActivity(intent);
                    // Finishing makes MainActivity replace this screen instead of stacking on top
                    // of it.
                    finish();

                }
                if (Button.getCode().equals("order")){
                    if(C.userAction==null){
                        Intent intent=new Intent(getApplicationContext(),LoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    mainFragmentHelper.selectFragment(2);
                }
                if(Button.getCode().equals("user")){
                    if(C.userAction==null){
                        Intent intent=new Intent(getApplicationContext(),LoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    mainFragmentHelper.selectFragment(3);
                }


            }

            @Override
            public void topIdn(int position) {

                // Delegates to the index fragment kept from initView.
                newIndexFragment.srcTop();

            }
        });
        getInit();

        // Set after all setup, so other code sees a fully built activity.
        C.mAcitivy = this;

    }

    @Override
    protected void onDestroy() {
        // Cleared only if the field still points here, so a newer instance that has already
        // registered itself is left in place.
        if (C.mAcitivy == this) {
            C.mAcitivy = null;
        }
        super.onDestroy();
    }

    public void getInit() {
    }

    /**
     * Posts the current region's Rid, so C.qiuGridAction must be non-null. On code "200" it stores
     * body.Rqq in C.QQ, using "" when that key is missing. A null response is ignored.
     */
    private void getQQ() {
        Http http = new Http();
        http.MeType = 1;
        http.jsonType = true;
        http.AddPost("Rid", C.qiuGridAction.getRid());
        http.Url(ApiUrl.GetQueryRegionQQ());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                if (obj == null) {
                    return;
                }
                if (obj.get("code").toString().equals("200")) {
                    Map<String, String> odata = (Map) obj.get("body");
                    if (odata.get("Rqq") == null) {
                        C.QQ = "";
                    } else {
                        C.QQ = odata.get("Rqq");
                    }
                }
            }
        });
        http.fetch();
    }

    /**
     * Posts Stype "16" with the region Rid. Unlike getQQ it reads a top-level "content" key and
     * does not check "code". C.Tel400 changes only when that key is present.
     */
    private void GetTel() {
        Http http = new Http();
        http.AddPost("Stype", "16"); // 系统参数，获取电话
        http.AddPost("Rid", C.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.Summarydb());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                if (obj == null) {
                    return;
                }
                if (obj.get("content") != null) {
                    C.Tel400 = obj.get("content").toString();
                }
            }
        });
        http.fetch();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false after handling the back key keeps it from reaching the default
        // behaviour, which would close the activity on the first press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
            return false;

        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onResume() {
        super.onResume();

        mainFragmentHelper.onResume();
    }



    /**
     * Example: a press at t=0 sets isExit and shows the tip. A second press at t=1.5s finishes the
     * activity. If the second press comes at t=2.5s, the timer has already reset the flag, so the
     * tip is shown again instead.
     */
    private void exitBy2Click() {
        Timer tExit = null;
        if (isExit == false) {
            isExit = true; // 准备退出
            Comm.Tip(this.mContext, "再按一次退出");
            tExit = new Timer();
            final Timer timer = tExit;
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                    // Cancelling the one-shot Timer from its own task ends its background thread.
                    timer.cancel();
                }
            }, 2000); // 2秒后重置退出标记
        } else {
            finish();
        }
    }

}
