/*
 * Lists the logged-in user's delivery addresses. initView sends a user without a session to
 * LoginActivity and closes; otherwise it sets up the list and calls getHttp, which posts the
 * user's phone to the address query endpoint and refills the adapter from the reply's body array.
 * An "install_add" event, posted by UserAddressAddActivity after a save, triggers the same reload,
 * so the activity stays registered with EventBus until onDestroy.
 */
package hbw.net.com.work.view.Main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import table.net.hjf.Action.UserAddressAction;
import hbw.net.com.work.R;
import hbw.net.com.work.library.Event.MainEvent;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.view.Adapter.RecyclerAddressAdapter;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserAddressActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.shouhui_list)
    RecyclerView shouhuiList;

    private RecyclerAddressAdapter hotAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_address);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe
    public void onEvent(MainEvent event){
        // Only "install_add" triggers a reload; the event's second value is not read.
        if(event.getmCode().equals("install_add")){
            getHttp(0);
        }
    }
    private void initView() {
        topTitle.setText("收货地址");
        if(C.userAction == null) {
            Toast.makeText(mContext, "请登录", Toast.LENGTH_LONG).show();
            Intent loginIntent = new Intent(mContext, LoginActivity.class);
            startActivity(loginIntent);
            // Returns before the adapter is created, so getHttp is never reached without a
            // session.
            finish();
            return;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shouhuiList.setLayoutManager(layoutManager);

        hotAdapter = new RecyclerAddressAdapter(mContext);
        shouhuiList.setAdapter(hotAdapter);

        getHttp(0);
    }

    /**
     * Type decides clearing: 0 clears silently, 2 clears and shows a refresh tip, and any other
     * value appends to the existing rows. Only 0 is passed in this file.
     */
    private void getHttp(final int Type) {
        Http http = new Http();
        http.AddPost("Phone",C.userAction.getPhone());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetUserQueryAddress());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                // Clearing happens before the null check, so a failed request leaves the list
                // empty rather than showing old rows.
                if(Type == 0 ) {
                    hotAdapter.clear();
                }
                if(Type == 2){
                    hotAdapter.clear();
                    Comm.Tip(mContext,"刷新成功");
                }
                if(obj == null){
                    Comm.Tip(mContext,"网络连接问题，请检查网络环境是否良好");
                    return;
                }
                if(obj.get("code").toString().equals("200")){
                    // body is parsed by fastjson as a JSON array of address objects and each one
                    // is added in order.
                    List<UserAddressAction> odata = JSON.parseArray(obj.get("body").toString(), UserAddressAction.class);
                    for(UserAddressAction a:odata){
                        hotAdapter.Add(a);
                    }
                    hotAdapter.notifyDataSetChanged();
                }

            }
        });
        http.fetch();
    }

    @OnClick({R.id.top_back, R.id.shouhuo_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.shouhuo_add://收货地址 添加
                // Opened without a "data" extra, so the form starts in add mode.
                Intent intent = new Intent(mContext,UserAddressAddActivity.class);
                startActivity(intent);
                break;
        }
    }

}
