/*
 * Home screen that hosts three fragments under a bottom navigation bar and switches between them
 * by index. It opens TbMainActivity from either the tb_qznp banner or the navigation_qznb item and
 * finishes itself in both cases. On creation it asks the server for the system state. State "1"
 * starts a version check on a background thread, and the result returns through mHandler on the
 * main thread; state "2" shows a blocking notice whose button closes the screen. The back key goes
 * through a two-press exit guarded by a static flag that a timer resets.
 */
package table.net.hjf.View.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import hbw.net.com.work.R;
import hbw.net.com.work.view.ViewHelper.MainFragmentHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Org.UpdateDialog;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Fragment.Index.NtbIndexFramgent;
import table.net.hjf.View.Fragment.TbOrderFrament;
import table.net.hjf.View.Fragment.TbUserFramgent;
import table.net.hjf.View.ViewHelper.BottomNavigationViewHelper;

public class TbIndexActivity extends FragmentActivity {
    /**
     * Assigned in initView before any listener is set; the click handlers, dialogs and exit tip
     * all use it.
     */
    private Context mContext;

    /**
     * Fragments are indexed in the order they are added in initView: 0 home, 1 user, 2 order.
     */
    public MainFragmentHelper mHelper;

    @BindView(R.id.navigation)
    public BottomNavigationView navigation;
    @BindView(R.id.qinz_animation)
    ImageView qinzAnimation;
    @BindView(R.id.tb_qznp)
    LinearLayout tbQznp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_index);
        ButterKnife.bind(this);
        BottomNavigationViewHelper.disableShiftMode(navigation);
        initView();

    }

    private void initView() {
        mContext = this;
        // The ImageView's drawable must be an AnimationDrawable, or this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) qinzAnimation.getDrawable();
        animationDrawable.start();

        mHelper = new MainFragmentHelper(R.id.framelayout);
        mHelper.addFragment(NtbIndexFramgent.newInstance()).
                addFragment( TbUserFramgent.newInstance()).
                addFragment( TbOrderFrament.newInstance()).
                bind(this).initialse();

        tbQznp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this entry sets Constants.isOpenHome; the navigation_qznb item opens the
                // same screen without setting it.
                Constants.isOpenHome = true;
                Intent intent2 = new Intent(mContext, TbMainActivity.class);
                startActivity(intent2);
                finish();
            }
        });

        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_home:
                        mHelper.selectFragment(0);
                        break;
                    case R.id.navigation_order:
                        // Order maps to index 2 and user to index 1, following the order the
                        // fragments were added.
                        mHelper.selectFragment(2);
                        break;
                    case R.id.navigation_user:
                        mHelper.selectFragment(1);
                        break;
                    case R.id.navigation_qznb:
                        Intent intent2 = new Intent(mContext, TbMainActivity.class);
                        startActivity(intent2);
                        finish();
                        break;
                    case R.id.navigation_msg:
                        // The message item only shows a tip and leaves the current fragment in
                        // place.
                        Comm.Tip(mContext,"暂无消息");
                        break;
                }
                // Returning true for every item, including the one that leaves and the one that
                // only shows a tip, marks the tapped item as selected.
                return true;
            }

        });
        ifweihu();

    }

    private void ifweihu() {
        Http http = new Http();
        http.jsonType = true;
        http.Url(ApiUrl.GetQuerySystemState());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String content, Map<String, Object> obj) {
                if (obj == null) {
                    return;
                }
                // The casts require body to be a map and Sstate a string; any Sstate other than
                // "1" or "2" does nothing.
                Map<String, Object> o2 = (Map<String, Object>) obj.get("body");
                String sstate = (String) o2.get("Sstate");
                if(sstate.toString().equals("1")){
                    ifupdate();
                }
                if(sstate.toString().equals("2")){
                    // Back and outside taps cannot dismiss this dialog; its only button finishes
                    // the activity.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage(((String)o2.get("Scontent")).toString());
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
     * Runs a plain HttpURLConnection GET on a new thread, since network calls are not allowed on
     * the main thread; the reply lines are joined without separators and handed to mHandler.
     */
    public void ifupdate() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                BufferedReader reader = null;
                try {
                    URL url = new URL("http://203.0.113.10:8050/api/Summary/GetQueryVersion");
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    // Connect and read each give up after 8000 ms, and the failure lands in the
                    // catch below.
                    conn.setConnectTimeout(8000);
                    conn.setReadTimeout(8000);
                    InputStream is = conn.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(is));
                    StringBuffer response = new StringBuffer();
                    String line;

                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    // what = 1 selects the only case mHandler handles, so the dialog work happens
                    // on the main thread.
                    Message msg = new Message();
                    msg.obj = response.toString();
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                    // A failed request only logs; no update prompt appears and nothing is retried.
                    e.printStackTrace();
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (Exception e) {
                            e.printStackTrace();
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
     * Built without a Looper argument on the thread that constructs the activity, so handleMessage
     * runs on the main thread, where dialogs can be shown.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String str = (String) msg.obj;
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        if (jsonObject.getString("code").equals("200")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("body");
                            // Only the first entry of body is read; an empty array throws and is
                            // caught below.
                            JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                            final String path = jsonObject1.getString("Path1");
                            String version = jsonObject1.getString("Version1");
                            final String scontent = jsonObject1.getString("Scontent");
                            Log.i("TAG", "测试: " + path + "|版本号:" + Comm.getVersionName(mContext) + "|" + version);
                            Log.i("Version", Comm.getVersionName(mContext));
                            Log.i("Version", version);
                            // Any difference in version name triggers the prompt, not only a newer
                            // one: installed "2.1" against server "2.0" still shows it.
                            if (!Comm.getVersionName(mContext).equals(version)) {
                                UpdateDialog ud = new UpdateDialog(mContext);
                                ud.setUpdateDialogLinsten(new UpdateDialog.UpdateDialogLinsten() {
                                    @Override
                                    public void Click() {
                                        // The click hands Path1 to whatever app handles
                                        // ACTION_VIEW for that URI.
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(path));
                                        startActivity(intent);
                                    }
                                });
                                ud.setText(scontent);
                                ud.show();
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
     * Static, so the flag outlives a single instance; volatile because the Timer thread clears it.
     */
    private static volatile Boolean app_isExit = false;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        // Back presses are handled by exitBy2Click and never reach super.onKeyDown.
        return false;
    }

    private void exitBy2Click() {
        // The first press arms the flag and shows the tip, and a second press before the timer
        // fires finishes the activity. Presses at 0 ms and 1500 ms exit; presses at 0 ms and 2500
        // ms only show the tip twice.
        if (!app_isExit) {
            app_isExit = true;
            Comm.Tip(mContext, "再按一次退出");
            // A new Timer is created on each first press and clears the flag 2000 ms later.
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    app_isExit = false;
                }
            }, 2000);

        } else {
            finish();
        }
    }
}
