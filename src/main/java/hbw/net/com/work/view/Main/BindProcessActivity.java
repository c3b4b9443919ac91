/*
 * Shows a help page about the binding steps in a WebView, with text fetched by the Rid intent
 * extra. initView configures the WebView with JavaScript, zoom, multiple windows, a custom
 * WebViewClient and a bridge object exposed to pages as "client". It then shows a non-cancelable
 * loading dialog and posts the request. The reply callback always closes the dialog, and on code
 * "200" wraps the content in a padded div and loads it as HTML.
 */
package hbw.net.com.work.view.Main;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.vendor.CutsomChromeClient;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.library.view.ProgressWebView;
import hbw.net.com.work.view.Base.BaseActivity;
import hbw.net.com.work.view.jsCode.WebJsCall;

import java.util.Map;

public class BindProcessActivity extends BaseActivity {

    @BindView(R.id.web)
    ProgressWebView webView;
    @BindView(R.id.top_title)
    TextView topTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_process);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        topTitle.setText("绑定流程");
        webView.getSettings().setJavaScriptEnabled(true);//是否可以执行js，默认否

        webView.setBackgroundResource(R.color.black);


        webView.getSettings().setSupportZoom(true);

        // 取消滚动条白边效果
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // 支持多窗口
        webView.getSettings().setSupportMultipleWindows(true);

        //获取焦点
        webView.requestFocus();

        /**
         *  android 与js定义交互接口
         *  第二个参数是js 对象 参数，这样调用client.handler(参数)
         */

        //设置Web视图

        webView.setWebViewClient(new CutsomChromeClient(webView, mContext));
        // Pages reach WebJsCall's exposed methods through the JavaScript name "client".
        webView.addJavascriptInterface(new WebJsCall(mContext), "client");

        final LoadingDialog dialog = new LoadingDialog(mContext);
        dialog.setTitle("加载中..");
        dialog.setCancelable(false);
        dialog.show();

        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        // Same Summarydb endpoint as the header text of the appointment list, with a different
        // Stype value.
        http.AddPost("Stype", "27");

        http.AddPost("Rid", getIntent().getStringExtra("Rid"));

        http.Url(ApiUrl.Summarydb());

        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String str, Map<String, Object> obj) {
                // Dismissed before the null check, so a failed request also closes the dialog; the
                // page then stays blank with no tip.
                dialog.dismiss();
                if (obj == null) {
                    return;
                }
                if (obj.get("code").toString().equals("200")) {
                    String GuideText = obj.get("content").toString();

                    GuideText = "<div style='padding:20px'>" + GuideText + "</div>";

                    // The padded content goes through Comm.getHtmlHead before loading; a null base
                    // URL leaves relative links without a real base.
                    webView.loadDataWithBaseURL(null, Comm.getHtmlHead(GuideText), "text/html", "utf-8", null);


                }
            }
        });
        http.fetch();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
