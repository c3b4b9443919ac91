/*
 * Shows the detail page for one annual-pass venue and handles its actions: booking, calling,
 * sharing, commenting and buying. Loading happens in a chain: onCreate finds the views, initData
 * reads the venue id and requests the first five comments, and that request's callback (success or
 * failure) calls get_Data for the venue itself. get_Data fills the shared body, phones and
 * SphoneName fields, then requests the share link through getShare and may open the notice dialog.
 * Click handlers, the phone-list dialog and the booking prompt read those fields later, so most of
 * them depend on get_Data having finished first.
 */
package hbw.net.com.work.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import hbw.net.com.work.R;
import hbw.net.com.work.adapter.GalleryAdapter2;
import hbw.net.com.work.adapter.JingQu_PingLun_Adapter;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.bean.GetCode;
import hbw.net.com.work.bean.Htup_bean;
import hbw.net.com.work.bean.JingQu_PingLun_Bean;
import hbw.net.com.work.bean.JingQu_PingLun_Bean_Body;
import hbw.net.com.work.bean.YearCade_Goumai;
import hbw.net.com.work.bean.YearCard_Goumai_Body;
import hbw.net.com.work.bean.Year_Nei_Bean_Body;
import hbw.net.com.work.bean.Year_Nei_bean;
import hbw.net.com.work.fengxiang.ShareListener;
import hbw.net.com.work.spiner_popwindow.FengXiang_Popwindow;
import hbw.net.com.work.utils.CheckConnectNet;
import hbw.net.com.work.utils.Util;
import hbw.net.com.work.view.MyDialog;
import hbw.net.com.work.view.MyListView_pinglun;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.entity.StringEntity;

import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Activity.TbBoardMessActivity;
import table.net.hjf.View.Activity.TbLoginActivity;
import table.net.hjf.View.Activity.TbWebView;
import table.net.hjf.View.UiView.WebCode.CutsomChromeClient;

public class Year_Nei extends BaseActivity implements BaseInterface, View.OnClickListener, android.widget.AdapterView.OnItemClickListener {

    /**
     * Seconds left before the notice dialog's confirm button works; the timer task counts it down
     * from 3 and showDiaolog sets it to 0 for a notice already read.
     */
    int DIndex = 3;
    private GalleryAdapter2 gadapter;
    private LinearLayout tese_top;
    private MyListView_pinglun year_nei_pinglun_lv;
    private LinearLayout year_nei_jiaotongluxuan;
    private LinearLayout year_nei_jingqudizhi;
    private ScrollView year_nei_scroll;
    private LinearLayout year_nei_back;
    private TextView gfgg_act_tv;
    private LinearLayout lin_fengxiang_tanchu;
    private FengXiang_Popwindow menuWindow;
    private TextView goumai_activity_tv;
    private RecyclerView nei_recyclerview;
    private TextView pinlun_tv;
    private ImageView mImageView;
    private TextView yearcard_titile;
    private TextView add_content;
    private TextView yearcard_add;
    private TextView yearcard_phone;
    private TextView yearcard_guiding;
    private TextView yearcard_jiaotong;
    private TextView yearcard_tese;
    private TextView genduo_activity_tv;
    private ImageView nianpiao_nei_kefu;
    private LinearLayout zzyy;//自助预约

    private Tencent mTencent;
    /**
     * Venue details from the last successful get_Data response; it stays null until then, which is
     * why some click branches check it first.
     */
    private Year_Nei_Bean_Body body;
    private IWXAPI wxApi;//微信分享
    private String idString;
    private ImageView nei_back;
    /**
     * Parallel arrays split from the comma-separated phone and phone-label strings; index i of one
     * pairs with index i of the other in onCreateDialog.
     */
    private String[] phones;
    private String[] SphoneName;

    private ImageView niaopiao_dianhua;//年票体系客服
    /**
     * Id passed to showDialog and matched in onCreateDialog to build the phone list.
     */
    final int LIST_DIALOG = 275;
    private ShareListener myListener = new ShareListener();
    /**
     * One Bundle reused by both QQ share branches, so keys put by an earlier share are still
     * present in a later one.
     */
    private final Bundle params = new Bundle();
    private int i = 0;
    /**
     * Page link used by every share; getShare replaces it, and until that reply arrives shares use
     * this initial value with an empty Title.
     */
    private String SSurl = "http://www.annual-pass.example";
    private String Title = "";
    /**
     * Set in get_Data from the venue's Svalue: false when it is "2", true otherwise.
     */
    private boolean flog;

    /**
     * Sets up the QQ and WeChat share APIs before the views, then runs initView, initData and
     * initViewOpen in that order, so listeners are attached to views already found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.year_nei_activity);
        setActivity(this);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");
        MyApplication.setContexts(this);
        initView();
        initData();
        initViewOpen();
    }


    @Override
    public void initView() {
        year_nei_jiaotongluxuan = (LinearLayout) findViewById(R.id.year_nei_jiaotongluxuan);
        year_nei_jingqudizhi = (LinearLayout) findViewById(R.id.year_nei_jingqudizhi);
        year_nei_scroll = (ScrollView) findViewById(R.id.year_nei_scroll);
        year_nei_back = (LinearLayout) findViewById(R.id.year_nei_back);
        gfgg_act_tv = textVById(R.id.gfgg_act_tv);
        lin_fengxiang_tanchu = (LinearLayout) findViewById(R.id.lin_fengxiang_tanchu);
        goumai_activity_tv = textVById(R.id.goumai_activity_tv);
        nei_recyclerview = (RecyclerView) findViewById(R.id.nei_recyclerview);
        pinlun_tv = textVById(R.id.pinlun_tv);
        mImageView = imgById(R.id.nianpiaoneiye_zhanshitu);
        yearcard_titile = textVById(R.id.yearcard_titile);
        add_content = textVById(R.id.add_content);
        yearcard_add = textVById(R.id.yearcard_add);
        yearcard_phone = textVById(R.id.yearcard_phone);
        yearcard_guiding = textVById(R.id.yearcard_guiding);
        yearcard_jiaotong = textVById(R.id.yearcard_jiaotong);
        yearcard_tese = textVById(R.id.yearcard_tese);
        tese_top = (LinearLayout) findViewById(R.id.tese_top);
        year_nei_pinglun_lv = (MyListView_pinglun) findViewById(R.id.year_nei_pinglun_lv);
        genduo_activity_tv = textVById(R.id.genduo_activity_tv);
        nianpiao_nei_kefu = imgById(R.id.nianpiao_nei_kefu);
        niaopiao_dianhua = (ImageView) findViewById(R.id.niaopiao_dianhua);
        zzyy = (LinearLayout) findViewById(R.id.zzyy);
        nei_back = imgById(R.id.nei_back);

        // The booking button stays hidden until get_Data finds a booking address, so body is
        // loaded by the time this handler can run.
        zzyy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.userAction == null) {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(getActivity(), TbLoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), TbWebView.class);
                    intent.putExtra("title", "自助预约");
                    // Builds a JSON object by hand, for example {"Uid":"5","Rid":"2"}, and
                    // Base64-encodes it into the json query parameter of the booking page address.
                    String param = "{\"Uid\":\"" + Constants.userAction.getId() + "\",\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"}";
                    intent.putExtra("url", body.getYYaddress() + "?json=" + Base64.encodeToString(param.getBytes(), Base64.DEFAULT));
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void initData() {
        //得到Intent，取值
        idString = getActivity().getIntent().getStringExtra("Year_Id");
        //将id存入到application里面，方便PingLun_Activity界面的调用了
        MyApplication.jingquweiyiId = idString;
        // Starts the loading chain: the venue details request is made only from inside this
        // method's callbacks.
        getPingLun_Data();//获取评论数据的方法

    }

    /**
     * Loads the venue's details and fills the page from them. It runs only when a network is
     * available, posts the venue id as a JSON body and, on a "200" code, stores the body and fills
     * text, images, phone numbers and optional sections. It also triggers the booking prompt, the
     * share-link request and the notice dialog when the data calls for them.
     */
    public void get_Data() {
        // The non-short-circuit | runs both checks; a mobile or a Wi-Fi connection is enough to
        // continue.
        if (CheckConnectNet.isNetworkConnected(getActivity()) | CheckConnectNet.isWifiConnect(getActivity())) {
            final MyDialog myDialog = new MyDialog(getActivity());
            myDialog.showDialog();//显示加载数据的Dialog

            RequestParams requestParams = new RequestParams();
            String jsonString = "{\"Id\":\"" + idString + "\"}";
            requestParams.setContentType("application/json");
            try {
                StringEntity entity = new StringEntity(jsonString, "utf-8");
                requestParams.setBodyEntity(entity);
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpUtils httpUtils = new HttpUtils();
            httpUtils.send(HttpRequest.HttpMethod.POST, "http://www.app-server.example:8075/api/ScenicSpotV3/SSQueryIdV4", requestParams, new RequestCallBack<String>() {

                @Override
                public void onSuccess(ResponseInfo<String> info) {
                    // Ignores the reply once the activity is finishing, so no view or dialog is
                    // touched on a closing screen.
                    if (Year_Nei.this.isFinishing()) {
                        return;
                    }
                    myDialog.dialogDismiss();
                    GetCode getCode = JSON.parseObject(info.result, GetCode.class);
                    String code = getCode.getCode();
                    Log.e("TAG", "测试，测试！@: " + info.result);
                    // Any code other than "200" leaves the page unfilled and shows no message.
                    if (code.equals("200")) {
                        final Year_Nei_bean Year_Nei_bean = JSON.parseObject(info.result, Year_Nei_bean.class);
                        body = Year_Nei_bean.getBody();
                        // The "more" listener is attached only here, so before the details arrive
                        // the button does nothing and afterwards it passes the whole body to the
                        // comments page.
                        genduo_activity_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//更多按钮，跳到评论更多的界面
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), PingLun_Activity.class);
                                intent.putExtra("list", (Serializable) body);//传输全部数据
                                startActivity(intent);
                            }
                        });
                        //图片集合
                        final List<String> SSimg = body.getSSimg();
                        final List<Htup_bean> list = new ArrayList<>();//储存图片
                        // Each SSimg entry is itself a JSON string and is parsed into a separate
                        // image bean.
                        for (int i = 0; i < SSimg.size(); i++) {
                            list.add(JSON.parseObject(SSimg.get(i), Htup_bean.class));
                        }

                        if (!body.getSpath().equals("")) {
                            Picasso.with(getActivity()).load(body.getSpath()).into(mImageView);
                        }

                        // A non-empty booking address both reveals the booking button and
                        // immediately shows the booking prompt dialog.
                        if (body.getYYaddress() != null && !body.getYYaddress().equals("")) {
                            zzyy.setVisibility(View.VISIBLE);
                            AlertTipYuy();
                        }

                        yearcard_titile.setText(body.getTitle());
                        add_content.setText(body.getScontent());
                        yearcard_add.setText(body.getSaddress());
                        // String.split always gives at least one element, so an empty phone string
                        // still yields one empty entry.
                        phones = body.getSphone().split(",");
                        SphoneName = body.getSphoneName().split(",");
                        // 只显示第一个电话号码
                        int tmpLen = 1;
                        // Only the first number is shown, and ".. " marks that more exist: for
                        // "111,222" the label reads "111.. ", while for "111" it reads just "111".
                        if (phones.length < tmpLen) tmpLen = phones.length;
                        String phoneString = "";
                        for (int i = 0; i < tmpLen; i++) {
                            if (phoneString.equals(""))
                                phoneString = phones[i];
                            else phoneString = phoneString + " , " + phones[i];
                        }
                        if (tmpLen < phones.length) phoneString = phoneString + ".. ";
                        yearcard_phone.setText(phoneString);
                        yearcard_phone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The full list opens in a dialog; Activity.showDialog calls
                                // onCreateDialog only the first time and reuses that dialog
                                // afterwards.
                                showDialog(LIST_DIALOG);

                            }
                        });

                        yearcard_guiding.setText(body.getSregulations());

                        // An empty route text hides the whole traffic section; an empty
                        // characteristics text hides both its text and its header.
                        if (body.getSline().equals("")) {
                            year_nei_jiaotongluxuan.setVisibility(View.GONE);
                        }

                        yearcard_jiaotong.setText(body.getSline());
                        yearcard_tese.setText(body.getScharacteristic());
                        if (body.getScharacteristic().equals("")) {
                            yearcard_tese.setVisibility(View.GONE);
                            tese_top.setVisibility(View.GONE);
                        }
                        // Only the exact string "2" gives false; any other value, including an
                        // empty one, gives true.
                        if (body.getSvalue().equals("2")) {
                            flog = false;
                        } else {
                            flog = true;
                        }


                        /**
                         * 图片接的方法
                         */
                        if (list.size() != 0) {
                            gadapter = new GalleryAdapter2(getActivity(), list);
                            nei_recyclerview.setAdapter(gadapter);

                            gadapter.setOnItemClickLitener(new GalleryAdapter2.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), Bag_Pic_activity.class);
                                    //传数据
                                    intent.putExtra("list", (Serializable) list);
                                    //传position
                                    Bundle bundle = new Bundle();
                                    // The viewer receives the whole image list plus the tapped
                                    // position under "dangqian", so it can open at that picture.
                                    bundle.putInt("dangqian", position);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // With no images the horizontal gallery is hidden instead of left
                            // empty.
                            nei_recyclerview.setVisibility(View.GONE);
                        }

                        // Asks the server for this venue's share link; SSurl and Title change only
                        // when that reply arrives.
                        getShare(body.getTitle());

                        // A non-empty explanation text opens the notice dialog, which may count
                        // down before it can be closed.
                        if (!body.getSexplain().equals("")) showDiaolog();

                    }

                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    // On failure the loading dialog closes and body stays as it was, so
                    // data-dependent actions keep doing nothing.
                    showToast("服务器异常，请重试...");
                    myDialog.dialogDismiss();//请求失败，关闭dialog
                }
            });

        } else {
            showToast("请设置网络");
        }

    }

    /**
     * Prompts the user to book: the positive button opens the booking page when someone is logged
     * in, otherwise it sends them to login; the negative button only closes the prompt.
     */
    private void AlertTipYuy() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("此场馆须预约使用");
        builder.setPositiveButton("点击预约", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (Constants.userAction == null) {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(getActivity(), TbLoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), TbWebView.class);
                    intent.putExtra("title", "自助预约");
                    String param = "{\"Uid\":\"" + Constants.userAction.getId() + "\",\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"}";
                    intent.putExtra("url", body.getYYaddress() + "?json=" + Base64.encodeToString(param.getBytes(), Base64.DEFAULT));
                    startActivity(intent);
                }
            }
        });
        builder.setNegativeButton("暂不预约", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Builds the phone list dialog for LIST_DIALOG and returns null for any other id.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        switch (id) {
            case LIST_DIALOG:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("联系电话");
                final List<Map<String, String>> listItems = new ArrayList<Map<String, String>>();
                for (int i = 0; i < phones.length; i++) {
                    // Numbers without a matching label are skipped: with three numbers and two
                    // labels, the third number is not listed.
                    if (SphoneName == null || SphoneName.length <= i) continue;
                    // Entries whose label equals this office-phone text are left out of the list.
                    if (SphoneName[i].equals("年票办公室电话：")) {
                        continue;
                    }
                    Map<String, String> showItem = new HashMap<String, String>();
                    showItem.put("CDs", SphoneName[i]);
                    showItem.put("CDname", phones[i]);
                    listItems.add(showItem);
                }
                // 按条件过滤数据后呈现的列表项
                SimpleAdapter simpleAdapter = new SimpleAdapter(this, listItems, R.layout.ditu_xuanzhe2, new String[]{"CDname", "CDs"}, new int[]{R.id.name1, R.id.header1});
                // Tapping an entry places a call straight away with ACTION_CALL, which Android
                // allows only when the app holds the call permission.
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the position in the filtered listItems, not in phones, so the
                        // number comes from the filtered map.
                        String num = listItems.get(which).get("CDname").toString();
                        Intent phoneIntent = new Intent(
                                "android.intent.action.CALL", Uri.parse("tel:" + num));
                        startActivity(phoneIntent);
                    }
                };
                // The adapter maps the number to name1 and its label to header1 in each row.
                return builder.setAdapter(simpleAdapter, listener).create();
        }
        return null;
    }

    /**
     * Attaches this activity as the click listener for most views; onClick tells them apart by
     * view id.
     */
    @Override
    public void initViewOpen() {
        year_nei_jiaotongluxuan.setOnClickListener(this);
        yearcard_add.setOnClickListener(this);
        year_nei_jingqudizhi.setOnClickListener(this);
        year_nei_back.setOnClickListener(this);
        gfgg_act_tv.setOnClickListener(this);
        goumai_activity_tv.setOnClickListener(this);
        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Lays the image gallery out as a horizontal row; this must be set before get_Data
        // attaches the adapter.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        nei_recyclerview.setLayoutManager(linearLayoutManager);
        pinlun_tv.setOnClickListener(this);
        lin_fengxiang_tanchu.setOnClickListener(this);
        nianpiao_nei_kefu.setOnClickListener(this);
        nei_back.setOnClickListener(this);
        niaopiao_dianhua.setOnClickListener(this);
    }

    /**
     * Posts the region id and venue title to the share-link service and, when a result comes back,
     * stores the title and link used by the WeChat and QQ shares.
     */
    private void getShare(final String title) {
        Http http = new Http();
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.AddPost("Stitle", title);
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetQueryWEBURL());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String JsonText, Map<String, Object> _Return) {
                // A null result leaves the previous link and title in place; a result without an
                // "SSurl" entry would fail on toString.
                if (_Return != null) {
                    Year_Nei.this.Title = title;
                    Year_Nei.this.SSurl = _Return.get("SSurl").toString();
                }
            }
        });
        http.fetch();
    }

    /**
     * Shows a dialog with the phone-choice layout and a single "cancel" button.
     */
    private void dianhuaphone() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_year_nei_phone, null);
        new AlertDialog.Builder(this).setTitle("请选择手机号")
                .setView(view)
                .setPositiveButton("取消", null)
                .show();

    }

    /**
     * Returns the logged-in user's phone, or null when nobody is logged in; the buy and comment
     * buttons use null as "not logged in".
     */
    public String getPhone() {
        if (Constants.userAction == null) return null;
        return Constants.userAction.getPhone();
    }

    /**
     * 点击分享进行网页分享的方法
     *
     * @param flag 决定是分享到好友还是到朋友圈
     */
    public void shareText2WX(int flag) {
        // Shares SSurl as a web page, with the saved venue title after a fixed prefix and a
        // bundled image as the thumbnail.
        WXWebpageObject textObj = new WXWebpageObject();
        textObj.webpageUrl = SSurl;
        WXMediaMessage msg = new WXMediaMessage(textObj);
        msg.title = "亲子年票-" + Title;
        msg.description = "亲子年票包含几十上百个亲子场馆和景区，去哪玩再不用愁！";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.weixin_wx);
        msg.thumbData = Util.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // A flag of 0 sends to a single chat; any other value posts to the timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    /**
     * Makes a transaction tag from the type plus the current time in milliseconds, so each request
     * gets its own tag.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Handles the share popup: it closes the popup first, then sends to the chosen WeChat or QQ
     * target.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            menuWindow.dismiss();
            switch (v.getId()) {
                case R.id.pengyfengxing:// 朋友圈分享
                    shareText2WX(1);
                    break;
                case R.id.qqfengxing:// qq好友分享
                    // QQ friend and QQ Zone shares put the same keys; the Zone branch also sets
                    // cflag to 1.
                    params.putInt("req_type", 1);
                    params.putString("title", "亲子年票官方APP");
                    params.putString("summary", "下载APP购买年票更快捷，超多景区任您游玩，点击查看详情。");
                    params.putString("targetUrl", SSurl);
                    params.putString("imageUrl", "http://www.pass-images.example/Images/logo.jpg");
                    mTencent.shareToQQ(getActivity(), params, myListener);
                    break;

                case R.id.weixinfengxing:// 微信好友分享
                    shareText2WX(0);
                    break;

                case R.id.qqkjfengxing:// qq空间分享
                    params.putInt("req_type", 1);
                    params.putString("title", "亲子年票官方APP");
                    params.putString("summary", "下载APP购买年票更快捷，超多景区任您游玩，点击查看详情。");
                    params.putString("targetUrl", SSurl);
                    params.putString("imageUrl", "http://www.pass-images.example/Images/logo.jpg");
                    params.putInt("cflag", 1);
                    mTencent.shareToQQ(getActivity(), params, myListener);
                    break;
                default:
                    break;
            }


        }

    };


    /**
     * Routes clicks by view id; the address, buy and comment branches need loaded data or a login
     * before they open another page.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.year_nei_jingqudizhi://弹出景区位置地址的窗口
            case R.id.yearcard_add:
                // Both the address row and the address text open the surrounding-area page with
                // the venue's coordinates, and only after body has loaded.
                if (body == null) break;
                Intent intent = new Intent(getActivity(), Zhoubian_activity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("XYS", (Serializable) body.getXYs());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.year_nei_back://返回
                getActivity().finish();
                break;

            case R.id.gfgg_act_tv://跳转到官方公告界面
                Intent gfgg_intent = new Intent(getActivity(), Guanfang_Gonggao_Act.class);
                startActivity(gfgg_intent);
                break;
            case R.id.lin_fengxiang_tanchu://分享按钮，弹出分享框
                // Creates a new popup on each tap and shows it at the bottom centre, with
                // itemsOnClick handling its buttons.
                menuWindow = new FengXiang_Popwindow(getActivity(), itemsOnClick);
                menuWindow.showAtLocation(lin_fengxiang_tanchu,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.goumai_activity_tv://购买年票，跳转到购买年票界面
                // Buying needs a login; a logged-in user first gets an order id from getPid, which
                // opens the purchase page.
                if (getPhone() == null) {
                    Toast.makeText(this, "请登录", Toast.LENGTH_LONG).show();
                    startActivity(new Intent(this, TbLoginActivity.class));
                    return;
                }
                getPid();
                break;
            case R.id.pinlun_tv://跳转到评论界面
                if (getPhone() == null) {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_LONG).show();
                    startActivity(new Intent(getActivity(), TbLoginActivity.class));
                    return;
                }
                // The comment board needs both a login and the loaded venue title.
                if (body == null) break;
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), TbBoardMessActivity.class);
                intent1.putExtra("NAME", body.getTitle());
                startActivity(intent1);
                break;
            case R.id.nianpiao_nei_kefu://客服点击，联系qq客服
                // Opens a QQ chat with the support account only when the QQ app is installed,
                // otherwise asks the user to install it.
                boolean installApk = checkApkExist(getActivity(), "com.tencent.mobileqq");
                if (installApk) {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + Constants.sysAction.getRqq() + "&version=1";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    showToast("您尚未安装QQ请下载安装");
                }

                break;
            case R.id.nei_back://返回按钮点击事件
                getActivity().finish();
                break;
            case R.id.niaopiao_dianhua://客服电话
                // Calls the support number directly when one is set; after this case execution
                // continues into default, which only breaks.
                if (!Constants.Tel400.equals("")) {
                    String phone = Constants.Tel400;
                    Intent phoneIntent = new Intent(
                            "android.intent.action.CALL", Uri.parse("tel:" + phone));
                    startActivity(phoneIntent);
                } else {
                    Comm.Tip(this, "无400电话");
                }

            default:
                break;
        }
    }


    /**
     * 判断手机中是否存在指定包名的程序
     *
     * @param context
     * @return
     */
    public boolean checkApkExist(Context context, String packageName) {
        // Reports whether a package is installed: an empty or null name gives false, and
        // getApplicationInfo throwing NameNotFoundException means it is not installed.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown timer so its task stops posting to the handler once the screen is
        // gone.
        timer.cancel();
        setActivity(null);
    }

    /**
     * 评论的数据获取方法
     */
    public void getPingLun_Data() {
        RequestParams pingluns = new RequestParams();
        // Requests page 1 with five comments of type 1 for this venue and region, with an empty
        // user id.
        String jsonStringdata = "{\"Type\":\"1\",\"Uid\":\"\",\"SSid\":\"" + idString + "\",\"Size\":\"5\",\"Page\":\"1\",\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"}";
        pingluns.setContentType("application/json");
        try {
            StringEntity entity = new StringEntity(jsonStringdata, "utf-8");
            pingluns.setBodyEntity(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Comment/QueryCT", pingluns, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> info) {
                JingQu_PingLun_Bean pinLunBean = JSON.parseObject(info.result, JingQu_PingLun_Bean.class);//解析数据
                // The venue details are requested right after parsing, whatever the comment code
                // is, so the page loads even when comments fail.
                get_Data();//景区数据
                if (pinLunBean.getCode().equals("200")) {
                    try {
                        //若界面已销毁，则不走进这个里面来了
                        if (!isFinishing()) {
                            // This local body holds the comment list and hides the venue body
                            // field inside this block.
                            List<JingQu_PingLun_Bean_Body> body = pinLunBean.getBody();

                            year_nei_pinglun_lv.setAdapter(new JingQu_PingLun_Adapter(body, getActivity()));
                            // Scrolls back to the top, because filling the list can move the
                            // ScrollView down.
                            year_nei_scroll.scrollTo(0, 0);//让scrollView回滚到顶部
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                } else {
                    showToast("服务器异常，请重试...");
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                showToast("服务器异常，请重试...");
                // A failed comment request still loads the venue details.
                get_Data();//景区数据
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * 获取订单号，进行商品购买
     */
    public void getPid() {
        // Asks the server for the product id of the annual pass in the current region and opens
        // the purchase page with it.
        final MyDialog myDialog = new MyDialog(this);
        myDialog.setText("请稍后");
        myDialog.showDialog();
        RequestParams params = new RequestParams();
        String resultshengcheng = "{\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"}";
        params.setContentType("application/json");
        try {
            StringEntity entity = new StringEntity(resultshengcheng, "utf-8");
            params.setBodyEntity(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Product/GetQueryQZID", params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> info) {
                YearCade_Goumai goumai = JSON.parseObject(info.result, YearCade_Goumai.class);
                Log.e("GetQueryQZID", info.result);
                String code = goumai.getCode();
                myDialog.dialogDismiss();
                if (code.equals("200")) {
                    YearCard_Goumai_Body goumai_Body = goumai.getBody();
                    String ID = goumai_Body.getId();
                    // The id is stored in the shared order bean as well as passed as the "ID"
                    // extra.
                    MyApplication.dingdanBean.setId(ID);
                    Intent intent = new Intent(getActivity(), GouMai_Activity.class);
                    intent.putExtra("ID", goumai_Body.getId());
                    startActivity(intent);
                } else {
                    showToast("数据加载失败，请重试");
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                myDialog.dialogDismiss();
                showToast("网络连接失败");
            }
        });
    }


    /**
     * Runs on the main thread and updates the confirm button from DIndex: a countdown label while
     * it is above 0, then the enabled background and plain label.
     */
    final Handler DaoHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (DIndex > 0) {
                alert_ok.setText("我已经阅读（" + DIndex + "S）");
            } else {
                alert_ok.setBackgroundResource(R.drawable.ui_button_ok_bg);
                alert_ok.setText("我已经阅读");
            }
        }
    };

    Dialog showDg;
    Button alert_ok;
    Timer timer = new Timer();
    /**
     * Runs once a second on the timer thread, lowers DIndex, cancels the timer at 0 and hands the
     * view update to DaoHandler; starting from 3 it reaches 0 on the third tick.
     */
    TimerTask setAlerOk = new TimerTask() {
        @Override
        public void run() {
            DIndex--;
            if (DIndex <= 0) timer.cancel();
            Message message = new Message();
            message.what = 1;
            DaoHandler.sendMessage(message);
        }
    };

    void showDiaolog() {
        // The stored value under this venue id shows whether its notice was already confirmed; 0
        // or less means not yet.
        int ci = Constants.storage.GetInt(idString);

        showDg = new Dialog(this, R.style.CustomDialog);
        showDg.setContentView(R.layout.ui_year_diaolog);
        // The dialog cannot be cancelled, so it closes only through the confirm button.
        showDg.setCancelable(false);
        WebView wb = (WebView) showDg.findViewById(R.id.web_view);
        alert_ok = (Button) showDg.findViewById(R.id.alert_ok);
        wb.setBackgroundColor(0);
        wb.getSettings().setJavaScriptEnabled(true);
        wb.getSettings().setSupportZoom(true);
        wb.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        wb.getSettings().setSupportMultipleWindows(true);
        wb.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + " " + Build.MODEL + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/45.0.2454.101 Safari/537.36 mmgg/1.0/android");
        wb.requestFocus();
        wb.setWebViewClient(new CutsomChromeClient(wb, this));
        // Loads the explanation HTML wrapped by Comm.getHtmlHead with no base URL.
        wb.loadDataWithBaseURL(null, Comm.getHtmlHead(body.getSexplain()), "text/html", "UTF-8", null);// 载入html5代码
        showDg.show();
        // 未阅读过时倒计时后才能关闭
        if (ci <= 0) timer.schedule(setAlerOk, 1000, 1000);
        else {
            // A notice already confirmed skips the countdown, so its button works at once.
            DIndex = 0;
            alert_ok.setBackgroundResource(R.drawable.ui_button_ok_bg);
            alert_ok.setText("我已经阅读");
        }
        alert_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the countdown ends are ignored; the first accepted tap closes the
                // dialog and stores 1 so the next visit skips the wait.
                if (DIndex <= 0) {
                    showDg.dismiss();
                    Constants.storage.Set(idString, 1).commit();
                }
            }
        });
    }


}
