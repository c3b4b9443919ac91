/*
 * Fetches text from the server and shows it as formatted HTML, with two views that close the
 * screen. initData builds a JSON body with a fixed Stype of "2" and the Rid from
 * Constants.qiuGridAction. It posts this body through xUtils HttpUtils and parses the reply with
 * fastjson. Only a reply with code "200" changes the text view.
 */
package hbw.net.com.work.activity;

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

import hbw.net.com.work.R;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.bean.GetWenZhi_Bean;
import hbw.net.com.work.utils.HtmlUtils;

import org.apache.http.entity.StringEntity;

import table.net.hjf.Config.Constants;

public class User_xieyi extends BaseActivity implements BaseInterface,View.OnClickListener{
    private LinearLayout user_activity_xieyi;
    private ImageView img_xieyi_back;
    private TextView xieyi_tv;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_xieyi);
        setActivity(this);
        initView();
        initData();
        initViewOpen();
    }

    @Override
    public void initView() {
        user_activity_xieyi = (LinearLayout) findViewById(R.id.user_activity_xieyi);
        xieyi_tv = (TextView) findViewById(R.id.xieyi_tv);
        img_xieyi_back = (ImageView) findViewById(R.id.img_xieyi_back);
    }

    @Override
    public void initData() {

        //请求头的类型
        RequestParams params = new RequestParams();
        // The body is built by string concatenation, so the Rid is inserted as-is between quotes.
        String jsonString = "{\"Stype\":\"2\"" + "," + "\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"}";
        params.setContentType("application/json");
        //设置数据到body里面
        try {
            StringEntity stringEntity = new StringEntity(jsonString, "utf-8");
            params.setBodyEntity(stringEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils httpUtils = new HttpUtils();
        // 请求接口的地址
        String httpUrl = "http://203.0.113.10:8050/api/Summary/Summarydb";
        // The send is asynchronous, and the text view is updated only from the callback below.
        httpUtils.send(HttpRequest.HttpMethod.POST,
                httpUrl,
                params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        GetWenZhi_Bean getWenZhi_bean = JSON.parseObject(responseInfo.result, GetWenZhi_Bean.class);
                        // For any code other than "200" nothing is shown and no tip appears.
                        if(getWenZhi_bean.getCode().equals("200")) {

                             //传入html文本内容即可使用
                            HtmlUtils   htmlUtils = new HtmlUtils(getWenZhi_bean.getContent());
                            //获取转换后的文本
                            CharSequence spanned = htmlUtils.getHtml();
                            //赋值给textview
                            xieyi_tv.setText(spanned);
                        }
                    }
                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Only transport failures reach here. A reply with a non-200 code goes
                        // through onSuccess instead.
                        showToast("服务器异常，请重试...");
                    }
                });

    }

    @Override
    public void initViewOpen() {
        // Both the layout view and the back image close the screen.
        user_activity_xieyi.setOnClickListener(this);
        img_xieyi_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
     switch (v.getId()){
         case R.id.user_activity_xieyi:
             getActivity().finish();
             break;
         case R.id.img_xieyi_back:
             getActivity().finish();
             break;
     }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        setActivity(null);
    }
}
