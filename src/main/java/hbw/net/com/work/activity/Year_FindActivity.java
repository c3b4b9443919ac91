/*
 * Lets the user search venues by name. onCreate reads the ID and TYPE extras and wires the back
 * button, the search button and the list. A search posts a JSON body to the QuerySearch endpoint,
 * replaces bodyId with the reply's list and shows it through a new FindYearCard_Adapter. Taps on
 * the list read the same bodyId, so each position maps to the venue whose Id is passed to
 * Year_Nei.
 */
package hbw.net.com.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import hbw.net.com.work.bean.Find_Bean;
import hbw.net.com.work.bean.Find_Bean_body;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;

import table.net.hjf.Config.Constants;

/**
 * Venue search of the annual card, opened from the pass tabs. Extra ID names the pass ("1" the
 * new one, "2" the old one) and is sent as the search's Version; extra TYPE is the search Type.
 * A tapped venue opens Year_Nei.
 */
public class Year_FindActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private EditText year_find_et;
    private ListView year_find_lv;
    /**
     * Starts empty so a tap before any search has no rows to reach; each search replaces it.
     */
    private List<Find_Bean_body> bodyId = new ArrayList<>();
    private String id;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.year_find_activity);
        id = getIntent().getStringExtra("ID");
        type = getIntent().getStringExtra("TYPE");
        year_find_et = edById(R.id.year_find_et);
        year_find_lv = (ListView) findViewById(R.id.year_find_lv);
        findViewById(R.id.year_find_back).setOnClickListener(this);
        findViewById(R.id.year_find_go).setOnClickListener(this);
        year_find_lv.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.year_find_back:
                finish();
                break;
            case R.id.year_find_go:
                String find = year_find_et.getText().toString().trim();
                // The input is trimmed first, so spaces alone count as empty and send no request.
                if (find.equals("")) {
                    showToast("请输入景区名称");
                } else {
                    find(find);
                }
                break;
        }
    }

    private void find(String find) {
        RequestParams params = new RequestParams();
        // JSON.toJSONString quotes and escapes each value: with type "3", title "abc" and id "1",
        // the body starts {"Type":"3","Title":"abc","Version":"1". A missing extra becomes the
        // text "null" through String.valueOf, and Rid is read from Constants.qiuGridAction at send
        // time.
        String json = "{\"Type\":" + JSON.toJSONString(String.valueOf(type)) + ",\"Title\":" + JSON.toJSONString(find)
                + ",\"Version\":" + JSON.toJSONString(String.valueOf(id)) + ",\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"}";
        params.setContentType("application/json");
        params.setBodyEntity(new StringEntity(json, "utf-8"));
        new HttpUtils().send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Summary/QuerySearch", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Find_Bean bean = JSON.parseObject(responseInfo.result, Find_Bean.class);
                // A reply without a body becomes an empty list, so the adapter and the empty check
                // below still work.
                bodyId = bean.getBody() == null ? new ArrayList<Find_Bean_body>() : bean.getBody();
                year_find_lv.setAdapter(new FindYearCard_Adapter(Year_FindActivity.this, bodyId));
                // The empty adapter is set before the message is shown, so rows from an earlier
                // search disappear.
                if (bodyId.isEmpty()) {
                    showToast("无此内容，请重试");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Any request failure is reported as a network problem, and bodyId and the list
                // keep the previous result.
                showToast("请设置网络");
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, Year_Nei.class);
        // The position indexes bodyId, the same list the current adapter shows.
        intent.putExtra("Year_Id", bodyId.get(position).getId());
        startActivity(intent);
    }
}
