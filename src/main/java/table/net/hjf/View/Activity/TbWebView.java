package table.net.hjf.View.Activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hbw.net.com.work.R;
import hbw.net.com.work.library.vendor.CutsomChromeClient;

import table.net.hjf.View.UiView.ProgressWebView;

/**
 * A web page in the app: the "title" extra in the top bar and the page at the "url" extra below
 * it (for example a venue's booking page, opened by ScenicSpotItemActivity).
 */
public class TbWebView extends TbBaseActivity {

    @BindView(R.id.myfootmark_back)
    LinearLayout myfootmarkBack;
    @BindView(R.id.myfootmark_title)
    TextView myfootmarkTitle;
    @BindView(R.id.web_view)
    ProgressWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_web_view);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        myfootmarkTitle.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android "
                + Build.VERSION.RELEASE + " " + Build.MODEL
                + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/45.0.2454.101 Safari/537.36 mmgg/1.0/android");
        webView.requestFocus();
        // Links open in this page.
        webView.setWebViewClient(new CutsomChromeClient(webView, mContext));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.myfootmark_back)
    public void onViewClicked() {
        finish();
    }
}
