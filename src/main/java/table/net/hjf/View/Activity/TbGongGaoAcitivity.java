/*
 * Shows one news notice: it reads the notice id from the launching Intent, sets up the embedded
 * web view, and posts that id with the current Rid to the notice query endpoint while a loading
 * dialog is shown. When the response carries code "200", its body map fills the date and title
 * text views, and its HTML content is wrapped by Comm.getHtmlHead and loaded into the web view.
 * The back view in the title bar closes the screen.
 */
package table.net.hjf.View.Activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hbw.net.com.work.R;
import hbw.net.com.work.view.MyDialog;

import java.util.Map;

import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.UiView.ProgressWebView;
import table.net.hjf.View.UiView.WebCode.CutsomChromeClient;

public class TbGongGaoAcitivity extends TbBaseActivity {

    @BindView(R.id.myfootmark_title)
    TextView myfootmarkTitle;
    @BindView(R.id.gonggao_nei_time)
    TextView gonggaoNeiTime;
    @BindView(R.id.gonggao)
    ProgressWebView webView;
    @BindView(R.id.gonggao_text)
    TextView gonggaoText;

    /**
     * Replaced in initView by the "ID" extra, which is null when the Intent has no such extra; the
     * value is posted as "Id".
     */
    String uID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_gong_gao_acitivity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        uID = getIntent().getStringExtra("ID");
        myfootmarkTitle.setText("新闻公告");
        // 0 is a fully transparent ARGB color, so the layout behind the web view shows through.
        webView.setBackgroundColor(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setSupportMultipleWindows(true);
        // This later call overrides the style set two lines above, so inside-overlay scroll bars
        // are in effect.
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // The user agent carries the device's Android release and model, plus a fixed app suffix
        // at the end.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + " " + Build.MODEL + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/45.0.2454.101 Safari/537.36 mmgg/1.0/android");
        webView.requestFocus();
        WebViewClient webViewClient = new CutsomChromeClient(webView, mContext);
        webView.setWebViewClient(webViewClient);
        // The dialog is dismissed first thing in the callback, so it closes on both failure and
        // success.
        final MyDialog myDialog=new MyDialog(mContext);
        myDialog.showDialog();
        Http http=new Http();
        http.AddPost("Id",uID);
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.MeType=1;
        http.jsonType=true;
        http.Url(ApiUrl.GetQueryNoticeById());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String body, Map<String, Object> Head) {
                myDialog.dialogDismiss();
                // A null Head ends handling with a tip and leaves the views empty.
                if (Head==null){
                    Comm.Tip(mContext,"网络连接问题，请检查网络环境是否良好");
                    return;
                }
                // Only code "200" fills the views; any other code leaves them blank with no
                // message.
                if (Head.get("code").toString().equals("200")){
                    // The body map is expected to hold Ndate, Ntitle and Ncontent as strings.
                    Map<String, Object> map = (Map<String, Object>) Head.get("body");
                    gonggaoNeiTime.setText(((String) map.get("Ndate")).toString());
                    gonggaoText.setText(((String) map.get("Ntitle")).toString());
                    webView.loadDataWithBaseURL(null, Comm.getHtmlHead(((String) map.get("Ncontent")).toString()), "text/html", "UTF-8", null);

                }
            }
        });
        // The request starts only here, after the URL, parameters and callback are set.
        http.fetch();
    }

    @OnClick(R.id.myfootmark_back)
    public void onViewClicked() {
        finish();
    }
}
