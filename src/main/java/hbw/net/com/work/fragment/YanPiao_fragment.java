/*
 * Shows the signed-in user's bound year cards one at a time, loaded from a backend through JSON
 * POST requests. onResume calls initData. initData either resets the card area, prompting for
 * login in one mode, or requests the card list and an HTML summary text. The card list response is
 * kept in body and the shown position in i. showData renders entry i, and the left and right
 * buttons move i within the list. Every request sends the Rid from Constants.qiuGridAction, and
 * the phone comes from Constants.userAction. Other buttons open a QQ chat, the purchase flow, the
 * card-binding screen and the city-selection screen.
 */
package hbw.net.com.work.fragment;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import hbw.net.com.work.activity.Binding_Year;
import hbw.net.com.work.activity.GouMai_Activity;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.base.BaseFragment;
import hbw.net.com.work.bean.GetWenZhi_Bean;
import hbw.net.com.work.bean.My_Title_bean;
import hbw.net.com.work.bean.My_Title_body;
import hbw.net.com.work.bean.SelectYearCard_Message;
import hbw.net.com.work.bean.SelectYearCard_Message_Body;
import hbw.net.com.work.bean.YearCade_Goumai;
import hbw.net.com.work.bean.YearCard_Goumai_Body;
import hbw.net.com.work.utils.Cunchu;
import hbw.net.com.work.utils.HtmlUtils;
import hbw.net.com.work.utils.QRCodeUtil;
import hbw.net.com.work.view.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;

import table.net.hjf.Config.Constants;
import table.net.hjf.View.Activity.TbCitySelectActivity;
import table.net.hjf.View.Activity.TbLoginActivity;

public class YanPiao_fragment extends BaseFragment implements View.OnClickListener{

    private TextView my_year_mane, my_year_yearcard, my_year_phone;
    private LinearLayout my_year_lt, my_year_rt, index_fragment_popwindow;
    private ImageView myyear_act_RWimg, myyear_img;
    private TextView my_year_buy, my_year_more;
    private TextView myyanpiao_title, index_gonggao_1,nianpiao_tv;
    private String phone;
    /**
     * Card list from the latest UserBindByPhone response, replaced whole on each success. It
     * starts empty so the arrow and more handlers can check its size before any response arrives.
     */
    private List<SelectYearCard_Message_Body> body = new ArrayList<>();
    /**
     * Index of the card on screen. The arrow handlers keep it within 0..body.size()-1, and the
     * card-list callback sets it back to 0 if a shorter list arrives. initData's parameter of the
     * same name is a separate variable that shadows it.
     */
    private int i = 0;
    private TextView sax_yanpiao;
    private TextView age_yanpiao;
    private LinearLayout lin_age;
    private XCRoundRectImageView myyear_act_img;
    private TextView sun_id,age_yanpiao_0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's root parameters are not resolved against the
        // container.
        return inflater.inflate(R.layout.my_yearpiao, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // View lookups happen here because initView uses getView() and the activity's view tree,
        // which exist only from this point on.
        initView();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Navigation index 2 passes mode 1, so a logged-out user gets the login dialog. Any other
        // index passes 0, which only resets the avatar and shows no prompt.
        if (Constants.tbMainActivity.mainNavbutton.Index==2){
            initData(1);
        }else{
            initData(0);
        }
        // Listeners are set again on every resume. Setting the same listener again replaces it
        // with itself.
        initViewOpen();
        // The stored "rName" value is read on every resume, so a value saved while another screen
        // was open appears on return.
        index_gonggao_1.setText(Cunchu.qu(getActivity(),"rName"));
    }

    /**
     * Same refresh as onResume, but always in mode 0 so no login dialog appears. Any exception
     * from loading or wiring is dropped, and the header text is still updated afterwards.
     */
    private void ReData() {
        try{
            initData(0);
            initViewOpen();
        }catch (Exception e){

        }
        index_gonggao_1.setText(Cunchu.qu(getActivity(),"rName"));
    }

    public void initView() {
        age_yanpiao_0 = (TextView) getView().findViewById(R.id.age_yanpiao_0);
        index_fragment_popwindow = (LinearLayout) getView().findViewById(R.id.index_fragment_popwindow);
        index_gonggao_1 = (TextView) getView().findViewById(R.id.index_gonggao_1);
        myyear_act_RWimg = (ImageView) getView(R.id.myyear_act_vp);
        // Looked up in the activity's whole view tree instead of the fragment's view, so it is
        // found only if that id exists there.
        myyear_act_img= (XCRoundRectImageView) getActivity().findViewById(R.id.myyear_act_img);
        my_year_mane = (TextView) getView(R.id.my_year_mane);
        my_year_yearcard = (TextView) getView(R.id.my_year_yearcard);
        my_year_phone = (TextView) getView(R.id.my_year_phone);
        my_year_rt = (LinearLayout) getView(R.id.my_year_rt);
        my_year_buy = (TextView) getView(R.id.my_year_buy);
        my_year_lt = (LinearLayout) getView(R.id.my_year_lt);
        myyanpiao_title = (TextView) getView(R.id.myyanpiao_title);
        my_year_more = (TextView) getView(R.id.my_year_more);
        nianpiao_tv = (TextView) getView(R.id.nianpiao_tv);
        myyear_img = (ImageView) getView(R.id.myyear_img);
        sun_id = (TextView) getView(R.id.tv_sum);
        sax_yanpiao = (TextView) getView(R.id.sax_yanpiao);
        age_yanpiao = (TextView) getView(R.id.age_yanpiao);
        lin_age = (LinearLayout) getView(R.id.lin_age);
    }

    /**
     * Parameter i is a mode flag, where 1 means prompt to log in; it is not the card index. With
     * no phone the card area is reset. With a phone, the card list and the summary text are
     * requested as two independent calls.
     */
    public void initData(final int i) {
        if (getPhone()==null){
            try {
                // Any exception from resetting the avatar is ignored, so the rest of the
                // logged-out path still runs.
                myyear_act_img.setImageResource(R.mipmap.touxiang);
            } catch (Exception e) {

            }
            if (i==1){
                // Card details are cleared before the dialog appears, so no previous user's card
                // stays visible behind it.
                HideData();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("您还未登录，请先登录。");
                builder.setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent=new Intent(getActivity(),TbLoginActivity.class);
                        startActivity(intent);
                    }
                });
                 builder.setNegativeButton("取消",new DialogInterface.OnClickListener(){
                     @Override
                     public void onClick(DialogInterface dialog, int which) {

                     }
                 });
                builder.show();
            }
        }else{
            initYearCard_Data();
            RequestParams params=new RequestParams();
            try {
                // Stype 14 plus Rid selects the summary text. The body is built by string
                // concatenation.
                String json="{\"Stype\":\"14\"," +
                            "\"Rid\":\""+Constants.qiuGridAction.getRid()+"\"}";
                params.setContentType("application/json");
                params.setBodyEntity(new StringEntity(json,"utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            new HttpUtils().send(HttpRequest.HttpMethod.POST, "http://203.0.113.1:8050/api/Summary/Summarydb", params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    GetWenZhi_Bean getWenZhi_bean = JSON.parseObject(responseInfo.result, GetWenZhi_Bean.class);
                    // Only code "200" replaces the text. Other codes leave whatever was shown
                    // before.
                    if (getWenZhi_bean.getCode().equals("200")){
                        HtmlUtils htmlUtils = new HtmlUtils(getWenZhi_bean.getContent());
                        try {
                            // HtmlUtils turns the HTML content into text for the view, and any
                            // failure there is ignored.
                            nianpiao_tv.setText(htmlUtils.getHtml());
                        } catch (Exception e) {

                        }
                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {

                    showToast("服务器异常，请重试...");
                }
            });
        }

    }

    /**
     * Posts Phone and Rid and stores the returned list in body. An empty list clears the card area
     * and shows a toast. Otherwise i is clamped, the count is shown, card i is rendered and its
     * title is requested.
     */
    public void initYearCard_Data() {
        RequestParams params = new RequestParams();
        String json = "{" +
                "\"Phone\":\"" + getPhone() + "\"," +
                "\"Rid\":\""+Constants.qiuGridAction.getRid()+"\"}";
        params.setContentType("application/json");
        try {
            params.setBodyEntity(new StringEntity(json, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        new HttpUtils().send(HttpRequest.HttpMethod.POST, "http://203.0.113.1:8050/api/User/UserBindByPhone", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.i("TAG", "onSuccess: "+responseInfo.result);
                SelectYearCard_Message selectYearCard_message = JSON.parseObject(responseInfo.result, SelectYearCard_Message.class);
                body = selectYearCard_message.getBody();
                if (body.size()==0){
                    HideData();
                    showToast("您还未绑定亲子年票");
                }else{
                    // Example: card three was shown (i = 2) and the new list has two entries, so i
                    // becomes 0 and the first card is shown.
                    if (i >= body.size()) i = 0;
                    sun_id.setText(""+body.size()+"");
                    showData(body,i);
                    getTitles(body.get(i).getCcode());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showToast("头像获取失败");
            }
        });
    }

    /**
     * Looks up the product title for a card code. Only a "200" response writes it into
     * myyanpiao_title; other codes leave the old title.
     */
    public void getTitles(String ccode) {
        RequestParams requestParams = new RequestParams();
        try {
            String json = "{" +
                    "\"Ccode\":\""+ccode+"\"," +
                    "\"Rid\":\""+ Constants.qiuGridAction.getRid()+"\"}";
            requestParams.setContentType("application/json");
            requestParams.setBodyEntity(new StringEntity(json, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        new HttpUtils().send(HttpRequest.HttpMethod.POST, "http://203.0.113.1:8050/api/Product/QueryStitleByCode", requestParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.i("TAG", "onSuccess: "+responseInfo.result);
                My_Title_bean my_Title_bean = JSON.parseObject(responseInfo.result, My_Title_bean.class);
                if (my_Title_bean.getCode().equals("200")){
                    // This local body shadows the card-list field.
                    My_Title_body body = my_Title_bean.getBody();
                    myyanpiao_title.setText(body.getStitle());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
               showToast("请设置网络");
            }
        });
    }

    /**
     * Draws entry i into the card views. The caller must keep 0 <= i < body.size(). Both call
     * sites ensure this by clamping or by bounds-checked stepping.
     */
    public void showData(List<SelectYearCard_Message_Body> body,int i) {
        if (!body.get(i).getCpath().equals("")){
            Picasso.with(getActivity()).load(body.get(i).getCpath()).into(myyear_act_img);
        }
        if (body.get(i) != null) {
            my_year_mane.setText(body.get(i).getCname());
            my_year_yearcard.setText(body.get(i).getCcode());
            my_year_phone.setText(body.get(i).getCphone());
            // Sex "1" shows the male label, and every other value shows the female label.
            if (body.get(i).getCsex().equals("1")){
                sax_yanpiao.setText("男");
            }else{
                sax_yanpiao.setText("女");
            }
            // An empty age hides the row but keeps its space (INVISIBLE). "0" shows the row with
            // blank label and value. Any other value shows the label and the age.
            if (!body.get(i).getCage().equals("")){
                if (body.get(i).getCage().equals("0")){
                    age_yanpiao.setText("");
                    age_yanpiao_0.setText("");
                }else{
                    age_yanpiao.setText(body.get(i).getCage());
                    age_yanpiao_0.setText("年     龄:");
                }
                lin_age.setVisibility(View.VISIBLE);
            }else{
                lin_age.setVisibility(View.INVISIBLE);
            }
            // A non-empty QR string is drawn as a bitmap and the title is requested again. An
            // exception here is ignored, so the fields already set stay on screen.
            if (!body.get(i).getQRcode().equals("")){
                try {
                    Bitmap qrImage = getBitmap(body.get(i).getQRcode());
                    myyear_act_RWimg.setImageBitmap(qrImage);
                    getTitles(body.get(i).getCcode());
                } catch (Exception e) {

                }
            }
        }
    }
    /**
     * Puts the card area back to placeholders. The age row is set to GONE here, which removes its
     * space, unlike the INVISIBLE used in showData.
     */
    public void HideData(){
        my_year_mane.setText("");
        my_year_yearcard.setText("");
        my_year_phone.setText("");
        sax_yanpiao.setText("");
        // Count shows "0" to match an empty card list.
        sun_id.setText("0");
        myyanpiao_title.setText("");
        myyear_act_img.setImageResource(R.mipmap.touxiang);
        myyear_act_RWimg.setImageResource(R.mipmap.w_bg);
        lin_age.setVisibility(View.GONE);
        age_yanpiao.setText("");
    }


    /**
     * Uses the image view's current width and height, which Android reports as 0 until the view
     * has been laid out. The QR content, the size and the avatar icon are passed to QRCodeUtil.
     */
    public Bitmap getBitmap(String str) {
        int h=myyear_act_RWimg.getHeight();
        int w=myyear_act_RWimg.getWidth();
        Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.touxiang);
        return QRCodeUtil.createQRImage(str, w, h, icon);
    }

    public void initViewOpen() {
        // Any exception while attaching listeners is ignored, for example when a view was not
        // found.
        try {
            index_fragment_popwindow.setOnClickListener(this);
            my_year_rt.setOnClickListener(this);
            my_year_lt.setOnClickListener(this);
            my_year_more.setOnClickListener(this);
            my_year_buy.setOnClickListener(this);
            myyear_img.setOnClickListener(this);
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myyear_img:
                // If QQ is installed, the stored "QQ" number is put into an mqqwpa chat URI and
                // opened with ACTION_VIEW. Otherwise a toast asks the user to install it.
                boolean qqInstalled = checkApkExist(getActivity(), "com.tencent.mobileqq");
                if (qqInstalled) {
                    String qq = Cunchu.qu(getActivity(), "QQ");
                    String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl));
                    startActivity(intent);
                } else {
                    showToast("您尚未安装QQ请下载安装");
                }

                break;
            case R.id.my_year_rt:
                if (body.size()!=0) {
                    // Example: with 3 cards and i = 1, i becomes 2 and that card is drawn. With i
                    // = 2 only the "last card" toast shows and i is unchanged. An empty list does
                    // nothing.
                    if (i < body.size() - 1) {
                        i++;
                        showData(body, i);
                    } else {
                        showToast("最后一张");
                    }
                }

                break;

            case R.id.my_year_lt:
                if (body.size()!=0) {
                    // Mirror of the right arrow: it stops at 0 with a "first card" toast.
                    if (i > 0) {
                        i--;
                        showData(body, i);
                    } else {
                        showToast("第一张");
                    }
                }

                break;
            case R.id.my_year_buy:
                // When logged in, the service returns a product id for the Rid. On "200" the id is
                // stored in MyApplication.dingdanBean and also passed as the "ID" extra to
                // GouMai_Activity. When logged out, the login screen opens instead.
                if (getPhone() != null) {
                    RequestParams requestParams = new RequestParams();
                    String json = "{" +
                            "\"Rid\":\""+Constants.qiuGridAction.getRid()+"\"}";
                    requestParams.setContentType("application/json");
                    try {
                        requestParams.setBodyEntity(new StringEntity(json, "utf-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    new HttpUtils().send(HttpRequest.HttpMethod.POST, "http://203.0.113.1:8050/api/Product/GetQueryQZID", requestParams, new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            YearCade_Goumai yearCade_goumai = JSON.parseObject(responseInfo.result, YearCade_Goumai.class);
                            if (yearCade_goumai.getCode().equals("200")) {
                                YearCard_Goumai_Body body = yearCade_goumai.getBody();
                                String id = body.getId();
                                MyApplication.dingdanBean.setId(id);
                                Intent intent1 = new Intent(getActivity(), GouMai_Activity.class);
                                intent1.putExtra("ID",body.getId());
                                startActivity(intent1);
                            } else {
                                showToast("数据加载失败，请重试");
                            }

                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            showToast("网络连接失败");
                        }
                    });

                } else {
                    Intent intent=new Intent(getActivity(),TbLoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.my_year_more:
                // Requires a non-empty phone. body holds the last loaded list, so up to 2 cards
                // (or none loaded yet) opens Binding_Year, while 3 or more shows the limit dialog.
                if (getPhone() != null && !getPhone().equals("")) {
                    if (body.size()<=2) {
                        Intent intent1 = new Intent(getActivity(), Binding_Year.class);
                        startActivity(intent1);
                    }else{
                        AlertDialog.Builder builder  = new AlertDialog.Builder(getActivity());
                        builder.setMessage("每个账号最多绑定三张电子年票，已达上限，请重新注册或更换账号继续绑定。");
                        builder.setNegativeButton("返回", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                } else {
                    Intent intent=new Intent(getActivity(),TbLoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.index_fragment_popwindow:
                // City selection is opened without any check for login.
                Intent intent1=new Intent(getActivity(), TbCitySelectActivity.class);
                startActivity(intent1);
                break;
        }
    }
    /**
     * A null or empty package name returns false without querying. Otherwise a
     * NameNotFoundException from PackageManager means the package is not installed.
     */
    public boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns null when no user object exists, otherwise whatever that object holds as its phone.
     * Most callers test only for null; my_year_more also rejects an empty string.
     */
    public String getPhone() {
        if (Constants.userAction==null){
            return null;
        }
        return Constants.userAction.getPhone();
    }
}
