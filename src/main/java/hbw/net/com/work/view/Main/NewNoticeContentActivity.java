/*
 * Shows a single product notice, whose id comes from the intent extra "id". A non-cancelable
 * loading dialog stays up while the id is posted to the notice-by-id API. A null response shows a
 * network tip. On code "200" the body is parsed into a NoticeContent, its title fills the header,
 * and its content is loaded as HTML into a WebView configured inside the callback.
 */
package hbw.net.com.work.view.Main;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import hbw.net.com.work.Filds.NoticeContent;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.vendor.CutsomChromeClient;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.Base.BaseActivity;
import hbw.net.com.work.view.jsCode.WebJsCall;

import java.util.Map;

public class NewNoticeContentActivity extends BaseActivity{


    /**
     * Created and shown in initView, then dismissed at the start of the response callback.
     */
    LoadingDialog loadingDialog;



    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_notice_content);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        topTitle.setText("产品通知");
        loadingDialog=new LoadingDialog(mContext);
        // Not cancelable, so the user can't dismiss it before the request answers.
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        Http http=new Http();
        http.AddPost("Id",getIntent().getStringExtra("id"));
        http.MeType=1;
        http.jsonType=true;
        http.Url(ApiUrl.GetQueryNoticeNewById());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                // Dismissed before any branch, so the dialog closes on success, on failure and on
                // a non-200 code alike.
                loadingDialog.dismiss();
                if(obj==null){
                    Comm.Tip(mContext,"网络错误，请重新加载");
                    return;
                }
                // Any other code leaves the title and the WebView empty and shows no message.
                if(obj.get("code").toString().equals("200")){
                    NoticeContent c=JSON.parseObject(obj.get("body").toString(),NoticeContent.class);
                    title.setText(c.getNtitle());
                    // Cache and history are cleared before loading, so nothing from an earlier
                    // page remains.
                    webView.clearCache(true);
                    webView.clearHistory();
                    // Color value 0 makes the WebView transparent, so the layout behind it shows
                    // through.
                    webView.setBackgroundColor(0);
                    WebSettings webSettings=webView.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    //开启 DOM storage API 功能
                    webSettings.setDomStorageEnabled(true);
                    //开启 database storage API 功能
                    webSettings.setDatabaseEnabled(true);

                    webSettings.setAllowFileAccess(false);
                    webSettings.setSavePassword(true);

                    webSettings.setSupportZoom(true);
                    webSettings.setBuiltInZoomControls(true);

                    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

                    //适应屏幕
                    webSettings.setUseWideViewPort(true);

                    webView.getSettings().setSupportMultipleWindows(true);
                    // The user-agent embeds this device's Android release and model.
                    webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + " "
                            + Build.MODEL + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/45.0.2454.101 Safari/537.36 mmgg/1.0/android");

                    webView.requestFocus();
                    // The CutsomChromeClient instance is installed as the WebViewClient, not as a
                    // WebChromeClient.
                    webView.setWebViewClient(new CutsomChromeClient(webView,mContext));
                    // Page scripts can reach WebJsCall's exposed methods through the global name
                    // "client".
                    webView.addJavascriptInterface(new WebJsCall(mContext),"client");



                    // setMixedContentMode exists only from API 21, hence the version check.
                    if (Build.VERSION.SDK_INT >= 21){
                        WebSettings webSettings2 = webView.getSettings();
                        webSettings2.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                    }

                    //添加默认头
                    webView.loadDataWithBaseURL(null, Comm.getHtmlHead(c.getNcontent()), "text/html", "utf-8", null);

                }
            }
        });
        http.fetch();
    }



    /**
     * The header back control simply closes the screen.
     */
    @OnClick(R.id.top_back)
    public void onViewClicked() {
        finish();
    }
}
