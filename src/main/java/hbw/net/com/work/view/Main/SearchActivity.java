/*
 * Runs a scenic-spot product search screen. The upper panel lists past search terms from a local
 * SearchData table and hot terms fetched from the server, and the lower panel shows results for
 * one term. A term reaches getHttp in one of two ways: through getSearch (keyboard search action
 * or top button), which records new terms in history first, or directly from a tap on a history or
 * hot item. initView depends on the bound views and fills both upper lists before any search, so
 * it must run after ButterKnife.bind. Once a search starts, searchV1 is hidden and searchV2 shown,
 * and this class never switches them back.
 */
package hbw.net.com.work.view.Main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import hbw.net.com.work.Filds.HotQuery;
import hbw.net.com.work.Filds.SerachPro;
import hbw.net.com.work.R;
import hbw.net.com.work.Sqlite.Field.DaoSession;
import hbw.net.com.work.Sqlite.Field.SearchData;
import hbw.net.com.work.Sqlite.Field.SearchDataDao;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.Adapter.RecyclerHistorySearchAdapter;
import hbw.net.com.work.view.Adapter.RecyclerHotSearchAdapter;
import hbw.net.com.work.view.Adapter.SearchHotAdpter;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.List;
import java.util.Map;

/**
 * 描述：搜索
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.search_input)
    EditText searchInput;  //搜索编辑框
    @BindView(R.id.lishi_recyclerview)
    RecyclerView lishiRecyclerview; //历史查询勾子
    @BindView(R.id.hot_search)
    RecyclerView hotSearch; //热门搜索勾子
    @BindView(R.id.top_btn)
    LinearLayout topBtn; //搜索确认按钮
    @BindView(R.id.search_v1)
    LinearLayout searchV1; //历史查询VIEW
    @BindView(R.id.xrecycler)
    RecyclerView xrecycler; //搜索后结果VIEW
    @BindView(R.id.search_v2)
    LinearLayout searchV2; //搜索后结果VIEW

    /*搜索历史数据－适配器*/
    RecyclerHistorySearchAdapter recyclerHistorySearchAdapter;
    /*热门数据－适配器*/
    RecyclerHotSearchAdapter hotSearchAdapter;
    /*搜索后结果－适配器*/
    SearchHotAdpter searchHotAdpter;

    /**
     * History storage comes from the shared C.dbManager session, so these SearchData rows are the
     * same rows any other screen using SearchDataDao reads and writes.
     */
    private DaoSession daoSession;
    private SearchDataDao searchDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding must come before initView, which dereferences every @BindView field.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 功能描述: 初始化
     *
     * @params: void
     */
    private void initView() {
        daoSession = C.dbManager.getDaoSession();
        searchDao = daoSession.getSearchDataDao();
        // Shows the search button only while the trimmed text is non-empty, so "   " hides it and
        // " a " shows it. setText calls from the item listeners also pass through here.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (searchInput.getText().toString().trim().equals("")) {
                    topBtn.setVisibility(View.GONE);
                } else {
                    topBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a search. Returning false leaves the event
                // unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getSearch();
                }
                return false;
            }
        });
        //历史搜索数据
        recyclerHistorySearchAdapter = new RecyclerHistorySearchAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lishiRecyclerview.setLayoutManager(layoutManager);
        lishiRecyclerview.setAdapter(recyclerHistorySearchAdapter);
        // A history tap calls getHttp directly, skipping getSearch, so no duplicate check or
        // insert happens. The text is set after the request starts, and for a non-empty name that
        // also makes the watcher show the search button.
        recyclerHistorySearchAdapter.AddRecyclerViewItemClickListener(new RecyclerHistorySearchAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, SearchData data) {
                searchV1.setVisibility(View.GONE);
                searchV2.setVisibility(View.VISIBLE);
                getHttp(data.getName());
                searchInput.setText(data.getName());
            }
        });
        //热门搜索
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        hotSearchAdapter = new RecyclerHotSearchAdapter(mContext);
        hotSearch.setLayoutManager(layoutManager2);
        hotSearch.setAdapter(hotSearchAdapter);
        // Hot terms also bypass getSearch, so tapping one never adds it to the local history.
        hotSearchAdapter.AddRecyclerViewItemClickListener(new RecyclerHotSearchAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, HotQuery data) {
                searchV1.setVisibility(View.GONE);
                searchV2.setVisibility(View.VISIBLE);
                getHttp(data.getPtitle());
                searchInput.setText(data.getPtitle());
            }
        });
        //搜索结果
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(mContext);
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        xrecycler.setLayoutManager(layoutManager3);
        searchHotAdpter = new SearchHotAdpter(mContext);
        xrecycler.setAdapter(searchHotAdpter);

        //init data
        initData();
        //热门查询初始化
        initHotData();
    }

    /**
     * 功能描述: 初始始化热门查询
     *
     * @params: void
     */
    private void initHotData() {
        // The user cannot dismiss this dialog. The callback dismisses it first on every path,
        // including a null response.
        final LoadingDialog dialog = new LoadingDialog(mContext);
        dialog.setCancelable(false);
        dialog.setTitle("操作中");
        dialog.show();
        Http http = new Http();
        http.AddPost("Rname", C.qiuGridAction.getRname());
        http.AddPost("sign", http.Sign());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetQuerySShot());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                dialog.dismiss();
                // A null response is dropped silently here, whereas getHttp shows a network tip.
                if (obj == null) {
                    return;
                }
                if (obj.get("code").toString().equals("200")) {
                    List<HotQuery> body = JSON.parseArray(obj.get("body").toString(), HotQuery.class);
                    // AddAll appends rather than replaces, which is only correct because
                    // initHotData runs once, from initView.
                    hotSearchAdapter.AddAll(body);
                    hotSearchAdapter.notifyDataSetChanged();
                }
            }
        });
        http.fetch();
    }

    /**
     * 功能描述:进行搜索操作
     *
     * @params: void
     */
    private void getSearch() {
        // Trimming happens before both the empty check and the history lookup, so " shoes " and
        // "shoes" match the same row.
        String vstr = searchInput.getText().toString().trim();
        if (vstr.equals("")) {
            return;
        }
        // A row is inserted and the list reloaded only when no row has exactly this name.
        // Searching "abc" twice stores one row, and the second search skips the reload.
        if (searchDao.queryBuilder().where(SearchDataDao.Properties.Name.eq(vstr)).count() <= 0) {
            SearchData h = new SearchData();
            h.setName(vstr);
            searchDao.insert(h);
            initData();
        }
        // Panels switch before the request, so searchV2 stays visible even if the request fails.
        searchV1.setVisibility(View.GONE);
        searchV2.setVisibility(View.VISIBLE);
        getHttp(vstr);
    }

    /**
     * 功能描述:进行Http操作
     *
     * @params: String v
     */
    public void getHttp(String v) {
        // Each call builds its own dialog and Http instance, so overlapping searches each dismiss
        // only their own dialog.
        final LoadingDialog dialog = new LoadingDialog(mContext);
        dialog.setCancelable(false);
        dialog.setTitle("操作中");
        dialog.show();
        Http http = new Http();
        http.AddPost("Ptext", v);
        http.AddPost("Rname", C.qiuGridAction.getRname());
        http.AddPost("sign", http.Sign());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetSearchProductList());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                dialog.dismiss();
                if (obj == null) {
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                // On code 200 the body is parsed as a SerachPro array. An empty list hides the
                // RecyclerView, but setData still runs so stale results are replaced. Any other
                // code leaves earlier results and visibility untouched.
                if (obj.get("code").toString().equals("200")) {
                    List<SerachPro> hotAction = JSON.parseArray(obj.get("body").toString(), SerachPro.class);
                    if (hotAction.size() > 0) {
                        xrecycler.setVisibility(View.VISIBLE);
                    } else {
                        xrecycler.setVisibility(View.GONE);
                    }
                    searchHotAdpter.setData(hotAction);
                }
            }
        });
        http.fetch();
    }

    /**
     * 功能描述:本地数据初始化
     *
     * @params: void
     */
    private void initData() {
        recyclerHistorySearchAdapter.clear();
        // Rebuilds the adapter from scratch with the highest H_id first. Each row is copied into a
        // fresh SearchData holding only the name, so this class never hands DAO entities to the
        // adapter.
        List<SearchData> historySearchList = searchDao.queryBuilder().orderDesc(SearchDataDao.Properties.H_id).list();
        for (SearchData hi : historySearchList) {
            SearchData action = new SearchData();
            action.setName(hi.getName());
            recyclerHistorySearchAdapter.Add(action);
        }
        recyclerHistorySearchAdapter.notifyDataSetChanged();
    }

    /**
     * Both ids arrive here through the binding class. The search button runs the same getSearch
     * path as the keyboard action, and back finishes the activity.
     */
    @OnClick({R.id.top_btn, R.id.top_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_btn:
                getSearch();
                break;
            case R.id.top_back:
                finish();
                break;
        }
    }

}
