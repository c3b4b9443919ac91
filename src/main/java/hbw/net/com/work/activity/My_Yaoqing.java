/*
 * Shows the user's invitation code screen and lets them share the app or open a related purchase.
 * onCreate inflates the layout, binds views and listeners, then sends two asynchronous POSTs: one
 * fills a TextView with HTML summary text, the other fetches the user's code and its price. Clicks
 * close the screen, open a QQ chat, open a share popup, or fetch a product id and start
 * GouMai_Activity. After a WeChat share, a MainEvent arrives over EventBus, which closes the
 * loading dialog and, for the "share" code, queries the invitation code again. EventBus
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package hbw.net.com.work.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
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
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.bean.GetWenZhi_Bean;
import hbw.net.com.work.bean.YearCade_Goumai;
import hbw.net.com.work.bean.YearCard_Goumai_Body;
import hbw.net.com.work.bean.YearQing_Code;
import hbw.net.com.work.fengxiang.ShareListener;
import hbw.net.com.work.spiner_popwindow.FengXiang_Popwindow;
import hbw.net.com.work.utils.Cunchu;
import hbw.net.com.work.utils.HtmlUtils;
import hbw.net.com.work.utils.Util;

import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import hbw.net.com.work.library.vendor.LoadingDialog;

public class My_Yaoqing extends BaseActivity implements BaseInterface,View.OnClickListener{
    private LinearLayout my_yaoqing_back;
    private ImageView my_youhui_back;
    private ImageView my_year_kefu;
    private TextView my_yaoqing_tv;
    private EditText yaoqingma_yaoqingma;
    private TextView yaoqingma_jiazhi;
    private TextView my_youhui_fengxiang;//分享
    /**
     * A new popup is created on each share click, and itemsOnClick dismisses it before handling
     * the chosen item.
     */
    private FengXiang_Popwindow menuWindow;
    private TextView genduo_activity_tv;
    /**
     * setContentView must run before initView, because findViewById needs the inflated layout.
     * initView must run before initViewOpen, which attaches listeners to the fields it fills. The
     * request callbacks write to those views and arrive after onCreate returns. loadingDialog is
     * created before anything can call shareText2WX or onEvent.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_yaoqing);
        EventBus.getDefault().register(this);
        setActivity(this);
        initView();
        initData();
        initViewOpen();
        // Creates the QQ and WeChat SDK clients. registerApp is called once here so that later
        // sendReq calls in shareText2WX go through the registered app id.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",getApplicationContext());
        wxApi = WXAPIFactory.createWXAPI(My_Yaoqing.this, "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");
        loadingDialog = new LoadingDialog(getActivity());
        getRum();
    }

    @Override
    public void initView() {
        my_yaoqing_back = (LinearLayout) findViewById(R.id.my_yaoqing_back);
        my_yaoqing_tv = textVById(R.id.my_yaoqing_tv);
        yaoqingma_yaoqingma = (EditText) findViewById(R.id.yaoqingma_yaoqingma);
        yaoqingma_jiazhi = textVById(R.id.yaoqingma_jiazhi);
        my_year_kefu = imgById(R.id.my_year_kefu);
        my_youhui_back = imgById(R.id.my_youhui_back);
        my_youhui_fengxiang = textVById(R.id.my_youhui_fengxiang);
        genduo_activity_tv = textVById(R.id.genduo_activity_tv);
    }

    @Override
    public void initData() {
        RequestParams utilParams = new RequestParams();
        String Stype="10";
        // The JSON is built by string concatenation, so a Rid of 5 gives {"Stype":"10","Rid":"5"}.
        // Values are not escaped.
        String json = "{\"Stype\":\""+Stype+"\",\"Rid\":\""+ Constants.qiuGridAction.getRid()+"\"}";
        utilParams.setContentType("application/json");
        try {
            // If StringEntity throws, the exception is only printed and the request is still sent
            // without this body.
            utilParams.setBodyEntity(new StringEntity(json,"utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Summary/Summarydb", utilParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Only a "200" code updates the TextView. Any other code is ignored without a
                // message, and a network failure shows a toast.
                GetWenZhi_Bean bean = JSON.parseObject(responseInfo.result, GetWenZhi_Bean.class);
                if (bean.getCode().equals("200")) {

                    // HtmlUtils turns the server's content field into the text shown in
                    // my_yaoqing_tv.
                    HtmlUtils htmlUtils = new HtmlUtils(bean.getContent());//调用函数,给TextView赋值
                    my_yaoqing_tv.setText(htmlUtils.getHtml());

                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showToast("服务器异常，请重试...");
            }
        });
    }

    /**
     * Only calls super. The code query runs from onCreate and after a share event, not on each
     * resume, even though the log text in getRum says onResume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Queries the current user's invitation code by phone and Rid, and picks one of three displays
     * from the reply.
     */
    private void  getRum(){
        Log.i("TAG", "onResume: 执行了");
        RequestParams utilParams = new RequestParams();
        // With no logged-in user, getPhone returns null, and concatenation puts the text null into
        // the Phone field.
        String json = "{\"Phone\":\""+getPhone()+"\",\"Rid\":\""+ Constants.qiuGridAction.getRid()+"\"}";
        utilParams.setContentType("application/json");
        try {
            utilParams.setBodyEntity(new StringEntity(json,"utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/User/UserQueryUcode", utilParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                YearQing_Code yearQing_code = JSON.parseObject(responseInfo.result,YearQing_Code.class);
                if (yearQing_code.getCode().equals("200")){
                    Log.i("TAG", "onResume: 0");
                    // A price that parses to zero ("0" or "0.00") means no code activity, whatever
                    // Ucode holds. A price that does not parse throws NumberFormatException inside
                    // the callback.
                    if (Double.parseDouble(yearQing_code.getPrice())==0){
                        yaoqingma_yaoqingma.setText("暂无优惠码活动");
                        yaoqingma_jiazhi.setText("");
                        Log.i("TAG", "onResume: 1");
                    }else{
                        // Example: price "20" with Ucode "" clears the value field and leaves the
                        // code box untouched. Price "20" with Ucode "AB12" takes the else branch.
                        if (yearQing_code.getUcode().equals("")){
                            yaoqingma_jiazhi.setText("");
                            Log.i("TAG", "onResume: 2");
                        }else {//有值才去显示更多优惠码活动
                            // The more-activities link is made visible only here, so it appears
                            // only when a non-empty code arrives.
                            genduo_activity_tv.setVisibility(View.VISIBLE);
                            yaoqingma_jiazhi.setText(yearQing_code.getPrice());
                            yaoqingma_yaoqingma.setText(yearQing_code.getUcode());
                            // The code is also kept in the shared Constants.vCode for other
                            // screens to read.
                            Constants.vCode=yearQing_code.getUcode();
                            Log.i("TAG", "onResume: 3");
                        }
                    }
                }else{
                    showToast("获取失败，请重试");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showToast("服务器异常，请重试...");
            }
        });
    }

    /**
     * Returns null when no user is stored in Constants.userAction, and otherwise returns that
     * user's phone.
     */
    public String  getPhone(){
        if (Constants.userAction == null){
            return null;
        }
        return  Constants.userAction.getPhone();
    }

    @Override
    public void initViewOpen() {
        my_yaoqing_back.setOnClickListener(this);
        my_youhui_back.setOnClickListener(this);
        my_year_kefu.setOnClickListener(this);
        my_youhui_fengxiang.setOnClickListener(this);
        genduo_activity_tv.setOnClickListener(this);
    }

    /**
     * Dispatches on view id. Both back controls simply finish the activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.genduo_activity_tv:
                RequestParams utilParams = new RequestParams();
                // This request carries only the Rid, for example {"Rid":"5"}.
                String json = "{\"Rid\":\""+ Constants.qiuGridAction.getRid()+"\"}";
                utilParams.setContentType("application/json");
                try {
                    utilParams.setBodyEntity(new StringEntity(json,"utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                HttpUtils http = new HttpUtils();
                http.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Product/GetQueryQZID", utilParams, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        YearCade_Goumai yearCade_goumai=JSON.parseObject(responseInfo.result,YearCade_Goumai.class);
                        if(yearCade_goumai.getCode().equals("200")){
                            // The returned id is written to the shared MyApplication.dingdanBean
                            // and also passed to GouMai_Activity as the "ID" extra, so both routes
                            // carry the same value.
                            YearCard_Goumai_Body body=yearCade_goumai.getBody();//得到id
                            String Id = body.getId();
                            MyApplication.dingdanBean.setId(Id);
                            Intent intent=new Intent(My_Yaoqing.this.getActivity(),GouMai_Activity.class);
                            intent.putExtra("ID",body.getId());
                            startActivity(intent);
                        }else{
                            showToast("数据加载失败，请重试");
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        showToast("网络连接失败");
                    }
                });
                break;
            case R.id.my_yaoqing_back:
                getActivity().finish();
                break;
            case R.id.my_year_kefu:
                // The chat intent is sent only when the QQ package is installed. Otherwise the
                // user gets a toast.
                if (checkApkExist(getActivity(), "com.tencent.mobileqq")) {
                    // The customer-service QQ number is read from Cunchu under the key "QQ" and
                    // placed in the uin parameter of the mqqwpa chat URL.
                    String url="mqqwpa://im/chat?chat_type=wpa&uin="+ Cunchu.qu(getActivity(),"QQ")+"&version=1";//跳转到客服的qq号
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
                }else{
                    showToast("您尚未安装QQ请下载安装");
                }
                break;
            case R.id.my_youhui_fengxiang://点击分享图标
                menuWindow = new FengXiang_Popwindow(getActivity(),itemsOnClick);
                // The popup is anchored to the share TextView and shown at the bottom centre with
                // no offset.
                menuWindow.showAtLocation(my_youhui_fengxiang,Gravity.BOTTOM| Gravity.CENTER_HORIZONTAL,0,0);
                break;
            case R.id.my_youhui_back:
                getActivity().finish();
                break;
        }
    }


    /**
     * Returns false for a null or empty package name, and for a name that PackageManager cannot
     * resolve (NameNotFoundException). It returns true when application info is found.
     */
    public boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager()
                    .getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Handles the four share targets in the popup. The two WeChat items differ only in the flag
     * passed to shareText2WX.
     */
    private View.OnClickListener itemsOnClick= new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            menuWindow.dismiss();
            switch(v.getId()){
                case R.id.weixinfengxing://微信
                    shareText2WX(0);
                    break;
                case R.id.pengyfengxing://朋友圈
                    shareText2WX(1);
                    break;
                case R.id.qqfengxing://QQ
                    // params is a final field reused across clicks, so each QQ share overwrites
                    // the same keys before calling shareToQQ.
                    params.putInt("req_type", 1);
                    params.putString("title", "亲子年票官方APP");
                    params.putString("summary",  "下载APP购买年票更快捷，超多景区任您游玩，点击查看详情。");
                    params.putString("targetUrl",  "http://h5.shareapp.example/");
                    params.putString("imageUrl","http://www.shareapp.example/Images/qzlogo.jpg");
                    mTencent.shareToQQ(getActivity(), params, myListener);
                    break;
                case R.id.qqkjfengxing://QQ空间
                    // The QQ Zone item uses a separate bundle and differs from the QQ item only by
                    // the added cflag entry of 1. Both are sent through shareToQQ with the same
                    // listener.
                    params1.putInt("req_type", 1);
                    params1.putString("title", "亲子年票官方APP");
                    params1.putString("summary",  "下载APP购买年票更快捷，超多景区任您游玩，点击查看详情。");
                    params1.putString("targetUrl",  "http://h5.shareapp.example/");
                    params1.putString("imageUrl","http://www.shareapp.example/Images/qzlogo.jpg");
                    params1.putInt("cflag", 1);
                    mTencent.shareToQQ(getActivity(), params1, myListener);
                    break;
                default:
                    break;
            }
        }
    };

    private IWXAPI wxApi;
    private Tencent mTencent;
    private LoadingDialog loadingDialog;
    /**
     * The same listener receives QQ share results, both directly from shareToQQ and through
     * onActivityResult.
     */
    private ShareListener myListener = new ShareListener();
    private final Bundle params= new Bundle();
    private final Bundle params1= new Bundle();
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the Tencent SDK so that QQ share outcomes reach myListener. Without
        // this call, the listener would not be notified when control returns from QQ.
        Tencent.onActivityResultData(requestCode, resultCode, data, myListener);

    }


    /**
     * flag 0 sends to a WeChat chat, and any other value sends to the timeline. The loading dialog
     * shown at the end stays open until onEvent dismisses it.
     */
    public void shareText2WX(int flag) {
        String url = "http://h5.shareapp.example/" ;//官网地址
        //初始化一个WXWebpageObject对象，填写分享的网页地址
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = "亲子年票官方APP";
        msg.description = "下载APP购买年票更快捷，超多景区任您游玩，点击查看详情。";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.weixin_wx);
        // The thumbnail is decoded from the app's mipmap resource and converted to bytes by
        // Util.bmpToByteArray, which WeChat needs in thumbData.
        msg.thumbData = Util.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction用于唯一标识一个请求
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        //发送到聊天界面 WXSceneSession
        //发送到朋友圈 WXSceneTimeline
        if(flag == 0){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        //调用api接口发送数据到微信
        wxApi.sendReq(req);
        loadingDialog.SetText("获取数据中..");
        loadingDialog.show();
    }
    /**
     * Appends the current time in milliseconds to the type, so "webpage" at 123 ms gives
     * "webpage123". A null type yields the time alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    /**
     * Any MainEvent dismisses the loading dialog. Only the "share" code triggers getRum again to
     * refresh the displayed code and price.
     */
    @Subscribe
    public void  onEvent(MainEvent mainEvent){//微信分享回调
        loadingDialog.dismiss();
        Log.i("sssss", mainEvent.getmCode());
        if (mainEvent.getmCode().equals("share")){
            getRum();
        }
    }

    /**
     * Clears the activity set in onCreate and unregisters from EventBus, so events are no longer
     * delivered to this destroyed instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        setActivity(null);
        EventBus.getDefault().unregister(this);
    }
}
