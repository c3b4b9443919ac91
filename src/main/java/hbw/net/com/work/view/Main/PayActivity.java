/*
 * Runs checkout for the product held in C.productAction. initView reads the extras, picks the
 * specification, computes the total and preselects WeChat; clicks on the payment rows only change
 * payType, and submit calls addOrder. addOrder posts the order, and its callback stores the new id
 * in C.dingdanID and passes the response's Ocontent to pay, which dispatches on payType. Errors
 * while creating the order only show a tip and leave the page open, while payment outcomes handled
 * here end in back. spec, Count, total and payType are set during onCreate and are read again when
 * the order is posted and paid.
 */
package hbw.net.com.work.view.Main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import table.net.hjf.Action.AddOrderAction;
import table.net.hjf.Action.UserAddressAction;
import hbw.net.com.work.Filds.ProductAction;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.Base.BaseActivity;
import hbw.net.com.work.zhifubao.PayDemoActivity;

import java.util.List;
import java.util.Map;

/**
 * Pays for C.productAction: shows the order (name, specification, unit price, count, total), takes
 * an invitation code and the payment service, creates the order on the server (UserAddOrder; its
 * id goes to C.dingdanID) and hands the payment to the service. WeChat answers through
 * WXPayEntryActivity; Alipay (PayDemoActivity) and UnionPay answer here. Unpaid or failed opens
 * PayBackActivity with type "0". Extras: SelectIndex, Count, and Address (a UserAddressAction as
 * JSON, physical delivery) or infoBeans (the visitor forms as JSON).
 */
public class PayActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.ding_name)
    TextView dingName;
    @BindView(R.id.ding_count)
    TextView dingCount;
    @BindView(R.id.ding_price)
    TextView dingPrice;
    @BindView(R.id.dingd_yaoqingma)
    EditText dingdYaoqingma;
    @BindView(R.id.ding_xhao)
    TextView dingXhao;
    @BindView(R.id.dind_ja)
    TextView dindJa;
    @BindView(R.id.image_weixin_duihao)
    ImageView imageWeixinDuihao;
    @BindView(R.id.image_zhifubao_duihao)
    ImageView imageZhifubaoDuihao;
    @BindView(R.id.image_yunsf)
    ImageView yunshanfu;
    @BindView(R.id.dingd_yaoqingmatijiao)
    TextView yangqingQuerenzhifu;
    @BindView(R.id.yaoqing_panl)
    LinearLayout yaoqingPanl;
    @BindView(R.id.wx_name)
    TextView wxName;
    @BindView(R.id.zfb_name)
    TextView zfbName;
    @BindView(R.id.openjm)
    TextView openjm;
    @BindView(R.id.alipay_linear)
    LinearLayout alipayLinear;
    @BindView(R.id.weixin_linear)
    LinearLayout weixinLinear;
    @BindView(R.id.yxf_linear)
    LinearLayout yxfLinear;
    @BindView(R.id.total_price)
    TextView totalPrice;

    /**
     * Stays null when the product has no specifications or SelectIndex is out of range. In that
     * case the product's own price is charged and Sid is sent empty.
     */
    private ProductAction productAction;
    private ProductAction.PspecificationBean spec;
    /**
     * The quantity from the Count extra. A missing extra gives 0, and so a total of 0.00.
     */
    private int Count;
    /**
     * The total as a two-decimal string. The same string is displayed, posted as Price and passed
     * to Alipay.
     */
    private String total;
    /**
     * One of the three Chinese service labels passed to choose. It drives the icons, is sent as
     * Ozfid and selects the branch taken in pay.
     */
    private String payType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        topTitle.setText("确认支付");
        // C.productAction must be set before this screen starts; it is read once here and kept.
        productAction = C.productAction;
        Count = getIntent().getIntExtra("Count", 0);
        int selectIndex = getIntent().getIntExtra("SelectIndex", 0);
        List<ProductAction.PspecificationBean> specs = productAction.getPspecification();
        // A product without specifications is paid at its own price.
        if (specs != null && selectIndex >= 0 && selectIndex < specs.size()) spec = specs.get(selectIndex);
        // Float.parseFloat below needs a numeric string. A null or non-numeric price throws and
        // stops onCreate.
        String price = spec != null ? spec.getPprice() : productAction.getPprice();
        // For example, a price of "12.5" and a Count of 3 go through FloatBig's "*" to 37.5, and
        // the "0.00" pattern renders that as "37.50".
        total = Comm.FloatToStr(Comm.FloatBig(Float.parseFloat(price), Count, "*"), "0.00");
        dingName.setText(productAction.getPtitle());
        dingXhao.setText(spec != null ? spec.getPname() : "");
        dindJa.setText("¥" + Comm.FloatMush(price));
        dingCount.setText(String.valueOf(Count));
        dingPrice.setText("¥" + total);
        totalPrice.setText("¥" + total);
        // WeChat is preselected, so payType is never null when submit is pressed.
        choose("微信支付");
    }

    private void choose(String type) {
        payType = type;
        // Only the icon whose label equals type gets the selected image. Every call passes one of
        // these three labels, so exactly one row is marked.
        imageWeixinDuihao.setImageResource(type.equals("微信支付") ? R.mipmap.login_select_btn : R.mipmap.login_select);
        imageZhifubaoDuihao.setImageResource(type.equals("支付宝") ? R.mipmap.login_select_btn : R.mipmap.login_select);
        yunshanfu.setImageResource(type.equals("云闪付") ? R.mipmap.login_select_btn : R.mipmap.login_select);
    }

    @OnClick({R.id.alipay_linear, R.id.weixin_linear, R.id.yxf_linear, R.id.top_back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.weixin_linear:
                choose("微信支付");
                break;
            case R.id.alipay_linear:
                choose("支付宝");
                break;
            case R.id.yxf_linear:
                choose("云闪付");
                break;
            case R.id.submit:
                addOrder();
                break;
        }
    }

    /** Creates the order: physical delivery (Type 2) carries the chosen address. */
    private void addOrder() {
        // The dialog cannot be cancelled, so the user waits for the callback, which dismisses it
        // on every path.
        final LoadingDialog dialog = new LoadingDialog(mContext);
        dialog.setTitle("提交订单中");
        dialog.setCancelable(false);
        dialog.show();
        // The Address extra is present only for physical delivery. Without it the order is sent
        // with Type "1" and empty recipient fields; with it, Type "2".
        String json = getIntent().getStringExtra("Address");
        UserAddressAction address = json == null ? null : JSON.parseObject(json, UserAddressAction.class);
        Http http = new Http();
        http.AddPost("Pid", productAction.getId());
        http.AddPost("Sid", spec != null ? spec.getId() : "");
        http.AddPost("Num", String.valueOf(Count));
        http.AddPost("Type", address == null ? "1" : "2");
        http.AddPost("Phone", C.userAction.getPhone());
        http.AddPost("Uname", address == null ? "" : address.getDname());
        http.AddPost("Phone2", address == null ? "" : address.getDphone());
        http.AddPost("Address", address == null ? "" : address.getDaddressSSQ() + " " + address.getDaddress());
        String info = getIntent().getStringExtra("infoBeans");
        // The visitor forms are sent as the raw JSON string of the infoBeans extra, or as an empty
        // string.
        http.AddPost("Info", info == null ? "" : info);
        http.AddPost("Price", total);
        // The invitation code is trimmed; an empty code is sent as an empty string.
        http.AddPost("Ucode", dingdYaoqingma.getText().toString().trim());
        http.AddPost("Ozfid", payType);
        // C.userAction and C.qiuGridAction must both be set, or building the request throws.
        http.AddPost("Rid", C.qiuGridAction.getRid());
        http.AddPost("sign", http.Sign(false));
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.UserAddOrder());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                dialog.dismiss();
                // A null map is treated as a network failure. Only a tip is shown, and the page
                // stays open for another submit.
                if (obj == null) {
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                // The code is compared as text. Anything other than "200" shows the server's msg
                // and leaves C.dingdanID unchanged.
                if (!obj.get("code").toString().equals("200")) {
                    Comm.Tip(mContext, obj.get("msg").toString());
                    return;
                }
                AddOrderAction order = JSON.parseObject(obj.get("body").toString(), AddOrderAction.class);
                // Stored before pay runs, because both the Alipay call and back read C.dingdanID.
                C.dingdanID = order.getId();
                pay(order.getOcontent());
            }
        });
        http.fetch();
    }

    /** Hands the order to the chosen service; content is that service's payment request. */
    private void pay(String content) {
        if (payType.equals("微信支付")) {
            // Comm.weChatFields turns Ocontent into a map whose lowercase keys fill the PayReq.
            // The app id also creates and registers the API object.
            Map<String, String> o = Comm.weChatFields(content);
            IWXAPI api = WXAPIFactory.createWXAPI(this, o.get("appid"));
            api.registerApp(o.get("appid"));
            PayReq req = new PayReq();
            req.appId = o.get("appid");
            req.partnerId = o.get("partnerid");
            req.prepayId = o.get("prepayid");
            req.packageValue = o.get("package");
            req.nonceStr = o.get("noncestr");
            req.timeStamp = o.get("timestamp");
            req.sign = o.get("sign");
            // If the request cannot be sent, the result page opens at once with "0".
            if (!api.sendReq(req)) back("0");
        } else if (payType.equals("支付宝")) {
            // Alipay receives the total and the order id rather than content. Its callback maps
            // paid to "1" or "0".
            PayDemoActivity alipay = new PayDemoActivity(this);
            alipay.setOnPayResult(new PayDemoActivity.OnPayResult() {
                @Override
                public void onPayResult(boolean paid) {
                    back(paid ? "1" : "0");
                }
            });
            alipay.diaoyongzhifubao(total, C.dingdanID);
        } else if (UPPayAssistEx.startPay(this, null, null, content, "00") != UPPayAssistEx.PLUGIN_VALID) {
            back("0");
        }
    }

    /** UnionPay's answer: the extra "pay_result" is "success", "fail" or "cancel". */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without a pay_result extra are ignored. Both "fail" and "cancel" map to "0".
        if (data != null && data.getStringExtra("pay_result") != null) {
            back(data.getStringExtra("pay_result").equals("success") ? "1" : "0");
        }
    }

    /**
     * Passes the outcome and C.dingdanID, then finishes so that going back does not return to this
     * payment page.
     */
    private void back(String type) {
        Intent intent = new Intent(mContext, PayBackActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", C.dingdanID);
        startActivity(intent);
        finish();
    }
}
