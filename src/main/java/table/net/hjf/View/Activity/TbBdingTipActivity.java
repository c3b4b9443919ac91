/*
 * Shows an example-explanation screen. On create it reads the incoming "name" extra and posts a
 * summary request, and once a reply holds a "content" value it renders that HTML in the web view.
 * The back control closes the screen. The web button opens the binding-message activity and passes
 * the same "name" extra on. vData is filled only by the request callback, so setWebData runs only
 * after a reply that has content.
 */
package table.net.hjf.View.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.Binding_Message;
import hbw.net.com.work.application.MyApplication;

import java.util.Map;

import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.UiView.ProgressWebView;
import table.net.hjf.View.UiView.WebCode.CutsomChromeClient;

public class TbBdingTipActivity extends TbBaseActivity {

    @BindView(R.id.myfootmark_title)
    TextView myfootmarkTitle;
    @BindView(R.id.web_view)
    ProgressWebView webView;
    private String qingZiCode, vData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_bding_tip);
        ButterKnife.bind(this);
        // Kept so onViewClicked2 can forward it unchanged; it is null if the starting intent lacks
        // the extra.
        qingZiCode = getIntent().getStringExtra("name");
        MyApplication.setContexts(this);
        initView();
    }

    private void initView() {
        myfootmarkTitle.setText("事例说明");
        // The request carries a fixed Stype of 27 and the Rid of the current grid action, and the
        // reply is parsed as JSON into the callback's map.
        final Http http = new Http();
        http.AddPost("Stype", "27");
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.Summarydb());
        http.AddHttpRequest(new Http.HttpRequest() {

            @Override
            public void run(String json, Map<String, Object> mapx) {
                // A null map or a missing "content" key is shown as a network tip and the page
                // stays empty; otherwise the content string is stored and rendered.
                if (mapx == null || mapx.get("content") == null) {
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                } else {
                    vData = mapx.get("content").toString();
                    setWebData();
                }
            }
        });
        http.fetch();
    }


    @SuppressLint("WrongConstant")
    private void setWebData() {
        // The background is made transparent and JavaScript and zoom are turned on. The scrollbar
        // style is set twice, and the later call with 0 is the value left in place.
        webView.setBackgroundColor(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setScrollBarStyle(0);

        // The user agent is a fixed Chrome-style string with the device's Android release and
        // model inserted and a custom suffix appended.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android "
                + Build.VERSION.RELEASE + " " + Build.MODEL
                + ") AppleWebKit/537.36 "
                + "(KHTML, like Gecko) Chrome/45.0.2454.101 "
                + "Safari/537.36 mmgg/1.0/android");
        webView.requestFocus();
        // The client is set before the HTML is loaded, so the first load already goes through it.
        webView.setWebViewClient(new CutsomChromeClient(webView, mContext));

        // The HTML is passed as-is with UTF-8 as its encoding.
        webView.loadDataWithBaseURL(null, Comm.getHtmlHead(vData),
                "text/html", "UTF-8", null);
    }

    @OnClick(R.id.myfootmark_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.web_btn)
    public void onViewClicked2() {
        // Forwards the name extra received in onCreate to the binding-message screen; this
        // activity stays on the back stack.
        Intent intent = new Intent(mContext, Binding_Message.class);
        intent.putExtra("name", qingZiCode);
        startActivity(intent);
    }

}
