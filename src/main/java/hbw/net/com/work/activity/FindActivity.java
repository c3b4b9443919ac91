/*
 * Runs a search for the "FIND" text passed in the launching intent and lists the results. initData
 * posts the text, with a Rid from Constants.qiuGridAction, to the QuerySearch endpoint. A
 * non-empty reply fills a FindYearCard_Adapter, and the same list is kept in bodyId. Tapping a row
 * opens Year_Nei with that row's Id as "Year_Id", and the back layout finishes the screen.
 */
package hbw.net.com.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import hbw.net.com.work.R;
import hbw.net.com.work.adapter.FindYearCard_Adapter;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.bean.Find_Bean;
import hbw.net.com.work.bean.Find_Bean_body;

import java.util.List;

import org.apache.http.entity.StringEntity;

import table.net.hjf.Config.Constants;

public class FindActivity extends BaseActivity implements BaseInterface, View.OnClickListener, AdapterView.OnItemClickListener {
    private LinearLayout find_activity_back;
    private ImageView fand_back;
    private ListView find_year_act_lv;
    /**
     * Result rows from the last non-empty search reply; it stays null until such a reply arrives,
     * and row taps index into it.
     */
    private List<Find_Bean_body> bodyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_activity_layout);
        setActivity(this);
        // initView must run first, because the request callback and the listeners set in
        // initViewOpen both use the views it looks up.
        initView();
        initData();
        initViewOpen();
    }

    @Override
    public void initView() {
        find_activity_back = (LinearLayout) findViewById(R.id.find_activity_back);
        fand_back = (ImageView) findViewById(R.id.fand_back);
        find_year_act_lv = (ListView) findViewById(R.id.find_year_act_lv);
    }

    @Override
    public void initData() {
        // Requires the launching intent to carry extras. If "FIND" is missing, String.valueOf
        // turns the null into the text "null", which is then sent as the title.
        String find = getIntent().getExtras().getString("FIND");
        RequestParams requestParas = new RequestParams();
        // the search text is escaped so quotes in it cannot break the JSON body
        String json = "{\"Type\":\"1\",\"Title\":" + JSON.toJSONString(String.valueOf(find)) + ",\"Version\":\"0\",\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"}";
        requestParas.setContentType("application/json");
        try {
            requestParas.setBodyEntity(new StringEntity(json, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        new HttpUtils().send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Summary/QuerySearch", requestParas, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> stringResponseInfo) {
                Find_Bean fi = JSON.parseObject(stringResponseInfo.result, Find_Bean.class);
                // Scount is compared as a string, and "0" means no hits; in that case the list and
                // bodyId are left as they were.
                String scount = fi.getScount();
                if (scount.equals("0")) {
                    showToast("无此内容，请重试");
                } else {
                    List<Find_Bean_body> body = fi.getBody();
                    // The adapter is built from the same list stored here, so onItemClick can use
                    // a row position directly as an index into bodyId.
                    bodyId = body;
                    FindYearCard_Adapter adapter = new FindYearCard_Adapter(getActivity(), body);
                    find_year_act_lv.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Any transport failure is reported as a prompt to check the network, and the list
                // is left unchanged.
                showToast("请设置网络");
            }
        });

    }

    @Override
    public void initViewOpen() {
        find_activity_back.setOnClickListener(this);
        find_year_act_lv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows exist only after a successful search has set bodyId, so the lookup by position has
        // a list to read from.
        String id1 = bodyId.get(position).getId();
        Intent intent = new Intent();
        intent.setClass(getActivity(), Year_Nei.class);
        Bundle bundle = new Bundle();
        bundle.putString("Year_Id", id1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the reference set by setActivity(this) in onCreate; getActivity() returns that
        // reference for the callbacks and click handlers.
        setActivity(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.find_activity_back:
                getActivity().finish();
                break;
            case R.id.fand_back:
                getActivity().finish();
                break;
        }
    }
}
