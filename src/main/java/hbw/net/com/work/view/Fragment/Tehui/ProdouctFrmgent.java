/*
 * Tab that shows, in a two-column grid, the products of one product type for the current region.
 * The type id comes from the arguments set by the one-argument constructor; initView posts it with
 * the region name and a fixed page, then fills the adapter with the Bbody list from the reply. The
 * list is registered with the base class so that switching back to the tab scrolls it to the top.
 */
package hbw.net.com.work.view.Fragment.Tehui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;

import hbw.net.com.work.Filds.QueryTypeByProduct;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.view.Adapter.IndexProductApapter;

import java.util.List;
import java.util.Map;

public class ProdouctFrmgent extends BaseNestedFragment {

    RecyclerView recyclerView;
    private Unbinder unbind;
    private String ptypeid;
    private IndexProductApapter apapter;

    /**
     * No-argument constructor, so the framework can create the fragment again; the type id then
     * comes from the kept arguments.
     */
    public ProdouctFrmgent() {
    }

    /**
     * The type id is kept in the arguments, so it survives recreation, and is sent as "Ptypeid".
     */
    public ProdouctFrmgent(String id) {
        Bundle args = new Bundle();
        args.putString("ptypeid", id);
        setArguments(args);
    }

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
        // Two items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        recyclerView.setLayoutManager(layoutManager);
        apapter = new IndexProductApapter(mActivity);
        recyclerView.setAdapter(apapter);

        setmRecyclerView(recyclerView);

        // The fragment must be made through the one-argument constructor, because getArguments()
        // returns null when no arguments were set.
        ptypeid = getArguments().getString("ptypeid");
        Http http = new Http();
        http.AddPost("Rname", C.qiuGridAction.getRname());
        http.AddPost("Ptypeid", ptypeid);
        // Page 1 with size 50 is fixed, so at most 50 products are shown and there is no
        // load-more.
        http.AddPost("Size", 50);
        http.AddPost("Page", 1);
        // The signature is added last, after every posted field.
        http.AddPost("sign", http.Sign());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.getQueryTypeByProduct());

        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {

                // A failed request is ignored, so the grid stays empty.
                if (obj == null) {
                    return;
                }
                if (obj.get("code").toString().equals("200")) {

                    // Products sit in the Bbody field inside the body map, which is turned into a
                    // string and then parsed.
                    List<QueryTypeByProduct> o = JSON.parseArray(
                            ((Map) obj.get("body")).get("Bbody").toString(), QueryTypeByProduct.class);


                    apapter.setData(o);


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
