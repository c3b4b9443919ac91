/*
 * Opens the kuaidi100 tracking page for one shipment in an embedded WebView. onCreate reads the
 * carrier key and tracking code from the launching Intent extras, URL-encodes both, and builds the
 * query URL from them.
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
import hbw.net.com.work.library.vendor.CutsomChromeClient;
import hbw.net.com.work.library.view.ProgressWebView;
import hbw.net.com.work.view.Base.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebKuaidiActivity extends BaseActivity {

  @BindView(R.id.top_title)
  TextView topTitle;
  @BindView(R.id.web_view)
  ProgressWebView webView;

  String key;
  String code;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web_kuaidi);
    ButterKnife.bind(this);

    init();
    initView();
  }

  private void init() {
    Bundle bundle = this.getIntent().getExtras();

    // Despite its name, getDecoderUTF8 URL-encodes the value, so characters such as spaces or & in
    // the extras cannot break the query string; a missing extra becomes "".
    key = bundle.getString("KUAIDI_KEY");
    key = getDecoderUTF8(key);

    code = bundle.getString("KUAIDI_CODE");
    code = getDecoderUTF8(code);
  }

  private void initView() {
    topTitle.setText("查询快递");
    webView.setBackgroundColor(0);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setSupportZoom(true);
    webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    webView.getSettings().setSupportMultipleWindows(true);
    webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

    // The user agent is built from the device's Android release and model.
    String ua = "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + " " + Build.MODEL
        + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/45.0.2454.101 Safari/537.36 mmgg/1.0/android";
    webView.getSettings().setUserAgentString(ua);
    webView.requestFocus();

    webView.setWebViewClient(new CutsomChromeClient(webView, mContext));

    // The carrier key goes in as type and the tracking code as postid.
    String url = "http://m.kuaidi100.com/index_all.html?type="+key+"&postid="+code;
    webView.loadUrl(url);
  }

  public static String getDecoderUTF8(String str) {
    if (str == null) {
      return "";
    }
    try {
      return URLEncoder.encode(str, "UTF-8");

    } catch (UnsupportedEncodingException e) {
      // Every Java platform must support UTF-8, so this fallback to the raw value is reached only
      // in theory.
      e.printStackTrace();
      return str;
    }
  }

  @OnClick(R.id.top_back)
  public void onViewClicked() {

    finish();
  }
}
