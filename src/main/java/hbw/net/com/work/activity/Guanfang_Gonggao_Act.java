/*
 * Shows a paged list of announcements loaded from the server, with pull-to-refresh and load-more
 * on an XRecyclerView. getHttp sends a POST with the page number and page size. Its callback fills
 * the adapter and ends the refresh or load-more state. indexPage is the shared page counter: each
 * request advances or resets it, and failures roll it back. Tapping an item opens
 * TbGongGaoAcitivity with the item id, and may store the item's date in Constants.storage and post
 * a MainEvent.
 */
package hbw.net.com.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import table.net.hjf.Action.GongGaoAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Activity.TbBaseActivity;
import table.net.hjf.View.Activity.TbGongGaoAcitivity;
import table.net.hjf.View.Adapter.RecyclerGongAdapter;

public class Guanfang_Gonggao_Act extends TbBaseActivity {

    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;
    @BindView(R.id.myfootmark_title)
    TextView myfootmarkTitle;

    /**
     * Number of items asked for per page, sent as Size.
     */
    private int pageSize = 10;
    /**
     * Page number of the latest request, counting from 1; getHttp sets it before each request.
     */
    private int indexPage;
    RecyclerGongAdapter tracksAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guanfanggonggao_layout);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Needs ButterKnife.bind to have run first, since it uses the bound list and title views right
     * away.
     */
    private void initView() {
        myfootmarkTitle.setText("官方公告");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrecyclerview.setLayoutManager(layoutManager);
        tracksAdapter = new RecyclerGongAdapter(mContext);
        xrecyclerview.setAdapter(tracksAdapter);
        // 设置加载样式
        xrecyclerview.setLoadingMoreProgressStyle(17);
        // Type codes used by getHttp: 0 is the first load, 1 is load-more, 2 is pull-to-refresh.
        getHttp(0);
        xrecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getHttp(2);
            }

            @Override
            public void onLoadMore() {
                getHttp(1);
            }
        });
        tracksAdapter.addOnItemClickLitener(new RecyclerGongAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, GongGaoAction action) {
                String id = action.getId();
                Intent it = new Intent();
                it.setClass(mContext,TbGongGaoAcitivity.class);
                it.putExtra("ID",id);
                it.putExtra("TYPE","2");
                String noticeType = "notice_time_" +  Constants.qiuGridAction.getRid();
                String notice_time = Constants.storage.GetString(noticeType);
                // The stored date is kept per Rid and compared as a number. For example, with a
                // stored value of 100 and an item Ndate of 150, the store becomes 150 and the
                // event is posted; an Ndate of 90 changes nothing.
                if(notice_time!=null && Long.parseLong(notice_time) < Long.parseLong(action.getNdate())){
                    Constants.storage.Set(noticeType,action.getNdate()).commit();
                    EventBus.getDefault().post(new MainEvent("main_gongghao"));
                }
                // When no date has been stored yet, the first opened item sets it and posts the
                // event.
                if(notice_time == null){
                    Constants.storage.Set(noticeType,action.getNdate()).commit();
                    EventBus.getDefault().post(new MainEvent("main_gongghao"));
                }
                startActivity(it);
            }
        });
    }
    /**
     * Sends one page request. Types 0 and 2 restart at page 1, and type 1 moves to the next page.
     * prevPage lets a failure undo that change: if load-more fails on page 3, the counter goes
     * back to 2.
     */
    public void getHttp(final int Type){
        final int prevPage = indexPage;
        if(Type==0)
            indexPage = 1;
        if(Type==1)
            indexPage = indexPage + 1;
        if(Type==2)
            indexPage = 1;
        Http h = new Http();
        h.AddPost("Nclass","2");
        h.AddPost("Rid",Constants.qiuGridAction.getRid());
        h.AddPost("Page",indexPage+"");
        h.AddPost("Size",pageSize+"");
        h.MeType = 1;
        h.jsonType = true;
        h.Url(ApiUrl.GetQueryNlist());
        h.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String response, Map<String, Object> maps) {
                // The list is cleared before the null check, so a failed first load still
                // leaves it empty.
                if(Type==0)
                    tracksAdapter.clear();
                if(maps==null){
                    // Load-more must be marked complete even on failure, or the footer keeps
                    // spinning. The page number goes back to what it was before this request.
                    if(Type==1){
                        indexPage = prevPage;
                        xrecyclerview.loadMoreComplete();
                    }
                    if(Type==2){
                        indexPage = prevPage;
                        xrecyclerview.refreshComplete();
                    }
                    Comm.Tip(mContext,"网络连接问题，请检查网络环境是否良好");
                    return;
                }
                // A refresh resets the list's loading state as soon as a response arrives.
                if( Type == 2){
                    xrecyclerview.reset();
                }
                if(maps==null){
                    Comm.Tip(mContext,"网络连接问题，请检查网络环境是否良好");
                    return;
                }
                if(maps.get("code").toString().equals("200")){
                    List<Map> list = (List<Map>) maps.get("body");
                    // Old items are cleared only after a successful refresh, so a failed refresh
                    // keeps the current list on screen.
                    if( Type == 2){
                        tracksAdapter.clear();
                        Comm.Tip(mContext,"刷新成功");
                    }
                    for (Map map : list) {
                        GongGaoAction action  =  new GongGaoAction();
                        action.setId((String) map.get("Id"));
                        action.setNcontent2((String) map.get("Ncontent2"));
                        action.setNdate((String) map.get("Ndate"));
                        action.setNpath((String) map.get("Npath"));
                        action.setNsort((String) map.get("Nsort"));
                        action.setNtitle((String) map.get("Ntitle"));
                        tracksAdapter.Add(action);
                    }
                    if(Type==1){
                        xrecyclerview.loadMoreComplete();
                        // A page with fewer than 9 rows turns off further load-more.
                        if(list.size()<9){
                            xrecyclerview.noMoreLoading();
                        }
                    }
                } else if(Type==1){
                    indexPage = prevPage;
                    xrecyclerview.loadMoreComplete();
                }
                tracksAdapter.notifyDataSetChanged();
            }
        });
        // The callback is attached before fetch is called, so the response has a handler.
        h.fetch();
    }

    @OnClick(R.id.myfootmark_back)
    public void onViewClicked() {
        finish();
    }
}
