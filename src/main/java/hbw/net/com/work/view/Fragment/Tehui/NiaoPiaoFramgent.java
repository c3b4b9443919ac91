/*
 * Tab that lists the current region's entries of type "2". initView, run once the view is bound,
 * fetches every region, keeps the RbodyBean entries of type "2" whose region Rid equals
 * C.qiuGridAction's, and gives them to the adapter. The list is registered with the base class so
 * that switching back to the tab scrolls it to the top.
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

import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.view.Adapter.IndexNiaoPiaoAdpter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NiaoPiaoFramgent extends BaseNestedFragment {

    RecyclerView recyclerView;
    private Unbinder unbind;
    private IndexNiaoPiaoAdpter indexNiaoPiaoAdpter;
    /**
     * Replaced by a new list on every successful reply; it is not kept across calls or shared with
     * other tabs.
     */
    private List<RegionV5.RbodyBean> rbodyBeans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.framgent_niaopiao, container, false);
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
        // The list is looked up by id after binding, because this class has no bound view fields.
        recyclerView = rootView.findViewById(R.id.recycler_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        indexNiaoPiaoAdpter = new IndexNiaoPiaoAdpter(mActivity);
        recyclerView.setAdapter(indexNiaoPiaoAdpter);

        setmRecyclerView(recyclerView);

        // The request carries no posted fields and no signature, since every region is returned
        // and filtered here.
        Http http = new Http();
        http.jsonType = true;
        http.Url(ApiUrl.GetQueryRegionSV5());

        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {

                // A failed request is ignored and the adapter keeps whatever it last had.
                if (obj == null) {
                    return;
                }
                if (obj.get("code").toString().equals("200")) {

                    List<RegionV5> regionV5s = JSON.parseArray(
                            obj.get("body").toString(), RegionV5.class);

                    rbodyBeans = new ArrayList<>();

                    for (RegionV5 regionV5 : regionV5s) {
                        // Only the region with the matching Rid contributes; if none matches, the
                        // adapter gets an empty list. With two regions and one match holding types
                        // "1", "2" and "2", two entries are shown.
                        if (C.qiuGridAction.getRid().equals(regionV5.getRid())) {
                            for (RegionV5.RbodyBean rbodyBean : regionV5.getRbody()) {
                                if (rbodyBean.getType().equals("2")) {
                                    rbodyBeans.add(rbodyBean);
                                }
                            }
                        }
                    }

                    indexNiaoPiaoAdpter.setData(rbodyBeans);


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
        // ButterKnife bindings are released with the view, since onCreateView makes a new binding
        // each time.
        unbind.unbind();
    }
}
