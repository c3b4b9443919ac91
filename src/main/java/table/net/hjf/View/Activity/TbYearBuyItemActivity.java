/*
 * Shows one product's details and starts buying it. onCreate binds views and registers for
 * EventBus, then initView fetches the product by the Intent's "Id" and "Type" extras behind a
 * loading dialog; a "200" reply is parsed into productAction and rendered by ShowData. The buy
 * buttons go through niaoBuy, which either hands the product to a date-selection screen, opens a
 * GoumaiDiao to pick a specification and count, or goes straight to CheckPay once a choice exists.
 * selectId and Count carry that choice between the dialog and CheckPay, and a PayOkEvent finishes
 * the screen.
 */
package table.net.hjf.View.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import hbw.net.com.work.activity.Zhoubian_activity;

import java.io.Serializable;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import table.net.hjf.Action.ProductAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.PayOkEvent;
import hbw.net.com.work.library.vendor.LoadingDialog;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.UiView.GoumaiDiao;

public class TbYearBuyItemActivity extends TbBaseActivity {
    @BindView(R.id.myfootmark_title)
    TextView myfootmarkTitle;
    @BindView(R.id.goumai_pic)
    ImageView goumaiPic;
    @BindView(R.id.goumai_title)
    TextView goumaiTitle;
    @BindView(R.id.goumai_price2)
    TextView goumaiPrice2;
    @BindView(R.id.goumai_price)
    TextView goumaiPrice;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.niao_buy3)
    Button niaoBuy3;
    @BindView(R.id.goumai_gg)
    TextView goumaiGg;

    /**
     * Product loaded by initView; it stays null until the request succeeds, so the click handlers
     * return early before then.
     */
    ProductAction productAction = null;
    @BindView(R.id.w_address)
    TextView wAddress;
    Dialog dialog;
    /**
     * Id and Type come from the Intent extras and are sent as post fields.
     */
    private String Id = "";
    private String Type = "";
    /**
     * Index into the product's specification list picked in GoumaiDiao; -1 means nothing has been
     * picked yet.
     */
    private int selectId = -1;
    /**
     * Quantity chosen together with selectId; sent as the "Count" extra.
     */
    private int Count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_year_buy_item);
        ButterKnife.bind(this);
        // Registration pairs with the unregister in onDestroy; while registered, onEvent can
        // finish this screen.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        myfootmarkTitle.setText("产品详情");
        dialog = new LoadingDialog(mContext);
        // The dialog cannot be cancelled by the user, so it stays up until the response callback
        // dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        Intent intent = getIntent();
        Id = intent.getStringExtra("Id");
        Type = intent.getStringExtra("Type");
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Id", Id);
        http.AddPost("Type", Type);
        http.Url(ApiUrl.GetV3QueryProductById());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String code, Map<String, Object> Body) {
                // Dismissed before any check, so a null body or a non-200 code still removes the
                // dialog; in those cases productAction stays null and the buttons do nothing.
                dialog.dismiss();

                if (Body == null) {
                    return;
                }
                // The code is compared as text, so a JSON value of "200" or the number 200 both
                // match.
                if (Body.get("code").toString().equals("200")) {
                    productAction = JSON.parseObject(Body.get("body").toString(), ProductAction.class);
                    ShowData();
                }
            }
        });
        http.fetch();
    }

    private void ShowData() {
        goumaiTitle.setText(productAction.getPtitle());
        goumaiPrice.setText("￥"+productAction.getPprice());
        wAddress.setText("地址:"+productAction.getPaddress());
        Glide.with(mContext)
                .load(productAction.getPpath())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Sizes the image view to the picture's aspect ratio: with FIT_XY the
                        // drawable fills the view, and the height becomes the content width scaled
                        // by the drawable's height/width, plus vertical padding. Example: width
                        // 1000 with 20 padding each side gives 960; a 480x300 image gives scale
                        // 2.0 and height 600 plus top and bottom padding.
                        if (goumaiPic == null) {
                            return false;
                        }
                        if (goumaiPic.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            goumaiPic.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = goumaiPic.getLayoutParams();
                        // If the view is not yet laid out its width is 0, giving scale 0 and a
                        // height of only the padding.
                        int vw = goumaiPic.getWidth() - goumaiPic.getPaddingLeft() - goumaiPic.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale) + goumaiPic.getPaddingTop() + goumaiPic.getPaddingBottom();
                        params.height = vh;
                        goumaiPic.setLayoutParams(params);
                        // Returning false lets Glide go on and set the drawable into goumaiPic.
                        return false;
                    }
                })
                .into(goumaiPic);
                String Content2 = productAction.getPcontent();
        // The product's HTML is wrapped by Comm.getHtmlHead and loaded with a null base URL.
        String Content = Comm.getHtmlHead(Content2);
        webView.loadDataWithBaseURL(null, Content, "text/html", "UTF-8", null);
// goumaiPrice2 starts at the base price; the dialog's Select callback later replaces it with the
// chosen specification's total.
goumaiPrice2.setText("￥"+productAction.getPprice());
        // Products with IsDate "1" take the booking flow, shown by this label and handled first in
        // niaoBuy and CheckPay.
        if(productAction.getIsDate().equals("1")){
            niaoBuy3.setText("预约购买");
        }
    }

    /**
     * Dated products skip the dialog and go to TbHySelectActivity through the static
     * Constants.productAction. Otherwise niao_buy2 and niao_buy3 go straight to CheckPay once
     * selectId is set; niao_buy, and any button pressed before a choice, opens GoumaiDiao seeded
     * with the current choice.
     */
    @OnClick({R.id.niao_buy, R.id.niao_buy2, R.id.niao_buy3})
    public void niaoBuy(View view) {
        if (productAction == null) {
            return;
        }
        if(productAction.getIsDate().equals("1")){
            Constants.productAction=productAction;
            startActivity(new Intent(mContext, TbHySelectActivity.class));
            return;
        }
        if (view.getId() == R.id.niao_buy2) {
            if(selectId >=0){
                CheckPay();
                return;
            }
        }
        if (view.getId() == R.id.niao_buy3) {
            if(selectId >=0){
                CheckPay();
                return;
            }
        }
        GoumaiDiao diao = new GoumaiDiao(mContext);
        diao.setData(productAction);
        diao.setDefalut(selectId,Count);
        diao.setGoumaiListenr(new GoumaiDiao.GoumaiListenr() {
            @Override
            public void Pay(int selectId,int Count) {
                TbYearBuyItemActivity.this.Count = Count;
                TbYearBuyItemActivity.this.selectId = selectId;
                CheckPay();
            }

            @Override
            public void Select(int selectId,int Count) {

                // Select only updates the summary; the price text is parsed as a float, so a
                // non-numeric specification price throws NumberFormatException, and selectId must
                // be a valid index into getPspecification().
                float fprice = Float.parseFloat(productAction.getPspecification().get(selectId).getPprice());
                goumaiGg.setText("("+productAction.getPspecification().get(selectId).getPname() + "x" + String.valueOf(Count)+")");
                // The total comes from Comm.FloatBig given the price, Count and "*", then is
                // formatted with the "0.00" pattern.
                goumaiPrice2.setText("￥"+Comm.FloatToStr(Comm.FloatBig(fprice,Count,"*"),"0.00"));
                TbYearBuyItemActivity.this.selectId = selectId;
                TbYearBuyItemActivity.this.Count = Count;
            }
        });
        diao.Run();
        diao.show();
    }

    /**
     * Requires a logged-in user in Constants.userAction, else opens TbLoginActivity. It then
     * serializes productAction to JSON and passes it with SelectIndex and Count to a screen chosen
     * by IsDate and then by Pcategory "2", "1", "0" or "4"; any other category starts nothing.
     */
    private void CheckPay() {
        // The content field is overwritten on the shared object before serialization, so the next
        // screen receives "aaa" as content, not the HTML already rendered in webView.
        productAction.setPcontent("aaa");
        if(Constants.userAction ==null ){
            Toast.makeText(mContext, "请登录", Toast.LENGTH_LONG).show();
            startActivity(new Intent(mContext, TbLoginActivity.class));
            return;
        }

        if(productAction.getIsDate().equals("1")){
            Intent  intent = new Intent(mContext, TbPayTeActivity.class);
            intent.putExtra("Data", JSON.toJSONString(productAction));
            intent.putExtra("SelectIndex",selectId);
            intent.putExtra("Count",Count);
            startActivity(intent);
        }else {
            if (productAction.getPcategory().equals("2")) {
                Intent  intent = new Intent(mContext, TbPayCheckAddressActivity.class);
                intent.putExtra("Data", JSON.toJSONString(productAction));
                intent.putExtra("SelectIndex",selectId);
                intent.putExtra("Count",Count);
                startActivity(intent);
            }
            if (productAction.getPcategory().equals("1")) {
                Intent  intent = new Intent(mContext, TbPayActivity.class);
                intent.putExtra("Data", JSON.toJSONString(productAction));
                intent.putExtra("SelectIndex",selectId);
                intent.putExtra("Count",Count);
                startActivity(intent);
            }
            if (productAction.getPcategory().equals("0")) {
                Intent  intent = new Intent(mContext, TbSelectBuyItemActivity.class);
                intent.putExtra("Data", JSON.toJSONString(productAction));
                intent.putExtra("SelectIndex",selectId);
                intent.putExtra("Count",Count);
                // Count is reset after it was copied into the Intent, so the started screen gets
                // the old value while this screen's Count becomes 1.
                Count=1;
                startActivity(intent);
            }
            if (productAction.getPcategory().equals("4")) {
                Intent  intent = new Intent(mContext, TbOrderSubmitActivity.class);
                intent.putExtra("Data", JSON.toJSONString(productAction));
                intent.putExtra("SelectIndex",selectId);
                intent.putExtra("Count",Count);
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.myfootmark_back)
    public void myfootmarkBack() {
        finish();
    }


    /**
     * Any PayOkEvent delivered while this screen is registered finishes it.
     */
    @Subscribe
    public void onEvent(PayOkEvent event){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @OnClick(R.id.w_click)
    public void onViewClicked() {
        if (productAction == null) {
            return;
        }
        // The list is put into the Bundle through a cast to Serializable, so its runtime type must
        // implement Serializable; an empty list shows a tip instead.
        if(productAction.getXYs().size() >0) {
            Intent intent = new Intent(mContext, Zhoubian_activity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("XYS", (Serializable) productAction.getXYs());
            intent.putExtras(bundle);
            startActivity(intent);
        }else{
            Comm.AlertTip(mContext,"当前无导航信息",new String[]{"确定"},null);
        }
    }
}
