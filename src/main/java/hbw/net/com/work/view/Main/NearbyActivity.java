/*
 * Lists venues near the user for one rid, paging through a server endpoint with pull-to-refresh
 * and load-more, and shows a summary text fetched once. initView reads "rname" and "rid" from the
 * intent, sets up the XRecyclerView and adapter, and requests the summary. onResume locates first
 * through LocationUtils when the shared C.lnt and C.lat are both non-positive; otherwise it loads
 * page 1 if the permission check passes. getSpot's Type picks the mode: 0 is the initial load with
 * a dialog, 1 is load-more, 2 is refresh and 3 is the load after locating. pageIndex is shared
 * across calls and is restored when a refresh or load-more gets no response.
 */
package hbw.net.com.work.view.Main;

import android.os.Bundle;
import android.util.Log;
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
import hbw.net.com.work.library.utils.LocationUtils;
import hbw.net.com.work.library.utils.XPermissionUtils;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.Adapter.RecyclerNearbyAdapter;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.List;
import java.util.Map;

public class NearbyActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.nearby_text)
    TextView nearbyText;
    @BindView(R.id.xrecycler) XRecyclerView xrecycler;
    @BindView(R.id.not_empty)
    LinearLayout notEmpty;
    private RecyclerNearbyAdapter nearbyAdapter;
    /**
     * Pages are 1-based; pageSize is also the "Size" sent in getSpot.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Venue name and id from the intent; Rname titles the screen, both go to the adapter, and Rid
     * is posted with every request.
     */
    String Rname;
    String Rid;
    LoadingDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Rname = getIntent().getStringExtra("rname");
        Rid = getIntent().getStringExtra("rid");
        topTitle.setText(Rname + "（附近场馆）");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        xrecycler.setLayoutManager(layoutManager);
        nearbyAdapter = new RecyclerNearbyAdapter(mContext);
        nearbyAdapter.setRname(Rname, Rid);
        xrecycler.setAdapter(nearbyAdapter);
        // Pull-to-refresh maps to getSpot mode 2, and scrolling to the end maps to mode 1.
        xrecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getSpot(2);
            }

            @Override
            public void onLoadMore() {
                getSpot(1);
            }
        });
        // Only the summary text is requested here; the list loads from onResume, which also runs
        // right after onCreate.
        getHttData();
    }
    @Override
    public void onResume() {
        super.onResume();
        //尚未定位时先定位再获取
        if (C.lnt <= 0.0 && C.lat <= 0.0) {
            dialog = new LoadingDialog(mContext);
            dialog.SetText("定位中..");
            dialog.setCancelable(false);
            dialog.show();
            LocationUtils locationUtils = new LocationUtils(mContext);
            locationUtils.setLocationListner(new LocationUtils.OnLocationListner() {
                @Override
                public void ok() {
                    dialog.dismiss();
                    getSpot(3);
                }
                @Override
                public void err() {
                    dialog.dismiss();
                    getSpot(3);
                }
            });
            locationUtils.getDizhi();
        } else {
            //若已定位过则直接获取
            if (checkLocationPermission()) { //校验位置权限
                //已经有了权限
                getSpot(0);
            }
        }

    }

    /**
     * Posts Stype 18 with Rid and, when code is "200", shows the response's content string in
     * nearbyText; a null map means no usable response and only shows a network tip.
     */
    private void getHttData() {
        Http http = new Http();
        http.AddPost("Stype", "18");
        http.AddPost("Rid", Rid);
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.Summarydb());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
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


    private void getSpot(final int Type) {
        Log.i("adasdasdas", String.valueOf(Type));
        // Type 0 resets pageIndex before lastIndex is captured, so a failed initial load has
        // nothing to roll back; types 2 and 3 reset after the capture. Example: on page 3,
        // load-more sends Page 4, and a null response puts pageIndex back to 3.
        if (Type == 0) {
            dialog = new LoadingDialog(mContext);
            dialog.SetText("加载中..");
            dialog.setCancelable(false);
            dialog.show();
            pageIndex = 1;
        }
        final int lastIndex = pageIndex;
        if (Type == 1) {
            pageIndex++;
        }
        if (Type == 2) {
            pageIndex = 1;
        }
        if (Type == 3) {
            pageIndex = 1;
        }
        Http http = new Http();
        http.AddPost("Ptype", "1");
        http.AddPost("Rid",Rid);
        // Sx carries C.lnt and Sy carries C.lat; Min and Max are fixed at 0 and 30.
        http.AddPost("Sx", String.valueOf(C.lnt));
        http.AddPost("Sy", String.valueOf(C.lat));
        http.AddPost("Min", "0");
        http.AddPost("Max", "30");
        http.AddPost("Page", String.valueOf(pageIndex));
        http.AddPost("Size", String.valueOf(pageSize));
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetRQuerySSxyV3());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                // These completion steps run before the null check, so the spinners stop even when
                // the request fails. Types 0 and 3 (page 1) clear existing items; a refresh clears
                // them only when it succeeds.
                if (Type == 0) {
                    nearbyAdapter.clear();
                    dialog.dismiss();
                }
                if (Type == 3) {
                    nearbyAdapter.clear();
                }
                if (Type == 2) {
                    xrecycler.reset();
                }
                if (Type == 1) {
                    xrecycler.loadMoreComplete();
                }
                if (obj == null) {
                    if (Type == 1 || Type == 2) {
                        pageIndex = lastIndex;
                    }
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                // This code check tolerates a missing code entry; a result other than "200" only
                // rolls back a refresh.
                if (obj.get("code") != null && obj.get("code").toString().equals("200")) {
                    if (Type == 2) {
                        nearbyAdapter.clear();
                        Comm.Tip(mContext, "刷新成功");
                    }
                    List<NearbyAction> byAction = JSON.parseArray(obj.get("body").toString(), NearbyAction.class);
                    // An empty first page (mode 0 or 3) swaps in the empty-state view. An empty
                    // refresh or load-more leaves view visibility alone, so a refresh that returns
                    // nothing shows an empty list rather than that view.
                    if (byAction.size() == 0 && (Type == 0 || Type == 3)) {
                        notEmpty.setVisibility(View.VISIBLE);
                        xrecycler.setVisibility(View.GONE);
                    } else {
                        if (byAction.size() > 0) {
                            notEmpty.setVisibility(View.GONE);
                            xrecycler.setVisibility(View.VISIBLE);
                        }
                        nearbyAdapter.AddAll(byAction);
                        // A short page ends paging: with pageSize 10, a page of 7 items turns off
                        // further load-more.
                        if (byAction.size() < pageSize) {
                            xrecycler.noMoreLoading();
                        }
                    }
                    nearbyAdapter.notifyDataSetChanged();
                } else if (Type == 2) {
                    pageIndex = lastIndex;
                }

            }
        });
        http.fetch();
    }
    @OnClick(R.id.top_back)
    public void onViewClicked() {
        finish();
    }

    //校验位置权限（op 2 与 op 1，结果为1表示被忽略）
    private boolean checkLocationPermission() {
        int checkGps = XPermissionUtils.checkOp(this, 2, "android:fine_location");
        int checkLocation = XPermissionUtils.checkOp(this, 1, "android:fine_location");
        if (1 == checkGps || 1 == checkLocation) {
            Comm.OpenSeting("你位置权限未开启，请点击确定，设置位置权利！", mContext);
            return false;
        } else {
            return true;
        }
    }
}
