/*
 * Base activity for screens that should close together. onCreate hides the title bar and turns on
 * dark status-bar icons. It also registers a receiver for the "finish" broadcast, so every live
 * subclass instance closes when any screen sends that action; CityActivity.setData sends it.
 * onDestroy unregisters that receiver. Subclasses should only use mContext and TAG after
 * super.onCreate has set them. The remaining methods let subclasses lay content under a
 * transparent or translucent status bar and pick the icon colour.
 */
package hbw.net.com.work.view.Base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import android.support.v7.app.AppCompatActivity;

import hbw.net.com.work.library.utils.Comm;

public class BaseActivity extends AppCompatActivity {
    /**
     * Points at this activity once onCreate has run and is null before then; subclasses use it as
     * the Context for dialogs and adapters.
     */
    public Context mContext;
    public ViewGroup rootView;
    public  String TAG;

    /**
     * Matches the action string exactly and ignores any other action; it finishes only the
     * activity that owns it, so each open subclass instance closes itself.
     */
    private BroadcastReceiver mFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("finish".equals(action)) {
                // TAG is filled in onCreate before the receiver is registered, so it is never null
                // here.
                Log.i(TAG, "I am " + getLocalClassName() + ",now finishing myself...");
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before any content is added, so subclasses must call
        // super.onCreate before setContentView, as SelectCityActivity does.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        IntentFilter filter = new IntentFilter();
        filter.addAction("finish");
        // Registration here is paired with unregisterReceiver in onDestroy; unregistering a
        // receiver that was never registered throws IllegalArgumentException, so the two must stay
        // matched.
        registerReceiver(mFinishReceiver, filter);
        mContext = this;
        TAG = this.getClass().getSimpleName();
        //浅色状态栏（深色图标）
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this call the registered receiver would outlive the destroyed activity.
        unregisterReceiver(mFinishReceiver);
    }

    /**
     * Adds FLAG_TRANSLUCENT_STATUS on every API level, then on API 19 and up moves the given
     * RelativeLayout down by Comm.dip2px(mContext, 25). A null view only gets the flag.
     */
    protected void Translucent(RelativeLayout view) {
        //透明状态栏,设置全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //给relativelayout增加marginTop值
        if (Comm.currentapiVersion() >= 19 && view != null) {
            // The cast needs the view's parent to be a RelativeLayout; with any other parent it
            // throws ClassCastException.
            RelativeLayout.LayoutParams relatvieParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Left, right and bottom margins are reset to 0, so any margins set in the layout on
            // those sides are lost.
            relatvieParams.setMargins(0, Comm.dip2px(mContext, 25), 0, 0);
            view.setLayoutParams(relatvieParams);
        }
    }

    /**
     * 设置状态栏（通知栏）的颜色
     */
    public void setStatusBar(boolean navi) {
        //android5.0以上设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 the bar is drawn transparent and LAYOUT_FULLSCREEN lets content run
            // under it. With navi set, content also runs under the navigation bar, which becomes
            // transparent too. From API 19 to 20 only the translucent flags are used, and below 19
            // nothing changes.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            if(navi){
                // setSystemUiVisibility replaces all flags, which also clears the LIGHT_STATUS_BAR
                // bit set in onCreate; calling setStatusBarTextColor(true) afterwards brings the
                // dark icons back.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.setNavigationBarColor(Color.TRANSPARENT);
            }else{
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //android4.4以上设置半透明
            //设置状态栏透明
            if(navi){
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


        }
    }

    /* 设置状态栏文字颜色及图标为深色和浅色 */
    //isDark  true 深色字体   isDark  false 浅色字体
    public void setStatusBarTextColor(boolean isDark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23, so older devices keep their
        // current icon colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View view = getWindow().getDecorView();
            if (view != null) {
                int vis;
                if (isDark) {
                    // setSystemUiVisibility replaces the whole flag set, so the current flags are
                    // kept and LAYOUT_FULLSCREEN is added in both branches. Otherwise the layout
                    // from setStatusBar would be lost.
                    vis = view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                } else {
                    // With isDark false the light bit is masked out and every other bit is kept.
                    // For example, FULLSCREEN|STABLE|LIGHT becomes FULLSCREEN|STABLE.
                    vis = (view.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                }
                view.setSystemUiVisibility(vis);
            }
        }
    }

}
