/*
 * Shows one of two text documents in a web view by reading the "action" extra, setting the
 * heading, configuring the ProgressWebView, then posting to the Summarydb endpoint and rendering
 * the HTML it returns. The same action value picks both the title and the Stype sent to the
 * server, so "1" and "2" must stay paired in both places. The back button only closes the screen.
 */
package hbw.net.com.work.view.Main;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.vendor.CutsomChromeClient;
import hbw.net.com.work.library.view.ProgressWebView;
import hbw.net.com.work.view.Base.BaseActivity;
import hbw.net.com.work.view.jsCode.WebJsCall;

import java.util.Map;

public class TbXieyiActivity extends BaseActivity {


    @BindView(R.id.web_view)
    ProgressWebView webView;
    @BindView(R.id.top_title)
    TextView topTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_xieyi);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // The extra is required, and only "1" and "2" are recognised; any other value leaves the
        // title as laid out and sends no Stype.
        String Action = getIntent().getStringExtra("action");
        if (Action.equals("1")){
            topTitle.setText("《用户隐私声明》");
        }
        if (Action.equals("2")){
            topTitle.setText("《用户协议》");
        }
        // Zero is a fully transparent colour, so the layout behind the web view shows through
        // until the page draws.
        webView.setBackgroundColor(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Builds a Chrome-style agent string from the device's release and model and appends the
        // app's own marker at the end.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android " +
                android.os.Build.VERSION.RELEASE
                + " " + android.os.Build.MODEL
                + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/45.0.2454.101 Safari/537.36 mmgg/1.0/android");

        webView.requestFocus();
        webView.setWebViewClient(new CutsomChromeClient(webView, mContext));
        // Page scripts reach the WebJsCall methods through the global name "client".
        webView.addJavascriptInterface(new WebJsCall(mContext), "client");


        Http http = new Http();
        if (Action.equals("1")){
            http.AddPost("Stype","1");
        }if (Action.equals("2")){
            http.AddPost("Stype","2");
        }
        // Rid is read from the shared C.qiuGridAction, which must already be filled before this
        // screen opens.
        http.AddPost("Rid", C.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.Summarydb());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> obj) {
                // A null map means the request itself failed, so the user gets a network tip; a
                // reply whose code is not "200" is dropped without any message.
                if (obj == null) {
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                if (obj.get("code").toString().equals("200")) {
                    // The content is wrapped in a padded div and passed through Comm.getHtmlHead;
                    // with a null base URL, relative links in it have nothing to resolve against.
                    webView.loadDataWithBaseURL(null, Comm.getHtmlHead("<div style='padding:20px'>"+obj.get("content").toString()+"</div>"), "text/html", "utf-8", null);
                }
            }
        });
        http.fetch();

    }

    @OnClick(R.id.top_back)
    public void onViewClicked() {
        finish();
    }
}
