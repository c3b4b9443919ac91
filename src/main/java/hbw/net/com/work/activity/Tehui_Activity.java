/*
 * Shows a paged product list in an XRecyclerView with pull-to-refresh. Tapping an item stores its
 * Id in the shared order bean and opens TbYearBuyItemActivity with Type "2". Index holds the
 * current page: refresh resets it to 1, load-more raises it by one, and getHxiang fetches that
 * page, nine items at a time, filtered by the current Rid. A loading dialog opens at startup and
 * closes on the first response.
 */
package hbw.net.com.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.view.MyDialog;

import java.util.List;
import java.util.Map;

import table.net.hjf.Action.GallerAction;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Activity.TbBaseActivity;
import table.net.hjf.View.Activity.TbYearBuyItemActivity;
import table.net.hjf.View.Adapter.RecyclerTehuiAdapter;

public class Tehui_Activity extends TbBaseActivity {


    MyDialog myDialog;

    @BindView(R.id.tehui_back)
    LinearLayout tehuiBack;
    @BindView(R.id.tehui_bancf)
    ImageView tehuiBancf;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    /**
     * One-based page number sent as "Page". Page 1 means the adapter is cleared before new items
     * are added.
     */
    private int Index = 1;
    RecyclerTehuiAdapter tehuiAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tehui_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        myDialog = new MyDialog(mContext);
        myDialog.showDialog();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        tehuiAdapter = new RecyclerTehuiAdapter(mContext);
        recyclerView.setAdapter(tehuiAdapter);

        // Load-more is switched off, so the list shows page 1 again on each refresh and onLoadMore
        // is not triggered while this stays off.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Index = 1;
                getHxiang();
            }

            @Override
            public void onLoadMore() {
                Index++;
                getHxiang();
            }
        });

        tehuiAdapter.setOnItemClickLitener(new RecyclerTehuiAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, GallerAction data) {
                Intent it = new Intent(mContext, TbYearBuyItemActivity.class);
                // The Id is written to MyApplication.dingdanBean as well as passed as an extra, so
                // later order screens can read it from the shared bean.
                MyApplication.dingdanBean.setId(data.getId());
                it.putExtra("Type", "2");
                it.putExtra("Id", data.getId());
                startActivity(it);
            }
        });


        getHxiang();
    }

    private void getHxiang() {
        Http http = new Http();
        http.AddPost("Page", String.valueOf(Index));
        http.AddPost("Size", "9");
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;

        http.Url(ApiUrl.GetV2QueryProduct());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String Result, Map<String, Object> result) {
                // The dialog is dismissed on the first response and the field set to null, so
                // later refreshes skip this step.
                if (myDialog != null) {
                    myDialog.dialogDismiss();
                    myDialog = null;
                }

                // This runs before the result checks, so the refresh spinner stops even when the
                // request fails. On page 1 the old items are cleared even if the new response
                // turns out empty or invalid.
                if (Index == 1) {
                    tehuiAdapter.clear();
                    recyclerView.refreshComplete();
                } else {
                    recyclerView.loadMoreComplete();
                }

                if (result == null) {
                    return;
                }

                if (!result.get("code").toString().equals("200")) {
                    return;
                }

                // The body is parsed as a list of GallerAction and appended after the existing
                // items. On page 1 that means after the clear above.
                List<GallerAction> HuliuInfos = JSON.parseArray(result.get("body").toString(), GallerAction.class);
                tehuiAdapter.AddAll(HuliuInfos);
                tehuiAdapter.notifyDataSetChanged();
            }
        });
        http.fetch();
    }

    @OnClick(R.id.tehui_back)
    public void onViewClicked() {
        finish();
    }
}
