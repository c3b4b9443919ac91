/*
 * Two-level region picker. The left list shows the groups in the shared C.regionNewActions, which
 * is downloaded once if missing. The right side splits the selected group's entries by type into
 * two lists. On entry, the group that is or contains the Rid extra (or, failing that,
 * C.qiuGridAction's rid) is preselected. Picking an entry stores the group as C.qiuGridAction and
 * the entry as C.qiuRegion and persists both. It then broadcasts "finish" to close every open
 * BaseActivity, opens MainActivity, posts two fire-and-forget requests and closes itself. Type 1
 * hides the back button and swallows the back key.
 */
package hbw.net.com.work.view.City;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import table.net.hjf.Action.QiuGridAction;
import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.utils.StatusBarUtils;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.Adapter.CityContentAdpter;
import hbw.net.com.work.view.Adapter.CityLeftAdpter;
import hbw.net.com.work.view.Adapter.OldCityContentAdpter;
import hbw.net.com.work.view.Main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CityActivity extends Activity {
    @BindView(R.id.left_recycler)
    RecyclerView leftRecycler;
    @BindView(R.id.view_content)
    RecyclerView viewContent;
    @BindView(R.id.old_content)
    RecyclerView oldContent;
    @BindView(R.id.view_linear_1)
    LinearLayout viewLinear1;
    @BindView(R.id.view_linear_2)
    RelativeLayout viewLinear2;
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.dq_linear)
    LinearLayout dqLinear;
    @BindView(R.id.ls_linear)
    LinearLayout lsLinear;
    Context mContext;

    private CityLeftAdpter cityLeftAdpter;
    private CityContentAdpter contentAdpter;
    private OldCityContentAdpter oldCityContentAdpter;
    /**
     * Comes from the "type" extra; 1 forces the user to pick an entry, because both the back
     * button and the back key are disabled.
     */
    private int Type = 0;
    /**
     * Region id used only to preselect a group in initView; it stays null when neither the extra
     * nor C.qiuGridAction supplies one.
     */
    private String Rid;
    LoadingDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        ButterKnife.bind(this);
        mContext = this;
        //浅色状态栏（深色图标）
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.white);
        Rid = getIntent().getStringExtra("Rid");
        if (Rid == null) {
            if (C.qiuGridAction != null) {
                Rid = C.qiuGridAction.getRid();
            }
        }

        leftRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Both content lists refuse vertical scrolling and have nested scrolling off, so they
        // never scroll on their own and scrolling is left to their parent.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        viewContent.setLayoutManager(linearLayoutManager);
        viewContent.setNestedScrollingEnabled(false);
        LinearLayoutManager oLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        oldContent.setLayoutManager(oLinearLayoutManager);
        oldContent.setNestedScrollingEnabled(false);
        cityLeftAdpter = new CityLeftAdpter(mContext);
        contentAdpter = new CityContentAdpter(mContext);
        oldCityContentAdpter = new OldCityContentAdpter(mContext);
        leftRecycler.setAdapter(cityLeftAdpter);
        viewContent.setAdapter(contentAdpter);
        oldContent.setAdapter(oldCityContentAdpter);

        // citySlData reads cityLeftAdpter.selectIndex, so the refresh shows whatever selection the
        // adapter holds when the click arrives.
        cityLeftAdpter.setonItemListLineter(new CityLeftAdpter.onItemListLineter() {
            @Override
            public void onItemClick(View view, int i) {
                citySlData();
            }
        });
        contentAdpter.setonItemListLineter(new CityContentAdpter.onItemListLineter() {
            @Override
            public void onItemClick(RegionV5.RbodyBean rbodyBean) {
                setData(rbodyBean);
            }
        });
        //里层点击事件
        oldCityContentAdpter.setonItemListLineter(new CityContentAdpter.onItemListLineter() {
            @Override
            public void onItemClick(RegionV5.RbodyBean item) {
                setData(item);
            }
        });

        Type = getIntent().getIntExtra("type", 0);
        if (Type == 1)
            topBack.setVisibility(View.GONE);

        // A view's width is only known after layout, so this waits for the first global layout. It
        // removes itself so it runs once, then gives viewContent's width to both content adapters.
        viewContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                contentAdpter.setContentWidth(viewContent.getWidth());
                oldCityContentAdpter.setContentWidth(viewContent.getWidth());
            }
        });
        initView();
    }

    /**
     * With no cached region list it fetches one, and GetRegionSv5 calls back into this method. The
     * second pass then takes the else branch with the cache filled.
     */
    private void initView() {
        if (C.regionNewActions == null) {
            GetRegionSv5();
        } else {
            cityLeftAdpter.AddAll(C.regionNewActions);
            // Preselects the group that is Rid (a city, as SelectCityActivity and C.qiuGridAction
            // give it) or contains it (an entry). The break leaves only the inner loop, so if Rid
            // appears in several groups, the last one wins.
            for (int i = 0; i < C.regionNewActions.size(); i++) {
                RegionV5 o = C.regionNewActions.get(i);
                for (RegionV5.RbodyBean rbodyBean : o.getRbody()) {
                    // A null Rid matches nothing, so the adapter keeps its own starting index.
                    if (Rid != null && (rbodyBean.getRid().equals(Rid) || o.getRid().equals(Rid))) {
                        cityLeftAdpter.setIndex(i);
                        break;
                    }
                }
            }
            // This runs even when nothing matched, using the adapter's current selectIndex.
            citySlData();
        }

    }

    /**
     * Shows a dialog that cannot be cancelled while the region list loads. A null response only
     * shows a tip and leaves the lists empty. On success the list is stored in C.regionNewActions,
     * which SelectCityActivity also reads, so later visits skip the request. The response must
     * contain "body", since toString() is called on it directly.
     */
    private void GetRegionSv5() {
        myDialog = new LoadingDialog(mContext);
        myDialog.setTitle("加载中");
        myDialog.setCancelable(false);
        myDialog.show();
        Http http = new Http();
        http.jsonType = true;
        http.Url(ApiUrl.GetQueryRegionSV5());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                // The dialog is dismissed before the null check so that it closes on both
                // outcomes.
                myDialog.dismiss();
                if (obj == null) {
                    Comm.Tip(mContext, "加载失败，请重新尝试!");
                    return;
                }
                C.regionNewActions = JSON.parseArray(obj.get("body").toString(), RegionV5.class);
                initView();
            }

        });
        http.fetch();
    }

    /**
     * Matches groups by name, not by position: the selected group's trimmed name is compared with
     * each group's name as stored, and only the first equal group is used. Entries of type "1"
     * fill orList (oldContent, under lsLinear) and entries of type "2" fill rList (viewContent,
     * under dqLinear). Any other type is dropped.
     */
    private void citySlData() {
        int sIndex = cityLeftAdpter.selectIndex;
        List<RegionV5.RbodyBean> rList = new ArrayList<>();
        List<RegionV5.RbodyBean> orList = new ArrayList<>();
        for (RegionV5 l : C.regionNewActions) {
            if (C.regionNewActions.get(sIndex).getRname().trim().equals(l.getRname())) {
                for (RegionV5.RbodyBean r : l.getRbody()) {
                    if (r.getType().equals("1")) {
                        orList.add(r);
                    }
                    if (r.getType().equals("2")) {
                        rList.add(r);
                    }
                }
                break;
            }
        }
        // Example: two type-2 entries and no type-1 entries give viewLinear1 with dqLinear shown
        // and lsLinear hidden. With both lists empty, viewLinear2 is shown in place of
        // viewLinear1.
        if (rList.size() > 0 || orList.size() > 0) {
            viewLinear1.setVisibility(View.VISIBLE);
            viewLinear2.setVisibility(View.GONE);
            if (rList.size() > 0) {
                dqLinear.setVisibility(View.VISIBLE);
            } else {
                dqLinear.setVisibility(View.GONE);
            }
            if (orList.size() > 0) {
                lsLinear.setVisibility(View.VISIBLE);
            } else {
                lsLinear.setVisibility(View.GONE);
            }


            // Clearing before AddAll makes each call replace the list; without it, switching
            // groups would add the new entries to the old ones.
            contentAdpter.Clear();
            contentAdpter.AddAll(rList);
            contentAdpter.notifyDataSetChanged();

            oldCityContentAdpter.Clear();
            oldCityContentAdpter.AddAll(orList);
            Log.i("CITY", String.valueOf(oldCityContentAdpter.getItemCount()));
            oldCityContentAdpter.notifyDataSetChanged();
        } else {
            viewLinear1.setVisibility(View.GONE);
            viewLinear2.setVisibility(View.VISIBLE);
        }
    }

    //设置当前地区
    private void setData(RegionV5.RbodyBean rbodyBean) {
        // The stored current region is the selected left-list group, not the tapped entry. The
        // entry goes to C.qiuRegion as a separate object built through a JSON round trip.
        C.qiuGridAction = new QiuGridAction();
        C.qiuGridAction.setRid(C.regionNewActions.get(cityLeftAdpter.selectIndex).getRid());
        C.qiuGridAction.setRname(C.regionNewActions.get(cityLeftAdpter.selectIndex).getRname());
        // "Location20" and "LocationBody" are the same keys SelectCityActivity writes and removes,
        // so both screens keep one stored selection.
        C.storage.Set("Location20", C.qiuGridAction).commit();

        C.qiuRegion = JSON.parseObject(JSON.toJSONString(rbodyBean), RegionV5.RbodyBean.class);
        C.storage.Set("LocationBody", C.qiuRegion).commit();
        Intent intent = new Intent();
        // This closes every open BaseActivity, including the SelectCityActivity that may have
        // opened this screen; this activity closes through the finish() at the end.
        intent.setAction("finish");
        sendBroadcast(intent);
        Intent mainIntent = new Intent(mContext, MainActivity.class);
        startActivity(mainIntent);

        //上传Region Log
        Http http = new Http();
        http.jsonType = true;
        http.Url(ApiUrl.AddRegionLog());
        http.AddPost("Rid", rbodyBean.getRid());
        http.AddPost("Uid", C.userAction == null ? "0" : C.userAction.getId());
        http.fetch();
        //上传JG
        if (C.registrationId != null) {
            Http jgHttp = new Http();
            jgHttp.AddPost("JGuser", C.registrationId);
            jgHttp.AddPost("Rname", C.qiuGridAction.getRname());
            jgHttp.MeType = 1;
            jgHttp.jsonType = true;
            jgHttp.Url(ApiUrl.QueryJGuser());
            jgHttp.fetch();
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With type 1 the back key is consumed and returns true; every other key, and every key
        // with other types, goes to the default handling.
        if (Type == 1) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.top_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * city_up scrolls the left list to its first group and city_down scrolls it to its last.
     */
    @OnClick({R.id.city_down, R.id.city_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.city_up:
                leftRecycler.smoothScrollToPosition(0);
                break;
            case R.id.city_down:
                leftRecycler.smoothScrollToPosition(cityLeftAdpter.getItemCount() - 1);
                break;
        }
    }
}
