/*
 * Shows the signed-in user's footprint entries as a paged list. It also shows an intro text that
 * comes from a separate request, and a tapped entry opens the Year_Nei screen. onCreate binds the
 * views and calls initView. initView sets up the list, requests the intro text and the first page,
 * then hooks pull-to-refresh and load-more to getHttp. getHttp is the one path for the first load,
 * load-more and refresh. It sets the shared indexPage, posts the phone, page, size and Rid, and
 * its callback refills the adapter and releases the list's header or footer.
 */
package table.net.hjf.View.Activity;

import android.content.Intent;
import android.os.Bundle;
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

import java.util.List;
import java.util.Map;

import table.net.hjf.Action.TracksActoin;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Adapter.RecyclerTracksAdapter;

public class TbMyTracksActivity extends TbBaseActivity {

    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;

    /**
     * Sent as Size on every page request; a full page of 10 keeps load-more enabled, while a page
     * of 8 turns it off.
     */
    private int pageSize=10;
    /**
     * Last page number requested: first load and refresh set it to 1, each load-more adds one, and
     * a load-more with no response takes it back by one.
     */
    private int indexPage;
    RecyclerTracksAdapter tracksAdapter;
    @BindView(R.id.my_zhuji_wenzi)
    TextView myZhujiWenzi;
    @BindView(R.id.myfootmark_back)
    LinearLayout myfootmarkBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_my_tracks);
        ButterKnife.bind(this);
        indexPage=1;
        initView();
    }

    private void initView() {
        LinearLayoutManager BarbarinaLayoutManager = new LinearLayoutManager(mContext);
        BarbarinaLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrecyclerview.setLayoutManager(BarbarinaLayoutManager);
        // The adapter must exist before the first request, since the getHttp callback clears and
        // fills it.
        tracksAdapter = new RecyclerTracksAdapter(mContext);
        xrecyclerview.setAdapter(tracksAdapter);
        xrecyclerview.setLoadingMoreProgressStyle(17);
        // The intro text and the first page are requested one after the other, and their callbacks
        // write to different views, so either may answer first.
        TextInit();
        getHttp(0);
        // Pull-to-refresh maps to type 2 and reaching the end of the list maps to type 1, the same
        // codes getHttp reads.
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
        // Tapping a row passes that row's Id to Year_Nei under the key Year_Id.
        tracksAdapter.addOnItemClickLitener(new RecyclerTracksAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, TracksActoin sTracksActoin) {

                Intent intent=new Intent();
                intent.setClass(mContext, Year_Nei.class);
                Bundle bundle=new Bundle();
                bundle.putString("Year_Id",sTracksActoin.getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
    /**
     * Example: after the first load, indexPage is 1. A load-more raises it to 2 and posts Page=2,
     * Size=10. A refresh then sets it back to 1.
     */
    private void getHttp(final int Type){
        //0 第一次载入 1是更多 2是刷新
        if(Type==0||Type==2){
            indexPage=1;
        }else{
            indexPage++;
        }
        Http http=new Http();
        http.AddPost("Phone", Constants.userAction.getPhone());
        http.AddPost("Page",String.valueOf(indexPage));
        http.AddPost("Size",String.valueOf(pageSize));
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.MeType=1;
        http.jsonType=true;
        http.Url(ApiUrl.GetUserFootprint());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String JData, Map<String, Object> Data) {
                // The clear runs before the null check, so a first load with no response leaves
                // the list empty.
                if(Type==0){
                    tracksAdapter.clear();
                }
                if(Data==null){
                    // A load-more footer or a refresh header waits to be released when no
                    // response arrives.
                    if(Type==1){
                        // Undo the increment so the next load-more asks for the same page again;
                        // if page 3 fails, indexPage drops to 2 and the retry asks for 3.
                        indexPage--;
                        xrecyclerview.loadMoreComplete();
                    }
                    if(Type==2){
                        xrecyclerview.refreshComplete();
                    }
                    Comm.Tip(mContext,"网络连接问题，请检查网络环境是否良好");
                    return;
                }
                // Runs for every non-null refresh response, before the code is checked, so it runs
                // even when the code is not 200.
                if(Type==2){
                    xrecyclerview.reset();
                }
                if(Data==null){
                    Comm.Tip(mContext,"网络连接问题，请检查网络环境是否良好");
                    return;
                }
                // Rows are added only for code 200; body must be a list of maps whose Id,
                // Scontent, Title and Spath2 values are strings.
                if(Data.get("code").toString().equals("200")){
                    List<Map<String,Object>> Datas=(List<Map<String,Object>>)Data.get("body");
                    // Refresh drops the old rows only after a 200 response, so a failed refresh
                    // keeps the current list on screen.
                    if(Type==2){
                        tracksAdapter.clear();
                        Comm.Tip(mContext,"刷新成功");
                    }
                    for(Map<String,Object> data:Datas){
                        TracksActoin action=new TracksActoin();
                        action.setId((String)data.get("Id"));
                        action.setScontent((String)data.get("Scontent"));
                        action.setTitle((String)data.get("Title"));
                        action.setSpath2((String)data.get("Spath2"));
                        tracksAdapter.Add(action);
                    }
                    tracksAdapter.notifyDataSetChanged();
                    // Only load-more releases its footer here; the first load has none, and
                    // refresh went through reset above.
                    if(Type==1) {
                        //返回少于9条时禁止上拉加载更多
                        if (Datas.size() < 9) {
                            xrecyclerview.noMoreLoading();
                        } else {
                            xrecyclerview.loadMoreComplete();
                        }
                    }
                    return;
                }
                // A non-200 load-more releases the footer but keeps the raised page number.
                if(Type==1){
                    xrecyclerview.loadMoreComplete();
                }

            }
        });
        http.fetch();

    }
    //介绍文字
    private void TextInit(){
        // Asks for the intro text with Stype 15 and the grid's Rid. A null response is ignored,
        // and a 200 response puts content into myZhujiWenzi.
        Http http=new Http();
        http.MeType=1;
        http.jsonType=true;
        http.AddPost("Stype","15");
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.Url(ApiUrl.Summarydb());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String JData, Map<String, Object> Data) {
                if(Data==null){
                    return;
                }
                if(Data.get("code").toString().equals("200")){
                    myZhujiWenzi.setText(Data.get("content").toString());
                }
            }
        });
        http.fetch();
    }

    /**
     * The back row closes this screen.
     */
    @OnClick(R.id.myfootmark_back)
    public void onClick() {
        finish();
    }
}
