/*
 * Shows a scenic spot passed in as a Year_Nei_Bean_Body extra, together with its comment list and
 * actions for leaving a message, buying and contacting support. onCreate binds the views, then
 * initData fills them from the bean, opens a loading dialog and requests the first 10 comments,
 * then initViewOpen wires the clicks. Scrolling to the bottom grows the requested size by 10 and
 * reloads page 1, replacing the whole list. Buying and messaging need a logged-in user (getPhone
 * non-null). Buying first calls getPid to fetch an id, stores it in MyApplication.dingdanBean and
 * opens GouMai_Activity.
 */
package hbw.net.com.work.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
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
import com.squareup.picasso.Picasso;

import hbw.net.com.work.R;
import hbw.net.com.work.adapter.JingQu_PingLun_Adapter;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.bean.JingQu_PingLun_Bean;
import hbw.net.com.work.bean.JingQu_PingLun_Bean_Body;
import hbw.net.com.work.bean.YearCade_Goumai;
import hbw.net.com.work.bean.YearCard_Goumai_Body;
import hbw.net.com.work.bean.Year_Nei_Bean_Body;
import hbw.net.com.work.utils.Cunchu;
import hbw.net.com.work.utils.TestOnScrollChanged;
import hbw.net.com.work.view.MyDialog;
import hbw.net.com.work.view.MyListView_pinglun;
import hbw.net.com.work.view.MyScroll;

import java.util.List;

import org.apache.http.entity.StringEntity;

import table.net.hjf.Config.Constants;
import table.net.hjf.View.Activity.TbBoardMessActivity;
import table.net.hjf.View.Activity.TbLoginActivity;

/**
 * 景区详情
 */

public class PingLun_Activity extends BaseActivity implements BaseInterface, View.OnClickListener {

    private ImageView nianpiaoneiye_pinglun, pinglun_kefu;//景区图片／客服
    private TextView yearcard_pinglun_title;//介绍
    private LinearLayout pinglun_nei_lin;//留言板
    private MyListView_pinglun pinglun_lv;//评论时间线listview
    private TextView pinglun_neirong;//景区介绍
    /**
     * The spot bean read from the "list" extra in initData; onClick later reads its title and
     * svalue from it.
     */
    private Year_Nei_Bean_Body hb;
    private LinearLayout pinglun_back;//返回
    private TextView pinglun_activity_goumai_tv;//去购买
    private ImageView pinglun_back_img;//返回的图片
    /**
     * Loading dialog for comment requests. getPingLun's callback dismisses whichever dialog this
     * field holds when the response arrives, so each load assigns a new one before sending.
     */
    private MyDialog myDialog;
    /**
     * Number of comments requested, always from page 1. It starts at 10 and grows by 10 on each
     * bottom scroll: 10, 20, 30.
     */
    private int size = 10;
    private MyScroll myscroll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivity(this);
        setContentView(R.layout.pinglun_activiyt_layout);
        initView();
        initData();
        initViewOpen();

    }

    @Override
    public void initView() {
        myscroll = (MyScroll) findViewById(R.id.myscroll);
        nianpiaoneiye_pinglun = imgById(R.id.nianpiaoneiye_pinglun);//景区图片
        yearcard_pinglun_title = textVById(R.id.yearcard_pinglun_title);//景区介绍简
        pinglun_neirong = textVById(R.id.pinglun_neirong);//景区详情　内容
        pinglun_nei_lin = (LinearLayout) findViewById(R.id.pinglun_nei_lin);//景区留言板
        pinglun_lv = (MyListView_pinglun) findViewById(R.id.pinglun_lv);//景区评论的listview
        pinglun_back = (LinearLayout) findViewById(R.id.pinglun_back);//返回按钮
        pinglun_activity_goumai_tv = (TextView) findViewById(R.id.pinglun_activity_goumai_tv);//景区详情去购买
        pinglun_kefu = (ImageView) findViewById(R.id.pinglun_kefu);//客服
        pinglun_back_img = (ImageView) findViewById(R.id.pinglun_back_img);// 返回图标
    }


    @Override
    public void initData() {
        //接收传过来的值
        hb = (Year_Nei_Bean_Body) getActivity().getIntent().getSerializableExtra("list");
        // Picasso is asked to load only when spath is non-empty; otherwise the image view keeps
        // what the layout gives it.
        if (!hb.getSpath().equals("")) {
            Picasso.with(getActivity()).load(hb.getSpath()).into(nianpiaoneiye_pinglun);
        }
        yearcard_pinglun_title.setText(hb.getTitle());
        pinglun_neirong.setText(hb.getScontent());
        myDialog = new MyDialog(this);
        myDialog.setText("使劲加载中....");
        myDialog.showDialog();
        // The count is sent as a string inside the JSON body.
        getPingLun(hb.getId(), size + "");
        Log.e("getId", hb.getId());
        myscroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Sets the static MyScroll.istouch flag when a finger lifts. Returning false
                // leaves the event to the scroll view, so scrolling keeps working.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    MyScroll.istouch = true;
                }
                return false;
            }
        });
        /**
         * scrollView滑动到底部时访问网络
         */
        myscroll.onS(new TestOnScrollChanged() {
            @Override
            public void down() {
                super.down();
                // Instead of fetching page 2, the next load asks for page 1 with 10 more items.
                // After two bottom hits, the request carries Size "30" and the adapter is rebuilt
                // with up to 30 comments.
                size = size + 10;
                myDialog = new MyDialog(PingLun_Activity.this);
                myDialog.setText("加载更多评论中.....");
                myDialog.showDialog();
                getPingLun(hb.getId(), "" + size);
            }

            @Override
            public void up() {
                super.up();
            }
        });
    }

    @Override
    public void initViewOpen() {
        //留言
        pinglun_nei_lin.setOnClickListener(this);
        //返回
        pinglun_back.setOnClickListener(this);
        //去购买
        pinglun_activity_goumai_tv.setOnClickListener(this);
        //客服
        pinglun_kefu.setOnClickListener(this);
        pinglun_back_img.setOnClickListener(this);

    }

    /**
     * 获取母票id
     */
    public void getPid(){
        // A local dialog, so each getPid call dismisses its own dialog independently of the
        // myDialog field.
        final MyDialog dialog = new MyDialog(this);
        dialog.setText("请稍后");
        dialog.showDialog();
        RequestParams params = new RequestParams();
        // Only the region id is sent, so the returned id does not depend on which spot is shown.
        String json = "{\"Rid\":\""+ Constants.qiuGridAction.getRid() +"\"}";//传入地区编码
        params.setContentType("application/json");
        try {
            StringEntity st = new StringEntity(json, "utf-8");
            params.setBodyEntity(st);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Product/GetQueryQZID", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                YearCade_Goumai mGoumaiBack = JSON.parseObject(responseInfo.result, YearCade_Goumai.class);
                String code = mGoumaiBack.getCode();
                // The dialog is dismissed before the code is checked, so it closes on both success
                // and error codes.
                dialog.dialogDismiss();
                if (code.equals("200")) {
                    YearCard_Goumai_Body body = mGoumaiBack.getBody();
                    String id = body.getId();//得到母票ID参数1
                    // The id is written to the shared order bean and also passed as the "ID"
                    // extra, so the purchase screen has it both ways.
                    MyApplication.dingdanBean.setId(id);
                    Intent intent = new Intent(getActivity(), GouMai_Activity.class);//购买界面
                    intent.putExtra("ID", body.getId());
                    startActivity(intent);
                } else {
                    showToast("数据加载失败，请重试");
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                dialog.dialogDismiss();
                showToast("网络连接失败");
            }
        });
    }
    public String getPhone() {
        if (Constants.userAction == null) {
            return null;
        } else {
            return Constants.userAction.getPhone();
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.pinglun_back_img://返回
                getActivity().finish();
                break;
            case R.id.pinglun_back://返回
                getActivity().finish();
                break;
            case R.id.pinglun_nei_lin://留言
                // Without a logged-in user, this shows a prompt, opens the login screen and ends
                // the click. Otherwise the message board receives the spot title as "NAME".
                if (getPhone() == null){
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), TbLoginActivity.class));
                    return;
                }
                Intent i = new Intent();
                i.setClass(getActivity(), TbBoardMessActivity.class);
                i.putExtra("NAME",hb.getTitle());
                startActivity(i);
                break;
            case R.id.pinglun_activity_goumai_tv://去购买
                // Purchase goes ahead only when svalue is "1"; any other value shows a sold-out
                // notice without checking login.
                if (hb.getSvalue().equals("1")) {
                    if (getPhone() == null){
                        Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getActivity(), TbLoginActivity.class));
                        return;
                    }
                    getPid();
                } else {
                    showToast("旧版年票已售罄,请购买新版年票");
                }
                break;
            case R.id.pinglun_kefu://客服
                // Uses the same chat deep link as the ticket choice screen. It opens only if the
                // package is installed, with the contact id that Cunchu.qu returns for the stored
                // key.
                if (checkApkExist(getActivity(), "com.tencent.mobileqq")) {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + Cunchu.qu(getActivity(), "QQ") + "&version=1";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    showToast("您尚未安装QQ请下载安装");
                }
                break;
        }
    }

    public boolean checkApkExist(Context context, String packageName) {
        // A null or empty name returns false without a lookup.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // A missing package makes getApplicationInfo throw NameNotFoundException, which
            // becomes false.
            context.getPackageManager()
                    .getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 获取咨情景区评论
     */
    public void getPingLun(String id, String s) {
        RequestParams params = new RequestParams();
        // Type "1", an empty Uid and Page "1" are fixed. SSid is the spot id and Size is the
        // growing count, all concatenated without escaping.
        String json = "{\"Type\":\"1\",\"Uid\":\"\",\"SSid\":\"" + id + "\",\"Size\":\"" + s + "\",\"Page\":\"1\",\"Rid\":\""+ Constants.qiuGridAction.getRid() +"\"}";
        Log.e("Jid", id + "");
        params.setContentType("application/json");
        try {
            StringEntity st = new StringEntity(json, "utf-8");
            params.setBodyEntity(st);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Comment/QueryCT", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                JingQu_PingLun_Bean bean = JSON.parseObject(responseInfo.result, JingQu_PingLun_Bean.class);
                if (bean.getCode().equals("200")) {
                    List<JingQu_PingLun_Bean_Body> list = bean.getBody();
                    // Each success replaces the old adapter with a new one, so the list shows
                    // exactly the latest response rather than adding to it.
                    pinglun_lv.setAdapter(new JingQu_PingLun_Adapter(list, getActivity()));
                    myDialog.dialogDismiss();
                } else {
                    // An error code and a failed request both show a toast and close the loading
                    // dialog.
                    showToast("服务器异常，请重试...");
                    myDialog.dialogDismiss();
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                showToast("服务器异常，请重试...");
                myDialog.dialogDismiss();
            }
        });
    }
}
