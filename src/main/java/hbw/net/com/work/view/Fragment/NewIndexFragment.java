/*
 * Drives the home screen: a NestedRecyclerView with exactly two rows, a header holding two banners
 * and a product-type grid, then a TehuiNestedFragment.BottomTabView that fills the list's height
 * and supplies the inner RecyclerView for nested scrolling. initView builds the list and starts a
 * chained first load in which each request's callback starts the next: header banner, grid, second
 * banner, then the tab categories. Side requests fetch an advert dialog, an unread notice count, a
 * phone number and a QQ value, the last two stored in static fields of C. Scroll offsets animate
 * an IndexButtonView handed in through setIndexButtonView, and EventBus login events show or hide
 * a login prompt.
 */
package hbw.net.com.work.view.Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.yu.nested.library.NestedRecyclerView;

import hbw.net.com.work.Filds.IndexGrid;
import table.net.hjf.Action.NewsBannerAction;
import hbw.net.com.work.Filds.NoticeCount;
import hbw.net.com.work.R;
import hbw.net.com.work.library.Event.MainEvent;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.vendor.UpdateAll;
import hbw.net.com.work.library.view.AdvertDialog;
import hbw.net.com.work.library.view.IndexButtonView;
import hbw.net.com.work.view.Adapter.BannerImgAdapter;
import hbw.net.com.work.view.Adapter.IndexGridAdapter;
import hbw.net.com.work.view.City.CityActivity;
import hbw.net.com.work.view.City.SelectCityActivity;
import hbw.net.com.work.view.Decoration.SpacesItemDecoration;
import hbw.net.com.work.view.Fragment.Tehui.TehuiNestedFragment;
import hbw.net.com.work.view.Main.LoginActivity;
import hbw.net.com.work.view.Main.MainActivity;
import hbw.net.com.work.view.Main.NewIndexActivity;
import hbw.net.com.work.view.Main.SearchActivity;
import hbw.net.com.work.view.Main.TehuiListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewIndexFragment  extends BaseFramgent {
    private Banner mContentBanner;
    private NestedRecyclerView mNestedRecyclerView;
    private Banner mContentBanner2;
    private IndexButtonView indexButton;
    /**
     * Header banner data; getBanner replaces the whole list rather than filling it, so the adapter
     * gets the new list through setDatas.
     */
    private List<NewsBannerAction> oBanner = new ArrayList<>();
    /**
     * Tab categories for the bottom view: two fixed tabs followed by whatever getProInfo receives
     * from the server.
     */
    private List<IndexGrid> proType = new ArrayList<>();
    /**
     * Whether the list is treated as at the top; it keeps the button animation from firing on
     * every scroll event and only lets it fire when topHeight crosses zero.
     */
    private boolean isTop = true;
    private RecyclerView xTopGridRecycler;
    private BannerImgAdapter bannerImgAdapter1;
    /**
     * Running sum of inner scroll deltas in pixels, reset to 0 by srcTop.
     */
    private int topHeight = 0;
    /**
     * Created once in initView and reused as the single view of the list's last row.
     */
    private TehuiNestedFragment.BottomTabView mBottomTabView;
    private Unbinder unbind;
    private IndexGridAdapter indexGridAdapter;
    /**
     * Kept in a field so that a dialog still showing can be dismissed before a newer advert opens.
     */
    AdvertDialog advertDialog;
    public static NewIndexFragment newInstance() {
        return new NewIndexFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is the field inherited from BaseFramgent; initView reads it later to find the
        // cache container.
        rootView = inflater.inflate(R.layout.new_index_framgent, container, false);
        unbind = ButterKnife.bind(this, rootView);
        // Registered here and unregistered in onDestroy, so login events reach this fragment for
        // as long as it lives.
        EventBus.getDefault().register(this);
        return rootView;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the activity exists because initView uses mActivity, the bound views and the
        // child fragment manager.
        initView();
    }
    @BindView(R.id.line_recycler)
    LinearLayout linearLayout;
    private void initView(){
        // Clearing the container first means a second call does not stack two lists.
        linearLayout.removeAllViews();
        mNestedRecyclerView = new NestedRecyclerView(mActivity);
        linearLayout.addView(mNestedRecyclerView,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mNestedRecyclerView.setLayoutManager(new LinearLayoutManager(mNestedRecyclerView.getContext()));
        // The tab view is built before the adapter needs it and parked in cacheContainer, so it
        // already has a parent when the list first asks for the last row.
        mBottomTabView = new TehuiNestedFragment.BottomTabView(rootView.getContext(), getChildFragmentManager(),mNestedRecyclerView);
        FrameLayout cacheContainerView = rootView.findViewById(R.id.cacheContainer);
        cacheContainerView.addView(mBottomTabView);
        mNestedRecyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemViewType(int position) {
                // With getItemCount fixed at 2, position 0 is type 0 (header) and position 1 is
                // type 1 (tab view).
                return position != (getItemCount() - 1) ? 0 : 1;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                if (viewType == 1) {
                    // A view can have only one parent, so the tab view is taken out of
                    // cacheContainer or an earlier holder before a new holder wraps it.
                    if (mBottomTabView != null && mBottomTabView.getParent() != null) {
                        ((ViewGroup) mBottomTabView.getParent()).removeView(mBottomTabView);
                    }
                    if (mBottomTabView == null) {
                        mBottomTabView = new TehuiNestedFragment.BottomTabView(parent.getContext(), getChildFragmentManager(),mNestedRecyclerView);
                    }
                    // A height of 0 means the list has not been measured yet, so the height is set
                    // after layout through post instead of now.
                    if (mNestedRecyclerView.getMeasuredHeight() == 0) {
                        mNestedRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                mBottomTabView.setViewHeight(mNestedRecyclerView.getMeasuredHeight());
                            }
                        });
                    } else {
                        mBottomTabView.setViewHeight(mNestedRecyclerView.getMeasuredHeight());
                    }
                    // The row is as tall as getViewHeight reports, so the tab view can fill the
                    // visible list once the header scrolls away.
                    mBottomTabView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mBottomTabView.getViewHeight()));
                    return new RecyclerView.ViewHolder(mBottomTabView) {
                    };
                }

                View rootView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recyclerview_index_top, parent, false);
                // The header's views are kept in fields because onBindViewHolder and the load
                // callbacks configure them from outside this holder.
                mContentBanner = rootView.findViewById(R.id.banner);
                xTopGridRecycler = rootView.findViewById(R.id.grid);
                mContentBanner2 = rootView.findViewById(R.id.banner2);
                return new RecyclerView.ViewHolder(rootView) {
                };
            }
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Only the tab-view row passes this test, yet the body configures the header
                // widgets held in fields; the null checks cover the case where the header has not
                // been created.
                if (getItemViewType(position) != 0) {
                    if (mContentBanner!=null){
                        // Starts with the banners getBanner has already stored in oBanner;
                        // getBanner fills it with setDatas when its response arrives later.
                        bannerImgAdapter1 = new BannerImgAdapter(oBanner);
                        bannerImgAdapter1.setmContext(mActivity);
                        bannerImgAdapter1.setBannerRound( Comm.dip2px(mActivity, 10));
                        // The support-library fragment is no androidx LifecycleOwner; the banner
                        // starts and stops its loop itself as it is attached to and detached from
                        // the window.
                        mContentBanner
                                .addItemDecoration(new SpacesItemDecoration(Comm.dip2px(mActivity, 10)))
                                .setAdapter(bannerImgAdapter1)
                                .setIndicator(new CircleIndicator(mActivity));
                    }
                    if (xTopGridRecycler!=null){
                        // Starts at 4 columns; getGrid replaces this manager with one sized to the
                        // number of items received.
                        xTopGridRecycler.setLayoutManager(new GridLayoutManager(mActivity, 4));
                        indexGridAdapter = new IndexGridAdapter(mActivity);
                        xTopGridRecycler.setAdapter(indexGridAdapter);
                        indexGridAdapter.setonItemListLineter(new IndexGridAdapter.onItemListLineter() {
                            @Override
                            public void onItemClick(int i) {
                                // Type id "100" goes to CityActivity when no region is chosen in
                                // C.qiuRegion and to MainActivity otherwise; every other type
                                // opens TehuiListActivity with that type's name and id as extras.
                                if (indexGridAdapter.getItem(i).getPtypeid().equals("100")) {
                                    if (C.qiuRegion==null){
                                        // 去选择城市
                                        Intent intent = new Intent(mActivity,CityActivity.class);
                                        startActivity(intent);
                                    }else{
                                        Intent intent2 = new Intent(mActivity, MainActivity.class);
                                        startActivity(intent2);
                                    }

                                }else {
                                    Intent intent = new Intent(mActivity, TehuiListActivity.class);
                                    intent.putExtra("title",indexGridAdapter.getItem(i).getPname());
                                    intent.putExtra("ptypeid",indexGridAdapter.getItem(i).getPtypeid());
                                    startActivity(intent);
                                }
                            }
                        });

                    }
                }
            }
            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // Nested scrolling hands scrolls on to whichever inner list the tab view reports as
        // current.
        mNestedRecyclerView.setChildRecyclerViewHelper(new NestedRecyclerView.ChildRecyclerViewHelper() {
            @Override
            public RecyclerView getCurRecyclerView() {
                return mBottomTabView.getCurRecyclerView();
            }
        });

        mNestedRecyclerView.addOnActionListener(new NestedRecyclerView.OnActionListener() {
            @Override
            public void onTabViewFirstShow() {

            }
            @Override
            public void onTabMounting(boolean isMounting) {

            }
        });
        // This listener calls indexButton directly, so setIndexButtonView must have been called
        // before the list can scroll.
        mNestedRecyclerView.addOnScrollListener(new NestedRecyclerView.OnRecyclerScrollListener() {
            @Override
            public void onRecyclerScroll(RecyclerView recyclerView, int innerScrolledHeight, boolean isCurrentTabCanScroll) {
                // Example: deltas of +40 then -40 take topHeight to 40, which switches the
                // animation on, and back to 0, which switches it off; the isTop flag lets each
                // switch happen once per crossing.
                topHeight += innerScrolledHeight;
                // 如果滚动的height 大于0的时候
                if (topHeight > 0 && isTop) {
                    indexButton.setAnimation(2, true);
                    isTop = false;
                }
                // 当回到顶部的时候
                if (topHeight <= 0 && !isTop) {
                    isTop = true;
                    indexButton.setAnimation(2, false);
                }
            }
        });
        // Type 1 starts the chain banner, grid, second banner, tab categories; each step starts
        // the next only from its own callback, so the requests run one after another.
        getInit(1);
        // The net result is a visible login prompt when no user is stored and a hidden one
        // otherwise.
        if (C.userAction==null){
            loginBg.setVisibility(View.VISIBLE);
        }
        if (C.userAction!=null) {
            loginBg.setVisibility(View.GONE);
        }else{
            loginBg.setVisibility(View.VISIBLE);
        }
        // C.qiuGridAction is read here and by every request below, so it must be non-null before
        // initView runs.
        cityName.setText(C.qiuGridAction.getRname());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Refresh reloads the banner and grid with isFirst false, so the chain does not
            // continue and the second banner and tab categories are not requested again; the tab
            // view reloads itself through onResume.
            public void onRefresh(RefreshLayout refreshLayout) {
                getBanner(false);
                getGrid(false);
                mBottomTabView.onResume();
                // The refresh animation ends after 1000 ms, whether or not the responses have
                // arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        getAdvder();
        getNoitceCount();
        getTel();
        getQQ();
    }


    /**
     * The host passes in the button view that the scroll listener animates.
     */
    public void setIndexButtonView(IndexButtonView i){
        indexButton = i;
    }

    public void srcTop(){
        if (!isTop){
            // Zeroing the sum first means the negative deltas of the scroll back push it below
            // zero and trigger the return-to-top branch of the listener.
            topHeight =0;
            mNestedRecyclerView.smoothScrollToPosition(0);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.city_name)
    TextView cityName;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout ;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.login_bg)
    RelativeLayout loginBg ;

    @Subscribe
    public void onEvent(MainEvent event) {
        // Only the codes "login" and "unlogin" (posted when the current user is removed) are
        // handled. Any other code is ignored.
        if(event.getmCode().equals("login")) {
            loginBg.setVisibility(View.GONE);
        }
        if(event.getmCode().equals("unlogin")) {
            loginBg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Steps of the first-load chain: 1 banner, 2 grid, 3 second banner, 4 tab categories; any
     * other value starts nothing.
     */
    private void getInit(int type){
        if (type==1){
            getBanner(true);
        }
        if (type==2){
            getGrid(true);
        }
        if (type==3){
            getBanner2(true);
        }
        if (type==4){
            getProInfo();
        }
    }

    /**
     * Requests banner type 5 for the current region name.
     */
    private void getBanner(final Boolean isFirst){
        Http http = new Http();
        http.AddPost("Btype", "5");
        http.AddPost("Rname", C.qiuGridAction.getRname());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.getQueryBannerByTypeV3());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                // A null response returns before the chain step below, so on the first load the
                // later steps are never requested; a non-200 code still lets the chain continue.
                if (obj == null) return;
                if (obj.get("code").toString().equals("200")) {
                    oBanner = JSON.parseArray(obj.get("body").toString(), NewsBannerAction.class);
                    if (bannerImgAdapter1!=null) {
                        bannerImgAdapter1.setDatas(oBanner);
                        bannerImgAdapter1.notifyDataSetChanged();
                    }
                }
                if(isFirst){
                    NewIndexFragment.this.getInit(2);
                }
            }
        });
        http.fetch();
    }

    /**
     * Requests product class 1 for the header grid.
     */
    private void getGrid(final Boolean isFirst){
        Http http = new Http();
        http.AddPost("Pclass", "1");
        http.AddPost("Rname", C.qiuGridAction.getRname());
        http.AddPost("sign", http.Sign());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.getQueryProductByType());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                if (obj == null) return;
                if (obj.get("code").toString().equals("200")) {
                    List<IndexGrid> grids = JSON.parseArray(obj.get("body").toString(), IndexGrid.class);
                    if (xTopGridRecycler!=null){
                        // The column count is the item count capped at 5 and at least 1: 3 items
                        // give 3 columns, 7 give 5, an empty list gives 1.
                        xTopGridRecycler.setLayoutManager(new GridLayoutManager(mActivity, Math.max(1, grids.size() <= 5 ? grids.size() : 5)));
                        if (indexGridAdapter!=null){
                            indexGridAdapter.Clear();
                            indexGridAdapter.AddAll(grids);
                            indexGridAdapter.notifyDataSetChanged();
                        }
                    }
                }
                if(isFirst){
                    NewIndexFragment.this.getInit(3);
                }
            }
        });
        http.fetch();
    }

    /**
     * Requests banner type 6 for the second header banner.
     */
    private void getBanner2(final Boolean isFirst){
        Http http = new Http();
        http.AddPost("Btype", "6");
        http.AddPost("Rname", C.qiuGridAction.getRname());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.getQueryBannerByTypeV3());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                if (obj == null) return;
                if (obj.get("code").toString().equals("200")) {
                    List<NewsBannerAction> oBanner2 = JSON.parseArray(obj.get("body").toString(), NewsBannerAction.class);
                    BannerImgAdapter bannerImgAdapter2 = new BannerImgAdapter(oBanner2);
                    bannerImgAdapter2.setmContext(mActivity);
                    // A new adapter and a new decoration are added on each call. Only the
                    // first-load chain calls this. Like the first banner, it starts and stops its
                    // loop as it is attached to and detached from the window.
                    if (mContentBanner2!=null) {
                        mContentBanner2
                                .addItemDecoration(new SpacesItemDecoration(Comm.dip2px(mActivity, 10)))
                                .setAdapter(bannerImgAdapter2)
                                .setIndicator(new CircleIndicator(mActivity));
                    }
                }
                if(isFirst){
                    NewIndexFragment.this.getInit(4);
                }
            }
        });
        http.fetch();
    }

    /**
     * Requests product class 2 and ends the chain, so it has no isFirst step.
     */
    private void getProInfo(){
        Http http = new Http();
        http.AddPost("Pclass", "2");
        http.AddPost("Rname", C.qiuGridAction.getRname());
        http.AddPost("sign", http.Sign());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.getQueryProductByType());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                if (obj == null) return;
                if (obj.get("code").toString().equals("200")) {
                    List<IndexGrid> o = JSON.parseArray(obj.get("body").toString(), IndexGrid.class);
                    proType.clear();
                    // The two fixed tabs always come first with ids "tehui" and "nianpai", and the
                    // server's categories follow in the order received.
                    IndexGrid tehuiTab = new IndexGrid();
                    tehuiTab.setPtitle("特卖");
                    tehuiTab.setPname("精选产品");
                    tehuiTab.setPtypeid("tehui");
                    proType.add(tehuiTab);
                    IndexGrid nianpiaoTab = new IndexGrid();
                    nianpiaoTab.setPtitle("年票");
                    nianpiaoTab.setPname("热卖年票");
                    nianpiaoTab.setPtypeid("nianpai");
                    proType.add(nianpiaoTab);
                    proType.addAll(o);
                    // Replaces the tab view's categories with the full list built above.
                    mBottomTabView.bindView(proType);
                }
            }
        });
        http.fetch();
    }

    /**
     * Requests banner type 4; only the first item, if any, is offered as an advert dialog.
     */
    private void getAdvder(){
        Http http = new Http();
        http.AddPost("Rname", C.qiuGridAction.getRname());
        http.AddPost("Btype", "4");
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.getQueryBannerByTypeV3());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                if (obj == null) return;
                if (obj.get("code").toString().equals("200")) {
                    Log.i("adasdasdas",obj.get("body").toString());
                    List<NewsBannerAction> adaters = JSON.parseArray(obj.get("body").toString(), NewsBannerAction.class);
                    if (adaters.size()>0){
                        setNewsBanner(adaters.get(0));
                    }
                }
                // The update check runs after every non-null response, including non-200 codes and
                // an empty list.
                UpdateAll updateAll = new UpdateAll(getContext(),getActivity());
                updateAll.run(0);
            }
        });
        http.fetch();
    }

    private void setNewsBanner(NewsBannerAction newsBanner){
        // The key is per region, so with a region id of 12 the stored id lives under "adver1_12".
        String key =  "adver1_"+ C.qiuGridAction.getRid();
        String adverData = C.storage.GetString(key);
        // The dialog opens unless the stored id equals this advert's id; the id is stored only
        // when the advert is clicked.
        if((adverData== null)||!(adverData.equals(newsBanner.getId()))){
            if (advertDialog!=null){
                if(advertDialog.isShowing()){
                    advertDialog.dismiss();
                }
            }
            advertDialog = new AdvertDialog(mActivity);
            advertDialog.setAdverLinstent(new AdvertDialog.AdverLinstent() {
                @Override
                public void Click() {
                    C.storage.Set(key,newsBanner.getId()).commit();
                    Comm.OpenWm(mActivity,newsBanner.getUrl());
                    advertDialog.dismiss();
                }
            });
            // Not cancelable, so the click handler, which stores the id and opens the advert's
            // URL, is the only way out that the code shown here offers.
            advertDialog.setCancelable(false);
            advertDialog.SetData(newsBanner);
            advertDialog.show();
        }
    }

    private void getNoitceCount(){
        // The unread count belongs to a user, so nothing is requested while logged out.
        if(C.userAction==null)return;
        Http http = new Http();
        http.AddPost("Uid", C.userAction.getId());
        http.AddPost("Rname", C.qiuGridAction.getRname());
        http.AddPost("Ntype", "1");
        http.AddPost("sign", http.Sign());
        http.AddPost("Rid", "0");
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.NoticeNewByuID());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                if (obj == null) return;
                if (obj.get("code").toString().equals("200")) {
                    NoticeCount noticeCount = JSON.parseObject(obj.get("body").toString(), NoticeCount.class);
                    ((NewIndexActivity)C.mAcitivy).indexButtonView.get(1).setCount(noticeCount.getIstate());
                    ((NewIndexActivity)C.mAcitivy).indexButtonView.notifyDataSetChanged();
                }
            }
        });
        http.fetch();
    }

    /**
     * Requests summary type 16 for the region id and stores the returned content in C.Tel400.
     */
    private void getTel(){
        Http http = new Http();
        http.AddPost("Stype", "16");
        http.AddPost("Rid", C.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.Summarydb());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                if (obj == null) return;
                // Unlike the other requests this one checks "content" instead of "code"; a missing
                // value leaves the earlier C.Tel400 in place.
                if(obj.get("content")!=null) {
                    C.Tel400 = obj.get("content").toString();
                }
            }
        });
        http.fetch();
    }

    /**
     * Requests the region's QQ value by region id and stores it in C.QQ.
     */
    private void getQQ(){
        Http http = new Http();
        http.MeType = 1;
        http.jsonType = true;
        http.AddPost("Rid", C.qiuGridAction.getRid());
        http.Url(ApiUrl.GetQueryRegionQQ());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                if (obj == null) return;
                if (obj.get("code").toString().equals("200")) {
                    Map<String, String> odata = (Map<String, String>) obj.get("body");
                    // A missing Rqq becomes an empty string, so a 200 response never leaves C.QQ
                    // null.
                    if (odata.get("Rqq")==null){
                        C.QQ="";
                    }else{
                        C.QQ = odata.get("Rqq");
                    }
                }
            }
        });
        http.fetch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; after this the bound fields must not be touched until
        // the view is created again.
        unbind.unbind();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tap_city, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The city tap always opens SelectCityActivity, whether or not a region is set.
            case R.id.tap_city:
                // 选择城市
                Intent intent = new Intent(mActivity,SelectCityActivity.class);
                startActivity(intent);
                break;
            case R.id.search:
                Intent intent2 = new Intent(mActivity,SearchActivity.class);
                startActivity(intent2);
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.login_bg)
    public void onViewClicked() {
        // Opens LoginActivity from the login prompt; the prompt is hidden again when a "login"
        // event arrives in onEvent.
        Intent intent = new Intent(mActivity, LoginActivity.class);
        startActivity(intent);
    }
}
