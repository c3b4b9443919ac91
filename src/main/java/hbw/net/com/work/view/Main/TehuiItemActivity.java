/*
 * Shows one product: on creation it posts Id and Type from the intent to the product endpoint,
 * then fills picture, title, prices and HTML content from the response's "body". Submit taps do
 * nothing until that product has loaded, and they send a user who is not logged in to the login
 * screen. The sheet's Pay callback passes the product through the shared C.productAction; only the
 * chosen index and count travel as extras.
 */
package hbw.net.com.work.view.Main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;

import hbw.net.com.work.Filds.ProductAction;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.library.view.GoumaiDiao;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.Map;

/**
 * The page of a bookable product (extras "Id" and "Type", "2"): picture, title, price and former
 * price, and HTML content from GetQueryProductByIdNew. Buying needs login; the purchase sheet (GoumaiDiao)
 * takes the specification and count, then C.productAction is set and TehuiItemSelectActivity
 * opens with SelectIndex and Count.
 */
public class TehuiItemActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Null until a response with code "200" is parsed; onClick returns early while it is null, so
     * a tap before loading or after a failed load does nothing.
     */
    private ProductAction productAction;
    private ImageView img;
    private TextView title, price, oldPrice;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tehui_item);
        ((TextView) findViewById(R.id.top_title)).setText("产品详情");
        img = findViewById(R.id.img);
        title = findViewById(R.id.title);
        price = findViewById(R.id.price);
        oldPrice = findViewById(R.id.old_price);
        webView = findViewById(R.id.web_view);
        findViewById(R.id.top_back).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);

        // Shown before the request and dismissed first in the callback, whatever the response.
        final LoadingDialog dialog = new LoadingDialog(mContext);
        dialog.setTitle("加载中");
        dialog.show();
        Http http = new Http();
        http.AddPost("Id", getIntent().getStringExtra("Id"));
        http.AddPost("Type", getIntent().getStringExtra("Type"));
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetQueryProductByIdNew());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                dialog.dismiss();
                // A null map is treated as a network failure and only shows a tip.
                if (obj == null) {
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                // Any other code leaves the views blank and productAction null, with no message.
                if (obj.get("code").toString().equals("200")) {
                    productAction = JSON.parseObject(obj.get("body").toString(), ProductAction.class);
                    title.setText(productAction.getPtitle());
                    // Both prices go through Comm.FloatMush and get a yuan sign; getPprice2 fills
                    // the former price.
                    price.setText("¥" + Comm.FloatMush(productAction.getPprice()));
                    oldPrice.setText("¥" + Comm.FloatMush(productAction.getPprice2()));
                    Glide.with(mContext).load(productAction.getPpath2()).centerCrop().into(img);
                    // With a null base URL the content is loaded as inline data after
                    // Comm.getHtmlHead wraps it.
                    webView.loadDataWithBaseURL(null, Comm.getHtmlHead(productAction.getPcontent()), "text/html", "utf-8", null);
                }
            }
        });
        http.fetch();
    }

    @Override
    public void onClick(View view) {
        // Back works at any time, even before the product has loaded.
        if (view.getId() == R.id.top_back) {
            finish();
            return;
        }
        if (productAction == null) return;
        // Without a logged-in user the login screen opens and no sheet is shown, so the user must
        // tap again after logging in.
        if (C.userAction == null) {
            Toast.makeText(mContext, "请登录", Toast.LENGTH_LONG).show();
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        GoumaiDiao diao = new GoumaiDiao(mContext);
        diao.setData(productAction);
        diao.setGoumaiListenr(new GoumaiDiao.GoumaiListenr() {
            @Override
            public void Select(int position, int Count) {
            }

            @Override
            public void Pay(int position, int Count) {
                // The product goes through this shared static field rather than the intent;
                // opening another product page overwrites it.
                C.productAction = productAction;
                Intent intent = new Intent(mContext, TehuiItemSelectActivity.class);
                intent.putExtra("SelectIndex", position);
                intent.putExtra("Count", Count);
                startActivity(intent);
            }
        });
        // Run is called on the sheet before it is shown.
        diao.Run();
        diao.show();
    }
}
