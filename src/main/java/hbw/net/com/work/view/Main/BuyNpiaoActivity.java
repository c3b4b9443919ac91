/*
 * Shows a product fetched by the ID extra, lets the user choose a quantity of at least one and
 * hands the product and count to TehuiChangeActivity. initView starts the product request and sets
 * up the WebView; the callback parses the body into productAction, and ShowData fills the title,
 * price and HTML description. TotalAll refreshes the count and total, showing only the count while
 * productAction is still null. Submitting needs C.userAction; without it the login screen opens
 * instead.
 */
package hbw.net.com.work.view.Main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import hbw.net.com.work.Filds.ProductAction;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.vendor.CutsomChromeClient;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.Base.BaseActivity;
import hbw.net.com.work.view.jsCode.WebJsCall;

import java.util.Map;

public class BuyNpiaoActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.sub_count)
    TextView subCount;
    @BindView(R.id.total)
    TextView total;

    @BindView(R.id.web_view)
    WebView webView;
    private ProductAction productAction;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_npiao);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        id = getIntent().getStringExtra("ID");
        topTitle.setText("年票购买");
        final LoadingDialog dialog = new LoadingDialog(mContext);
        dialog.setTitle("加载中");
        dialog.setCancelable(false);
        dialog.show();

        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Id", id);
        http.AddPost("Type", "1");
        http.Url(ApiUrl.GetQueryProductByIdNew());
        http.AddHttpRequest(new Http.HttpRequest() {

            @Override
            public void run(String v, Map<String, Object> obj) {

                // The dialog is dismissed before the null check so it closes on failure too. A
                // null or non-200 response leaves the fields empty.
                dialog.dismiss();
                if (obj == null) {
                    return;
                }

                if (obj.get("code").toString().equals("200")) {
                    productAction = JSON.parseObject(obj.get("body").toString(), ProductAction.class);
                    ShowData();
                }
            }
        });
        http.fetch();

        webView.setBackgroundColor(0); // 设置背景色
        webView.getSettings().setJavaScriptEnabled(true);//支持js
        webView.getSettings().setSupportZoom(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);//滚动条风格
        webView.getSettings().setSupportMultipleWindows(true);
        // The user agent carries the device's OS release and model, followed by an extra token at
        // the end.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + " " + Build.MODEL + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/45.0.2454.101 Safari/537.36 mmgg/1.0/android");

        webView.requestFocus();
        webView.setWebViewClient(new CutsomChromeClient(webView, mContext));
        // JavaScript is enabled above, so page scripts can reach WebJsCall through the global name
        // client.
        webView.addJavascriptInterface(new WebJsCall(mContext), "client");
    }

    private void ShowData() {
        title.setText(productAction.getPtitle());
        price.setText(productAction.getPprice());
        TotalAll();

        // The product's HTML is wrapped by Comm.getHtmlHead and loaded with no base URL.
        webView.loadDataWithBaseURL(null, Comm.getHtmlHead(productAction.getPcontent()), "text/html",
                "utf-8", null);
    }

    @OnClick({R.id.top_back, R.id.sub_jj, R.id.sub_add, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;

            case R.id.sub_jj:
                // The count never drops below 1; tapping minus at 1 only shows a tip.
                if (Count <= 1) {
                    Comm.Tip(mContext, "最小订购单位1");
                    return;
                }
                Count--;
                TotalAll();
                break;

            case R.id.sub_add:
                Count++;
                TotalAll();
                break;

            case R.id.submit:
                if (C.userAction == null) {
                    Toast.makeText(mContext, "请登录", Toast.LENGTH_LONG).show();
                    Intent loginIntent = new Intent(mContext, LoginActivity.class);
                    startActivity(loginIntent);
                    return;
                }
                Intent intent = new Intent(mContext, TehuiChangeActivity.class);
                // The product is handed over through C.productAction and the quantity through the
                // Count extra.
                C.productAction = productAction;
                intent.putExtra("SelectIndex", 0);
                intent.putExtra("Count", Count);
                startActivity(intent);
                break;
        }
    }

    /**
     * Starts at 1 and is changed only by the plus and minus buttons. It can be changed before the
     * product has loaded.
     */
    private int Count = 1;

    private void TotalAll() {
        if (productAction == null) {
            subCount.setText(String.valueOf(Count));
            return;
        }
        // The price string is parsed again on each call. For example, Count 3 and price "12.5"
        // give 37.5, which Comm.FloatToStr formats with the ".00" pattern. A non-numeric price
        // throws NumberFormatException here.
        float allPrice =  Count * Float.parseFloat(productAction.getPprice());
        total.setText(Comm.FloatToStr(allPrice, ".00"));
        subCount.setText(String.valueOf(Count));
    }
}
