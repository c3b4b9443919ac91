/*
 * Shows one product's detail page and lets the user pick a quantity before moving on to ticket
 * selection. The product id arrives as the "ID" intent extra. initView sets up the web view, and
 * GetData posts that id. On a 200 reply the body is parsed into productAction, and ShowData fills
 * in the title, prices, image and HTML description. Until productAction is set, every click except
 * back is ignored. The quantity lives in Count, and getUpdateUi recomputes the total from the unit
 * price. The purchase click copies title, count, total and category into MyApplication.dingdanBean
 * and starts Piaozhongxuanze.
 */
package table.net.hjf.View.Activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.Piaozhongxuanze;
import hbw.net.com.work.application.MyApplication;

import java.math.BigDecimal;
import java.util.Map;

import table.net.hjf.Action.ProductAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import hbw.net.com.work.library.vendor.LoadingDialog;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.UiView.ProgressWebView;
import table.net.hjf.View.UiView.WebCode.CutsomChromeClient;

public class TbQinziActivity extends TbBaseActivity {

    @BindView(R.id.web_cotent)
    ProgressWebView webCotent;
    @BindView(R.id.myfootmark_title)
    TextView myfootmarkTitle;
    @BindView(R.id.act_goumai_title)
    TextView actGoumaiTitle;
    @BindView(R.id.act_goumai_pic)
    ImageView goumaiPic;
    @BindView(R.id.act_goumai_jiage)
    TextView goumaiJiage;
    @BindView(R.id.chanpin_price)
    TextView allPrice;
    @BindView(R.id.tv)
    TextView tv;
    String Ids;
    /**
     * Quantity starts at 1, and the minus button never lowers it below 1, so the computed total is
     * never zero or negative.
     */
    int Count = 1;
    ProductAction productAction;
    LoadingDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_qinzi);
        ButterKnife.bind(this);
        initView();
    }
    private void initView(){
        // Read before GetData, which posts it as Id; if the extra is missing, Ids stays null.
        Ids = getIntent().getStringExtra("ID");
        myfootmarkTitle.setText("产品详情");
        webCotent.setBackgroundColor(0);
        webCotent.getSettings().setJavaScriptEnabled(true);
        webCotent.getSettings().setSupportZoom(true);
        webCotent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webCotent.getSettings().setSupportMultipleWindows(true);
        webCotent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webCotent.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + " "
                + android.os.Build.MODEL + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/45.0.2454.101 Safari/537.36 mmgg/1.0/android");
        webCotent.requestFocus();
        webCotent.setWebViewClient(new CutsomChromeClient(webCotent, mContext));
        GetData();

    }
    private void GetData() {
        // The dialog cannot be cancelled, so the user waits for the reply. The callback dismisses
        // it before any other step, so every reply closes it, including a null one.
        dialog = new LoadingDialog(mContext);
        dialog.setCancelable(false);
        dialog.show();
        getIntent();
        final Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Id", Ids);
        http.AddPost("Type", "1");
        http.Url(ApiUrl.GetQueryProductByIdNew());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String message, Map<String, Object> mapss) {
                dialog.dismiss();
                // A null map ends here with productAction still null. The screen then has no
                // product data, and every button except back does nothing.
                if(mapss == null)return;

                // Only code 200 leads to parsing and display; any other code is dropped without a
                // message.
                if(mapss.get("code").toString().equals("200")){

                    productAction = JSON.parseObject(mapss.get("body").toString(),ProductAction.class);
                    ShowData();
                }
            }
        });
        http.fetch();
    }

    private void ShowData() {

        actGoumaiTitle.setText(productAction.getPtitle());
        // Both labels start with the raw price string, which is correct as a total while Count is
        // still 1. The purchase click later reads the total back from allPrice.
        goumaiJiage.setText(productAction.getPprice());
        allPrice.setText(productAction.getPprice());

        Glide.with(mContext).load(productAction.getPpath()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object url, Target<Drawable> target, boolean isFirstResource) {

                // Returning false leaves the failure to Glide's normal handling, and the view
                // height is not changed.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object url, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                //按比例拉伸图片
                if (goumaiPic == null) return false;

                if (goumaiPic.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    goumaiPic.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // The height is set so that the image, stretched by FIT_XY to the padded width,
                // keeps its aspect ratio. Example: a 720-pixel view with no padding and a 1080×540
                // image gives scale 0.667 and height round(540 × 0.667) = 360.
                ViewGroup.LayoutParams params = goumaiPic.getLayoutParams();
                int width = goumaiPic.getWidth() - goumaiPic.getPaddingLeft() - goumaiPic.getPaddingRight();
                float scale = (float) width / resource.getIntrinsicWidth();
                int height = Math.round(resource.getIntrinsicHeight() * scale) + goumaiPic.getPaddingTop() + goumaiPic.getPaddingBottom();
                params.height = height;
                goumaiPic.setLayoutParams(params);

                // Returning false lets Glide still put the drawable into goumaiPic after the
                // height change.
                return false;

            }
        }).into(goumaiPic);

        String con = productAction.getPcontent();
        // The description is HTML; it goes through Comm.getHtmlHead and is loaded with a null base
        // URL.
        webCotent.loadDataWithBaseURL(null, Comm.getHtmlHead(con), "text/html", "UTF-8", null);
    }

    /**
     * 重新更新数量和总价
     */
    private void getUpdateUi(){
        // The price text must parse as a number, or this throws NumberFormatException. Example: a
        // price of "12.5" with Count 2 shows "25.0", keeping the decimal places of the price.
        double Price = Double.parseDouble(productAction.getPprice());

        // Both factors go through BigDecimal, so the product is exact decimal arithmetic rather
        // than a double multiplication.
        BigDecimal allprice = BigDecimal.valueOf(Price).multiply(BigDecimal.valueOf(Count));

        tv.setText(String.valueOf(Count));
        allPrice.setText(allprice.toPlainString());
    }
    @OnClick({R.id.myfootmark_back, R.id.jian, R.id.jia,R.id.goumai_activity_go})
    public void onViewClicked(View view) {
        // Back always works. Minus, plus and purchase need productAction, which only a successful
        // load sets.
        if (view.getId() != R.id.myfootmark_back && productAction == null) return;
        switch (view.getId()) {
            case R.id.myfootmark_back:
                finish();
                break;
            case R.id.jian:
                // Pressing minus at 1 leaves Count at 1 but still refreshes both labels.
                if (Count > 1) {
                    Count--;
                }
                getUpdateUi();
                break;
            case R.id.jia:
                Count++;
                getUpdateUi();
                break;
            case R.id.goumai_activity_go:
                // The price passed on is whatever allPrice shows: the unit price if the quantity
                // was never touched, otherwise the last computed total.
                String price = allPrice.getText().toString().trim();
                Intent goumaiIntent = new Intent(mContext,Piaozhongxuanze.class);
                goumaiIntent.putExtra("price_key", price);
                goumaiIntent.putExtra("shuliang_key",String.valueOf(Count));
                MyApplication.dingdanBean.setTitle(productAction.getPtitle());
                MyApplication.dingdanBean.setNum(String.valueOf(Count));
                MyApplication.dingdanBean.setPrice(price);
                MyApplication.dingdanBean.setPcategory(productAction.getPcategory());
                startActivity(goumaiIntent);
                MyApplication.setActivity(this);
                break;
        }
    }
}
