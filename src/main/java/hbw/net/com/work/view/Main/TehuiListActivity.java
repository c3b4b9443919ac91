/*
 * Shows a two-column, pull-to-refresh, paged product list for one product type, with the title and
 * type id taken from the launching intent. initView sets up the XRecyclerView and adapter and
 * calls getHttp in one of three modes: 0 for the first load, 1 to load more and 2 to refresh.
 * getHttp posts a signed request carrying the page number and a page size of 50. Its callback
 * clears or appends adapter data, shows the empty view, tells the list whether more pages remain,
 * and restores indexPage when a request fails.
 */
package hbw.net.com.work.view.Main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.Filds.QueryTypeByProduct;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.Adapter.IndexProductApapter;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.List;
import java.util.Map;

public class TehuiListActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView topTitle;
    private LoadingDialog loadingDialog;
    @BindView(R.id.emtpy_order)
    LinearLayout emtpyOrder;
    @BindView(R.id.xrecycler)
    XRecyclerView xrecycler;
    private int pageSize = 10;
    private IndexProductApapter adpter;

    /**
     * Current 1-based page number: modes 0 and 2 set it to 1, mode 1 increments it, and a failed
     * response puts back the value saved in lastIndex.
     */
    private int indexPage;

    private String ptypeid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tehui_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        // May be null if the launcher omitted the extra; it is sent unchanged as Ptypeid.
        ptypeid = getIntent().getStringExtra("ptypeid");

        topTitle.setText(title);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        xrecycler.setLayoutManager(layoutManager);
        adpter = new IndexProductApapter(mContext);
        xrecycler.setAdapter(adpter);
        xrecycler.setLoadingMoreProgressStyle(17);
        // The first load uses mode 0, so a failure here leaves the list cleared and shows only a
        // tip.
        getHttp(0);
        xrecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getHttp(2);
            }

            @Override
            public void onLoadMore() {
                getHttp(1);
            }
        });

    }



    @OnClick(R.id.top_back)
    public void onViewClicked() {
        finish();
    }

    public void getHttp(int Type) {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        if (Type == 0) {
            indexPage = 1;
        }
        // Saved before mode 1 or 2 changes the page. For example, load-more from page 3 requests
        // page 4, and a failure sets it back to 3. A refresh from page 3 requests page 1, and a
        // failure restores 3, so the next load-more continues after the rows still shown.
        final int lastIndex = indexPage;
        if (Type == 1) {
            indexPage++;
        }
        if (Type == 2) {
            indexPage = 1;
        }
        Http http = new Http();
        http.AddPost("Rname", C.qiuGridAction.getRname());
        http.AddPost("Ptypeid", ptypeid);
        // The server is asked for 50 rows per page; the load-more branch below treats any shorter
        // page as the last one.
        http.AddPost("Size", 50);
        http.AddPost("Page", indexPage);
        // The signature field is added after all the other fields.
        http.AddPost("sign", http.Sign());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.getQueryTypeByProduct());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String response, Map<String, Object> obj) {
                loadingDialog.dismiss();
                // The list is cleared here, before the null check, so a failed first load leaves
                // it empty; a refresh clears it only when it succeeds.
                if (Type == 0) {
                    adpter.clear();
                }
                if (Type == 2) {
                    xrecycler.reset();
                }
                if (obj == null) {
                    if (Type == 1) {
                        xrecycler.loadMoreComplete();
                    }
                    indexPage = lastIndex;
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                if (obj == null) {
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }

                // Only a code whose string form is "200" counts as success; any other code
                // restores the page without clearing rows or showing a tip.
                if (obj.get("code").toString().equals("200")) {
                    if (Type == 2) {
                        adpter.clear();
                        Comm.Tip(mContext, "刷新成功");
                    }
                    // Rows are read from body.Bbody, converted back to a JSON string and parsed
                    // with fastjson into QueryTypeByProduct items, which are appended to the
                    // adapter.
                    List<QueryTypeByProduct> o = JSON.parseArray(((Map<String, Object>) obj.get("body")).get("Bbody").toString(), QueryTypeByProduct.class);
                    adpter.AddAll(o);
                    // The empty view replaces the list only on the first load. A refresh that
                    // returns no rows leaves an empty list visible instead.
                    if (Type == 0 && o.size() == 0) {
                        emtpyOrder.setVisibility(View.VISIBLE);
                        xrecycler.setVisibility(View.GONE);
                    }
                    if (Type == 1) {
                        xrecycler.loadMoreComplete();
                        // For example, a load-more that returns 37 rows (fewer than 50) turns off
                        // further paging.
                        if (o.size() < 50) {
                            xrecycler.noMoreLoading();
                        }
                    }
                } else {
                    if (Type == 1) {
                        xrecycler.loadMoreComplete();
                    }
                    indexPage = lastIndex;
                }
                // Runs on success and on a non-200 code, but not on a null response, which returns
                // early.
                adpter.notifyDataSetChanged();

            }
        });
        http.fetch();
    }
}
