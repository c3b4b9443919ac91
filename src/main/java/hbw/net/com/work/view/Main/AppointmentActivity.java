/*
 * Lists bookable entries for one item whose name and id come from the intent extras "rname" and
 * "rid". On start it loads a summary text for the header and the first page of the list;
 * pull-to-refresh and load-more call the same list loader with a mode code. pageIndex is shared by
 * these calls: reset to 1 for the first load and refresh, advanced for load-more and stepped back
 * when that request gets no response. Both requests post form fields through Http and receive the
 * reply as a parsed map.
 */
package hbw.net.com.work.view.Main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import table.net.hjf.Action.NearbyAction;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.Adapter.RecyclerNearbyAdapter;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.List;
import java.util.Map;

public class AppointmentActivity extends BaseActivity {


    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.xrecycler)
    XRecyclerView xrecycler;
    @BindView(R.id.nearby_text)
    TextView nearbyText;
    @BindView(R.id.not_empty)
    LinearLayout notEmpty;
    RecyclerNearbyAdapter appointmentAdapter;
    String Rname;
    String Rid;
    /**
     * One-based page number sent as "Page".
     */
    private int pageIndex = 1;
    /**
     * Compared with each page's size to detect the last page; the request sends "10" literally, so
     * both must stay equal.
     */
    private int pageSize = 10;
    LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Rname = getIntent().getStringExtra("rname");
        Rid = getIntent().getStringExtra("rid");
        topTitle.setText(Rname + "（预约场馆）");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        xrecycler.setLayoutManager(layoutManager);
        appointmentAdapter = new RecyclerNearbyAdapter(mContext);
        appointmentAdapter.setRname(Rname, Rid);
        xrecycler.setAdapter(appointmentAdapter);


        xrecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                // Mode 2 is refresh, mode 1 is load-more, and mode 0 is the first load below.
                getAppotint(2);
            }

            @Override
            public void onLoadMore() {

                getAppotint(1);
            }
        });
        // The two requests start independently, so either reply may arrive first.
        getHttData();
        getAppotint(0);
    }


    private void getHttData() {

        Http http = new Http();
        http.AddPost("Stype", "28");
        http.AddPost("Rid", Rid);
        http.MeType = 1;
        http.jsonType = true;

        http.Url(ApiUrl.Summarydb());

        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String str, Map<String, Object> obj) {
                // A null map means no usable reply; the header then keeps its layout text.
                if (obj == null) {
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                if (obj.get("code").toString().equals("200")) {
                    String vstr = obj.get("content").toString();
                    nearbyText.setText(vstr);
                }
            }
        });
        http.fetch();

    }

    private void getAppotint(final int Type) {

        // Only the first load blocks the screen with a non-cancelable dialog; refresh uses the
        // list's own pull indicator.
        if (Type == 0) {
            dialog = new LoadingDialog(mContext);
            dialog.setTitle("加载中..");
            dialog.setCancelable(false);
            dialog.show();
            pageIndex = 1;
        }
        if (Type == 1) {
            pageIndex++;
        }
        if (Type == 2) {
            pageIndex = 1;
        }

        Http http = new Http();
        http.AddPost("Ptype", "1");
        http.AddPost("Rid", Rid);
        // Sends the shared coordinates: longitude as Sx, latitude as Sy.
        http.AddPost("Sx", String.valueOf(C.lnt));
        http.AddPost("Sy", String.valueOf(C.lat));
        http.AddPost("Min", "0");
        http.AddPost("Max", "30");
        http.AddPost("Page", String.valueOf(pageIndex));
        http.AddPost("Size", "10");

        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetSSQueryRYY());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String str, Map<String, Object> obj) {
                // Each mode's indicator is stopped before the reply is checked, so a failed
                // request never leaves the dialog or spinner running.
                if (Type == 0) {
                    dialog.dismiss();

                }
                if (Type == 2) {
                    xrecycler.reset();
                }


                if (Type == 1) {

                    xrecycler.loadMoreComplete();
                }

                if (obj == null) {
                    if (Type == 1) {
                        // Undoes the advance: on page 3, load-more asks for 4 and a failure sets
                        // it back to 3, so the next load-more asks for 4 again.
                        pageIndex--;
                    }
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                if (obj.get("code") != null && obj.get("code").toString().equals("200")) {
                    if (Type == 2) {
                        // The list is cleared only once the refresh has succeeded.
                        appointmentAdapter.clear();
                        Comm.Tip(mContext, "刷新成功");
                    }

                    List<NearbyAction> byAction = JSON.parseArray(obj.get("body").toString(), NearbyAction.class);
                    // The empty view appears only on the first load; an empty refresh or load-more
                    // adds nothing and, being under 10, turns off further loading.
                    if (byAction.size() == 0 && Type == 0) {
                        notEmpty.setVisibility(View.VISIBLE);
                        xrecycler.setVisibility(View.GONE);
                    } else {
                        appointmentAdapter.AddAll(byAction);
                        // Example: 7 items is less than 10, so loading stops; exactly 10 leaves it
                        // on, and the next page may come back empty.
                        if (byAction.size() < pageSize) {
                            xrecycler.noMoreLoading();
                        }
                        appointmentAdapter.notifyDataSetChanged();
                    }
                }


            }
        });
        http.fetch();

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
