/*
 * Runs the app's main tabbed screen: a fragment helper holds five pages and a bottom navigation
 * bar of five buttons, and the index of a tapped button is passed straight on to select the page.
 * At startup it sends several asynchronous requests whose callbacks write into shared static state
 * in Constants. They check the user's business state, check system maintenance and app version,
 * and load the region's chat ID, phone number and unread notice count. Whether a city has already
 * been chosen for this app version decides between loading notices and opening city selection.
 * EventBus events, a floating shortcut menu and a double back press to exit complete the screen.
 */
package table.net.hjf.View.Activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import hbw.net.com.work.R;
import hbw.net.com.work.fragment.GongGao;
import hbw.net.com.work.utils.Cunchu;
import hbw.net.com.work.view.ViewHelper.MainFragmentHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import table.net.hjf.Action.NavButtonAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import table.net.hjf.Org.UpdateDialog;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Fragment.TbIndexFragment;
import table.net.hjf.View.Fragment.TbUserFramgent;
import table.net.hjf.View.Fragment.TbYanPiaoFragment;
import table.net.hjf.View.Fragment.TbYearFramgent;
import table.net.hjf.View.UiView.NavButtonView;

public class TbMainActivity extends TbFbaseActivity {

    @BindView(R.id.tb_main_navbutton)
    public NavButtonView mainNavbutton;
    MainFragmentHelper mainFragmentHelper;
    @BindView(R.id.float_pf)
    ImageView floatPf;
    @BindView(R.id.foat_p_ggao)
    ImageView foatPGgao;
    @BindView(R.id.foat_p_kefu)
    ImageView foatPKefu;
    @BindView(R.id.foat_p_rexian)
    ImageView foatPRexian;
    @BindView(R.id.float_p_search)
    ImageView floatPSearch;
    /**
     * Stays true until the first "update_fragment" event, so the version code is written to
     * "select_city" at most once per activity instance.
     */
    boolean isOneload = true;

    /**
     * Tracks whether the floating menu is expanded; each handler passes it to PiaofuAinm, which
     * sets it to the opposite value.
     */
    boolean isPiaofu = false;
    /**
     * Static and volatile because the exit timer resets it on a timer thread while key presses
     * read it on the UI thread.
     */
    private static volatile Boolean app_isExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_main);
        // Must follow setContentView so the bound ids exist in the inflated layout; initView uses
        // these views right away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {


        // Registration pairs with the unregister call in onDestroy and lets onEvent receive
        // MainEvent posts.
        EventBus.getDefault().register(this);
        // Defaults to 0, the first tab; the value is applied only at the end of initView, after
        // listeners are attached, and only when positive.
        int select = getIntent().getIntExtra("selectId", 0);
        //初始化视图片段管理器
        mainFragmentHelper = new MainFragmentHelper(R.id.main_activity_framelayout);
        // The order of addFragment fixes the page indices 0 to 4, and it must match the order of
        // the nav buttons below, because Selected passes the button index unchanged to
        // selectFragment.
        mainFragmentHelper.addFragment(TbIndexFragment.newInstance()).addFragment(TbYearFramgent.newInstance()).addFragment(TbYanPiaoFragment.newInstance()).addFragment(new GongGao()).addFragment(TbUserFramgent.newInstance()).bind(this).initialse();
        //初始化导航模块的所有按钮

        NavButtonAction nav0 = new NavButtonAction();
        nav0.setTitle("首页");
        nav0.setCode("home");
        nav0.setResource(R.mipmap.shouye);
        nav0.setOld_color(ContextCompat.getColor(mContext, R.color.nav_btton));
        nav0.setNew_color(ContextCompat.getColor(mContext, R.color.gload_bg));
        mainNavbutton.add(nav0);

        NavButtonAction nav1 = new NavButtonAction();
        nav1.setTitle("年票");
        nav1.setCode("nianpiao");
        nav1.setResource(R.mipmap.nianpiao);
        nav1.setOld_color(ContextCompat.getColor(mContext, R.color.nav_btton));
        nav1.setNew_color(ContextCompat.getColor(mContext, R.color.gload_bg));
        mainNavbutton.add(nav1);

        NavButtonAction nav2 = new NavButtonAction();
        nav2.setTitle("验票");
        nav2.setCode("home");
        nav2.setResource(R.mipmap.yanpiao);
        nav2.setOld_color(ContextCompat.getColor(mContext, R.color.nav_btton));
        nav2.setNew_color(ContextCompat.getColor(mContext, R.color.gload_bg));
        mainNavbutton.add(nav2);

        NavButtonAction nav3 = new NavButtonAction();
        nav3.setTitle("公告");
        nav3.setCode("gonghao");
        nav3.setResource(R.mipmap.gonggao);
        nav3.setOld_color(ContextCompat.getColor(mContext, R.color.nav_btton));
        nav3.setNew_color(ContextCompat.getColor(mContext, R.color.gload_bg));
        // The button at index 3 is the one whose tip count Gonghao updates through get(3), and the
        // notice shortcut also selects position 3.
        mainNavbutton.add(nav3);

        NavButtonAction nav4 = new NavButtonAction();
        nav4.setTitle("我的");
        nav4.setCode("home");
        nav4.setResource(R.mipmap.wode);
        nav4.setOld_color(ContextCompat.getColor(mContext, R.color.nav_btton));
        nav4.setNew_color(ContextCompat.getColor(mContext, R.color.gload_bg));
        mainNavbutton.add(nav4);
        // Run is called once all five buttons are added, and again in Gonghao after the tip count
        // changes.
        mainNavbutton.Run();


        //验证业务回访
        verification();
        ifweihu();
        Constants.tbMainActivity = this;
        mainNavbutton.addOnViewItemClickListener(new NavButtonView.OnViewItemClickListener() {
            @Override
            public void Selected(int index) {
                mainFragmentHelper.selectFragment(index);
            }
        });


        // A city counts as chosen when the stored "select_city" value is at least the current
        // version code and a region exists. For example, stored 5 with version code 6 opens city
        // selection. onEvent writes the current version code the first time "update_fragment"
        // arrives.
        if (Constants.storage.GetInt("select_city") >= Comm.getVersionCode(mContext) && Constants.qiuGridAction != null) {
            Gonghao();
        } else {
            Intent intent = new Intent(mContext, TbCitySelectActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }

        // 悬浮菜单的展开与收起
        floatPf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the current state, so a collapsed menu expands and an expanded one
                // collapses.
                PiaofuAinm(isPiaofu);

            }
        });
        foatPGgao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mainNavbutton.setPosition(3);
                PiaofuAinm(isPiaofu);

            }
        });
        foatPKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat deep link is used only when the target package is installed. Its ID
                // comes from the "QQ" key that getQQ stores, so it is empty until that response
                // arrives.
                if (Comm.checkApkExist(mContext, "com.tencent.mobileqq")) {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + Cunchu.qu(mContext, "QQ") + "&version=1";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    Comm.Tip(mContext, "您尚未安装QQ请下载安装");
                }

                PiaofuAinm(isPiaofu);

            }
        });
        foatPRexian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tel400 is filled by GetTel; while it is still null, the tap only collapses the
                // menu.
                String number = Constants.Tel400;
                if (number != null) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                    // Without the permission, the tap requests it with request code 1, collapses
                    // the menu and returns without calling, so the user has to tap again after
                    // granting.
                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(TbMainActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        PiaofuAinm(isPiaofu);
                        return;
                    }
                    startActivity(intent);
                }
                PiaofuAinm(isPiaofu);

            }
        });

        floatPSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, TbSearchActivity.class);
                startActivity(intent);


                PiaofuAinm(isPiaofu);

            }
        });

        if (select > 0) {
            mainNavbutton.setPosition(select);
        }

    }

    /**
     * Does nothing without a logged-in user. It sends the phone number, and a State of "1" in the
     * response triggers BindByPhone.
     */
    private void verification() {//获取业务
        if (Constants.userAction == null) return;
        Http http = new Http();
        http.AddPost("Phone", Constants.userAction.getPhone());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.VerificationFootprint());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String url, Map<String, Object> map) {
                if (map == null) return;
                if (map.get("code").toString().equals("200")) {
                    Map<String, Object> body = (Map<String, Object>) map.get("body");
                    String state = (String) body.get("State");

                    if (state.toString().equals("1")) {
                        BindByPhone();
                    }


                }
            }
        });
        http.fetch();
    }

    /**
     * Needs both a user and a selected region. Sign() is called only after Phone and Rid are
     * added, and the result is posted as "sign".
     */
    private void BindByPhone() {
        if (Constants.userAction == null || Constants.qiuGridAction == null) return;
        Http http = new Http();
        http.AddPost("Phone", Constants.userAction.getPhone());
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.BindBySinPhone());
        http.AddPost("sign", http.Sign());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String url, Map<String, Object> map) {
                if (map == null) return;
                if (map.get("code").toString().equals("200")) {


                    // Only the first record is used; an empty list leaves the user unchanged. The
                    // updated user is saved under "userLogin" so it is reloaded on later launches.
                    List<Map<String, Object>> body = (List<Map<String, Object>>) map.get("body");
                    if (body.size() > 0) {
                        Map<String, Object> action = body.get(0);
                        Constants.userAction.setCage((String) action.get("Cage"));
                        Constants.userAction.setCcode((String) action.get("Ccode"));
                        Constants.userAction.setCname((String) action.get("Cname"));
                        Constants.userAction.setCphone((String) action.get("Cphone"));
                        Constants.userAction.setCsex((String) action.get("Csex"));
                        Constants.userAction.setQRcode((String) action.get("QRcode"));
                        Constants.userAction.setCpath((String) action.get("Cpath"));
                        Constants.storage.Set("userLogin", Constants.userAction).commit();
                    }


                }


            }
        });
        http.fetch();
    }

    /**
     * Starts the chat ID and phone requests and then the notice request; all three run
     * independently. The last notice time is kept per region under "notice_time_<Rid>", and "0" is
     * sent when none is stored yet.
     */
    private void Gonghao() {
        if (Constants.qiuGridAction == null) return;
        getQQ();
        GetTel();
        String ndate = Constants.storage.GetString("notice_time_" + Constants.qiuGridAction.getRid());
        if (ndate == null) ndate = "0";
        Http http = new Http();
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.AddPost("Ndate", ndate);
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetQueryNoticeByTime());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String url, Map<String, Object> map) {
                if (map == null) return;
                if (map.get("code").toString().equals("200")) {
                    Map<String, Object> body = (Map<String, Object>) map.get("body");
                    // Nnum must be a numeric string, or parseInt throws. Run redraws the bar with
                    // the new badge.
                    mainNavbutton.get(3).setTip_count(Integer.parseInt((String) body.get("Nnum")));
                    mainNavbutton.Run();
                }
                // Runs whatever the response code is, re-selecting the current index.
                mainNavbutton.setPosition(mainNavbutton.Index);
            }
        });
        http.fetch();
    }

    private void getQQ() {
        Http http = new Http();
        http.MeType = 1;
        http.jsonType = true;
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.Url(ApiUrl.GetQueryRegionQQ());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String url, Map<String, Object> map) {
                if (map == null) return;
                if (map.get("code").toString().equals("200")) {


                    Map<String, Object> body = (Map<String, Object>) map.get("body");
                    // A missing Rqq is stored as an empty string so setRqq never receives null.
                    // The value is persisted under "sys" and also under the "QQ" key that the chat
                    // shortcut reads.
                    if (body.get("Rqq") == null) {
                        Constants.sysAction.setRqq("");
                    } else {
                        Constants.sysAction.setRqq((String) body.get("Rqq"));
                    }
                    Constants.storage.Set("sys", Constants.sysAction).commit();
                    Cunchu.cun(mContext, "QQ", Constants.sysAction.getRqq());

                }
            }
        });

        http.fetch();
    }

    private void GetTel() {
        Http http = new Http();
        http.AddPost("Stype", "16");
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.Summarydb());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String url, Map<String, Object> map) {
                if (map == null) return;
                // The response code is not checked; any non-null response overwrites the number
                // the dial shortcut uses.
                Constants.Tel400 = map.get("content").toString();
            }
        });
        http.fetch();
    }

    /**
     * "update_fragment" marks the city as chosen for this version once and reloads notices,
     * "main_gongghao" only reloads them, and "main_nav" switches the tab to the event's integer. A
     * code can match only one branch.
     */
    @Subscribe
    public void onEvent(MainEvent mainEvent) {

        if (mainEvent.getmCode().equals("update_fragment")) {
            if (isOneload) {
                isOneload = false;
                Constants.storage.Set("select_city", Comm.getVersionCode(mContext));
            }
            Gonghao();
        }
        if (mainEvent.getmCode().equals("main_gongghao")) {
            Gonghao();
        }
        if (mainEvent.getmCode().equals("main_nav")) {
            mainNavbutton.setPosition(mainEvent.getIntData());
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is not called for the back key, so default back handling does not close the
        // activity; exitBy2Click decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The first press sets the flag and shows a tip, and a timer clears the flag after 2000 ms. A
     * second press at 1.5 s finishes the activity, while one at 2.5 s finds the flag cleared and
     * shows the tip again.
     */
    private void exitBy2Click() {
        Timer tExit = null;
        if (!app_isExit) {
            app_isExit = true;
            Comm.Tip(mContext, "再按一次退出");


            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    app_isExit = false;// 取消退出
                }
            }, 2000);// 如果2秒钟内没有按下返回键，则取消退出

        } else {

            finish();

        }
    }


    /**
     * The system state response decides the flow: Sstate "1" runs the version check, "2" shows a
     * non-cancelable dialog whose only button closes the activity, and any other value does
     * nothing.
     */
    private void ifweihu() {
        Http http = new Http();
        http.jsonType = true;
        http.Url(ApiUrl.GetQuerySystemState());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String url, Map<String, Object> map) {
                if (map == null) return;
                Map<String, Object> body = (Map<String, Object>) map.get("body");
                String sstate = (String) body.get("Sstate");
                if (sstate.toString().equals("1")) {
                    ifupdate();
                }
                if (sstate.toString().equals("2")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage(((String) body.get("Scontent")).toString());
                    builder.setCancelable(false);
                    builder.setTitle("提示");
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                    builder.show();
                }
            }
        });
        http.fetch();

    }

    /**
     * Fetches the version info on a new thread with 8-second connect and read timeouts, because
     * network access cannot happen on the main thread. Lines are joined without line breaks, and
     * the text goes to mHandler as message 1. On any failure only the stack trace is printed and
     * no message is sent.
     */
    public void ifupdate() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                BufferedReader reader = null;
                try {
                    conn = (HttpURLConnection) new URL("http://203.0.113.10:8050/api/Summary/GetQueryVersion").openConnection();
                    conn.setRequestMethod("GET");
                    conn.setConnectTimeout(8000);
                    conn.setReadTimeout(8000);
                    InputStream inputStream = conn.getInputStream();
                    // 通过字符流读取服务器响应的数据
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    String temp = null;
                    StringBuffer buffer = new StringBuffer();
                    // 每读取出一行内容就将其连接在buffer中
                    while ((temp = reader.readLine()) != null) {
                        buffer.append(temp);
                    }

                    // The dialog has to be built on the main thread, so the result is handed over
                    // through the Handler.
                    Message message = new Message();
                    message.obj = buffer.toString();
                    message.what = 1;
                    mHandler.sendMessage(message);

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }

            }

        }).start();

    }


    /**
     * This field is created while the activity is constructed on the main thread, so the
     * no-argument Handler is tied to the main looper. Message 1 carries the raw version JSON, and
     * only the first body element is read.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String url = (String) msg.obj;


                    try {
                        JSONObject jsonObject = new JSONObject(url);
                        if (jsonObject.getString("code").equals("200")) {

                            JSONObject jsonObject1 = jsonObject.getJSONArray("body").getJSONObject(0);

                            final String path = jsonObject1.getString("Path1");
                            final String Version1 = jsonObject1.getString("Version1");
                            final String Scontent = jsonObject1.getString("Scontent");
                            Log.i("TAG", "测试: " + path + "|版本号:" + Comm.getVersionName(mContext) + "|" + Version1);
                            Log.i("Version", Comm.getVersionName(mContext));
                            Log.i("Version", Version1);
                            // This is a plain string comparison, so any difference, older or
                            // newer, opens the update dialog; tapping it views Path1.
                            if (!Comm.getVersionName(mContext).equals(Version1)) {
                                UpdateDialog updateDialog = new UpdateDialog(mContext);
                                updateDialog.setUpdateDialogLinsten(new UpdateDialog.UpdateDialogLinsten() {
                                    @Override
                                    public void Click() {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(path));
                                        startActivity(intent);
                                    }
                                });
                                updateDialog.setText(Scontent);
                                updateDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    break;
            }
        }
    };


    /**
     * The four shortcuts are offset by 30, 85, 140 and 195 dp, evenly 55 dp apart. Expanding shows
     * them and sets the flag to true; collapsing hides them and sets it to false.
     */
    private void PiaofuAinm(boolean piaofu) {
        if (!piaofu) {
            AnimSHow(foatPGgao, Comm.dip2px(mContext, 30));
            AnimSHow(foatPKefu, Comm.dip2px(mContext, 85));
            AnimSHow(foatPRexian, Comm.dip2px(mContext, 140));
            AnimSHow(floatPSearch, Comm.dip2px(mContext, 195));
            floatPf.setImageResource(R.mipmap.foat_left);
            isPiaofu = true;
        } else {
            AnimHide(foatPGgao, Comm.dip2px(mContext, 30));
            AnimHide(foatPKefu, Comm.dip2px(mContext, 85));
            AnimHide(foatPRexian, Comm.dip2px(mContext, 140));
            AnimHide(floatPSearch, Comm.dip2px(mContext, 195));
            floatPf.setImageResource(R.mipmap.foat_right);
            isPiaofu = false;
        }
    }

    /**
     * Moves the view back out of its resting margin with the AnimSHow offsets swapped, vw and then
     * 0, over the same 200. The margin is reset to 0 first so the next AnimSHow adds vw from zero.
     * When the animation ends the view becomes GONE.
     */
    private void AnimHide(final View view, final int vw) {
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
        linearParams.leftMargin = 0;
        view.setLayoutParams(linearParams);

        Comm.moveFrontBg(view, vw, 0, 0, 0, 200, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
                view.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The view is made visible before the animation starts so the slide can be seen. When it ends,
     * the animation is cleared and vw is added to leftMargin, so the view stays where it stopped;
     * for example, the first shortcut ends at 0 + 30 dp.
     */
    private void AnimSHow(final View view, final int vw) {
        view.setVisibility(View.VISIBLE);
        Comm.moveFrontBg(view, 0, vw, 0, 0, 200, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
                linearParams.leftMargin = linearParams.leftMargin + vw;
                view.setLayoutParams(linearParams);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
