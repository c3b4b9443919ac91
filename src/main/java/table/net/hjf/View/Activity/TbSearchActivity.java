/*
 * Runs the search screen: a text field, a list of past searches stored in the local database
 * through HistorySearchDao, and a strip of hot terms fetched from the server. Searching by the
 * button, the Enter key, a history row or a hot term all start TbFindProActivity with the term
 * under the "FIND" extra, but only typed searches are recorded through addName. initView must run
 * after ButterKnife.bind, since it sets up searchDao and the adapter that initData, addName and
 * DelAll share; onResume reloads the list each time the screen returns.
 */
package table.net.hjf.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import table.net.hjf.Action.HistorySearchAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import hbw.net.com.work.Sqlite.Field.HistorySearch;
import hbw.net.com.work.Sqlite.Field.HistorySearchDao;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Adapter.RecyclerHistorySearchAdapter;
import table.net.hjf.View.UiView.HotSearchView;

public class TbSearchActivity extends TbBaseActivity {

    @BindView(R.id.tb_search_edittext)
    EditText tbSearchEdittext;
    @BindView(R.id.history_search_list)
    XRecyclerView historySearchList;
    @BindView(R.id.tb_search_button)
    LinearLayout tbSearchButton;
    @BindView(R.id.hot_search)
    HotSearchView hotSearch;

    /**
     * Created in the constructor, used for one delayed keyboard task, and cancelled in onDestroy.
     */
    Timer timer;
    HistorySearchDao searchDao;
    RecyclerHistorySearchAdapter recyclerHistorySearchAdapter;

    public TbSearchActivity() {
        timer = new Timer();
    }

    @OnClick(R.id.top_back)
    public void topBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_search);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The task runs once on the Timer's own background thread, 100 ms after scheduling, and
        // asks the input method to show the keyboard for the search field.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(tbSearchEdittext, 0);
            }
        }, 100);
        // Constants.dbManager must already be set up when this screen opens, since the DAO is
        // taken from it here.
        searchDao = Constants.dbManager.getDaoSession().getHistorySearchDao();
        recyclerHistorySearchAdapter = new RecyclerHistorySearchAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        historySearchList.setLayoutManager(linearLayoutManager);
        historySearchList.setAdapter(recyclerHistorySearchAdapter);
        // Pull-to-refresh is off; the list is refilled by initData instead.
        historySearchList.setPullRefreshEnabled(false);
        //添加底部
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_history_search_button, (ViewGroup) findViewById(android.R.id.content), false);
        historySearchList.addFootView(view);
        recyclerHistorySearchAdapter.AddRecyclerViewItemClickListener(new RecyclerHistorySearchAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, HistorySearchAction data) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("FIND", data.getName());
                intent.setClass(mContext, TbFindProActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // onResume also calls initData, so on first start the list is filled twice; initData calls
        // the adapter's clear() before adding rows.
        initData();
        LinearLayout delAll = (LinearLayout) view.findViewById(R.id.recycler_history_del);
        delAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DelAll();
            }
        });

        tbSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSearch();
            }
        });

        //监听回车
        tbSearchEdittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down Enter is handled. With an empty field the event is consumed and
                // nothing happens; otherwise the keyboard is hidden, ClickSearch runs, and
                // returning false lets the event continue to the field.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (tbSearchEdittext.getText().toString().equals("")) {
                            return true;
                        } else {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            ClickSearch();
                        }
                    }
                }
                return false;
            }
        });

        initHotData();

    }

    /**
     * Rows come back ordered by H_id descending; addName updates an existing row in place, so
     * searching a term again changes its count but not its position.
     */
    private void initData() {
        recyclerHistorySearchAdapter.clear();
        List<HistorySearch> historySearches = searchDao.queryBuilder().orderDesc(HistorySearchDao.Properties.H_id).list();
        for (HistorySearch historySearch : historySearches) {
            HistorySearchAction action = new HistorySearchAction();
            action.setName(historySearch.getName());
            action.setCount(historySearch.getCount());
            recyclerHistorySearchAdapter.Add(action);
        }
        recyclerHistorySearchAdapter.notifyDataSetChanged();
    }

    /**
     * Posts the current Rid to the hot-search endpoint; on a reply with code "200" each entry of
     * body adds its Stitle as a hot term, and hotSearch.Run is called once after all are added.
     */
    private void initHotData() {
        Http http = new Http();
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetQuerySShot());

        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> data) {
                // A null data map ends the callback silently, leaving the hot terms empty.
                if (data == null) {
                    return;
                }
                if (data.get("code").toString().equals("200")) {
                    List<Map> maps = (List<Map>) data.get("body");
                    for (Map map : maps) {
                        HotSearchView.HotSearch search = new HotSearchView.HotSearch();
                        search.setTitle((String) map.get("Stitle"));
                        hotSearch.addData(search);
                    }
                    hotSearch.Run();
                }
            }
        });
        http.fetch();

        // The click listener is registered right after the request is started and does not depend
        // on its reply.
        hotSearch.addHotSearchClickItem(new HotSearchView.HotSearchClickItem() {
            @Override
            public void Text(String text) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("FIND", text);
                intent.setClass(mContext, TbFindProActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Example: typing "tea" and tapping search clears the field, stores "tea" with count 1 (or
     * adds 1 if already stored), and opens TbFindProActivity with FIND = "tea". An empty field
     * does nothing.
     */
    private void ClickSearch() {
        String name = tbSearchEdittext.getText().toString();
        if (!name.equals("")) {
            tbSearchEdittext.setText("");
            addName(name);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("FIND", name);
            intent.setClass(mContext, TbFindProActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void addName(final String name) {
        // Lookup is an exact name match. An existing entry is counted up in place rather than
        // inserted again, so each term is stored once.
        List<HistorySearch> list = searchDao.queryBuilder().where(HistorySearchDao.Properties.Name.eq(name)).list();
        if (list.size() > 0) {
            HistorySearch data = list.get(0);
            data.setCount(data.getCount() + 1);
            searchDao.update(data);
        } else {
            HistorySearch data = new HistorySearch();
            data.setName(name);
            // A new term starts at count 1.
            data.setCount(1L);
            Log.i("xxx", String.valueOf(searchDao.insert(data)));
        }
    }

    /**
     * Deletes every stored term and empties the visible list without querying again, then shows a
     * confirmation tip.
     */
    private void DelAll() {
        searchDao.deleteAll();
        recyclerHistorySearchAdapter.clear();
        recyclerHistorySearchAdapter.notifyDataSetChanged();
        Comm.Tip(mContext, "清除成功");
    }

    /**
     * Reloading here makes terms recorded by ClickSearch appear when the user comes back from
     * TbFindProActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Cancelling first drops the keyboard task if it has not run yet.
        timer.cancel();
        super.onDestroy();
    }
}
