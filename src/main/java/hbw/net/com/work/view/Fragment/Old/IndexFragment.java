/*
 * Builds the home list from two independent requests: one for region data, filtered down to the
 * matching city's type "2" entries, and one for the first ten venues of the current region. Each
 * answer replaces its own list and then calls show(), which rebuilds the whole adapter from both
 * lists. Because of this, the answers can arrive in any order and the second redraw includes both.
 * An EventBus "city" or "login" event runs both requests again; the fragment is registered from
 * onCreateView until onDestroy.
 */
package hbw.net.com.work.view.Fragment.Old;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import hbw.net.com.work.Filds.IndexFragTop;
import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.Filds.ScenicSpot;
import hbw.net.com.work.R;
import hbw.net.com.work.library.Event.MainEvent;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.utils.StatusBarUtils;
import hbw.net.com.work.view.Adapter.IndexFragmentApapter;
import hbw.net.com.work.view.Fragment.BaseFramgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Home tab of MainActivity, the shell of one annual-pass region (C.qiuRegion): the region's top
 * block, the city's annual passes (the first two until "more" is tapped) and the region's venues,
 * in one list with sticky headers (IndexFragmentApapter). A region or login change reloads it.
 */
public class IndexFragment extends BaseFramgent {
    /**
     * How many passes show while the list is folded; with 5 passes and isOpen false, show() adds
     * only passes 0 and 1.
     */
    private static final int FOLDED = 2;

    private IndexFragmentApapter adapter;
    private List<RegionV5.RbodyBean> passes = new ArrayList<>();
    private List<ScenicSpot> spots = new ArrayList<>();

    public static IndexFragment newInstance() {
        return new IndexFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.old_index_fragment, container, false);
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView recycler = rootView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new IndexFragmentApapter(mActivity);
        // The adapter's callback only redraws; whatever isOpen the adapter holds at that moment
        // decides how many passes appear.
        adapter.setIndexFrgListner(new IndexFragmentApapter.IndexFrgListner() {
            @Override
            public void Click() {
                show();
            }
        });
        recycler.setAdapter(adapter);
        // The sticky-header decoration takes its header data from this same adapter.
        recycler.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));
        // The first load waits until the list and adapter exist, since both answers write into the
        // adapter.
        load();
    }

    @Override
    public void onShow() {
        StatusBarUtils.setWindowStatusBarColor(mActivity, R.color.main_color2);
    }

    @Subscribe
    public void onEvent(MainEvent event) {
        if (event.getmCode().equals("city") || event.getmCode().equals("login")) {
            load();
        }
    }

    /**
     * The city's annual passes (type "2" entries of GetQueryRegionSV5) and the first page of the
     * region's venues (GetQuerySSQlistV3); each answer redraws the list.
     */
    private void load() {
        Http regions = new Http();
        regions.jsonType = true;
        regions.Url(ApiUrl.GetQueryRegionSV5());
        regions.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                // A null map or a code other than "200" keeps the previous passes and draws
                // nothing.
                if (obj == null || !obj.get("code").toString().equals("200")) return;
                passes = new ArrayList<>();
                for (RegionV5 city : JSON.parseArray(obj.get("body").toString(), RegionV5.class)) {
                    // Only the city whose rid matches C.qiuGridAction contributes passes; every
                    // other city is skipped.
                    if (!city.getRid().equals(C.qiuGridAction.getRid())) continue;
                    for (RegionV5.RbodyBean r : city.getRbody()) {
                        if (r.getType().equals("2")) passes.add(r);
                    }
                }
                // Two or fewer passes leave nothing to fold, so the list starts open; three or
                // more start folded at FOLDED rows.
                adapter.isOpen = passes.size() <= FOLDED;
                show();
            }
        });
        regions.fetch();

        Http http = new Http();
        http.AddPost("Page", "1");
        http.AddPost("Size", "10");
        http.AddPost("Content1", "");
        http.AddPost("Content2", "");
        // The sign value is taken at this point, after the four paging posts and before Rid is
        // added.
        http.AddPost("sign", http.Sign());
        http.AddPost("Rid", C.qiuRegion.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetQuerySSQlistV3());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                if (obj == null || !obj.get("code").toString().equals("200")) return;
                spots = JSON.parseArray(obj.get("body").toString(), ScenicSpot.class);
                show();
            }
        });
        http.fetch();
    }

    /** The top block, the passes (all once opened), then the venues. */
    private void show() {
        adapter.clear();
        adapter.Add(new IndexFragTop());
        // The loop stops at the end of passes, or at FOLDED rows when closed: 3 passes closed
        // gives rows 0 and 1, and opened gives all 3.
        for (int i = 0; i < passes.size() && (adapter.isOpen || i < FOLDED); i++) adapter.Add(passes.get(i));
        for (ScenicSpot s : spots) adapter.Add(s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so that events after destruction no longer reach this fragment.
        EventBus.getDefault().unregister(this);
    }
}
