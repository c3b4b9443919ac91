/*
 * Shows the year tickets bound to the logged-in user's phone one at a time, with photo, personal
 * details, a QR code and a per-card title, plus a description text. On create and again on every
 * resume, initData fetches the description and calls initYearCard_Data, which loads the bound
 * cards into the shared field body. showData then fills the views for the card at index i, and
 * each card shown also requests its title through getTitles. Clicks go through onClick, which
 * pages through body by moving i, opens the binding, login or purchase screens, or closes the
 * activity. Network replies arrive in callbacks that write straight to the views.
 */
package hbw.net.com.work.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.squareup.picasso.Picasso;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.bean.GetWenZhi_Bean;
import hbw.net.com.work.bean.SelectYearCard_Message;
import hbw.net.com.work.bean.SelectYearCard_Message_Body;
import hbw.net.com.work.bean.YearCade_Goumai;
import hbw.net.com.work.bean.YearCard_Goumai_Body;
import hbw.net.com.work.utils.Cunchu;
import hbw.net.com.work.utils.HtmlUtils;
import hbw.net.com.work.utils.QRCodeUtil;
import hbw.net.com.work.view.MyDialog;
import hbw.net.com.work.view.XCRoundRectImageView;

import java.util.List;
import java.util.Map;

import org.apache.http.entity.StringEntity;

import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Activity.TbLoginActivity;

/**
 * 我的年票界面
 */

public class My_Year_Activity extends BaseActivity implements BaseInterface,View.OnClickListener{
    private TextView my_year_mane,sun_id,my_year_yearcard,my_year_phone;
    private LinearLayout my_year_rt,my_year_lt;
    private TextView my_year_buy,my_year_more;
    private TextView mynianpiao_title;
    private TextView sax_yanpiao,age_yanpiao,age_yanpiao_0;//年龄,性别
    private LinearLayout my_ninapiao_back;
    private ImageView my_yanpiao_back;

    private XCRoundRectImageView myyear_act_img;//头像
    private ImageView myyear_act_RWimg;//二维码
    private ImageView myyear_img;
    private LinearLayout lin_age;

    /**
     * Cards returned for the user's phone; stays null until the first successful reply and is
     * replaced on each reload, so click handlers must tolerate null.
     */
    private List<SelectYearCard_Message_Body> body;
    private TextView nianpiao_tv;
    /**
     * Index into body of the card on screen; starts at 0 and is not reset when body is reloaded,
     * so the same position is shown again after a resume.
     */
    private int i=0;
    /**
     * 在创建的时候
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_yearpiao2);
        setActivity(My_Year_Activity.this);
        // initView must run first because initData and initViewOpen use the view fields it
        // assigns.
        initView();
        initData();
        initViewOpen();
    }

    @Override
    public void initView() {
        age_yanpiao_0 = (TextView) findViewById(R.id.age_yanpiao_0);
        myyear_act_RWimg= (ImageView) findViewById(R.id.myyear_act_vp);
        my_yanpiao_back= (ImageView) findViewById(R.id.my_yanpiao_back);
        myyear_act_img= (XCRoundRectImageView) findViewById(R.id.myyear_act_img);
        my_year_mane=textVById(R.id.my_year_mane);
        sun_id=textVById(R.id.sun_id);
        my_year_yearcard=textVById(R.id.my_year_yearcard);
        my_year_phone=textVById(R.id.my_year_phone);
        my_year_rt= (LinearLayout) findViewById(R.id.my_year_rt);
        my_year_buy=textVById(R.id.my_year_buy);
        my_year_lt= (LinearLayout) findViewById(R.id.my_year_lt);
        my_year_more=textVById(R.id.my_year_more);
        mynianpiao_title=textVById(R.id.mynianpiao_title);
        nianpiao_tv=textVById(R.id.nianpiao_tv);
        sax_yanpiao=textVById(R.id.sax_yanpiao);
        age_yanpiao=textVById(R.id.age_yanpiao);
        myyear_img=imgById(R.id.myyear_img);
        lin_age= (LinearLayout) findViewById(R.id.lin_age);
        my_ninapiao_back= (LinearLayout) findViewById(R.id.my_ninapiao_back);
    }

    @Override
    public void initData() {
        initYearCard_Data();
        RequestParams params = new RequestParams();
        // Request body is JSON built by string concatenation with the region id from
        // Constants.qiuGridAction; the same pattern is used for the other requests here.
        String json = "{\"Stype\":\"14\",\"Rid\":\""+ Constants.qiuGridAction.getRid() + "\"}";
        params.setContentType("application/json");
        try {
            params.setBodyEntity(new StringEntity(json, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils httpUtils = new HttpUtils();
        //取得年票说明数据
        httpUtils.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Summary/Summarydb", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                GetWenZhi_Bean bean = JSON.parseObject(responseInfo.result, GetWenZhi_Bean.class);
                String code = bean.getCode();
                // Only code "200" updates the description; any other code leaves the text
                // unchanged without a message.
                if(code.equals("200")) {
                    HtmlUtils htmlUtils=new HtmlUtils(bean.getContent());
                    nianpiao_tv.setText(htmlUtils.getHtml());
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                showToast("服务器异常，请重试...");
            }
        });
    }

    /**
     * 返回手机号
     */
    public String getPhone(){
        // Returns null when nobody is logged in; onClick uses that null to send the user to the
        // login screen.
        if(Constants.userAction==null){
            return null;
        }else {
            return Constants.userAction.getPhone();
        }
    }

    public void initYearCard_Data() {
        // The progress dialog is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        final MyDialog myDialog=new MyDialog(getActivity());
        myDialog.showDialog();
        RequestParams params = new RequestParams();

        String str = "{\"Phone\":\"" + getPhone() + "\",\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"}";
        params.setContentType("application/json");
        try {
            params.setBodyEntity(new StringEntity(str, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils httpUtils = new HttpUtils();
        //通过手机号取得绑定亲子年票数据
        httpUtils.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/User/UserBindByPhone", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                SelectYearCard_Message selectYearCard_Message = JSON.parseObject(responseInfo.result, SelectYearCard_Message.class);
                myDialog.dialogDismiss();
                body = selectYearCard_Message.getBody();
                // With no bound cards the views keep their layout defaults, and body becomes an
                // empty list, so paging right finds i < size-1 false (0 < -1) and shows the
                // "nothing after" toast.
                if(body.size()==0){
                    showToast("您还未绑定亲子年票");
                    return;
                }
                // showData also calls getTitles for the same card, so each load sends two title
                // requests.
                getTitles(body.get(i).getCcode());
                showData(body,i);
                // sun_id shows how many cards are bound, e.g. "3" for three cards.
                sun_id.setText(""+body.size()+"");
            }
            @Override
            public void onFailure(HttpException e, String s) {
                showToast("头像获取失败");
                myDialog.dialogDismiss();
            }
        });
    }

    public void showData(List<SelectYearCard_Message_Body> body,int i ) {
        // An empty photo path skips the Picasso load, leaving the previous card's photo in place
        // while paging.
        if (!body.get(i).getCpath().equals("")) {
            Picasso.with(getActivity()).load(body.get(i).getCpath()).into(myyear_act_img);
        }
        my_year_mane.setText(body.get(i).getCname());//三个个人信息
        my_year_yearcard.setText(body.get(i).getCcode());
        my_year_phone.setText(body.get(i).getCphone());
        // Only "1" shows male; every other value, including empty, shows female.
        if (body.get(i).getCsex().equals("1")){
            sax_yanpiao.setText("男");
        }else{
            sax_yanpiao.setText("女");
        }
        // Empty age hides the age row with INVISIBLE, which keeps its space; "0" keeps the row
        // visible but blanks both label and value; any other value shows the label and the age.
        if(!body.get(i).getCage().equals("")){
            if(body.get(i).getCage().equals("0")){
                age_yanpiao.setText("");
                age_yanpiao_0.setText("");
            }else {
                age_yanpiao.setText(body.get(i).getCage());
                age_yanpiao_0.setText("年     龄:");
            }
            lin_age.setVisibility(View.VISIBLE);
        }else {
            lin_age.setVisibility(View.INVISIBLE);
        }
        Bitmap bitmap= getBitmap(body.get(i).getQRcode());
        myyear_act_RWimg.setImageBitmap(bitmap);
        getTitles(body.get(i).getCcode());
    }

    public Bitmap getBitmap(String contens) {
        // Size is read at call time; before the view has been laid out both values are 0.
        int rwmHeight = myyear_act_RWimg.getHeight();
        int rwmWidth = myyear_act_RWimg.getWidth();
        // The avatar resource is decoded on every call and passed to QRCodeUtil with the card's QR
        // content and the view size.
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.touxiang);
        return QRCodeUtil.createQRImage(contens, rwmWidth,rwmHeight, mBitmap);
    }

    @Override
    public void initViewOpen() {
        // All seven views share this activity as listener and are told apart by id in onClick;
        // calling this again on resume just reassigns the same listener.
        my_year_rt.setOnClickListener(My_Year_Activity.this);
        my_year_lt.setOnClickListener(My_Year_Activity.this);
        my_year_more.setOnClickListener(My_Year_Activity.this);
        my_year_buy.setOnClickListener(My_Year_Activity.this);
        myyear_img.setOnClickListener(My_Year_Activity.this);
        my_ninapiao_back.setOnClickListener(My_Year_Activity.this);
        my_yanpiao_back.setOnClickListener(My_Year_Activity.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.my_yanpiao_back:
                getActivity().finish();
                break;
            case R.id.my_ninapiao_back:
                getActivity().finish();
                break;
            case R.id.myyear_img:
                // The chat link is opened only if checkApkExist finds that package; the chat
                // target comes from the value stored under key "QQ" through Cunchu.qu.
                if(checkApkExist(getActivity(),"com.tencent.mobileqq")){
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin="+ Cunchu.qu(getActivity(),"QQ")+"&version=1";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }else {
                    showToast("您尚未安装QQ请下载安装");
                }
                break;
            case R.id.my_year_more:
                // Not logged in goes to TbLoginActivity; logged in with body still null (reply not
                // yet arrived or failed) does nothing.
                if(getPhone()!=null){
                    if(body==null){
                        break;
                    }
                    // One account may hold at most three cards: with 0, 1 or 2 bound the binding
                    // screen opens, with 3 or more the limit dialog is shown.
                    if(body.size()<=2){
                        //点击跳转到绑定电子年票界面，可以二次绑定和三次绑定
                        Intent intent = new Intent(getActivity(),Binding_Year.class);
                        startActivity(intent);
                    }
                    else {
                        //超过限制数告示
                        AlertDialog.Builder builder =  new AlertDialog.Builder(getActivity());
                        builder.setMessage("每个账号最多绑定三张电子年票，已达上限，请重新注册或更换账号继续绑定。");
                        // The empty listener only gives the button a label; pressing it dismisses
                        // the dialog.
                        builder.setNegativeButton("返回", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        });
                        builder.show();
                    }
                }else {
                    Intent intent = new Intent(getActivity(),TbLoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.my_year_lt:
                // i is above 0 only after a forward step with body loaded, so body is not null
                // here; e.g. from i=1 this shows card 0, and at 0 a toast is shown.
                if (i>0) {
                    i--;
                    showData(body, i);
                } else {
                    showToast("前面没有了");
                }
                break;
            case R.id.my_year_rt:
                // For three cards i moves 0 to 1 to 2, and at 2 the check 2 < 2 fails and the
                // toast is shown.
                if (body!=null && i<body.size()-1) {
                    i++;
                    showData(body, i);
                } else {
                    showToast("后面没有了");
                }
                break;
            case R.id.my_year_buy:
                //调转购票界面，进行支付。
                final MyDialog myDialog=new MyDialog(My_Year_Activity.this);
                myDialog.setText("请稍后");
                myDialog.showDialog();
                RequestParams params = new RequestParams();
                String s = "{\"Rid\":\""+ Constants.qiuGridAction.getRid() + "\"}";
                params.setContentType("application/json");
                try {
                    params.setBodyEntity(new StringEntity(s, "utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                HttpUtils httpUtils = new HttpUtils();
                //获取年票产品ID
                httpUtils.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Product/GetQueryQZID", params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The dialog is dismissed before the code is checked so it closes on every
                        // reply that parses.
                        YearCade_Goumai goumai = JSON.parseObject(responseInfo.result, YearCade_Goumai.class);
                        String code = goumai.getCode();
                        myDialog.dialogDismiss();
                        if (code.equals("200")){
                            // This local body shadows the card list field and holds only the
                            // product reply.
                            YearCard_Goumai_Body body = goumai.getBody();
                            String id = body.getId();
                            // The product id goes into the application-wide dingdanBean and into
                            // the "ID" extra for GouMai_Activity.
                            MyApplication.dingdanBean.setId(id);
                            Intent intent = new Intent(getActivity(),GouMai_Activity.class);
                            intent.putExtra("ID",body.getId());
                            startActivity(intent);
                        }
                        else{
                            showToast("数据加载失败，请重试");
                        }
                    }
                    @Override
                    public void onFailure(HttpException e, String s) {
                        myDialog.dialogDismiss();
                        showToast("网络连接失败");
                    }
                });
                break;
        }
    }

    /**
     * 判断是否安装目标应用
     * @param packageName 目标应用安装后的包名
     * @return
     */
    public boolean checkApkExist(Context context, String packageName) {
        // Null or empty package names count as not installed without querying PackageManager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // getApplicationInfo throws NameNotFoundException for a package that is not installed,
            // which becomes false below.
            context.getPackageManager().getApplicationInfo(packageName,
                    0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the reference set by setActivity in onCreate once the activity is destroyed.
        setActivity(null);
    }

    public void getTitles(String str){
        Http http =new Http();
        http.AddPost("Ccode",str);
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.MeType=1;
        http.jsonType=true;
        http.Url(ApiUrl.UserLogin());
        // Sign() is called only after both fields and the URL are set, and its result is added as
        // one more field.
        http.AddPost("sign", http.Sign());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String json, Map<String, Object> json_map) {
                // A null map is treated as a network problem and shown as a toast.
                if (json_map==null){
                    showToast("请设置网络");
                    return;
                }
                // On code "200" the Stitle entry of the body map becomes the screen title; other
                // codes change nothing.
                if(json_map.get("code").toString().equals("200"))
                {
                    Map<String, Object> map = (Map<String, Object>) json_map.get("body");
                    mynianpiao_title.setText(((String) map.get("Stitle")).toString());
                }
            }

        });
        http.fetch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the description, cards and title each time the screen becomes
        // visible again, such as after returning from the binding screen.
        initData();
        initViewOpen();
    }
}
