/*
 * Shows a list of nearby items around the device's stored coordinates, filtered by a distance band
 * chosen from three tabs. initView sets up the XRecyclerView and adapter, then loads the first
 * band unless no location is known yet; FujinInit posts the query as JSON and, in the response
 * callback, clears and refills the adapter from the body list. Tab clicks change navType, reload
 * and recolour the tab bar, pull-to-refresh reloads the current band, and tapping an item opens
 * Year_Nei with that item's id.
 */
package table.net.hjf.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.Year_Nei;
import hbw.net.com.work.view.MyDialog;

import java.util.List;
import java.util.Map;

import table.net.hjf.Action.NearbyAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Adapter.RecyclerViewNerarAdapter;

public class NearbyActivity extends TbBaseActivity {
    @BindView(R.id.fujing_xrecyclerview)
    XRecyclerView recyclerView;
    @BindView(R.id.nav_ber)
    LinearLayout navBer;
    /**
     * Upper bound of the distance band, one of 10, 20 or 30; FujinInit sends navType-10 to
     * navType, so the default 10 requests 0 to 10.
     */
    private int navType = 10;
    RecyclerViewNerarAdapter recyclerViewNerarAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_nearby);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerViewNerarAdapter = new RecyclerViewNerarAdapter(NearbyActivity.this);
        recyclerView.setAdapter(recyclerViewNerarAdapter);
        // FujinInit always requests page 1 with size 100, so there is no next page to load.
        recyclerView.setLoadingMoreEnabled(false);
        // Constants.lat stays 0 until a location fix has been stored; in that case the method
        // returns before loading and before the refresh and item-click listeners are attached,
        // though tab clicks can still trigger a load.
        if(Constants.lat==0){
            Comm.Tip(mContext,"努力获取您当前位置，请稍等在尝试。");
            return;
        }
        FujinInit(0);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                FujinInit(1);
            }

            @Override
            public void onLoadMore() {

            }
        });
        recyclerViewNerarAdapter.AddRecyclerViewItemClickListener(new RecyclerViewNerarAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, NearbyAction data) {
                // The item's id is passed to Year_Nei under the Year_Id extra.
                String id = data.getId();
                Intent intency = new Intent();
                intency.setClass(mContext,Year_Nei.class);
                Bundle bundle = new Bundle();
                bundle.putString("Year_Id",id);
                intency.putExtras(bundle);
                startActivity(intency);
            }
        });
    }

    /**
     * status 0 is an initial or tab-change load and 1 a pull-to-refresh; both clear the adapter
     * before adding results, and only 1 ends the refresh animation.
     */
    private void FujinInit(final int status){
        final MyDialog myDialog = new MyDialog(mContext);
        myDialog.showDialog();
        // JSON mode with parsing on, so the callback receives the reply as a map; Rid comes from
        // Constants.qiuGridAction, which must be set before a load.
        Http http = new Http();
        http.MeType = 1;
        http.jsonType = true;
        http.AddPost("Ptype","1");
        http.AddPost("Rid",Constants.qiuGridAction.getRid());
        http.AddPost("Sx",String.valueOf(Constants.lnt));
        http.AddPost("Sy",String.valueOf(Constants.lat));
        // Example: with the 20 tab selected, Min is 10 and Max is 20.
        http.AddPost("Min",String.valueOf(this.navType-10));
        http.AddPost("Max",String.valueOf(this.navType));
        http.AddPost("Page","1");
        http.AddPost("Size","100");
        http.Url(ApiUrl.GetRQuerySSxyV3());
        http.fetch();
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> json) {
               // The dialog is dismissed and the list cleared before the reply is checked, so a
               // failed request leaves an empty list and shows a tip.
               myDialog.dialogDismiss();
                if(status==1){
                    recyclerViewNerarAdapter.clear();
                    recyclerView.refreshComplete();
                }
                if(status==0){
                    recyclerViewNerarAdapter.clear();
                }


             if(json==null){
                 Comm.Tip(mContext,"网络连接问题，请检查网络环境是否良好");
                 return;
             }

             // Only code 200 fills the list; body is read as a list of string maps whose Id,
             // Title, Scontent, Spath2 and Sdistance feed each NearbyAction.
             if(json.get("code").toString().equals("200")){
                 List<Map<String,String>> listMap = (List<Map<String,String>>)json.get("body");
                 for(Map<String,String> itemp:listMap){
                     NearbyAction nearbyAction = new NearbyAction();
                     nearbyAction.setId(itemp.get("Id"));
                     nearbyAction.setTitle(itemp.get("Title"));
                     nearbyAction.setScontent(itemp.get("Scontent"));
                     nearbyAction.setSpath2(itemp.get("Spath2"));
                     nearbyAction.setSdistance(itemp.get("Sdistance"));
                       recyclerViewNerarAdapter.Add(nearbyAction);
                 }
                 recyclerViewNerarAdapter.notifyDataSetChanged();
             }

            }
        });
    }

    @OnClick(R.id.myfootmark_back)
    public void BackClick(){
        finish();
    }

    @OnClick({R.id.nav_10, R.id.nav_20, R.id.nav_30})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_10:
                // Clicking the already selected tab does nothing; otherwise navType is updated
                // before FujinInit reads it.
                if(this.navType!=10){
                    this.navType = 10;
                    FujinInit(0);
                    setNav((TextView)view);
                }
                break;
            case R.id.nav_20:
                if(this.navType!=20){
                    this.navType = 20;
                    FujinInit(0);
                    setNav((TextView)view);
                }
                break;
            case R.id.nav_30:
                if(this.navType!=30){
                    this.navType = 30;
                    FujinInit(0);
                    setNav((TextView)view);
                }
                break;
        }
    }

    private void setNav(TextView textView){
        // Each child of navBer is cast to TextView and reset to the normal colour before the
        // clicked tab gets the highlight colour.
        for(int i=0;i<navBer.getChildCount();i++){
            TextView t=(TextView)navBer.getChildAt(i);
            t.setTextColor(ContextCompat.getColor(mContext,R.color.nav_btton));
        }
        textView.setTextColor(ContextCompat.getColor(mContext,R.color.gload_bg));
    }
}
