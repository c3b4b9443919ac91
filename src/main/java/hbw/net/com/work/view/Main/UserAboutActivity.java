/*
 * Shows an about page: it sets up the WebView, then posts the current Rid with Stype to the
 * summary endpoint and, on a "200" code, renders the returned content field as HTML inside a
 * padded div. A null reply map counts as a network failure and only shows a tip; any other code
 * leaves the page blank.
 */
package hbw.net.com.work.view.Main;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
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

public class UserAboutActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.web_view)
    ProgressWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_about);
        ButterKnife.bind(this);

        topTitle.setText("关于我们");
        // Transparent background, so the layout's own background shows while nothing is loaded.
        webView.setBackgroundColor(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setScrollBarStyle(0);
        // Builds the user agent from the device's Android release and model, followed by the app's
        // own suffix.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + " "+ Build.MODEL +") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/45.0.2454.101 Safari/537.36 mmgg/1.0/android");
        webView.requestFocus();
        webView.setWebViewClient(new CutsomChromeClient(webView,mContext));
        // Exposes WebJsCall to page scripts under the name "client", which needs JavaScript
        // enabled above.
        webView.addJavascriptInterface(new WebJsCall(this), "client");

        Http http = new Http();
        // The rid is read from C.qiuGridAction, so that must be set before this activity opens.
        http.AddPost("Rid", C.qiuGridAction.getRid());
        http.AddPost("Stype", "5");
        // Same MeType and jsonType settings as the other requests in these screens.
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.Summarydb());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                if (obj == null) {
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                if (obj.get("code").toString().equals("200")) {
                    // The content is wrapped by Comm.getHtmlHead and loaded with no base URL, so
                    // relative links in it have nothing to resolve against.
                    webView.loadDataWithBaseURL(null, Comm.getHtmlHead("<div style='padding:20px'>" + obj.get("content").toString() + "</div>"), "text/html", "utf-8", null);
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
