/*
 * Lets the user choose a delivery address before paying. The user's addresses are fetched by phone
 * number into a list, and the tapped entry (or the first one loaded) is kept in addressAction.
 * Confirming sends that address as JSON to TbPayActivity. The Data, SelectIndex and Count extras
 * read in onCreate are passed on unchanged, so this screen sits between two payment steps without
 * altering the order. The list is reloaded on every onResume, and the event bus registration held
 * from onCreate to onDestroy lets a PayOkEvent close the screen.
 */
package table.net.hjf.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.Shouhuodizhi_message;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import table.net.hjf.Action.UserAddressAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.PayOkEvent;
import hbw.net.com.work.library.vendor.LoadingDialog;
import table.net.hjf.Org.SpaceItemDecoration;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Adapter.RecyclerCheckAddressAdapter;

/**
 * 选择收货地址
 */
public class TbPayCheckAddressActivity extends TbBaseActivity {
    @BindView(R.id.myfootmark_title)
    TextView myfootmarkTitle;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    /**
     * Owns the rows shown. It is cleared by every non-null response and refilled only when the
     * reply code is 200; it reports taps through the listener set in onCreate.
     */
    RecyclerCheckAddressAdapter recyclerCheckAddressAdapter;
    private List<UserAddressAction> userAddressActions;
    LoadingDialog dialog;
    /**
     * Address that confirming will send. It stays null until a row is tapped or a load returns at
     * least one address, and confirming is refused while it is null.
     */
    private UserAddressAction addressAction;
    //数据
    private String Data;
    /**
     * SelectIndex and Count come from the caller's intent along with Data, default to 0 when
     * absent, and are only passed on to TbPayActivity.
     */
    private int SelectIndex;
    private int Count;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_pay_check_address);
        ButterKnife.bind(this);
        // Registration here is paired with the unregister in onDestroy; without it onEvent would
        // never receive a PayOkEvent.
        EventBus.getDefault().register(this);
        myfootmarkTitle.setText("选择地址");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerList.setLayoutManager(linearLayoutManager);
        recyclerCheckAddressAdapter=new RecyclerCheckAddressAdapter(mContext);
        recyclerList.setAdapter(recyclerCheckAddressAdapter);
        recyclerList.addItemDecoration(new SpaceItemDecoration(Comm.dip2px(mContext,1)));
        recyclerCheckAddressAdapter.setOnItemClickLitener(new RecyclerCheckAddressAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, UserAddressAction addressAction) {
                // A tap replaces the stored choice at once; nothing is sent until the shouhuo_but
                // view is clicked.
                TbPayCheckAddressActivity.this.addressAction=addressAction;
            }
        });
        Intent intent=getIntent();
        Data=intent.getStringExtra("Data");
        SelectIndex=intent.getIntExtra("SelectIndex",0);
        Count=intent.getIntExtra("Count",0);
        // The dialog shown here is dismissed by the first response callback; later reloads from
        // onResume never show it again.
        dialog=new LoadingDialog(mContext);
        dialog.show();
        initView();
    }
    private  void initView(){
        Http http=new Http();
        http.AddPost("Phone", Constants.userAction.getPhone());
        http.MeType=1;
        http.jsonType=true;
        http.Url(ApiUrl.GetUserQueryAddress());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String str, Map<String, Object> map) {
                // Checked because only the first response finds the dialog showing; later
                // callbacks skip the dismiss.
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
                // A null map leaves the list as it was, but the dialog has already been closed
                // above.
                if (map==null) return;
                // Cleared before the code check, so a non-200 reply empties the visible list while
                // addressAction keeps any earlier choice.
                recyclerCheckAddressAdapter.clear();
                if (map.get("code").toString().equals("200")){
                    userAddressActions= JSON.parseArray(map.get("body").toString(),UserAddressAction.class);
                    recyclerCheckAddressAdapter.AddAll(userAddressActions);
                    //默认取第一个
                    if (userAddressActions.size()>0 && addressAction==null){
                        // Only the first load picks the first entry; a reload keeps the choice,
                        // as the list's highlighted row does.
                        addressAction=userAddressActions.get(0);
                    }
                }
                recyclerCheckAddressAdapter.notifyDataSetChanged();
            }
        });
       http.fetch();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so at first start the list is requested twice.
        // After that, each return to this screen, such as when the screen opened from
        // wodeshouhuo_add closes, fetches the addresses again.
        initView();
    }
    @OnClick({R.id.myfootmark_back, R.id.wodeshouhuo_add,R.id.shouhuo_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myfootmark_back:
                finish();
                break;
            case R.id.wodeshouhuo_add:
                Intent intent=new Intent(this, Shouhuodizhi_message.class);
                intent.putExtra("key","0");
                startActivity(intent);
                break;
            case R.id.shouhuo_but:
                if (addressAction==null){
                    Comm.Tip(mContext,"请选择收货地址");
                    return;
                }
                // Starts a new TbPayActivity with the original extras plus the chosen address
                // serialized by fastjson. This screen stays open and is closed only by the
                // PayOkEvent handler.
                intent=new Intent(mContext,TbPayActivity.class);
                intent.putExtra("Data",Data);
                intent.putExtra("SelectIndex",SelectIndex);
                intent.putExtra("Count",Count);
                intent.putExtra("Address",JSON.toJSONString(addressAction));
                startActivity(intent);
                break;
        }
    }
    @Subscribe
    public void onEvent(PayOkEvent event){
        // Closes this screen whenever any PayOkEvent is posted on the default bus, whatever its
        // content.
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
