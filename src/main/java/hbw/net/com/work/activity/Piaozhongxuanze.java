/*
 * Lets the user choose between an electronic ticket and a mailed paper ticket, then sends them on
 * to payment. onCreate runs initView (which also calls getPayType to fix the choice from the
 * order's category), then getData to read price, quantity and the tehui flag from the intent, then
 * initViewOper, which shows the price and wires the clicks. That order matters because the price
 * text comes from jiage, which getData sets. The choice lives in piaozhong, and quzhifu copies it,
 * with price and quantity, into the shared MyApplication.dingdanBean before opening the next
 * screen.
 */
package hbw.net.com.work.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.bean.GetWenZhi_Bean;
import hbw.net.com.work.utils.Cunchu;
import hbw.net.com.work.utils.HtmlUtils;

import org.apache.http.entity.StringEntity;

import table.net.hjf.Config.Constants;

/**
 * 票种选择
 */

public class Piaozhongxuanze extends BaseActivity implements View.OnClickListener {
    private LinearLayout piaozhongxuanze_dianzi;//电子票布局
    private LinearLayout piaozhongxuanze_shiti;//纸质票布局
    private ImageView xuanzhe_kefu;//客服按钮
    private ImageView piaozhongxuanze_image_dianzi;//电子票选中按钮
    private ImageView piaozhongxuanze_image_shiti;//纸质票选中按钮
    private ImageView biaozhong_back;//返回按钮
    private TextView piaozhongxuanze_price;//价格
    private TextView piaozhongxuanze_quzhifu;//去支付
    private TextView piaozhong_shiti;//纸质票  套票
    private TextView piaozhong_dianzi;//电子票  套票
    private TextView piaozhong_kuaidi;// 快递套票
    private TextView biaozhong_dianzhi;//电子票
    private LinearLayout xuanzhe_back;
    /**
     * Holds "dianzi" or "shiti"; onClick and getPayType write it, and quzhifu only navigates for
     * these two values.
     */
    private String  piaozhong = "dianzi";//默认电子票
    /**
     * Raw string from the shuliang_key extra, passed unchanged into the order bean; it is null if
     * the extra is absent.
     */
    private String shuliang;//用户票种的数量

    /**
     * Raw string from the price_key extra, shown on screen and copied into the order bean as the
     * price.
     */
    private String jiage;//用户选择的价格

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.piaozhongxuanze);
        MyApplication.setContexts(this);
        setActivity(this);
        initView();//初始化控件
        getData();//获取数据
        initViewOper();//添加点击事件
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the setActivity(this) call made in onCreate.
        setActivity(null);
    }

    /**
     * 点击事件
     */
    private void initViewOper() {
        //电子、纸质票点击事件
        piaozhongxuanze_dianzi.setOnClickListener(this);
        piaozhongxuanze_shiti.setOnClickListener(this);
        piaozhongxuanze_quzhifu.setOnClickListener(this);
        // This runs after getData, so jiage is already set; if the price_key extra was missing,
        // string concatenation shows the text "null".
        piaozhongxuanze_price.setText(jiage + "");
        xuanzhe_kefu.setOnClickListener(this);
        xuanzhe_back.setOnClickListener(this);
        biaozhong_back.setOnClickListener(this);
    }

    private void initView() {
        piaozhongxuanze_dianzi = (LinearLayout) findViewById(R.id.piaozhongxuanze_dianzi);
        piaozhongxuanze_shiti = (LinearLayout) findViewById(R.id.piaozhongxuanze_shiti);
        xuanzhe_kefu = (ImageView) findViewById(R.id.xuanzhe_kefu);
        piaozhongxuanze_image_dianzi = (ImageView) findViewById(R.id.piaozhongxuanze_image_dianzi);
        piaozhongxuanze_image_shiti = (ImageView) findViewById(R.id.piaozhongxuanze_image_shiti);
        biaozhong_back = (ImageView) findViewById(R.id.biaozhong_back);
        piaozhongxuanze_price = (TextView) findViewById(R.id.piaozhongxuanze_price);//价格
        piaozhongxuanze_quzhifu = (TextView) findViewById(R.id.piaozhongxuanze_quzhifu);//去支付
        piaozhong_shiti = (TextView)findViewById(R.id.piaozhong_shiti);
        piaozhong_dianzi = (TextView)findViewById(R.id.piaozhong_dianzi);
        piaozhong_kuaidi = (TextView)findViewById(R.id.piaozhong_kuaidi);
        biaozhong_dianzhi = (TextView)findViewById(R.id.biaozhong_dianzhi);
        xuanzhe_back = (LinearLayout) findViewById(R.id.xuanzhe_back);
        // This is called only after every view is bound, because it changes their images and
        // visibility.
        getPayType();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.biaozhong_back://返回上一个界面
                getActivity().finish();
                break;
            case R.id.piaozhongxuanze_dianzi://用户选择电子票
                // Selecting a layout swaps the two check images so that only the chosen kind shows
                // as selected.
                piaozhong = "dianzi";
                piaozhongxuanze_image_dianzi.setImageResource(R.mipmap.xuanzhong);
                piaozhongxuanze_image_shiti.setImageResource(R.mipmap.weixuanzhong);
                break;


            case R.id.piaozhongxuanze_quzhifu:
                quzhifu();
                break;
            case R.id.piaozhongxuanze_shiti:
                piaozhong = "shiti";
                piaozhongxuanze_image_dianzi.setImageResource(R.mipmap.weixuanzhong);
                piaozhongxuanze_image_shiti.setImageResource(R.mipmap.xuanzhong);
                break;

            case R.id.xuanzhe_back:
                getActivity().finish();
                break;

            case R.id.xuanzhe_kefu://客服
                if (checkApkExist(getActivity(), "com.tencent.mobileqq")) {
                    // Builds a chat deep link from the contact id that Cunchu.qu returns for the
                    // stored key; the intent is started only when the package checked above is
                    // installed.
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + Cunchu.qu(getActivity(),"QQ") + "&version=1";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    showToast("您尚未安装QQ请下载安装");
                }
            break;

            default:
                break;
        }
    }


    public boolean checkApkExist(Context context, String packageName) {
        // A null or empty package name returns false without asking the package manager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // getApplicationInfo throws NameNotFoundException for a package that is not installed,
            // and the catch turns that into false; reaching the next line means the package
            // exists.
            context.getPackageManager()
                    .getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 得到支付方式
     */
    private void getPayType() {
        //判断门票的类型电子票=1，实体票=2
        if (MyApplication.dingdanBean.getPcategory().equals("1")) {//电子票
            piaozhong = "dianzi";
            piaozhongxuanze_image_dianzi.setImageResource(R.mipmap.xuanzhong);
            piaozhongxuanze_shiti.setVisibility(View.GONE);//不显示实体票
        }
        if (MyApplication.dingdanBean.getPcategory().equals("2")) {//实体票
            piaozhong = "shiti";
            piaozhongxuanze_image_shiti.setImageResource(R.mipmap.xuanzhong);
            piaozhongxuanze_dianzi.setVisibility(View.GONE);//不显示电子票
        }
    }

    private void quzhifu() {
        // A missing tehui extra is treated as an empty string so that equals can be called on it.
        String tehui = getIntent().getStringExtra("tehui");
        if (tehui == null) {
            tehui = "";
        }
        // In both the tehui and the normal path, "dianzi" leads to Zhifuxiangqing_2 and "shiti" to
        // Shouhuodizhi. The bean is filled before startActivity so the next screen can read price,
        // quantity and ticket kind from it.
        if (tehui.equals("tehui")) {
            if (piaozhong.equals("dianzi")){
                Intent intent = new Intent(this, Zhifuxiangqing_2.class);//电子票支付界面
                MyApplication.dingdanBean.setPrice(jiage);
                MyApplication.dingdanBean.setNum(shuliang);
                MyApplication.dingdanBean.setPiaozhong("dianzi");
                startActivity(intent);
                MyApplication.setActivity(this);
            } else if (piaozhong.equals("shiti")){
                Intent intent = new Intent(this,Shouhuodizhi.class);//门票支付界面
                MyApplication.dingdanBean.setPrice(jiage);
                MyApplication.dingdanBean.setNum(shuliang);
                MyApplication.dingdanBean.setPiaozhong("shiti");
                Log.i("TAG", "quzhifu: " + MyApplication.dingdanBean.getPrice());
                startActivity(intent);
                MyApplication.setActivity(this);
            }
        } else {
            if (piaozhong.equals("dianzi")){
                Intent intent = new Intent(this, Zhifuxiangqing_2.class);//电子票支付界面
                MyApplication.dingdanBean.setPrice(jiage);
                MyApplication.dingdanBean.setNum(shuliang);
                MyApplication.dingdanBean.setPiaozhong("dianzi");
                startActivity(intent);
                MyApplication.setActivity(this);
            } else if (piaozhong.equals("shiti")){
                Intent intent = new Intent(this,Shouhuodizhi.class);//门票支付界面
                MyApplication.dingdanBean.setPrice(jiage);
                MyApplication.dingdanBean.setNum(shuliang);
                MyApplication.dingdanBean.setPiaozhong("shiti");
                startActivity(intent);
                MyApplication.setActivity(this);
            }
        }
    }

    public void getData() {
        Intent intent = getIntent();
        // These extras are read without defaults, so absent keys leave jiage and shuliang null.
        jiage = intent.getStringExtra("price_key");//票的价格
        shuliang = intent.getStringExtra("shuliang_key");
        String tehui = intent.getStringExtra("tehui");
        if (tehui == null){
            tehui = "";
        }
        // With the tehui flag, the labels are fixed text and no descriptions are fetched.
        // Otherwise two requests, of types "8" and "9", fill the description views asynchronously.
        if (tehui.equals("tehui")){
            biaozhong_dianzhi.setText("电子票");
            piaozhong_shiti.setText("快递实体票");
        } else {
            getjiesData("8");//获取电子票种描述
            getjiesData("9");// 纸 实体票种描述
            biaozhong_dianzhi.setText("电子年票");
            piaozhong_shiti.setText("快递实体票");
        }
    }
    public String getPhone() {
        // Returns null when no user object is stored, otherwise that user's phone.
        if (Constants.userAction == null) {
            return null;
        } else {
            return Constants.userAction.getPhone();
        }
    }
    public void getjiesData(final String type) {
        RequestParams params = new RequestParams();
        // The body is hand-built JSON holding the description type and the current region id from
        // Constants.qiuGridAction; both values are inserted as they are, without escaping.
        String json = "{\"Stype\":\"" + type + "\",\"Rid\":\""+ Constants.qiuGridAction.getRid() +"\"}";//某地区的某个类型的

        params.setContentType("application/json");
        try {
            StringEntity st = new StringEntity(json, "utf-8");
            params.setBodyEntity(st);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils http = new HttpUtils();
        // The response arrives later through the callback. The two calls from getData each write a
        // different view, so the order in which they complete does not matter.
        http.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Summary/Summarydb", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                GetWenZhi_Bean bean = JSON.parseObject(responseInfo.result, GetWenZhi_Bean.class);
                // Only code "200" updates a view, and any other code is ignored without a message.
                // Type "8" fills piaozhong_dianzi and every other type fills piaozhong_kuaidi,
                // after HtmlUtils converts the returned content.
                if (bean.getCode().equals("200")) {
                    if (type.equals("8")) {
                        HtmlUtils htmlUtils = new HtmlUtils(bean.getContent());
                        piaozhong_dianzi.setText(htmlUtils.getHtml());
                    } else {
                        HtmlUtils htmlUtils = new HtmlUtils(bean.getContent());
                        piaozhong_kuaidi.setText(htmlUtils.getHtml());
                    }

                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // This is shown once per failed request, so if both calls from getData fail, it
                // appears twice.
                showToast("服务器异常，请重试...");
            }
        });
    }
}
