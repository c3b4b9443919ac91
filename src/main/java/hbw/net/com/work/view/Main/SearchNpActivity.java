/*
 * Runs a scenic-spot search screen on the same activity_search layout as the product search. It
 * stores typed terms in the same SearchData table, so history entries are shared between the two
 * screens. Hot scenic terms and search results are both requested for the region from C.qiuRegion.
 * A term reaches getHttp through getSearch (keyboard action or top button), which records new
 * terms first, or directly from a history or hot item tap. initView must run after
 * ButterKnife.bind, and once a search starts searchV1 is hidden for good.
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

import hbw.net.com.work.Filds.ScenicSpot2;
import hbw.net.com.work.Filds.SearchHotScenic;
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
import hbw.net.com.work.view.Adapter.RecyclerHotSearchScenicAdapter;
import hbw.net.com.work.view.Adapter.SearchNpAdpter;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.List;
import java.util.Map;

/**
 * 描述：搜索
 */
public class SearchNpActivity extends BaseActivity {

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
    RecyclerHotSearchScenicAdapter hotSearchAdapter;
    /*搜索后结果－适配器*/
    SearchNpAdpter searchHotAdpter;

    /**
     * Comes from the app-wide C.dbManager session, so the history rows here are the same ones
     * other SearchDataDao users see.
     */
    private DaoSession daoSession;
    private SearchDataDao searchDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // initView dereferences every bound field, so binding has to happen first.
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
        // Keeps the search button visible only when the trimmed input is non-empty, including text
        // set by the item listeners. For example, "  " hides it.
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
                // Only the IME search action triggers getSearch. Returning false lets the editor
                // continue its default handling.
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
        // Searching a history entry goes straight to getHttp without the duplicate check. Setting
        // the text afterwards makes the watcher reveal the search button.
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
        hotSearchAdapter = new RecyclerHotSearchScenicAdapter(mContext);
        hotSearch.setLayoutManager(layoutManager2);
        hotSearch.setAdapter(hotSearchAdapter);
        // A tapped hot scenic term is searched by its Stitle and is not written to history, since
        // getSearch is bypassed.
        hotSearchAdapter.AddRecyclerViewItemClickListener(new RecyclerHotSearchScenicAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, SearchHotScenic data) {
                searchV1.setVisibility(View.GONE);
                searchV2.setVisibility(View.VISIBLE);
                getHttp(data.getStitle());
                searchInput.setText(data.getStitle());
            }
        });
        //搜索结果
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(mContext);
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        xrecycler.setLayoutManager(layoutManager3);
        searchHotAdpter = new SearchNpAdpter(mContext);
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
        // The dialog is non-cancelable and is dismissed first thing in the callback, whatever the
        // response.
        final LoadingDialog dialog = new LoadingDialog(mContext);
        dialog.setCancelable(false);
        dialog.setTitle("操作中");
        dialog.show();
        Http http = new Http();
        // The hot-term request carries only the region id, with no sign, unlike the search request
        // below.
        http.AddPost("Rid", C.qiuRegion.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetScenicSShot());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                dialog.dismiss();
                // A null response ends silently here, while getHttp shows a network tip instead.
                if (obj == null) {
                    return;
                }
                if (obj.get("code").toString().equals("200")) {
                    List<SearchHotScenic> body = JSON.parseArray(obj.get("body").toString(), SearchHotScenic.class);
                    // The list is appended to, not replaced, which only works because this runs
                    // once from initView.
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
        // Trimming first makes " park " and "park" one history entry and blocks blank searches.
        String vstr = searchInput.getText().toString().trim();
        if (vstr.equals("")) {
            return;
        }
        // A term is inserted only if no row has the same name, followed by a history reload. A
        // repeat search for "park" skips both.
        if (searchDao.queryBuilder().where(SearchDataDao.Properties.Name.eq(vstr)).count() <= 0) {
            SearchData h = new SearchData();
            h.setName(vstr);
            searchDao.insert(h);
            initData();
        }
        // The result panel is shown before the request completes, so it stays visible on failure
        // too.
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
        // A fresh dialog and Http instance per call keep concurrent searches from dismissing each
        // other's dialog.
        final LoadingDialog dialog = new LoadingDialog(mContext);
        dialog.setCancelable(false);
        dialog.setTitle("操作中");
        dialog.show();
        Http http = new Http();
        http.AddPost("Stext", v);
        http.AddPost("sign", http.Sign());
        http.AddPost("Rid", C.qiuRegion.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetSearchScenicSpot());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                dialog.dismiss();
                if (obj == null) {
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                // On code 200 the body is parsed as ScenicSpot2 items. The list view is hidden
                // when the list is empty, yet setData still replaces previous results. A non-200
                // code changes nothing on screen.
                if (obj.get("code").toString().equals("200")) {
                    List<ScenicSpot2> hotAction = JSON.parseArray(obj.get("body").toString(), ScenicSpot2.class);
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
        // Clears the adapter and refills it with the highest H_id first. Only names are copied
        // into new SearchData objects, so the adapter never holds the DAO's entities from this
        // class.
        List<SearchData> historySearchList = searchDao.queryBuilder().orderDesc(SearchDataDao.Properties.H_id).list();
        for (SearchData hi : historySearchList) {
            SearchData action = new SearchData();
            action.setName(hi.getName());
            recyclerHistorySearchAdapter.Add(action);
        }
        recyclerHistorySearchAdapter.notifyDataSetChanged();
    }

    /**
     * The binding class forwards both clicks here. The search button reuses getSearch, and back
     * closes the screen.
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
