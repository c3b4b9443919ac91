/*
 * Paged product list for one category. The "type" intent extra sets both the title and the Pclass
 * code sent to the server. getHttp has three modes that share indexPage: 0 is the first load and 2
 * is pull-to-refresh, both restarting at page 1, and 1 is load-more, which advances the page
 * before asking. Results are appended to the adapter, and load-more stops once a page comes back
 * short.
 */
package table.net.hjf.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

import java.util.List;
import java.util.Map;

import table.net.hjf.Action.HotAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Adapter.RecyclerIndexHotAdapter;

public class TbItemListActivity extends TbBaseActivity {
    @BindView(R.id.fand_back)
    ImageView fandBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler)
    XRecyclerView recycler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_item_list);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Sent as Size with every request.
     */
    private int pageSize = 10;//每页容量
    /**
     * One-based page number; incremented before a load-more request and decremented again when the
     * server answers with a code other than "200".
     */
    private int indexPage;
    private RecyclerIndexHotAdapter hotAdapter;
    /**
     * Stays empty when the type extra matches none of the known values, and is then sent as an
     * empty Pclass.
     */
    private String typeCode = "";

    private void initView() {
        indexPage = 1;
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("type");
        // getStringExtra returns null when no "type" was passed, and this call then throws, so
        // callers must supply the extra.
        if (stringExtra.equals("hot")) {
            title.setText("热卖推荐");
            typeCode = "5";
        }
        if (stringExtra.equals("rush")) {
            title.setText("限时抢购");
            typeCode = "1";
        }
        if (stringExtra.equals("piao")) {
            title.setText("常规门票");
            typeCode = "2";
        }
        if (stringExtra.equals("bar")) {
            title.setText("酒店预订");
            typeCode = "3";
        }
        if (stringExtra.equals("love")) {
            title.setText("猜你喜欢");
            typeCode = "6";
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        hotAdapter = new RecyclerIndexHotAdapter(mContext);
        recycler.setAdapter(hotAdapter);
        recycler.setLoadingMoreProgressStyle(17);
        recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getHttp(2);
            }

            @Override
            public void onLoadMore() {
                getHttp(1);
            }
        });

        // Initial load in mode 0.
        getHttp(0);
    }

    private void getHttp(final int type) {
        if (type == 0 || type == 2) {
            indexPage = 1;
        } else {
            indexPage++;
        }
        Http http = new Http();
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.AddPost("Page", String.valueOf(indexPage));
        http.AddPost("Size", String.valueOf(pageSize));
        http.AddPost("Pclass", typeCode);
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.getQuseryProduct());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String content, Map<String, Object> obj) {
                // Clearing happens before the null check, so a failed first load or refresh still
                // empties the list.
                if (type == 0) {
                    hotAdapter.clear();
                }
                if (type == 2) {
                    hotAdapter.clear();
                    // reset returns XRecyclerView's refresh and load-more state to its start, so
                    // paging can resume after an earlier noMoreLoading.
                    recycler.reset();
                    Comm.Tip(mContext, "刷新成功");
                }
                // A failed load-more must still call loadMoreComplete, or the footer keeps showing
                // its progress.
                if (obj == null) {
                    if (type == 1) {
                        recycler.loadMoreComplete();
                    }
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                if (obj == null) {
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                if (obj.get("code").toString().equals("200")) {
                    List<HotAction> hotActions = JSON.parseArray(obj.get("body").toString(), HotAction.class);
                    hotAdapter.Add(hotActions);
                    hotAdapter.notifyDataSetChanged();
                    if (type == 1) {
                        // Fewer than 9 items ends paging: a page of 8 calls noMoreLoading, while a
                        // page of 9 or 10 allows another load. Only load-more checks this; the
                        // first load and refresh never mark the end.
                        if (hotActions.size() < 9) {
                            recycler.noMoreLoading();
                        } else {
                            recycler.loadMoreComplete();
                        }
                    }
                } else if (type == 1) {
                    // Undoes the increment so the next load-more asks for the same page again.
                    indexPage--;
                    recycler.loadMoreComplete();
                }
            }
        });
        http.fetch();
    }

    @OnClick(R.id.find_activity_back)
    public void onViewClicked() {
        finish();
    }
}
