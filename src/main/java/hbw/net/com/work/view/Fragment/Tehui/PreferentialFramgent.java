/*
 * Tab that shows the current region's hot products. initView posts the region's Rname, reads the
 * HotList field inside the reply's body and passes the parsed HotAction list to the adapter. The
 * list is registered with the base class so that switching back to the tab scrolls it to the top.
 */
package hbw.net.com.work.view.Fragment.Tehui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;

import table.net.hjf.Action.HotAction;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.view.Adapter.IndexHotAdpter;

import java.util.List;
import java.util.Map;

public class PreferentialFramgent extends BaseNestedFragment {

    RecyclerView recyclerView;
    private Unbinder unbind;
    /**
     * Set only by a successful reply; null until then.
     */
    private List<HotAction> hotAction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.recycleview_item, container, false);
        unbind = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is local and captured by the callback, so it can only be filled from that
        // callback.
        IndexHotAdpter indexHotAdpter = new IndexHotAdpter(mActivity);
        recyclerView.setAdapter(indexHotAdpter);

        setmRecyclerView(recyclerView);

        Http http = new Http();
        // Only Rname is posted; unlike the other requests here, no sign field is added.
        http.AddPost("Rname", C.qiuGridAction.getRname());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.getQuseryProductIndex());

        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {

                if (obj == null) {
                    return;
                }
                if (obj.get("code").toString().equals("200")) {

                    // The body is read as a map and its HotList value turned to a string so that
                    // fastjson can parse it as an array.
                    String hotStr = ((Map) obj.get("body")).get("HotList").toString();


                    hotAction = JSON.parseArray(hotStr, HotAction.class);

                    indexHotAdpter.setData(hotAction);

                }


            }
        });
        http.fetch();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onCreateView once the view is destroyed.
        unbind.unbind();
    }
}
