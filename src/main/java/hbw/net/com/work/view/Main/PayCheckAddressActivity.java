/*
 * Lets the user pick a delivery address before paying. initView reads Count and SelectIndex from
 * the Intent and sends users who are not logged in to LoginActivity. Otherwise it sets up the list
 * and calls getHttp, which loads the user's addresses into RecyclerAddressAdapter2. The activity
 * is registered on the default EventBus from onCreate until onDestroy, and an "install_add"
 * MainEvent reloads the list. Submitting passes Count, SelectIndex and the chosen address, as
 * JSON, on to PayActivity.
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
import hbw.net.com.work.view.Adapter.RecyclerAddressAdapter2;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PayCheckAddressActivity extends BaseActivity {


    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.shouhui_list)
    RecyclerView shouhuiList;

    private RecyclerAddressAdapter2 hotAdapter;

    /**
     * Count and SelectIndex are not used here; they are passed through to PayActivity unchanged.
     */
    private int Count;
    private int SelectIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_check_address);
        ButterKnife.bind(this);
        // Registered before initView runs; onDestroy unregisters, so each instance is paired with
        // exactly one registration.
        EventBus.getDefault().register(this);
        initView();
    }

    @Subscribe
    public void onEvent(MainEvent event) {
        // The hotAdapter check skips the reload when initView returned early for a missing login,
        // because the list was never set up.
        if (event.getmCode().equals("install_add") && hotAdapter != null) {
            getHttp(0);
        }
    }

    private void initView() {
        topTitle.setText("收货地址");

        Count = getIntent().getIntExtra("Count", 0);
        SelectIndex = getIntent().getIntExtra("SelectIndex", 0);

        // Returns before the adapter is created, which leaves hotAdapter null. This activity stays
        // open behind the login screen.
        if (C.userAction == null) {
            Toast.makeText(mContext, "请登录", Toast.LENGTH_LONG).show();
            Intent loginIntent = new Intent(mContext, LoginActivity.class);
            startActivity(loginIntent);
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shouhuiList.setLayoutManager(layoutManager);

        hotAdapter = new RecyclerAddressAdapter2(mContext);
        shouhuiList.setAdapter(hotAdapter);

        getHttp(0);
    }

    /**
     * Type 0 clears the adapter before filling it. Type 2 also clears it and shows a refresh tip.
     * Any other value appends to the existing entries. The clear happens before the null check, so
     * a failed request leaves the list empty. This class only ever passes 0.
     */
    private void getHttp(final int Type) {
        Http http = new Http();
        http.AddPost("Phone", C.userAction.getPhone());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetUserQueryAddress());

        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String response, Map<String, Object> obj) {
                if (Type == 0) {
                    hotAdapter.clear();
                }
                if (Type == 2) {
                    hotAdapter.clear();
                    Comm.Tip(mContext, "刷新成功");
                }
                if (obj == null) {
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }

                if (obj.get("code").toString().equals("200")) {
                    // Each parsed address is appended, and the list is redrawn once after the
                    // loop.
                    List<UserAddressAction> odata = JSON.parseArray(obj.get("body").toString(), UserAddressAction.class);
                    for (UserAddressAction order : odata) {
                        hotAdapter.Add(order);
                    }
                    hotAdapter.notifyDataSetChanged();
                }
            }
        });

        http.fetch();
    }

    @OnClick({R.id.top_back, R.id.shouhuo_add, R.id.submit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // 返回
            case R.id.top_back:
                finish();
                break;
            case R.id.shouhuo_add:
                intent = new Intent(mContext, UserAddressAddActivity.class);
                startActivity(intent);

                break;
            case R.id.submit:
                // Blocks submission when the list was never set up or holds no address.
                if (hotAdapter == null || hotAdapter.gaoActions.size() == 0){
                    Comm.Tip(mContext,"请添加收货地址");
                    return;
                }
                Intent payIntent = new Intent(mContext, PayActivity.class);
                payIntent.putExtra("SelectIndex", SelectIndex);
                payIntent.putExtra("Count", Count);
                // The chosen address comes from the adapter's own getSelectIndex; the SelectIndex
                // field is only passed on.
                payIntent.putExtra("Address",JSON.toJSONString(hotAdapter.gaoActions.get(hotAdapter.getSelectIndex())));
                startActivity(payIntent);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
