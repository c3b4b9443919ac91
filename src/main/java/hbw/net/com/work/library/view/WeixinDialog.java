/*
 * Shows HTML text in a WebView and enables its confirm area only after a three-second countdown,
 * unless a value is already stored under the key given to setKeyss. Build it with the Context
 * constructor, which inflates the layout. Then call setKeyss, setTitle and Run, in that order. Run
 * either starts a Timer whose task counts down on a background thread and posts to DaoHandler to
 * update the button text, or enables the button at once. Once the count reaches zero, tapping
 * update_ok stores a value under the key and dismisses the dialog.
 */
package hbw.net.com.work.library.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hbw.net.com.work.R;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.vendor.CutsomChromeClient;
import hbw.net.com.work.view.jsCode.WebJsCall;

import java.util.Timer;
import java.util.TimerTask;

public class WeixinDialog extends Dialog {

    private Context mContext;
    private WebView webView;
    /**
     * Seconds left before the confirm tap is accepted; the tap handler acts only when this is zero
     * or below, and Run sets it straight to 0 for a key that is already stored.
     */
    int DIndex=3;
    private LinearLayout update_ok; /*确认*/
    /**
     * Storage key read by Run and written by the confirm tap, so it must be set before either
     * runs.
     */
    private String keyss;

    /**
     * Only this constructor inflates weixin_dialog and calls initView, so webView and submit are
     * filled only through it.
     */
    public WeixinDialog(Context context) {
        super(context,R.style.DialogTheme);
        mContext = context;
        setContentView(R.layout.weixin_dialog);
        initView();
    }

    public WeixinDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected WeixinDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    /**
     * Loads the text, wrapped by Comm.getHtmlHead, as HTML with no base URL; this needs webView
     * from initView.
     */
    public void setTitle(String text){
        webView.loadDataWithBaseURL(null, Comm.getHtmlHead(text), "text/html", "utf-8",null);
    }

    public void setKeyss(String keyss) {
        this.keyss = keyss;
    }

    /**
     * A null stored value means the dialog has not been confirmed before, so the countdown runs:
     * from 3, the ticks at 1 s, 2 s and 3 s show 2S, 1S and then the plain black text.
     */
    public void Run(){
        String keyStr= C.storage.GetString(keyss);
        if(keyStr==null) {
            if(timer==null) {
                timer = new Timer();
            }
            // Starts after 1000 ms and repeats every 1000 ms; Java rejects scheduling the same
            // TimerTask twice with IllegalStateException, so Run can start the countdown only once
            // per dialog.
            timer.schedule(setAlerOk, 1000, 1000);
        }else{
            DIndex=0;
            submit.setText("我已经阅读");
            submit.setTextColor(Color.parseColor("#000000"));
        }



    }

    Timer timer;
    /**
     * Runs on the Timer thread, so it touches no views and hands each tick to DaoHandler instead.
     */
    TimerTask setAlerOk = new TimerTask() {
        @Override
        public void run() {
            DIndex--;
            if(DIndex<=0){
                // Cancelling stops later ticks, but this tick still sends its message so the final
                // enabled text is shown.
                timer.cancel();
            }
            Message message = new Message();
            message.what =1;
            DaoHandler.sendMessage(message);
        }
    };

    /**
     * Created without a Looper argument, it binds to the thread that builds the dialog, normally
     * the main thread, so it can change submit; message.what is not checked.
     */
    final Handler DaoHandler  = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (DIndex > 0) {
                submit.setText("我已经阅读（" + DIndex+"S）");
                submit.setTextColor(Color.parseColor("#9FA0A0"));
            }else{
                submit.setText("我已经阅读" );
                submit.setTextColor(Color.parseColor("#000000"));
            }
        }
    };
    private TextView submit;

    /**
     * Sets a transparent background and turns JavaScript on; the user agent carries the Android
     * release and device model, and WebJsCall is exposed to page scripts under the name "client".
     */
    private void initView() {
        webView = findViewById(R.id.web_view);
        webView.setBackgroundColor(Color.argb(0,0,0,0));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        //设置网页页面支持多彈窗
       webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + " " + Build.MODEL + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/45.0.2454.101 Safari/537.36 mmgg/1.0/android");
        webView.requestFocus();
        // web设置
        webView.setWebViewClient(new CutsomChromeClient(webView, mContext));
        //建立JS 到 android 通信的桥梁
        webView.addJavascriptInterface(new WebJsCall(mContext), "client");
         submit = findViewById(R.id.submit);
        update_ok = findViewById(R.id.update_ok);
        update_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps during the countdown do nothing; after it, "a1" is stored under keyss so a
                // later Run skips the countdown.
                if(DIndex<=0){
                    C.storage.Set(keyss,"a1").commit();
                    dismiss();
                }

            }
        });
        // Shows the starting count before Run is called.
        submit.setText("我已经阅读（" + DIndex+"S）");

    }


    // 定义一个接口并申明方法
    public interface UpdateItemListener {
        void Click(int type);
    }


}
