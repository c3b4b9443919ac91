/*
 * Builds the personal-center screen as one vertical XRecyclerView: a header with avatar and
 * login/register panel, a fixed list of menu rows, and a footer with cache clearing and an about
 * entry. onCreateView binds the layout, onActivityCreated registers with EventBus and assembles
 * the list, and onResume fills the header from Constants.userAction and the city label from
 * Constants.qiuGridAction. onItemClick sends logged-out users to TbLoginActivity and otherwise
 * switches on the tapped row's code to open an activity or send a request whose reply picks the
 * next screen. MainEvent events repeat the city or login refresh; onDestroyView unregisters and
 * unbinds.
 */
package table.net.hjf.View.Fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.Binding_Year;
import hbw.net.com.work.activity.Liaojie_Activity;
import hbw.net.com.work.activity.My_Dingdan_Activity;
import hbw.net.com.work.activity.My_PingLun_Activity;
import hbw.net.com.work.activity.My_Yaoqing;
import hbw.net.com.work.activity.Reg_Activity;
import hbw.net.com.work.activity.ShouhuoMessage_Activity;
import hbw.net.com.work.activity.Updata_PassWord;
import hbw.net.com.work.utils.Cunchu;
import hbw.net.com.work.view.MyDialog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import table.net.hjf.Action.MainListAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import table.net.hjf.Org.DataCleanManager;
import table.net.hjf.Org.GlideCircleTransform;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Activity.NearbyActivity;
import table.net.hjf.View.Activity.TbCitySelectActivity;
import table.net.hjf.View.Activity.TbLoginActivity;
import table.net.hjf.View.Activity.TbMainActivity;
import table.net.hjf.View.Activity.TbMyTracksActivity;
import table.net.hjf.View.Activity.TbPreActivity;
import table.net.hjf.View.Activity.TbUserAboutActivity;
import table.net.hjf.View.Adapter.RecyclerViewMainListAdapter;

public class TbUserFramgent extends TbBaseFramgent implements View.OnClickListener, RecyclerViewMainListAdapter.OnRecyclerViewItemClickListener {
    /**
     * Created in initView with an empty list and filled by initData; each row's code is the key
     * onItemClick switches on.
     */
    private RecyclerViewMainListAdapter recyclerViewHomeItemAdapter;
    @BindView(R.id.fragment_user_list)
    XRecyclerView recyclerView;
    /**
     * Set only by getDizhi; the listener stops and destroys it after its first non-null result.
     */
    AMapLocationClient mLocationClient;
    Unbinder unbinder;
    ImageView userAvater;
    TextView loginNameText;
    LinearLayout LoginCheck;
    @BindView(R.id.user_text)
    TextView userText;
    LinearLayout loginPanel;
    private  TextView LoginOutText;
@BindView(R.id.user_city_name)
TextView CityNameText;
    LinearLayout RegCheck;
    /**
     * Opens city selection; the label here is refreshed from Constants.qiuGridAction by initCity
     * on onResume or on an "update_fragment" MainEvent.
     */
    @OnClick(R.id.index_fragment_popwindow)
    public void fragmentPopClick() {
        startActivity(new Intent(mActivity, TbCitySelectActivity.class));
    }

    @OnClick(R.id.my_kefu)
    public void myKefuClick() {
        // Opens a QQ chat through the mqqwpa scheme when the QQ package is installed, using the
        // value Cunchu.qu returns for "QQ" as the uin; otherwise it only shows a tip.
        boolean isInstalled=checkApkExist(getActivity(), "com.tencent.mobileqq");
        if (isInstalled ==true){
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + Cunchu.qu(getActivity(),"QQ") + "&version=1";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }else {
        Comm.Tip(mActivity,"您尚未安装QQ请下载安装");
    }
    }

    public static TbUserFramgent newInstance() {
        return new TbUserFramgent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tb_fragment_my_user, container, false);
        //在活动的时候绑定
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //注册到事件主线
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Order matters: the layout manager is set first, initHeadr adds header and footer before the
     * adapter is attached, rows are then added by initData, and userLoginLinear is only usable
     * after initHeadr has assigned it.
     */
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        initHeadr();
        recyclerViewHomeItemAdapter = new RecyclerViewMainListAdapter(new ArrayList<MainListAction>(), mActivity);
        recyclerView.setAdapter(recyclerViewHomeItemAdapter);
        recyclerView.setPullRefreshEnabled(false);
        initData();
        // onClick acts only on views whose tag is the string "login", so this tag is what connects
        // the header login area to that handler.
        userLoginLinear.setTag("login");
        userLoginLinear.setOnClickListener(this);
    }
    private LinearLayout userLoginLinear;
    private void initHeadr() {
        // The content view is passed only so the header gets layout params from a parent; attach
        // is false because XRecyclerView adds the view itself as a header.
        View item_Hader = LayoutInflater.from(mActivity).inflate(R.layout.tb_user_hader_view, (ViewGroup) mActivity.findViewById(android.R.id.content), false);
        recyclerView.addHeaderView(item_Hader);
        //非常规动态获取到头像控件
        userAvater = item_Hader.findViewById(R.id.tb_user_avatar);
        loginNameText =  item_Hader.findViewById(R.id.user_name);

        //原登陆控件
        userLoginLinear = item_Hader.findViewById(R.id.tb_user_login);
        //添加登陆控件操作
        LoginCheck=item_Hader.findViewById(R.id.hader_login);
        //添加注册控件操作
        RegCheck=item_Hader.findViewById(R.id.hader_reg);
        //登陆框布局
        loginPanel=item_Hader.findViewById(R.id.login_panel);
        View tb_user_food = LayoutInflater.from(mActivity).inflate(R.layout.tb_fragment_my_foot, (ViewGroup) mActivity.findViewById(android.R.id.content), false);
        recyclerView.addFootView(tb_user_food);
        LoginOutText=(TextView)tb_user_food.findViewById(R.id.my_fragment_back_user);




        // Clears the app cache through DataCleanManager and confirms with a tip; it does not
        // depend on login state.
        tb_user_food.findViewById(R.id.my_fragment_back_ql).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataCleanManager.clearAllCache(mActivity);
                Comm.Tip(mActivity,"清理成功");
            }
        });
        // Despite its name, this footer text opens TbUserAboutActivity; initLogin shows it only
        // while a user is logged in.
        LoginOutText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mActivity,TbUserAboutActivity.class);
                startActivity(intent);

            }
        });
        LoginCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),TbLoginActivity.class);
                startActivity(intent);
            }
        });
        RegCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),Reg_Activity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Adds twelve rows in display order, each with a code that has a matching case in onItemClick;
     * because initView creates a fresh adapter before calling this, rows are not duplicated when
     * the view is rebuilt.
     */
    private void initData() {
        MainListAction mNpiao = new MainListAction();
        mNpiao.setCode("wdnp");
        mNpiao.setResource(R.mipmap.tb_icon_wdnp);
        mNpiao.setTitle("我的年票");
        recyclerViewHomeItemAdapter.Add(mNpiao);

        // 年票绑定
        MainListAction nqBing = new MainListAction();
        nqBing.setCode("nqbd");
        nqBing.setResource(R.mipmap.tb_icon_bind);
        nqBing.setTitle("年票绑定");
        recyclerViewHomeItemAdapter.Add(nqBing);
        //预约场馆
        MainListAction mYycg = new MainListAction();
        mYycg.setCode("yuyue");
        mYycg.setResource(R.mipmap.tb_icon_zuji);
        mYycg.setTitle("预约场馆");
        recyclerViewHomeItemAdapter.Add(mYycg);


// 我的订单
        MainListAction mdingdan = new MainListAction();
        mdingdan.setCode("order");
        mdingdan.setResource(R.mipmap.tb_icon_order);
        mdingdan.setTitle("我的订单");
        // Only the "order" and "shouhu" rows set a type, here 3; the adapter decides what that
        // type changes.
        mdingdan.setType(3);
        recyclerViewHomeItemAdapter.Add(mdingdan);

        MainListAction mZuji= new MainListAction();
        mZuji.setCode("zuji");
        mZuji.setResource(R.mipmap.tb_icon_zuji);
        mZuji.setTitle("我的足迹");
        recyclerViewHomeItemAdapter.Add(mZuji);

        // 附近景区
        MainListAction mFujingdian = new MainListAction();
        mFujingdian.setCode("fujin");
        mFujingdian.setResource(R.mipmap.tb_icon_fujin);
        mFujingdian.setTitle("附近景区");
        recyclerViewHomeItemAdapter.Add(mFujingdian);
//        景区评价
        MainListAction mPingjia = new MainListAction();
        mPingjia.setCode("pingjia");
        mPingjia.setResource(R.mipmap.tb_icon_pingjia);
        mPingjia.setTitle("我的评价");
        recyclerViewHomeItemAdapter.Add(mPingjia);

        // 我的邀请
        MainListAction mCoupon = new MainListAction();
        mCoupon.setCode("coupon");
        mCoupon.setResource(R.mipmap.tb_icon_coupon);
        mCoupon.setTitle("我的优惠");
        recyclerViewHomeItemAdapter.Add(mCoupon);

        // 我的收获
        MainListAction mShouhuo = new MainListAction();
        mShouhuo.setCode("shouhu");
        mShouhuo.setResource(R.mipmap.tb_icon_shouhu);
        mShouhuo.setTitle("收货地址");
        mShouhuo.setType(3);
        recyclerViewHomeItemAdapter.Add(mShouhuo);

        //修改密码
        MainListAction msetpaswd = new MainListAction();
        msetpaswd.setCode("password");
        msetpaswd.setResource(R.mipmap.tb_icon_paswd);
        msetpaswd.setTitle("修改密码");
        recyclerViewHomeItemAdapter.Add(msetpaswd);

        //在线更新
        MainListAction update = new MainListAction();
        update.setCode("update");
        update.setResource(R.mipmap.tb_icon_update);
        update.setTitle("在线更新");
        recyclerViewHomeItemAdapter.Add(update);

        // GY
        MainListAction mGy = new MainListAction();
        mGy.setCode("gy");
        mGy.setResource(R.mipmap.tb_icon_about);
        mGy.setTitle("关于");
        recyclerViewHomeItemAdapter.Add(mGy);

        // The click listener is attached once after all rows are added, and a single
        // notifyDataSetChanged draws them.
        recyclerViewHomeItemAdapter.AddRecyclerViewItemClickListener(this);

        recyclerViewHomeItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        initLogin();
    }

    /**
     * Logged in (Constants.userAction set): shows the phone in userText, shows the about text and
     * hides the login/register panel. Logged out: default avatar, loginNameText hidden, panel
     * shown and userText reset to "我的".
     */
    private void initLogin() {
        //登陆查询城市
        initCity();
        // 检查是否登陆
        if (Constants.userAction != null) {
            // 用户名
            userText.setText(Constants.userAction.getPhone());
            // 退出
            LoginOutText.setVisibility(View.VISIBLE);
            //更新登陆和注册成其他控件隐藏
            loginPanel.setVisibility(View.GONE);
            // A null or empty Cpath falls back to the default avatar; otherwise Glide loads it
            // center-cropped, cross-faded and passed through GlideCircleTransform.
            if (Constants.userAction.getCpath()!= null && !Constants.userAction.getCpath().equals("")) {
                // 用户头像
                Glide.with(mActivity)
                        .load(Constants.userAction.getCpath())
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .transform(new GlideCircleTransform(mActivity, 120))
                        .into(userAvater);

            } else {
                userAvater.setImageResource(R.mipmap.user_avatar);
            }
        } else {
            userAvater.setImageResource(R.mipmap.user_avatar);
            loginNameText.setVisibility(View.GONE);
            // 退出
            LoginOutText.setVisibility(View.GONE);
            loginPanel.setVisibility(View.VISIBLE);
            userText.setText("我的");
        }
    }

    /**
     * Leaves the city label unchanged when no city has been chosen yet.
     */
    private void initCity() {
        if (Constants.qiuGridAction != null){
            CityNameText.setText(Constants.qiuGridAction.getRname());
        }
    }

    /**
     * 绑定年票
     */
    private void initYearCard_Data() {
        // Reads Constants.userAction and Constants.qiuGridAction without a null check, so both
        // must be set when this runs; onItemClick checks only userAction. The progress dialog is
        // dismissed at the start of the callback for every reply.
        final  MyDialog myDialog = new MyDialog(getActivity());
        myDialog.showDialog();
        Http http = new Http();
        http.AddPost("Phone", Constants.userAction.getPhone());
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.BindByPhone());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String http, Map<String, Object> mapJson) {
                myDialog.dialogDismiss();
                // A null map means the request failed and only a tip is shown; a code other than
                // "200" shows nothing beyond closing the dialog.
                if (mapJson == null) {
                    Comm.Tip(mActivity, "网络繁忙,请稍等在尝试");
                }else if(mapJson.get("code").toString().equals("200")){
                    // The body lists the tickets already bound to this phone: with 3 entries 3 <=
                    // 3 opens Binding_Year for a fourth, with 4 entries the limit dialog appears
                    // instead.
                    if(((List) mapJson.get("body")).size() <=3){
                        Intent intent = new Intent(getActivity(),Binding_Year.class);
                        startActivity(intent);
                    }else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage("每个账号最多绑定四张电子年票，已达上限，请重新注册或更换账号继续绑定。");
                        // The button has no action of its own; AlertDialog closes itself when a
                        // button is pressed.
                        builder.setNegativeButton("返回", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                }

            }
        });
        http.fetch();
    }

    //数据解析
    Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 carries the raw reply text. Only the first body element is used: Version1 is
            // compared with the app's version name for string equality, so any difference, not
            // only a newer one, opens Path1 through ACTION_VIEW. Example: installed "1.0.2",
            // server "1.0.3" opens the link; equal strings show the up-to-date toast.
            if(msg.what==1){
                String json=(String)msg.obj;
                try{
                    JSONObject objectJson = new JSONObject(json);
                    if(objectJson.getString("code").equals("200")) {
                        JSONObject objectOne =  objectJson.getJSONArray("body").getJSONObject(0);
                        String download =objectOne.getString("Path1");
                        String qiantai=objectOne.getString("Version1");
                        String neidi=objectOne.getString("Scontent");
                        if(Comm.getVersionName(mActivity).equals(qiantai)){
                            Toast.makeText(getActivity(),"当前已经是最新版本",Toast.LENGTH_SHORT).show();

                        }else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            Uri content_ = Uri.parse(download);
                            intent.setData(content_);
                            startActivity(intent);
                        }

                    }

                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(mActivity,"检查更新失败",Toast.LENGTH_SHORT).show();
                }
            }else if(msg.what==2){
                Toast.makeText(mActivity,"检查更新失败",Toast.LENGTH_SHORT).show();
            }
        }
    };
    public void ifupdate(){
        // The request runs on a new thread because Android does not allow network I/O on the main
        // thread; connect and read each time out after 8000 ms.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    URL url=new URL("http://203.0.113.10:8050/api/Summary/GetQueryVersion");
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");  //设置请求方法
                    connection.setConnectTimeout(8000);  //连接超时毫秒数
                    connection.setReadTimeout(8000);  //读取超时毫秒数
                    InputStream is =connection.getInputStream(); //获取输入流
                    BufferedReader br =new BufferedReader(new InputStreamReader(is)); //处理输入流
                    StringBuffer sbf =new StringBuffer();
                    String str;
                    // readLine strips line terminators, so the reply is joined without newlines,
                    // which does not affect JSON parsing.
                    while ((str=br.readLine())!=null){
                        //遍历
                        sbf.append(str);
                    }
                    br.close();
                    Message message = new Message();
                    message.obj=sbf.toString();
                    message.what=1;
                    // Reaching this point means the whole body was read; any exception before it
                    // sends what 2 instead, and the finally block disconnects in both cases.
                    mHandler.sendMessage(message);
                }catch (Exception e){
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
    private void footPrint() {
        // Asks the server whether footprints are available for this phone: State "2" leads to
        // Binding_Year with a tip, State "1" opens TbMyTracksActivity, and any other state, a
        // non-"200" code or a null map does nothing visible.
        Http http = new Http();
        http.AddPost("Phone", Constants.userAction.getPhone());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.VerificationFootprint());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String http, Map<String, Object> mapJson) {

                if (mapJson == null){
                    return;
                }

                if(mapJson.get("code").toString().equals("200")){
                    Map map= (Map) mapJson.get("body");
                    if(((String)map.get("State")).toString().equals("2")){
                        Comm.Tip(mActivity,"请绑定年票");
                        Intent intent =new Intent(getActivity(),Binding_Year.class);
                        startActivity(intent);
                    }
                    if(((String)map.get("State")).toString().equals("1")){

                        Intent intent=new Intent(getActivity(),TbMyTracksActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });


        http.fetch();
    }

    /**
     * Returns null while no user is logged in, otherwise the logged-in phone.
     */
    public String getPhone() {
        if (Constants.userAction == null) {
            return null;
        }
        return Constants.userAction.getPhone();
    }

    @Override
    public void onClick(View v) {
        if (((String) v.getTag()).equals("login")) {

            if (Constants.userAction == null) {
                Toast.makeText(getActivity(),"请登录", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(mActivity,TbLoginActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onItemClick(View view, MainListAction mainListAction) {
        if (Constants.userAction == null) {
            Toast.makeText(getActivity(),"请登录", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(mActivity,TbLoginActivity.class);
            startActivity(intent);
        } else {
            switch (mainListAction.getCode()) {
                case "nqbd":

                    initYearCard_Data();
                    break;

                case "gy":
                    // 关于我们
                    Intent mgyu = new Intent(getActivity(), Liaojie_Activity.class);
                    startActivity(mgyu);
                    break;

                case "wdnp":
                    // 我的年票
                    if (Constants.tbMainActivity != null && !mActivity.getLocalClassName().equals("table.net.hjf.View.Activity.TbIndexActivity")) {
                        Constants.tbMainActivity.mainNavbutton.setPosition(2);
                    } else {
                        Constants.isOpenHome = true;
                        Intent intent = new Intent(mActivity, TbMainActivity.class);
                        intent.putExtra("selectId", 2);
                        startActivity(intent);
                        mActivity.finish();
                    }
                    break;

                // 预约场次
                case "yuyue":
                    Intent mChangci = new Intent(getActivity(), TbPreActivity.class);
                    startActivity(mChangci);
                    break;

                case"order":
                    Intent mOrder=new Intent(getActivity(),My_Dingdan_Activity.class);
                    startActivity(mOrder);
                    break;


                case "zuji":
                    // 我的足迹
                    footPrint();
                    break;

                case "fujin":
                    // 附近景区
                    Intent mJingDian = new Intent(getActivity(), NearbyActivity.class);
                    startActivity(mJingDian);
                    break;

                case "pingjia":
                    // 我的评论
                    Intent mPingjia = new Intent(getActivity(), My_PingLun_Activity.class);
                    startActivity(mPingjia);
                    break;

                case "coupon":
                    // 我的优惠
                    Intent mCoupon = new Intent(getActivity(), My_Yaoqing.class);
                    startActivity(mCoupon);

                    break;

                case "shouhu":
                    // 我的收货
                    Intent mshouhuo = new Intent(getActivity(), ShouhuoMessage_Activity.class);
                    startActivity(mshouhuo);

                    break;

                case "password":
                    //修改密码
                    Intent msetpw = new Intent(getActivity(), Updata_PassWord.class);
                    startActivity(msetpw);
                    break;
                case "update":
                    //在线更新
                    ifupdate();
                    break;

            }
        }


    }

    /**
     * Configured for continuous high-accuracy fixes every 2000 ms with address data and mock
     * locations refused, but the listener stops and destroys the client after its first non-null
     * result, so in practice one fix is taken per call.
     */
    public void getDizhi() {
        //初始化定位
        mLocationClient = new AMapLocationClient(mActivity);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置不只定位一次
        mLocationOption.setOnceLocation(false);
        //设置强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //设置不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    //AMapLocationListener接口的对象用于接收异步返回的定位结果，参数是AMapLocation类型。
    public AMapLocationListener mLocationListener = new AMapLocationListener() {


        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果，


                if (loc.getErrorCode() == 0) {
                    //位置信息
                    Constants.lat = loc.getLatitude();
                    Constants.lnt = loc.getLongitude();
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();

                } else {

                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();

                }

            }

        }
    };

    /**
     * A null or empty name returns false without asking PackageManager; otherwise
     * getApplicationInfo throws NameNotFoundException for a package that is not installed, which
     * maps to false.
     */
    public boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Subscribe
    public void onEvent(MainEvent mainEvent) {
        // 更新首页
        if (mainEvent.getmCode().equals("update_fragment")) {

           initCity();
        }
        // 更新登录按钮
        if (mainEvent.getmCode().equals("login")) {
            initLogin();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @OnClick(R.id.niaopiao_dianhua)
    public void onViewClicked() {
        // An empty Tel400 only shows a tip; otherwise ACTION_CALL dials directly, which needs the
        // CALL_PHONE permission to be granted.
        if( !Constants.Tel400.equals("")){
        String dhao=Constants.Tel400;
        Intent intent =new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+dhao));
        startActivity(intent);}else{
            Comm.Tip(mActivity,"无400电话");
        }
    }

}
