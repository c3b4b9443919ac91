/*
 * Shows a screen whose text view is filled with HTML content fetched once by POST when the screen
 * opens, and closes the screen from either of two back controls. onCreate inflates the layout and
 * registers the activity with the base class, then looks up views, sends the request and wires
 * listeners, in that order. The response callback writes into the text view found by initView.
 * onDestroy clears the registration again.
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

public class Yinsi_Activity extends BaseActivity  implements BaseInterface,View.OnClickListener {

    private LinearLayout yinsi_activity_back;
    private TextView yingshi_tv;
    private ImageView yingsi_back;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yingsishengming);
        setActivity(Yinsi_Activity.this);

        // initView must come before initData and initViewOpen, because the callback and the
        // listeners use the fields it sets.
        initView();
        initData();
        initViewOpen();
    }

    @Override
    public void initView() {
        yinsi_activity_back = (LinearLayout) findViewById(R.id.yinsi_activity_back);
        yingshi_tv = (TextView) findViewById(R.id.yingshi_tv);
        yingsi_back = (ImageView) findViewById(R.id.yingsi_back);

    }

    @Override
    public void initData() {
        RequestParams params = new RequestParams();
        String basePath ="http://203.0.113.10:8050/api";
        String regUrl ="/Summary/Summarydb" ;
        //输入参数
        String jsonString = "{\"Stype\":" + "\"" + "1" + "\"" + "," + "\"Rid\":" + "\"" + Constants.qiuGridAction.getRid() + "\"" + "}";
        params.setContentType("application/json");
        // If the entity cannot be built, the exception is printed and the request is still sent
        // without this body.
        try {
            //将参数字符串转化为实体类
            params.setBodyEntity(new StringEntity(jsonString, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, basePath + regUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                GetWenZhi_Bean getWenZhi_bean = JSON.parseObject(responseInfo.result, GetWenZhi_Bean.class);
                String code = getWenZhi_bean.getCode();
                // Only a code of "200" updates the text; any other code leaves the view unchanged
                // and shows no message.
                if (code.equals("200")) {
                    HtmlUtils htmlUtils = new HtmlUtils(getWenZhi_bean.getContent());
                    yingshi_tv.setText(htmlUtils.getHtml());
                }
            }


            @Override
            public void onFailure(HttpException e, String s) {
                // Network or server failures show this toast and leave the text as the layout
                // defined it.
                showToast("服务器异常，请重试...");
            }
        });

    }
    @Override
    public void initViewOpen() {
        yinsi_activity_back.setOnClickListener(this);
        yingsi_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yinsi_activity_back:
                // 两个返回按钮都关闭页面
            case R.id.yingsi_back:
                getActivity().finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the activity reference set in onCreate.
        setActivity(null);

    }
}
