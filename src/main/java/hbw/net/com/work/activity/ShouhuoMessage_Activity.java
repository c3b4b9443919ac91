/*
 * Shows the logged-in user's saved delivery addresses in a list and refreshes them on every
 * onResume, so entries added on the add screen appear on return. A long press asks for
 * confirmation and then deletes that address on the server and reloads. The list field is rebuilt
 * on each fetch, and shanchu uses it to map a row position to its Id.
 */
package hbw.net.com.work.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.bean.ShouhuoXinxiBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;

import table.net.hjf.Config.Constants;

/**
 *
 * 类介绍:收货地址页面
 */

public class ShouhuoMessage_Activity extends BaseActivity implements BaseInterface, View.OnClickListener {

    private Button shouhuo_add;
    private LinearLayout shouhuo_message_back;
    /**
     * Rebuilt by each successful fetch, so its positions match the adapter's rows.
     */
    private List<ShouhuoXinxiBean> list;
    private String shouhuoData;
    private ListView shouhuo_list;
    private ImageView shouhuo_2;
    /**
     * Replaced by a new instance on every fetch.
     */
    MyBaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shouhuo_message_activity);

        MyApplication.setContexts(this);

        initView();

    }

    /**
     * Both the data load and the listener setup run on every resume, so returning from the add
     * screen reloads the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
        initViewOpen();

    }

    @Override
    public void initView() {
        shouhuo_add = (Button) findViewById(R.id.shouhuo_add);
        shouhuo_message_back = (LinearLayout) findViewById(R.id.shouhuo_message_back);
        shouhuo_list = (ListView) findViewById(R.id.shouhuo_list);
        shouhuo_2 = (ImageView) findViewById(R.id.shouhuo_2);
    }

    @Override
    public void initData() {
        // Without a logged-in user no request is sent and the list keeps its previous contents.
        if (Constants.userAction == null) {
            showToast("请登录");
        } else {
            getShouhuoData();
        }

    }

    @Override
    public void initViewOpen() {
        shouhuo_message_back.setOnClickListener(this);
        shouhuo_add.setOnClickListener(this);
        shouhuo_2.setOnClickListener(this);
        list_click();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shouhuo_message_back:
                ShouhuoMessage_Activity.this.finish();
                break;
            case R.id.shouhuo_2:
                ShouhuoMessage_Activity.this.finish();

                break;
            case R.id.shouhuo_add:
                Intent intent = new Intent(ShouhuoMessage_Activity.this, Shouhuodizhi_message.class);
                // Opens the address editor with "key" set to "0".
                intent.putExtra("key", "0");
                startActivity(intent);
                break;
        }

    }

    /**
     * Posts {"Phone":"<user phone>"}, built by string concatenation. The list is filled later in
     * the callback, so the return value is read before the reply arrives.
     */
    public String getShouhuoData() {
        RequestParams requestParams = new RequestParams();
        String json = "{\"Phone\":\"" + Constants.userAction.getPhone() + "\"}";
        requestParams.setContentType("application/json");
        try {
            requestParams.setBodyEntity(new StringEntity(json, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils h = new HttpUtils();
        h.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/User/UserQueryAddress", requestParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> info) {
                String jsons = info.result;
                Log.e("JSON", "" + jsons);
                // Each body entry's address, name, phone, Id and region text are copied, in that
                // order, into a ShouhuoXinxiBean.
                Root_shouhuo r = JSON.parseObject(jsons, Root_shouhuo.class);
                r.getCode();
                // A fresh list replaces the old one rather than being appended to.
                list = new ArrayList<>();
                for (int i = 0; i < r.getBody().size(); i++) {
                    ShouhuoXinxiBean shouhuoXinxiBean = new ShouhuoXinxiBean(r.getBody().get(i).getDaddress(), r.getBody().get(i).getDname(), r.getBody().get(i).getDphone(), r.getBody().get(i).getId(), r.getBody().get(i).getDaddressSSQ());
                    list.add(shouhuoXinxiBean);

                }
                // A new adapter is attached each time, so the ListView shows the newly fetched
                // rows.
                adapter = new MyBaseAdapter(ShouhuoMessage_Activity.this, (ArrayList) list);
                shouhuo_list.setAdapter(adapter);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showToast("请检查网络");
            }
        });
        return shouhuoData;
    }

    private void list_click() {
        //ListView长按删除
        shouhuo_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // position is final so the confirm handler can pass it to shanchu.
                AlertDialog.Builder builder = new AlertDialog.Builder(ShouhuoMessage_Activity.this);
                builder.setMessage("确定要删除吗？");

                //处理确定按钮
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shanchu(position);
                    }
                });

                //处理取消按钮
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();

                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    /**
     * Type "3" with the row's Id and the user's phone asks the server to remove that address. The
     * other fields are sent as "0" placeholders.
     */
    private void shanchu(int position) {
        RequestParams requestParams = new RequestParams();
        String json = "{\"Type\":\"3\",\"Id\":\"" + list.get(position).getId() + "\",\"Uname\":\"" + Constants.userAction.getPhone() + "\",\"Daddress\":\"0\",\"Dname\":\"0\",\"Dphone\":\"0\"}";
        requestParams.setContentType("application/json");
        try {
            requestParams.setBodyEntity(new StringEntity(json, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils h = new HttpUtils();
        h.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/User/UserHandleAddress", requestParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> info) {
                String jsons = info.result;
                Root_shouhuo r = JSON.parseObject(jsons, Root_shouhuo.class);
                String code = r.getCode();
                // On "200" the list is fetched again. Because that fetch is asynchronous,
                // notifyDataSetChanged runs on the old adapter first, and the new adapter replaces
                // it when the reply arrives.
                if (code.equals("200")) {
                    getShouhuoData();
                    adapter.notifyDataSetChanged();
                } else {
                    showToast("服务器错误");
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                showToast("请重试");
            }
        });
    }
}
