package table.net.hjf.View.Activity;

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

import hbw.net.com.work.R;
import hbw.net.com.work.activity.Fukuanxiangqing;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.zhifubao.PayDemoActivity;

import java.util.Map;

import table.net.hjf.Action.AddOrderAction;
import table.net.hjf.Action.ProductAction;
import table.net.hjf.Action.UserAddressAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Sys.Http.Http;

/**
 * 确认订单: the product of the "Data" extra (ProductAction as JSON) with the spec at "SelectIndex"
 * and "Count", an invitation code, and WeChat, Alipay or UnionPay. Confirm creates the order on
 * the server (UserAddOrder; its id goes to MyApplication's dingdanID) and hands the payment to the
 * chosen service. Whatever it answers goes on to Fukuanxiangqing. Optional extras: "Address" (a
 * UserAddressAction as JSON: a mailed card) and "infoBeans" (the participant forms as JSON).
 */
public class TbPayActivity extends TbBaseActivity {
    @BindView(R.id.myfootmark_title)
    TextView myfootmarkTitle;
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
    TextView dingdYaoqingmatijiao;
    @BindView(R.id.yangqing_querenzhifu)
    TextView yangqingQuerenzhifu;
    @BindView(R.id.yaoqing_panl)
    LinearLayout yaoqingPanl;

    ProductAction productAction;
    int SelectIndex;
    int Count;
    /** Unit price times Count, "0.00". */
    String total;
    /** 微信支付, 支付宝 or 云闪付. */
    String payType;
    /** Constants.PayTypeCode for the result page: 0 here, 1 on the booking screen. */
    int payTypeCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_pay);
        ButterKnife.bind(this);
        initView();
    }

    void initView() {
        myfootmarkTitle.setText("确认订单");
        productAction = JSON.parseObject(getIntent().getStringExtra("Data"), ProductAction.class);
        SelectIndex = getIntent().getIntExtra("SelectIndex", 0);
        Count = getIntent().getIntExtra("Count", 0);
        ProductAction.PspecificationBean spec = spec();
        // Without a specification (SelectIndex < 0) the product's own price is paid.
        String price = spec == null ? productAction.getPprice() : spec.getPprice();
        total = Comm.FloatToStr(Comm.FloatBig(Float.parseFloat(price), Count, "*"), "0.00");
        dingName.setText(productAction.getPtitle());
        dingXhao.setText(spec == null ? "" : spec.getPname());
        dingPrice.setText("￥" + price);
        dingCount.setText("x" + Count);
        dindJa.setText("￥" + total);
        if (Constants.vCode != null) {
            dingdYaoqingma.setText(Constants.vCode);
        }
        choose("微信支付");
    }

    ProductAction.PspecificationBean spec() {
        return SelectIndex < 0 ? null : productAction.getPspecification().get(SelectIndex);
    }

    private void choose(String type) {
        payType = type;
        imageWeixinDuihao.setImageResource(type.equals("微信支付") ? R.mipmap.xuanzhong : R.mipmap.weixuanzhong);
        imageZhifubaoDuihao.setImageResource(type.equals("支付宝") ? R.mipmap.xuanzhong : R.mipmap.weixuanzhong);
        yunshanfu.setImageResource(type.equals("云闪付") ? R.mipmap.xuanzhong : R.mipmap.weixuanzhong);
    }

    /** The three payment icons: the tapped one is chosen. */
    @OnClick({R.id.image_weixin_duihao, R.id.image_zhifubao_duihao, R.id.image_yunsf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_weixin_duihao:
                choose("微信支付");
                break;
            case R.id.image_zhifubao_duihao:
                choose("支付宝");
                break;
            case R.id.image_yunsf:
                choose("云闪付");
                break;
        }
    }

    @OnClick(R.id.myfootmark_back)
    public void onViewClicked() {
        finish();
    }

    /** Confirm: creates the order. */
    @OnClick(R.id.yangqing_querenzhifu)
    public void onViewClicked2() {
        final LoadingDialog dialog = new LoadingDialog(mContext);
        dialog.setCancelable(false);
        dialog.show();
        String json = getIntent().getStringExtra("Address");
        UserAddressAction address = json == null ? null : JSON.parseObject(json, UserAddressAction.class);
        String info = getIntent().getStringExtra("infoBeans");
        Http http = new Http();
        http.AddPost("Pid", productAction.getId());
        http.AddPost("Sid", spec() == null ? "" : spec().getId());
        http.AddPost("Num", String.valueOf(Count));
        http.AddPost("Type", address == null ? "1" : "2");
        http.AddPost("Phone", Constants.userAction.getPhone());
        http.AddPost("Uname", address == null ? "" : address.getDname());
        http.AddPost("Phone2", address == null ? "" : address.getDphone());
        http.AddPost("Address", address == null ? "" : address.getDaddressSSQ() + " " + address.getDaddress());
        http.AddPost("Info", info == null ? "" : info);
        http.AddPost("Price", total);
        http.AddPost("Ucode", dingdYaoqingma.getText().toString().trim());
        http.AddPost("Ozfid", payType);
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.AddPost("sign", http.Sign());
        addBooking(http);
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.UserAddOrder());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                dialog.dismiss();
                if (obj == null) {
                    Comm.Tip(mContext, "网络繁忙，请重新操作");
                    return;
                }
                if (!obj.get("code").toString().equals("200")) {
                    Comm.Tip(mContext, obj.get("msg").toString());
                    return;
                }
                AddOrderAction order = JSON.parseObject(obj.get("body").toString(), AddOrderAction.class);
                MyApplication.setDingdanID(order.getId());
                pay(order.getOcontent());
            }
        });
        http.fetch();
    }

    /** The booking screen adds its date and card codes here (after the sign, as they are objects). */
    void addBooking(Http http) {
    }

    /** Hands the order to the chosen service; content is that service's payment request. */
    private void pay(String content) {
        if (payType.equals("微信支付")) {
            Map<String, String> o = hbw.net.com.work.library.utils.Comm.weChatFields(content);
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
            // WeChat answers through WXPayEntryActivity; without WeChat nothing is sent.
            if (!api.sendReq(req)) result(false);
        } else if (payType.equals("支付宝")) {
            PayDemoActivity alipay = new PayDemoActivity(this);
            alipay.setOnPayResult(new PayDemoActivity.OnPayResult() {
                @Override
                public void onPayResult(boolean paid) {
                    result(paid);
                }
            });
            alipay.diaoyongzhifubao(total, MyApplication.getDingdanID());
        } else if (UPPayAssistEx.startPay(this, null, null, content, "00") != UPPayAssistEx.PLUGIN_VALID) {
            result(false);
        }
    }

    /** UnionPay's answer: the extra "pay_result" is "success", "fail" or "cancel". */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getStringExtra("pay_result") != null) {
            result(data.getStringExtra("pay_result").equals("success"));
        }
    }

    /**
     * The result page. With PayTypeCode 0 its "my orders" opens this order's details; with 1 (the
     * booking flow) the order list, and it posts PayOkEvent.
     */
    void result(boolean paid) {
        Constants.PayTypeCode = payTypeCode;
        Intent intent = new Intent(mContext, Fukuanxiangqing.class);
        intent.putExtra("zhifu_price", total);
        intent.putExtra("zhifu_leixing", paid ? "支付成功" : "未支付");
        startActivity(intent);
        finish();
    }
}
