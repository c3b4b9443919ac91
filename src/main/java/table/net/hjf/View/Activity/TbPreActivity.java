/*
 * Shows a paged list of entries for the Rid held in Constants.qiuGridAction, with a header text
 * fetched by a separate request. Tapping an entry opens Year_Nei with that entry's id. getHttp
 * serves the first load, pull-to-refresh and load-more, and all three share indexPage as the page
 * sent to the server, adjusting it around each request. The header request and the first page
 * request are sent independently from initView, and nothing orders their responses.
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

public class TbPreActivity extends TbBaseActivity {
    @BindView(R.id.myfootmark_back)
    LinearLayout myfootmarkBack;
    @BindView(R.id.my_zhuji_wenzi)
    TextView myZhujiWenzi;
    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;
    /**
     * Page number of the last list request. It is 1-based, reset to 1 by the first load and by
     * refresh, raised before each load-more, and lowered again when that load fails or returns a
     * non-200 code.
     */
    private int indexPage;
    /**
     * Rows requested per page, sent as Size with every list request.
     */
    private int pageSize = 10;
    RecyclerTracksAdapter tracksAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_pre);
        ButterKnife.bind(this);
        indexPage = 1;
        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrecyclerview.setLayoutManager(linearLayoutManager);
        tracksAdapter = new RecyclerTracksAdapter(mContext);
        xrecyclerview.setAdapter(tracksAdapter);
        xrecyclerview.setLoadingMoreProgressStyle(17);
        TextInit();
        getHttp(0);
        // The listener is set after the first load has been sent; from here on, pull gestures send
        // type 2 requests and load-more gestures send type 1.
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
        tracksAdapter.addOnItemClickLitener(new RecyclerTracksAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, TracksActoin id) {
                // Only the tapped entry's id is handed on, in a bundle under the key Year_Id.
                Intent intent=new Intent();
                intent.setClass(mContext,Year_Nei.class);
                Bundle bundle=new Bundle();
                bundle.putString("Year_Id",id.getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    // Type: 0 = first load, 1 = load more, 2 = pull to refresh
    private void getHttp(final int Type) {
        // The page number is changed before the request is sent; a failed load-more sets it
        // back.
        if (Type == 0 || Type == 2) {
            indexPage = 1;
        } else {
            indexPage++;
        }
        Http http = new Http();
        http.AddPost("Rid",Constants.qiuGridAction.getRid());
        http.AddPost("Page", String.valueOf(indexPage));
        http.AddPost("Size", String.valueOf(pageSize));
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetSSQueryRYY());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String str, Map<String, Object> map) {
                // Clearing happens in the callback, so old rows stay visible until a response
                // arrives; on first load they are cleared even when the request failed, on a
                // refresh only when it succeeded.
                if (Type == 0) {
                    tracksAdapter.clear();
                }
                // reset runs here only after a refresh gets a reply; the null path below calls it
                // itself, so each refresh ends its refresh state exactly once.
                if (Type == 2 && map != null) {
                    xrecyclerview.reset();
                }

                if (map == null) {
                    // Load-more has its footer stopped and its page set back; a failed refresh has
                    // its refresh state ended.
                    if (Type == 1) {
                        indexPage--;
                        xrecyclerview.loadMoreComplete();
                    } else if (Type == 2) {
                        xrecyclerview.reset();
                    }
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                if (map == null) {
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                if (map.get("code").toString().equals("200")) {
                    // body is cast without checks to a list of string maps. Each map's SSid,
                    // Scontent, Stitle and Spath values fill one TracksActoin.
                    List<Map<String,String>> list = (List<Map<String,String>>) map.get("body");
                    if (Type == 2) {
                        // The success tip appears only on code 200, and the page 1 rows are then
                        // appended to the emptied adapter.
                        tracksAdapter.clear();
                        Comm.Tip(mContext, "刷新成功");
                    }
                    for (Map<String,String> dic : list) {
                        TracksActoin actoin = new TracksActoin();
                        actoin.setId(dic.get("SSid"));
                        actoin.setScontent(dic.get("Scontent"));
                        actoin.setTitle(dic.get("Stitle"));
                        actoin.setSpath2(dic.get("Spath"));
                        tracksAdapter.Add(actoin);
                    }
                    // A single notifyDataSetChanged after the loop redraws all appended rows at
                    // once.
                    tracksAdapter.notifyDataSetChanged();
                    if (Type == 1) {
                        // A load-more page shorter than 9 rows ends paging. With 10 rows
                        // requested, a reply of 9 or 10 rows leaves load-more on, and a reply of 8
                        // stops it. Only load-more replies reach this check; the first load and
                        // refresh never end paging here.
                        if (list.size() < 9) {
                            xrecyclerview.noMoreLoading();
                        } else {
                            xrecyclerview.loadMoreComplete();
                        }
                    }
                } else if (Type == 1) {
                    indexPage--;
                    xrecyclerview.loadMoreComplete();
                }

            }
        });
        http.fetch();
    }

    /**
     * Fetches the header text with a fixed Stype and the current Rid. A null reply or a non-200
     * code leaves myZhujiWenzi as it was laid out.
     */
    private void TextInit(){
        Http http=new Http();
        http.MeType=1;
        http.jsonType=true;
        http.AddPost("Stype", "28");
        http.AddPost("Rid",Constants.qiuGridAction.getRid());
        http.Url(ApiUrl.Summarydb());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String str, Map<String, Object> map) {
                if (map==null) return;
                if (map.get("code").toString().equals("200")){
                    myZhujiWenzi.setText(map.get("content").toString());
                }
            }
        });
       http.fetch();
    }
    @OnClick(R.id.myfootmark_back)
    public void onClick() {
        finish();
    }
}
