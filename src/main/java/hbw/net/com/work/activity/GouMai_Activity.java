/*
 * Product purchase screen. On create it sends two independent requests for the "ID" extra:
 * QueryProductById fills the title, image, unit price and HTML description, and QueryPstateById
 * stores the product's sale state in code1. The plus and minus buttons change the quantity in tv
 * and recompute the total in chanpin_price from the unit price mPrice. The buy button first
 * requires a logged-in user and then checks code1. For a product that can be bought, it writes
 * title, quantity and price into the shared MyApplication.dingdanBean and opens the next screen,
 * chosen by the "key_id" extra and the product category.
 */
package hbw.net.com.work.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.squareup.picasso.Picasso;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.bean.GouMai_Bean;
import hbw.net.com.work.bean.GouMai_Code;
import hbw.net.com.work.bean.YearCade_Goumai_Neirong;
import hbw.net.com.work.bean.YearCade_Goumai_Neirong_Body;

import java.text.DecimalFormat;

import org.apache.http.entity.StringEntity;

import table.net.hjf.Common.Comm;
import table.net.hjf.Config.Constants;
import table.net.hjf.View.Activity.TbLoginActivity;

public class GouMai_Activity extends BaseActivity implements BaseInterface, View.OnClickListener {
    private LinearLayout goumai_activity_back;
    private Button goumai_activity_go;
    private ImageView act_goumai_pic, jia, jian;
    private TextView act_goumai_title, act_goumai_jiage, chanpin_price, tv;
    /**
     * productId is the "ID" extra sent in both requests. code1 holds the sale state from
     * QueryPstateById and stays null until a reply with code "200" arrives.
     */
    private String productId, code1;
    /**
     * Trimmed unit price from the product reply; while it is null, the plus and minus buttons do
     * nothing.
     */
    private String mPrice;
    WebView webView;

    public ProgressDialog pd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goumaizhifu_activity);
        setActivity(this);
        MyApplication.setContexts(this);
        initView();
        initData();
        initViewOpen();
    }

    /**
     * Current quantity as text; the plus and minus handlers parse it with Integer.parseInt, so tv
     * must hold a whole number.
     */
    private String getCountText() {
        return tv.getText().toString().trim();
    }

    @Override
    public void initView() {
        tv = (TextView) findViewById(R.id.tv);
        jia = (ImageView) findViewById(R.id.jia);
        jian = (ImageView) findViewById(R.id.jian);
        goumai_activity_back = (LinearLayout) findViewById(R.id.goumai_activity_back);
        goumai_activity_go = butById(R.id.goumai_activity_go);
        act_goumai_title = textVById(R.id.act_goumai_title);
        act_goumai_jiage = textVById(R.id.act_goumai_jiage);
        act_goumai_pic = imgById(R.id.act_goumai_pic);
        webView = (WebView) findViewById(R.id.web_view);
        chanpin_price = textVById(R.id.chanpin_price);
    }

    /**
     * The "key_id" extra picks the variant. null sends Type "1" and "tehui" sends Type "2" in
     * getData, and the same value picks the branch taken when buying.
     */
    private String getId() {
        return getIntent().getStringExtra("key_id");
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        productId = intent.getStringExtra("ID");
        // The two requests are not ordered relative to each other; either reply may arrive first,
        // and each one updates separate fields.
        getData(productId);
        getFoDate(productId);
    }

    public void getData(String productId) {
        RequestParams requestParas = new RequestParams();
        String json = null;
        if (getId() == null) {
            json = "{\"Id\":\"" + productId + "\",\"Type\":\"1\"}";
        } else if (getId().equals("tehui")) {
            json = "{\"Id\":\"" + productId + "\",\"Type\":\"2\"}";
        }
        requestParas.setContentType("application/json");
        try {
            requestParas.setBodyEntity(new StringEntity(json, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        new HttpUtils().send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Product/QueryProductById", requestParas, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> stringResponseInfo) {
                Log.i("x", stringResponseInfo.result);
                YearCade_Goumai_Neirong gou = JSON.parseObject(stringResponseInfo.result, YearCade_Goumai_Neirong.class);
                String code = gou.getCode();
                // Any code other than "200" leaves the screen unfilled, so mPrice stays null and
                // the quantity buttons stay inactive.
                if (code.equals("200")) {
                    YearCade_Goumai_Neirong_Body body = gou.getBody();
                    String ptitle = body.getPtitle();
                    act_goumai_title.setText(ptitle);
                    String ppath = body.getPpath();
                    // An empty image path skips loading, and the image view keeps its current
                    // content.
                    if (!ppath.equals("")) {
                        Picasso.with(getActivity()).load(ppath).into(act_goumai_pic);
                    }
                    String pprice = body.getPprice();
                    act_goumai_jiage.setText(pprice);
                    mPrice = body.getPprice().trim();

                    // The first total is the unit price as a float turned into text, so "35.00"
                    // shows as "35.0". After a plus press, or a minus press above quantity 1, the
                    // total takes the "0.00" format instead.
                    float f = Float.parseFloat(mPrice);
                    chanpin_price.setText(f + "");

                    // The tehui buy branch switches on the category stored here, so the category
                    // is available only after this reply has been handled.
                    MyApplication.dingdanBean.setPcategory(body.getPcategory());
                    String pcontent = body.getPcontent();
                    // The description passes through Comm.getHtmlHead and is loaded as UTF-8 HTML
                    // with no base URL.
                    String web = Comm.getHtmlHead(pcontent);
                    webView.loadDataWithBaseURL(null, web, "text/html", "UTF-8", null);
                } else {
                    showToast("网络出现问题，请重试");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showToast("请设置网络");
            }
        });
    }

    @Override
    public void initViewOpen() {
        jian.setOnClickListener(this);
        jia.setOnClickListener(this);
        goumai_activity_back.setOnClickListener(this);
        goumai_activity_go.setOnClickListener(this);
    }

    public String getPhone() {
        if (Constants.userAction != null) {
            return Constants.userAction.getPhone();
        } else {
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goumai_activity_back:
                getActivity().finish();
                break;
            case R.id.goumai_activity_go:
                String phone = getPhone();
                // When getPhone gives null, including when Constants.userAction is null, the press
                // opens the login screen and stops there.
                if (phone == null) {
                    startActivity(new Intent(this, TbLoginActivity.class));
                    MyApplication.setActivity(this);
                    return;
                }
                // A null state means the state reply has not arrived or its code was not "200".
                // Setting it to "" sends the press to the final network message.
                if (code1 == null) {
                    code1="";
                }
                // "1" allows buying, "2" shows the sold-out message, and any other value shows the
                // network message.
                if (code1.equals("1")) {
                    if (getId() == null) {
                        // For a regular product, price and quantity go both into intent extras and
                        // into dingdanBean before Piaozhongxuanze starts.
                        String price = chanpin_price.getText().toString().trim();
                        String num = tv.getText().toString().trim();
                        Intent intent = new Intent(getActivity(), Piaozhongxuanze.class);
                        intent.putExtra("price_key", price);
                        intent.putExtra("shuliang_key", num);
                        MyApplication.dingdanBean.setTitle(act_goumai_title.getText().toString().trim());
                        MyApplication.dingdanBean.setNum(num);
                        MyApplication.dingdanBean.setPrice(price);
                        Log.i("TAG", "onClick: " + price);
                        startActivity(intent);
                        MyApplication.setActivity(this);
                    } else if (getId().equals("tehui")) {
                        String tehuiPrice = chanpin_price.getText().toString().trim();
                        String tehuiNum = tv.getText().toString().trim();
                        String pcategory = MyApplication.dingdanBean.getPcategory();
                        // Category "0" opens Piaozhongxuanze and also sets the tehui flag in
                        // MyApplication.tehui. "1" opens Zhifuxiangqing_2 with piaozhong "dianzi",
                        // and "2" opens Shouhuodizhi with piaozhong "shiti". Any other value does
                        // nothing. For "1" and "2", the order data reaches the next screen only
                        // through dingdanBean.
                        switch (pcategory) {
                            case "0":
                                Intent intent = new Intent(getActivity(), Piaozhongxuanze.class);
                                intent.putExtra("price_key", tehuiPrice);
                                intent.putExtra("shuliang_key", tehuiNum);
                                intent.putExtra("tehui", "tehui");
                                MyApplication.tehui = "tehui";
                                MyApplication.dingdanBean.setTitle(act_goumai_title.getText().toString().trim());
                                MyApplication.dingdanBean.setNum(tehuiNum);
                                MyApplication.dingdanBean.setPrice(tehuiPrice);
                                Log.i("TAG", "onClick: " + tehuiPrice);
                                startActivity(intent);
                                MyApplication.setActivity(this);
                                break;
                            case "1":
                                Intent intent1 = new Intent(getActivity(), Zhifuxiangqing_2.class);
                                MyApplication.dingdanBean.setTitle(act_goumai_title.getText().toString().trim());
                                MyApplication.dingdanBean.setNum(tehuiNum);
                                MyApplication.dingdanBean.setPrice(tehuiPrice);
                                MyApplication.dingdanBean.setPiaozhong("dianzi");
                                startActivity(intent1);
                                MyApplication.setActivity(this);
                                break;
                            case "2":
                                MyApplication.tehui = "tehui";
                                Intent intent2 = new Intent(this, Shouhuodizhi.class);
                                MyApplication.dingdanBean.setNum(tehuiNum);
                                MyApplication.dingdanBean.setPrice(tehuiPrice);
                                MyApplication.dingdanBean.setPiaozhong("shiti");
                                startActivity(intent2);
                                MyApplication.setActivity(this);
                                break;
                        }
                    }
                } else if (code1.equals("2")) {
                    showToast("已售罄，感谢您的支持！");
                } else
                    showToast("网络不给了，请重新尝试");

                break;
            case R.id.jia:
                // The button stays inactive until the unit price has loaded.
                if (mPrice == null) break;
                // Example: mPrice "35.00" and quantity 1 give quantity 2 and a total of 2 × 35.0 =
                // 70.0, shown as "70.00". No upper limit is applied.
                int newCount = Integer.parseInt(getCountText()) + 1;
                tv.setText(newCount + "");
                float unitPrice = Float.parseFloat(mPrice);
                float newTotal = newCount * unitPrice;
                String newTotalText = new DecimalFormat("0.00").format(newTotal);
                chanpin_price.setText(newTotalText + "");
                break;
            case R.id.jian:
                if (mPrice == null) break;
                String countText = getCountText();
                int count = Integer.parseInt(countText);
                double price = Double.parseDouble(mPrice);
                // The quantity never goes below 1. At 1 the press only shows the message and
                // rewrites the total as price × 1 in plain double text, for example "35.0".
                if (count == 1) {
                    showToast("不能再少了...");
                    double total = price * count;
                    chanpin_price.setText(total + "");
                } else {
                    count = Integer.parseInt(countText);
                    count = count - 1;
                    // Example: quantity 3 with mPrice "35.00" becomes quantity 2 and a total of
                    // 70.0, shown as "70.00".
                    float lowerTotal = (float) (price * count);
                    String lowerTotalText = new DecimalFormat("0.00").format(lowerTotal);
                    tv.setText(count + "");
                    chanpin_price.setText(lowerTotalText + "");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setActivity(null);
    }

    public void getFoDate(String mId) {
        RequestParams requestParas = new RequestParams();
        // The state query sends the product id together with the Rid from Constants.qiuGridAction.
        String json = "{\"Id\":\"" + mId + "\",\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"}";
        requestParas.setContentType("application/json");
        try {
            requestParas.setBodyEntity(new StringEntity(json, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        new HttpUtils().send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Product/QueryPstateById", requestParas, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> stringResponseInfo) {
                Log.i("TAG", "onSuccess: " + stringResponseInfo.result);
                GouMai_Bean bean = JSON.parseObject(stringResponseInfo.result, GouMai_Bean.class);
                String code = bean.getCode();
                // Only a "200" reply sets code1; on any other code or a failure it keeps its
                // earlier value.
                if (code.equals("200")) {
                    GouMai_Code body = bean.getBody();
                    String pstate = body.getPstate();
                    code1 = pstate;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showToast("请设置网络");
            }
        });

    }

}
