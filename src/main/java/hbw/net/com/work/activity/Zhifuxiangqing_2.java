/*
 * Runs the payment-details screen for the order held in MyApplication.dingdanBean. It shows the
 * price, takes a coupon code, lets the user pick Alipay or WeChat with two toggle images, and
 * handles the confirm tap. On confirm it first asks the server to verify the code through
 * yanzhengyaoqingma. For Alipay it then hands a price, possibly discounted, to PayDemoActivity;
 * otherwise it posts an order to the backend. For WeChat the order reply carries an XML string
 * that jiexi parses into the shared map, and diaoQinWeiXin builds a PayReq from that map and sends
 * it through msgApi.
 */
package hbw.net.com.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.bean.WeiXin_Pay;
import hbw.net.com.work.bean.WeiXin_Pay_XML;
import hbw.net.com.work.view.MyDialog;
import hbw.net.com.work.zhifubao.PayDemoActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.conn.util.InetAddressUtils;
import org.apache.http.entity.StringEntity;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import table.net.hjf.Config.Constants;

/**
 * Serves as the click listener for every tappable view on the screen, and as the BaseInterface
 * that onCreate drives through initView, initData and initViewOpen in that order.
 */
public class Zhifuxiangqing_2 extends BaseActivity implements BaseInterface, View.OnClickListener {
    private TextView zhifu_xiangqing_yaoqingmatijiao, zhifu_yangqing_querenzhifu, zhifu_xiangqing_price;
    //获取价格，和优惠券编号
    private String shuliang, piaozhong, jiage, yaoqingma, price;
    //验证优惠券是否存在
    boolean[] flag = new boolean[1];
    //flag所对应的优惠券编号
    private String checkedCode;
    //支付方式选择
    private ImageView iv_baidu, iv_weixin, iv_zhifubao;
    private ImageView zhifuxiangqing_back;
    /**
     * The initializer copies the iv_ fields while they are still null, so every slot starts null;
     * initView fills only slot 1 (WeChat tick) and slot 2 (Alipay tick), and only those two slots
     * are used afterwards.
     */
    private ImageView[] image = {iv_baidu, iv_weixin, iv_baidu, iv_zhifubao, iv_zhifubao};
    /**
     * Selection flags, each 0 or 1; onClick keeps at most one of weixin and zhifubao at 1, and
     * zhifubao starts at 1, so Alipay is preselected before any tap.
     */
    int weixin = 0;
    int baidu = 0;
    int zhifubao = 1;
    private EditText zhifu_xiangqing_yaoqingma;
    //加载对话框
    private MyDialog myDialog;
    private LinearLayout zhifu_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, since findViewById looks views up in it.
        setContentView(R.layout.zhifuxiangqing_2);
        super.setActivity(this);
        MyApplication.setContexts(this);
        //微信
        msgApi = WXAPIFactory.createWXAPI(Zhifuxiangqing_2.this, "YOUR_WECHAT_APP_ID", false);
        // 将该app注册到微信
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        //控件
        initView();
        //设置数据
        initData();
        //打开监听
        initViewOpen();

    }

    @Override
    public void initView() {
        zhifu_xiangqing_price = (TextView) findViewById(R.id.zhifu_xiangqing_price);
        // Slots 1 and 2 are referred to by index in onClick and initViewOpen, so these indexes
        // must stay paired with these two view ids.
        image[1] = (ImageView) findViewById(R.id.image_weixin_duihao);
        image[2] = (ImageView) findViewById(R.id.image_zhifubao_duihao);
        zhifu_xiangqing_yaoqingmatijiao = (TextView) findViewById(R.id.zhifu_xiangqing_yaoqingmatijiao);
        zhifu_xiangqing_yaoqingma = (EditText) findViewById(R.id.zhifu_xiangqing_yaoqingma);
        zhifu_yangqing_querenzhifu = (TextView) findViewById(R.id.zhifu_yangqing_querenzhifu);
        zhifu_back = (LinearLayout) findViewById(R.id.zhifu_back);
        zhifuxiangqing_back = (ImageView) findViewById(R.id.zhifuxiangqing_back);
        // Prefills the coupon box from a code kept globally in Constants, when one is set.
        if (Constants.vCode != null){
            zhifu_xiangqing_yaoqingma.setText(Constants.vCode);
        }
    }

    @Override
    public void initData() {
        // Copies order values out of the shared dingdanBean; this must run before initViewOpen,
        // which displays jiage.
        jiage = MyApplication.dingdanBean.getPrice();
        shuliang = MyApplication.dingdanBean.getNum();
        piaozhong = MyApplication.dingdanBean.getPiaozhong();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the activity reference registered in onCreate, so the base class no longer holds
        // this destroyed screen.
        super.setActivity(null);
    }

    @Override
    public void initViewOpen() {
        image[1].setOnClickListener(this);//微信
        image[2].setOnClickListener(this);//支付宝
        zhifu_xiangqing_yaoqingmatijiao.setOnClickListener(this);
        zhifu_yangqing_querenzhifu.setOnClickListener(this);
        // Shows the order price read by initData, which is why onCreate calls initData first.
        zhifu_xiangqing_price.setText(jiage);
        zhifu_back.setOnClickListener(this);
        zhifuxiangqing_back.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zhifu_xiangqing_yaoqingmatijiao:
                //验证邀请码
                yanzhengyaoqingma();
                break;
            case R.id.zhifu_back:
                getActivity().finish();
                break;
            case R.id.zhifuxiangqing_back:
                getActivity().finish();
                break;
            case R.id.zhifu_yangqing_querenzhifu:
                // Precedence on confirm: Alipay is checked first, then the Baidu wallet, then
                // WeChat; with none set, a toast asks for a payment type and nothing is sent.
                if (zhifubao == 1) {
                    //支付宝支付
                    zhifubaozhifu();
                } else if (baidu == 1) {
                    //百度钱包
                    BaiduQPay();
                } else if (weixin == 1) {
                    //微信支付
                    weixin_Pay();
                } else {
                    Toast.makeText(Zhifuxiangqing_2.this, "请选择支付类型", Toast.LENGTH_LONG).show();
                    return;
                }
                break;
            case R.id.image_weixin_duihao:
                // Tapping the WeChat tick selects it and clears Alipay and Baidu, so at most one
                // method is marked; a second tap only deselects it, leaving no method chosen.
                if (weixin == 0) {
                    image[1].setImageResource(R.mipmap.xuanzhong);
                    weixin = 1;
                    baidu = 0;
                    image[2].setImageResource(R.mipmap.weixuanzhong);
                    zhifubao = 0;
                } else if (weixin == 1) {
                    image[1].setImageResource(R.mipmap.weixuanzhong);
                    weixin = 0;
                }
                break;
            case R.id.image_zhifubao_duihao:
                // Mirror of the WeChat case: select Alipay and clear the others, or deselect
                // Alipay on a second tap.
                if (zhifubao == 0) {
                    image[2].setImageResource(R.mipmap.xuanzhong);
                    zhifubao = 1;
                    baidu = 0;
                    image[1].setImageResource(R.mipmap.weixuanzhong);
                    weixin = 0;
                } else if (zhifubao == 1) {
                    image[2].setImageResource(R.mipmap.weixuanzhong);
                    zhifubao = 0;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 百度钱包的调用
     */
    private void BaiduQPay() {
        //显示dialog
        myDialog = new MyDialog(this);
        // The dialog opened here is dismissed only in the two callbacks of BaiDu_Service, which
        // both branches below end by calling.
        myDialog.setText("请稍后");
        myDialog.showDialog();
        // The result is read right after the verification request is sent, so it reflects what an
        // earlier response for the same code stored; see yanzhengyaoqingma.
        boolean flag = yanzhengyaoqingma();
        String price = MyApplication.dingdanBean.getPrice();
        // With a verified code, the trimmed text is stored as the coupon number and the local
        // price becomes the difference, e.g. order price 100 minus coupon price 20 gives the
        // string 80.0.
        if (flag == true) {
            //有邀请码
            yaoqingma = zhifu_xiangqing_yaoqingma.getText().toString().trim();
            MyApplication.dingdanBean.setYaoqingma(yaoqingma);
            //优惠后的价格
            price = "" + (Double.parseDouble(MyApplication.dingdanBean.getPrice()) - Double.parseDouble(this.price));
            //将优惠券的编号放入到BEAN类中
            MyApplication.dingdanBean.setYaoqingma(yaoqingma);
            BaiDu_Service();
        } else if (flag == false) {
            //没有邀请码
            yaoqingma = "";
            //优惠券编号存入全局变量中,无邀请码，给个空
            MyApplication.dingdanBean.setYaoqingma(yaoqingma);
            BaiDu_Service();
        }
    }

    /**
     * 百度钱包下单
     */
    private void BaiDu_Service() {
        RequestParams params = new RequestParams();
        String Url = "http://203.0.113.1:8050/api/Order/UserAddOrder";
        String data = "";
        getip();
        // The JSON body is built by string concatenation: piaozhong dianzi sends Type 1 with empty
        // second phone, name and address, shiti sends Type 2 with those values filled, and any
        // other value leaves data as an empty string.
        if (MyApplication.dingdanBean.getPiaozhong().equals("dianzi")) {
            data = "{\"Pid\":\"" + MyApplication.dingdanBean.getId() +
                    "\",\"Num\":\"" + MyApplication.dingdanBean.getNum() +
                    "\",\"Type\":\"1\",\"Phone\":\"" + getPhone() +
                    "\",\"Phone2\":\"\",\"Uname\":\"\",\"Address\":\"\"" +
                    ",\"Price\":\"" + MyApplication.dingdanBean.getPrice() +
                    "\",\"Ucode\":\"" + MyApplication.dingdanBean.getYaoqingma() +
                    "\",\"Ozfid\":\"百度钱包\",\"spbill_create_ip\":\"\",\"Rid\":\"" +
                    Constants.qiuGridAction.getRid() + "\"}";
            Log.i("TAG", "lodeService: " + data);
        } else if (MyApplication.dingdanBean.getPiaozhong().equals("shiti")) {
            data = "{\"Pid\":\"" + MyApplication.dingdanBean.getId() +
                    "\",\"Num\":\"" + MyApplication.dingdanBean.getNum() +
                    "\",\"Type\":\"2\",\"Phone\":\"" + getPhone() +
                    "\",\"Phone2\":\"" + MyApplication.dingdanBean.getPhone2() +
                    "\",\"Uname\":\"" + MyApplication.dingdanBean.getName() +
                    "\",\"Address\":\"" + MyApplication.dingdanBean.getShouhuodizhi() +
                    "\",\"Price\":\"" + MyApplication.dingdanBean.getPrice() +
                    "\",\"Ucode\":\"" + MyApplication.dingdanBean.getYaoqingma() +
                    "\",\"Ozfid\":\"百度钱包\",\"spbill_create_ip\":\"\",\"Rid\":\"" +
                    Constants.qiuGridAction.getRid() + "\"}";
            Log.i("TAG", "lodeService: " + data);
        }
        //以json格式发送数据
        params.setContentType("application/json");
        try {
            // Encoding as utf-8 keeps the Chinese payment label intact; if creating the entity
            // throws, the error is printed and the request below is still sent without this body.
            params.setBodyEntity(new StringEntity(data, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils httpUtils = new HttpUtils();
        // The callbacks run asynchronously, after onClick has already returned.
        httpUtils.send(HttpRequest.HttpMethod.POST, Url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("百度钱包", responseInfo.result);
                //关闭对话框
                myDialog.dialogDismiss();
                // This reply is also read into WeiXin_Pay_XML; only code 200 counts as success,
                // and then the body id is kept as the order id that getService later sends as Oid.
                WeiXin_Pay_XML weixinPay = JSON.parseObject(responseInfo.result, WeiXin_Pay_XML.class);
                if(weixinPay.getCode().equals("200")){
                    //获取订单ID
                    MyApplication.setDingdanID(weixinPay.getBody().getId());
                    Log.i("百度钱包", "onSuccess: "+weixinPay.getBody());
                }else {
                    showToast("未知错误，请重新选择");
                }
            }
            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e("Tag", "" + error + msg);
                //关闭对话框
                myDialog.dialogDismiss();
            }
        });
    }

    /**
     * 通知服务器查询订单状态
     */
    public void getService() {
        // Asks the server for the state of the order whose id an order callback stored; Otype is
        // fixed to the Baidu wallet label and appid is sent alongside it.
        RequestParams params = new RequestParams();
        String Url = "http://203.0.113.1:8050/api/Order/QueryOrderState";
        // 1.封装数据
        String data = "{\"Oid\":\"" + MyApplication.getDingdanID() + "\",\"Otype\":\"百度钱包" +"\",\"appid\":\""+"YOUR_BAIDU_WALLET_APP_ID"+"\"}";
        params.setContentType("application/json");                 //以json格式发送数据
        try {
            params.setBodyEntity(new StringEntity(data, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, Url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.i("TAG", "通知服务器成功");
                // Any successful HTTP reply opens Fukuanxiangqing marked as paid with the order
                // price; the response body is not inspected, and a failure is only logged.
                Intent intent = new Intent(getApplicationContext(),Fukuanxiangqing.class);
                intent.putExtra("zhifu_price",MyApplication.dingdanBean.getPrice());
                intent.putExtra("zhifu_leixing","支付成功");
                Zhifuxiangqing_2.this.startActivity(intent);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.i("TAG", "通知服务器失败");
            }

        });
    }

    /**
     * Returns null when no user is set; concatenated into a JSON body, that null becomes the four
     * letters null inside the quoted field.
     */
    public String getPhone() {
        if (Constants.userAction == null) {
            return null;
        }
        return Constants.userAction.getPhone();
    }

    /**
     * Escapes a value for placing between quotes in a hand-built JSON body: fastjson writes it as
     * a JSON string literal and the outer quotes are cut off. For input a"b the literal is "a\"b"
     * and the result is a\"b; a null input becomes the text null through String.valueOf.
     */
    private static String jsonText(String s) {
        String quoted = JSON.toJSONString(String.valueOf(s));
        return quoted.substring(1, quoted.length() - 1);
    }

    /**
     * 微信支付的方法
     */
    private void weixin_Pay() {
        //显示dialog
        myDialog = new MyDialog(this);
        // Same flow as BaiduQPay, but it ends in lodeService, whose callbacks dismiss this dialog.
        myDialog.setText("请稍后");
        myDialog.showDialog();
        boolean flag = yanzhengyaoqingma();
        String price = MyApplication.dingdanBean.getPrice();
        if (flag == true) {
            //有邀请码
            yaoqingma = zhifu_xiangqing_yaoqingma.getText().toString().trim();
            MyApplication.dingdanBean.setYaoqingma(yaoqingma);
            //优惠后的价格
            price = "" + (Double.parseDouble(MyApplication.dingdanBean.getPrice()) - Double.parseDouble(this.price));
            //将优惠券的编号放入到BEAN类中
            MyApplication.dingdanBean.setYaoqingma(yaoqingma);
            lodeService();
        } else if (flag == false) {
            //没有邀请码
            yaoqingma = "";
            //优惠券编号存入全局变量中,无邀请码，给个空
            MyApplication.dingdanBean.setYaoqingma(yaoqingma);
            lodeService();
        }
    }

    /**
     * 微信支付下单
     */
    private void lodeService() {
        RequestParams params = new RequestParams();
        String Url = "http://203.0.113.1:8050/api/Order/UserAddOrder";
        String data = "";
        getip();
        // Like BaiDu_Service, but labelled as WeChat and sending the device IPv4 address from
        // getip as spbill_create_ip.
        if (MyApplication.dingdanBean.getPiaozhong().equals("dianzi")) {
            data = "{\"Pid\":\"" + MyApplication.dingdanBean.getId() +
                    "\",\"Num\":\"" + MyApplication.dingdanBean.getNum() +
                    "\",\"Type\":\"1\",\"Phone\":\"" + getPhone() +
                    "\",\"Phone2\":\"\",\"Uname\":\"\",\"Address\":\"\"" +
                    ",\"Price\":\"" + MyApplication.dingdanBean.getPrice() +
                    "\",\"Ucode\":\"" + MyApplication.dingdanBean.getYaoqingma() +
                    "\",\"Ozfid\":\"微信支付\",\"spbill_create_ip\":\"" +
                    getip() + "\",\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"}";
            Log.i("TAG", "lodeService: " + data);
        } else if (MyApplication.dingdanBean.getPiaozhong().equals("shiti")) {
            // For shiti orders, the user-entered phone, name, address and coupon number go through
            // jsonText, so quotes or backslashes in them cannot end the JSON string early.
            data = "{\"Pid\":\"" + MyApplication.dingdanBean.getId() +
                    "\",\"Num\":\"" + MyApplication.dingdanBean.getNum() +
                    "\",\"Type\":\"2\",\"Phone\":\"" + getPhone() +
                    "\",\"Phone2\":\"" + jsonText(MyApplication.dingdanBean.getPhone2()) +
                    "\",\"Uname\":\"" + jsonText(MyApplication.dingdanBean.getName()) +
                    "\",\"Address\":\"" + jsonText(MyApplication.dingdanBean.getShouhuodizhi()) +
                    "\",\"Price\":\"" + MyApplication.dingdanBean.getPrice() +
                    "\",\"Ucode\":\"" + jsonText(MyApplication.dingdanBean.getYaoqingma()) +
                    "\",\"Ozfid\":\"微信支付\",\"spbill_create_ip\":\"" +
                    getip() + "\",\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"}";
            Log.i("TAG", "lodeService: " + data);
        }

        // 2.异步付款
        params.setContentType("application/json");
        //以json格式发送数据
        try {
            params.setBodyEntity(new StringEntity(data, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, Url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("Tag", responseInfo.result);
                //关闭对话框
                myDialog.dialogDismiss();
                // On success the order id is stored first, then jiexi fills map from Ocontent,
                // then diaoQinWeiXin reads map; swapping the last two would send a PayReq built
                // from old or empty entries.
                WeiXin_Pay_XML weixinPay = JSON.parseObject(responseInfo.result, WeiXin_Pay_XML.class);
                if(weixinPay.getCode().equals("200")){
                    //解析xml格式的字符串，得到发给客户端的请求
                    WeiXin_Pay weiXin_pay = weixinPay.getBody();
                    Log.i("TAG", "onSuccess: "+weiXin_pay.getId());
                    //获取订单ID
                    MyApplication.setDingdanID(weixinPay.getBody().getId());
                    jiexi(weiXin_pay.getOcontent());
                    //调用微信支付服务器
                    diaoQinWeiXin();
                }else {
                    showToast("未知错误，请重新选择");
                }
            }
            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e("Tag", "" + error + msg);
                //关闭对话框
                myDialog.dialogDismiss();
            }
        });
    }

    /**
     * Created and registered with the app id in onCreate, before any payment request can reach
     * diaoQinWeiXin.
     */
    private IWXAPI msgApi;
    /**
     * Filled by jiexi and read by diaoQinWeiXin; entries are only added or overwritten, never
     * removed, so keys from an earlier parse remain until replaced.
     */
    private Map<String, String> map = new HashMap<>();

    /**
     * 调取微信的客户端，支付
     */
    private void diaoQinWeiXin() {
        // Copies the parsed fields into a PayReq; a key missing from map leaves the matching field
        // null. prepay_id is the key jiexi writes for the prepayid tag.
        PayReq req = new PayReq();
        req.appId = map.get("appid");
        req.partnerId = map.get("partnerid");
        req.prepayId = map.get("prepay_id");
        req.packageValue = map.get("package");
        req.nonceStr = map.get("noncestr");
        req.timeStamp = map.get("timestamp");
        req.sign = map.get("sign");
        //扩展字段的,在这里随便给个什么.
        req.extData = "app data";
        // The boolean returned by sendReq is only logged; this method does not handle the payment
        // outcome.
        Log.i("吊起微信", "diaoQinWeiXin: " + msgApi.sendReq(req));
        //分别是签名需要参数:微信联合标识,商户号,预支付的订单号,随机字符串,时间戳,签名;
        Log.i("微信吊起以后", "diaoQinWeiXin: " + map.get("appid") + "-" + map.get("partnerid")
                + "-" + map.get("prepay_id") + "-" + map.get("noncestr") + "-" + map.get("timestamp") + "-" + map.get("sign"));
    }



    /**
     * 解析微信支付返回来的字符串
     *
     * @param xml
     */
    private void jiexi(String xml) {
        ByteArrayInputStream is;
        try {
            // Null or blank input returns before parsing and leaves map as it was.
            if (xml != null && !xml.trim().equals("")) {
                is = new ByteArrayInputStream(xml.getBytes());
            } else {
                //没有可解析的内容
                return;
            }
        } catch (Exception e) {
            Log.i("TAG", "onClick: " + e);
            return;
        }
        //解析xml
        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(is, "UTF-8");
            //声明一个事件的类型

            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        if (name.equals("xml")) {
                        } else if (name.equals("appid")) {
                            map.put("appid", parser.nextText());
                        } else if (name.equals("noncestr")) {
                            map.put("noncestr", parser.nextText());
                        } else if (name.equals("sign")) {
                            map.put("sign", parser.nextText());
                        } else if (name.equals("prepayid")) {
                            map.put("prepay_id", parser.nextText());
                        } else if (name.equals("timestamp")) {
                            map.put("timestamp", parser.nextText());
                        } else if (name.equals("package")) {
                            map.put("package", parser.nextText());
                        } else if (name.equals("partnerid")) {
                            map.put("partnerid", parser.nextText());
                        }
                        break;
                }
                event = parser.next();
            }
            // The stream is closed only on the normal path; on a parse or IO error the trace is
            // printed, and keys read before the error stay in map.
            is.close();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Pays through Alipay without the wait dialog: it settles the price and passes it to
     * PayDemoActivity.diaoyongzhifubao.
     */
    private void zhifubaozhifu() {
        //支付宝支付
        //接受Bean类
        boolean flag = yanzhengyaoqingma();

        String price = MyApplication.dingdanBean.getPrice();
        // With a verified code the discount is applied (jiage 100 and coupon price 20 give 80.0);
        // without one, the full order price string is passed on unchanged.
        if (flag == true) {
            //有邀请码
            yaoqingma = zhifu_xiangqing_yaoqingma.getText().toString().trim();
            if (yaoqingma.equals("")) {
                yaoqingma = "0";
            } else if (yaoqingma == null) {
                yaoqingma = "0";
            }
            //优惠券编号
            MyApplication.dingdanBean.setYaoqingma(yaoqingma);
            //优惠后的价格
            price = "" + (Double.parseDouble(MyApplication.dingdanBean.getPrice()) - Double.parseDouble(this.price));
        } else if (flag == false) {
            //没有邀请码
            yaoqingma = "0";
            //优惠券编号存入全局变量中,无邀请码，给0
            MyApplication.dingdanBean.setYaoqingma(yaoqingma);
        }
        // The stored coupon number is reset to empty right before payment starts, replacing the
        // value set in the branches above.
        MyApplication.dingdanBean.setYaoqingma("");
        // PayDemoActivity is constructed directly with this screen as its argument, not started
        // through an Intent.
        PayDemoActivity payDemoActivity = new PayDemoActivity(Zhifuxiangqing_2.this);
        payDemoActivity.diaoyongzhifubao(price);
    }

    /**
     * Sends the entered code for verification and returns at once; the request's callback only
     * updates flag[0], checkedCode and price for later calls.
     */
    private boolean yanzhengyaoqingma() {

        RequestParams params = new RequestParams();
        String Url = "http://203.0.113.1:8050/api/Verification/VerificationUcode";
        //传递优惠券编号给服务器数据
        String ucode = zhifu_xiangqing_yaoqingma.getText().toString().trim();
        // An empty box is sent as the code 0, which is also the code that checkedCode is compared
        // against below.
        if (ucode.equals("")) {
            ucode = "0";
        } else if (ucode == null) {
            ucode = "0";
        }
        String data = "{\"Ucode\":\"" + jsonText(ucode) + "\",\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\",\"Phone\":\"" + getPhone() + "\"}";
        params.setContentType("application/json");                 //以json格式发送数据
        try {
            params.setBodyEntity(new StringEntity(data, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Captures the code of this request so that the callback records which code its answer
        // belongs to.
        final String sent = ucode;
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, Url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Root_zhifu weixinPay = JSON.parseObject(responseInfo.result, Root_zhifu.class);
                String code = weixinPay.getCode();
                // 40009 marks the code as unknown, and 200 marks it as valid with its coupon
                // price; any other code, or a failed request, leaves the earlier result in place.
                if (code.equals("40009")) {
                    //优惠券不存在
                    flag[0] = false;
                    checkedCode = sent;
                } else if (code.equals("200")) {
                    //优惠券存在
                    flag[0] = true;
                    checkedCode = sent;
                    //优惠券的价格
                    price = weixinPay.getBody().getPrice();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }


        });
        // True only if the last stored result was true and was stored for the code now in the box.
        // For example, after 200 arrives for A1 the call returns true for A1, but once the box
        // reads B2 it returns false until a 200 for B2 is recorded.
        return flag[0] && ucode.equals(checkedCode);
    }


    /**
     * Returns the first non-loopback IPv4 address found across the network interfaces in
     * enumeration order, or an empty string when there is none or listing the interfaces throws
     * SocketException.
     */
    public String getip() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && InetAddressUtils.isIPv4Address(inetAddress.getHostAddress())) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e("IpLookup", "获取本地ip地址失败");
            ex.printStackTrace();
        }

        return "";
    }

}
