/*
 * Drives a home screen: a header with a banner carousel, shortcut buttons and a deals list sits
 * above a paged list of YearCardAction entries, and all of it is scoped to the region in
 * Constants.qiuGridAction. Loading is chained. initData calls Loading(1), the banner reply calls
 * Loading(4), the deals reply calls Loading(5), and the first list page calls Loading(-1) to close
 * the blocking dialog. A pop-up advert is fetched alongside that chain. Pull-to-refresh and
 * load-more reuse spot with one shared page counter, while BannerType and OpenWm turn banner and
 * advert links into screens.
 */
package table.net.hjf.View.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.My_Dingdan_Activity;
import hbw.net.com.work.activity.My_PingLun_Activity;
import hbw.net.com.work.activity.My_Yaoqing;
import hbw.net.com.work.activity.Tehui_Activity;
import hbw.net.com.work.activity.Year_Nei;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.view.ImageCycleView;
import hbw.net.com.work.view.MyDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import table.net.hjf.Action.BannerAction;
import table.net.hjf.Action.GallerAction;
import table.net.hjf.Action.NewsBannerAction;
import table.net.hjf.Action.YearCardAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import table.net.hjf.Org.AdvertDialog;
import table.net.hjf.Org.SyLinearLayoutManager;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Activity.NearbyActivity;
import table.net.hjf.View.Activity.TbCitySelectActivity;
import table.net.hjf.View.Activity.TbGongGaoAcitivity;
import table.net.hjf.View.Activity.TbIndexActivity;
import table.net.hjf.View.Activity.TbLoginActivity;
import table.net.hjf.View.Activity.TbMyTracksActivity;
import table.net.hjf.View.Activity.TbSearchActivity;
import table.net.hjf.View.Activity.TbYearBuyItemActivity;
import table.net.hjf.View.Activity.TbYearCardMoreActivity;
import table.net.hjf.View.Adapter.RecyclerSpotAdapter;
import table.net.hjf.View.Adapter.RecyclerTehuiAdapter;

/**
 * Uses mActivity and rootView, which it inherits from TbBaseFramgent; mActivity serves for
 * inflating, dialogs and starting most activities.
 */
public class TbIndexFragment extends TbBaseFramgent {

    /**
     * The header fields up to recyclerTehuiLinear are found by hand in XecyTop, not by
     * ButterKnife, because they live in the header inflated at runtime rather than in rootView.
     */
    ImageCycleView imageCyclView;
    LinearLayout tremen_click;
    LinearLayout teh_click;

    @BindView(R.id.recycler_frg_index)
    XRecyclerView recyclerFrgIndex;

    RecyclerView recyclerTehui;
    RecyclerTehuiAdapter tehuiAdapter;
    LinearLayout recyclerTehuiLinear;

    RecyclerSpotAdapter spotAdapter;

    /**
     * Holds the banners of the last successful banner reply and is replaced as a whole on each
     * one.
     */
    List<BannerAction> bannerActions = new ArrayList<>();

    private Unbinder unbind;

    @BindView(R.id.tb_city_view)//城市
            TextView tbCityView;

    @BindView(R.id.tb_index_avatar)
    LinearLayout tbIndexAvatar;

    @BindView(R.id.tb_index_userlogin)
    LinearLayout tbIndexUserlogin;

    @BindView(R.id.fu_hone)
    ImageView faHone;

    /**
     * One-based page number of the list last requested. spot(0) and spot(2) set it to 1, spot(1)
     * raises it, and a failed load-more lowers it again.
     */
    private int sortIndex = 1;
    /**
     * Set to true when the first full chain reaches Loading(-1). After that, Banner no longer
     * opens the loading dialog and Loading(-1) does nothing.
     */
    private boolean IndexShow = false;
    /**
     * Created in Banner only while IndexShow is false. Loading(-1) is reached only after Banner
     * has run, so the dialog exists whenever it is dismissed.
     */
    MyDialog myDialog;


    public static TbIndexFragment newInstance() {
        return new TbIndexFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tb_framgent_index, container, false);
        // The Unbinder is kept so onDestroyView can release these bindings together with the
        // EventBus registration below.
        unbind = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

    }

    private void initView() {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置 recyclerview 布局方式为纵向布局
            recyclerFrgIndex.setLayoutManager(layoutManager);
            spotAdapter = new RecyclerSpotAdapter(mActivity);
            recyclerFrgIndex.setAdapter(spotAdapter);

            recyclerFrgIndex.setLoadingMoreProgressStyle(17);//设置上拉刷新箭头

            // XecyTop must run before initData, since the banner and deals callbacks write into
            // the views and the adapter it assigns.
            XecyTop();

            // Set even before a region is chosen: a first open picks one, and update_fragment then
            // loads the list these listeners page and open.
            recyclerFrgIndex.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // reset() closes the pull state here, because no request will be sent to
                    // answer it.
                    if (Constants.qiuGridAction == null) {
                        recyclerFrgIndex.reset();
                        return;
                    }
                    // Refresh reloads page 1 and replaces the list only when the reply succeeds.
                    spot(2);
                }

                @Override
                public void onLoadMore() {
                    // Releases the load-more footer at once, since no page will be fetched.
                    if (Constants.qiuGridAction == null) {
                        recyclerFrgIndex.loadMoreComplete();
                        return;
                    }
                    spot(1);
                }
            });

            spotAdapter.AddItemClickListener(new RecyclerSpotAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, YearCardAction data) {
                    // Opens Year_Nei with the entry's Id under "Year_Id", the same extra that
                    // banner type "2" and "jingqu:" links use.
                    String Id = data.getId();
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), Year_Nei.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("Year_Id", Id);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

            // Every request reads Constants.qiuGridAction.getRid(), so without a selected region
            // the header is shown and nothing is loaded.
            if (Constants.qiuGridAction == null) {
                return;
            }
            initData();


    }

    private void initData() {
        // The region label and the login header update synchronously. Loading(1) then starts the
        // chained requests, and getAdvder runs on its own, so the advert can appear before the
        // list finishes.
        initCity();

        LoginView();

        Loading(1);

        getAdvder();

        String[] city = new String[]{"京津冀", "武汉"};

        // The floating fu_hone button is shown only when the region name exactly equals one of
        // these two strings. For example, "武汉" shows it and any other name hides it.
        if (Constants.qiuGridAction != null && Arrays.asList(city).contains(Constants.qiuGridAction.getRname())) {
            faHone.setVisibility(View.VISIBLE);
        } else {
            faHone.setVisibility(View.GONE);
        }

    }

    private void XecyTop() {
        // Passing the content view as parent with attachToRoot false resolves the header's layout
        // params without attaching it; addHeaderView then places it above the list items.
        View head_top = LayoutInflater.from(mActivity).inflate(R.layout.tb_recyclerview_frg_index_top, (ViewGroup) mActivity.findViewById(android.R.id.content), false);
        recyclerFrgIndex.addHeaderView(head_top);

        imageCyclView = (ImageCycleView) head_top.findViewById(R.id.imageCyclView);
        tremen_click = (LinearLayout) head_top.findViewById(R.id.tremen_click);
        teh_click = (LinearLayout) head_top.findViewById(R.id.teh_click);

        recyclerTehui = (RecyclerView) head_top.findViewById(R.id.recycler_tehui);
        recyclerTehuiLinear = (LinearLayout) head_top.findViewById(R.id.recycler_tehui_linear);

        SyLinearLayoutManager layoutManager = new SyLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置 recyclerview 布局方式为纵向布局
        recyclerTehui.setLayoutManager(layoutManager);
        tehuiAdapter = new RecyclerTehuiAdapter(mActivity);
        recyclerTehui.setAdapter(tehuiAdapter);

        // Deal clicks store the id in MyApplication.dingdanBean and open TbYearBuyItemActivity
        // with Type "2" and that Id. Banner type "1" and "tehui:" links repeat this exact setup.
        tehuiAdapter.setOnItemClickLitener(new RecyclerTehuiAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, GallerAction data) {
                Intent intent = new Intent(getActivity(), TbYearBuyItemActivity.class);
                MyApplication.dingdanBean.setId(data.getId());
                intent.putExtra("Type", "2");
                intent.putExtra("Id", data.getId());
                startActivity(intent);
            }
        });

        tremen_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, Tehui_Activity.class);
                startActivity(intent);
            }
        });

        // Unlike tremen_click, which starts an activity, this only switches the host's navigation
        // to position 1 through the shared Constants.tbMainActivity reference.
        teh_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.tbMainActivity.mainNavbutton.setPosition(1);
            }
        });

        //主页按钮
        //附近
        head_top.findViewById(R.id.tb_home_fj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each shortcut is gated by Clickt. A logged-out user is sent to login instead, so
                // the target opens only when Constants.userAction is set.
                if (Clickt()) {
                    Intent intent = new Intent(mActivity, NearbyActivity.class);
                    startActivity(intent);
                }
            }
        });

        //轨迹
        head_top.findViewById(R.id.tb_home_zj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Clickt()) {
                    Intent intent = new Intent(mActivity, TbMyTracksActivity.class);
                    startActivity(intent);
                }
            }
        });

        //订单
        head_top.findViewById(R.id.tb_home_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Clickt()) {
                    Intent intent = new Intent(mActivity, My_Dingdan_Activity.class);
                    startActivity(intent);
                }
            }
        });

        head_top.findViewById(R.id.tb_home_np).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This shortcut changes the navigation position instead of starting an activity,
                // but sits behind the same login check.
                if (Clickt())
                    Constants.tbMainActivity.mainNavbutton.setPosition(2);
            }
        });

        //评价
        head_top.findViewById(R.id.tb_home_pj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Clickt()) {
                    Intent intent = new Intent(mActivity, My_PingLun_Activity.class);
                    startActivity(intent);
                }
            }
        });

    }

    //获取特惠商品
    private void getHxiang() {
        // Always asks for page 1 with size 9 for the current region, so at most the first nine
        // deals are shown and there is no paging here.
        Http http = new Http();
        http.AddPost("Page", "1");
        http.AddPost("Size", "9");
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetV2QueryProduct());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String code, Map<String, Object> body) {
                // Loading(5) is called before any check, so the list still loads when the deals
                // request fails or returns nothing.
                Loading(5);
                // Clearing before the checks means a failed reload also drops the old deals, and
                // the section is then hidden.
                tehuiAdapter.clear();
                if (body == null) {
                    recyclerTehuiLinear.setVisibility(View.GONE);
                    return;
                }
                if (!body.get("code").toString().equals("200")) {
                    recyclerTehuiLinear.setVisibility(View.GONE);
                    return;
                }

                List<GallerAction> actions = JSON.parseArray(body.get("body").toString(), GallerAction.class);
                // An empty array hides the whole section rather than leaving an empty frame.
                if (actions.size() > 0) {
                    tehuiAdapter.AddAll(actions);
                    tehuiAdapter.notifyDataSetChanged();
                    recyclerTehuiLinear.setVisibility(View.VISIBLE);
                    return;
                }
                recyclerTehuiLinear.setVisibility(View.GONE);

            }
        });
        http.fetch();
    }


    /**
     * Type picks the mode: 0 is the first load in the startup chain, 1 appends the next page, and
     * 2 is pull-to-refresh. Every request asks for nine rows, matching the end-of-list check
     * below; for example, after pages 1 and 2, a load-more sends Page 3.
     */
    private void spot(final int Type) {
        if (Type == 0) {
            sortIndex = 1;
        }
        if (Type == 1) {
            sortIndex++;
        }
        if (Type == 2) {
            sortIndex = 1;
        }
        Http http = new Http();
        http.AddPost("Page", String.valueOf(sortIndex));
        http.AddPost("Size", "9");
        http.AddPost("Type", "0");
        http.AddPost("Ptype", "1");
        http.AddPost("Content", "");
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetQuerySSQlist());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String code, Map<String, Object> body) {
                // The first load ends the startup chain whatever the outcome, and it clears the
                // adapter before the checks, so a failed first load leaves the list empty.
                if (Type == 0) {
                    Loading(-1);
                    spotAdapter.clear();
                }
                // Refresh empties the list only once it has succeeded; a failed request keeps it.
                if (Type == 2) {
                    // Ends the refresh animation on success and on failure alike.
                    recyclerFrgIndex.reset();
                }

                if (body == null) {
                    // A failed page is undone. For example, sortIndex goes from 3 back to 2, so
                    // the next load-more asks for page 3 again, and loadMoreComplete releases the
                    // footer.
                    if (Type == 1) {
                        sortIndex--;
                        recyclerFrgIndex.loadMoreComplete();
                    }
                    // This tip is shown in every mode, including the first load inside the startup
                    // chain.
                    Comm.Tip(mActivity, "网络连接问题，请检查网络环境是否良好");
                    return;
                }

                // A non-200 reply rolls back a load-more just like a network failure, but shows no
                // tip.
                if (!body.get("code").toString().equals("200")) {
                    if (Type == 1) {
                        sortIndex--;
                        recyclerFrgIndex.loadMoreComplete();
                    }
                    return;
                }

                // Each element is read as a map of strings, and only Id, Sdiscount, Spath and
                // Title are copied into the YearCardAction.
                List body_list = (List) body.get("body");
                if (Type == 2) {
                    spotAdapter.clear();
                    Comm.Tip(mActivity, "刷新成功");
                }

                for (Object object : body_list) {
                    Map<String, String> body_obj = (Map<String, String>) object;
                    YearCardAction action = new YearCardAction();
                    action.setId(body_obj.get("Id"));
                    action.setSdiscount(body_obj.get("Sdiscount"));
                    action.setSpath(body_obj.get("Spath"));
                    action.setTitle(body_obj.get("Title"));
                    spotAdapter.Add(action);
                }

                if (Type == 1) {
                    recyclerFrgIndex.loadMoreComplete();
                    // A short page marks the end: with size 9, a page of 4 rows calls
                    // noMoreLoading. A page of exactly 9 rows keeps load-more on, so one further
                    // empty request is needed before the end is shown.
                    if (body_list.size() < 9) {
                        recyclerFrgIndex.noMoreLoading();
                    }
                }

                // A single notify after all the Add calls redraws the list once for the whole
                // page.
                spotAdapter.notifyDataSetChanged();
            }
        });
        http.fetch();
    }

    /**
     * Stage dispatcher for the startup chain: 1 starts Banner, 4 starts getHxiang, 5 starts
     * spot(0), and -1 closes the dialog; other numbers do nothing. Each stage is triggered from
     * the previous request's callback, so the three requests run one after another.
     */
    private void Loading(int i) {
        if (i == 1) {
            Banner();
        }
        if (i == 4) {
            getHxiang();
        }
        if (i == 5) {
            spot(0);
        }
        // The IndexShow check makes this final step run once. Later reloads also reach Loading(-1)
        // through spot(0), but skip it.
        if (i == -1 && !IndexShow) {
            //完成所有项目加载
            if (myDialog.isShowing()) {
                myDialog.dialogDismiss();
            }
            IndexShow = true;
        }
    }

    //首页轮播
    private void Banner() {
        //如果首页未加载完成显示Load
        if (!IndexShow) {
            // Only the first load shows the dialog; reloads after IndexShow is set run without it.
            myDialog = new MyDialog(getActivity());
            myDialog.showDialog();
        }
        Http http = new Http();
        http.AddPost("Btype", "1");
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetBannerByType());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String code, Map<String, Object> body) {
                // Loading(4) runs before the reply is checked, so the chain continues even when
                // banners fail.
                Loading(4);
                if (body == null) {
                    return;
                }

                // On a non-200 reply, the previous banners and carousel are left unchanged.
                if (body.get("code").toString().equals("200")) {
                    List body_list = (List) body.get("body");

                    bannerActions.clear();

                    // bannerActions and imageUrlList are filled in the same loop, so a carousel
                    // click position indexes straight into bannerActions.
                    ArrayList<String> imageUrlList = new ArrayList<>();
                    for (Object object : body_list) {
                        Map<String, String> body_obj = (Map<String, String>) object;
                        BannerAction action = new BannerAction();
                        action.setBpath(body_obj.get("Bpath"));
                        action.setBtype(body_obj.get("Btype"));
                        action.setId(body_obj.get("id"));
                        action.setUrl(body_obj.get("Url"));
                        bannerActions.add(action);
                        imageUrlList.add(action.getBpath());
                    }

                    imageCyclView.setImageResources(imageUrlList, new ImageCycleView.ImageCycleViewListener() {
                        @Override
                        public void onImageClick(int position, View imageView) {
                            //轮播点击事件
                            BannerAction action = bannerActions.get(position);
                            BannerType(action);
                        }
                    });


                }


            }
        });
        http.fetch();
    }


    /**
     * 轮播点击事件
     * Url 格式为 类型,ID；不含逗号时按链接处理
     */
    private void BannerType(BannerAction action) {

        Log.i("aaaa", action.getUrl());

        // Only the first two parts are used. For example, "3,42" opens TbGongGaoAcitivity with ID
        // "42" and TYPE "2", and "1,8,x" ignores "x". A type not matched below, such as "6", does
        // nothing.
        String[] str = action.getUrl().split(",");

        if (str.length < 2) {
            OpenWm(action.getUrl());
            return;
        }

        String Type = str[0];
        String Id = str[1];

        // Type "1" uses the same setup as a deal-item click: the id goes into
        // MyApplication.dingdanBean as well as into the intent.
        if (Type.equals("1")) {
            Intent intent = new Intent(getActivity(), TbYearBuyItemActivity.class);
            MyApplication.dingdanBean.setId(Id);
            intent.putExtra("Type", "2");
            intent.putExtra("Id", Id);
            startActivity(intent);
        }
        if (Type.equals("2")) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), Year_Nei.class);
            Bundle bundle = new Bundle();
            bundle.putString("Year_Id", Id);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        // Types "3" and "4" open the same screen and differ only in the TYPE extra, "2" versus
        // "1".
        if (Type.equals("3")) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), TbGongGaoAcitivity.class);
            intent.putExtra("ID", Id);
            intent.putExtra("TYPE", "2");
            startActivity(intent);
        }
        if (Type.equals("4")) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), TbGongGaoAcitivity.class);
            intent.putExtra("ID", Id);
            intent.putExtra("TYPE", "1");
            startActivity(intent);
        }
        // Type "5" starts no activity; it posts a "main_nav" MainEvent with int data 1, a code
        // that this fragment's own onEvent ignores.
        if (Type.equals("5")) {
            MainEvent event = new MainEvent("main_nav");
            event.setIntData(1);
            EventBus.getDefault().post(event);
        }

        // Type "7" is the only banner type with its own login check. Without Constants.userAction
        // it shows a toast and opens login instead.
        if (Type.equals("7")) {
            if (Constants.userAction == null) {
                Toast.makeText(getActivity(), "请登录", Toast.LENGTH_LONG).show();
                startActivity(new Intent(getActivity(), TbLoginActivity.class));
                return;
            }
            startActivity(new Intent(getActivity(), My_Yaoqing.class));
        }
    }

    private void initCity() {
        // With no region set, the label keeps whatever text it already had.
        if (Constants.qiuGridAction != null) {
            tbCityView.setText(Constants.qiuGridAction.getRname());
        }
    }

    /**
     * 首页 - 点击选择城市
     */
    @OnClick(2131296603)
    public void indexFragmentPopwindowClick() {
        // Opens region selection. This fragment reloads its data only when an "update_fragment"
        // event reaches onEvent.
        startActivity(new Intent(mActivity, TbCitySelectActivity.class));
    }

    /**
     * 首页 - 点击登录/注册图标
     */
    @OnClick(R.id.tb_index_userlogin)
    public void tbIndexUserloginClick() {
        startActivity(new Intent(mActivity, TbLoginActivity.class));
    }

    @OnClick(R.id.tb_index_avatar)
    public void tbIndexAvatarClick() {
        // The avatar, visible only when logged in, switches the navigation to position 4 instead
        // of opening a screen.
        Constants.tbMainActivity.mainNavbutton.setPosition(4);
    }

    /**
     * 首页 - 点击搜索图标
     */
    @OnClick(R.id.tb_index_search)
    public void tbIndexSearchClick() {
        startActivity(new Intent(mActivity, TbSearchActivity.class));
    }

    //首页触发登陆事件
    private void LoginView() {
        // Exactly one of the two header slots is visible: the login button when
        // Constants.userAction is null, the avatar otherwise. This runs at startup and on each
        // "login" event.
        if (Constants.userAction != null) {
            //登陆
            tbIndexUserlogin.setVisibility(View.GONE);
            tbIndexAvatar.setVisibility(View.VISIBLE);
        } else {
            tbIndexUserlogin.setVisibility(View.VISIBLE);
            tbIndexAvatar.setVisibility(View.GONE);
        }
    }

    /**
     * Login gate shared by the shortcut buttons. With no Constants.userAction it toasts, starts
     * TbLoginActivity and returns false, so the caller skips its own action.
     */
    private boolean Clickt() {
        if (Constants.userAction == null) {
            //没登陆
            Toast.makeText(getActivity(), "请登录", Toast.LENGTH_LONG).show();
            startActivity(new Intent(mActivity, TbLoginActivity.class));
            return false;
        }
        return true;
    }


    /**
     * Requests Btype "3" banners for the current region and passes only the first one to setAdver.
     * A null body, a non-200 code or an empty list shows nothing.
     */
    private void getAdvder() {

        Http http = new Http();
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.AddPost("Btype", "3");
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetQueryBannerByTypeV2());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String code, Map<String, Object> body) {
                if (body == null) {
                    return;
                }

                if (!body.get("code").toString().equals("200")) {
                    return;
                }

                List<NewsBannerAction> datas = JSON.parseArray(body.get("body").toString(), NewsBannerAction.class);
                if (datas.size() > 0) {
                    Log.i("adver", datas.get(0).getBpath());
                    setAdver(datas.get(0));
                }

            }
        });
        http.fetch();

    }

    private void setAdver(NewsBannerAction adver) {

        // The storage key is per region; for example, Rid "5" gives "adver2_5", so each region
        // remembers its own last advert.
        String name = "adver2_" + Constants.qiuGridAction.getRid();
        String islog = Constants.storage.GetString(name);
        // The dialog appears only when the stored id differs from this advert's id. The id is
        // saved before showing, so a given advert pops up once per region even if the dialog is
        // closed without a click.
        if (islog == null || !islog.equals(adver.getId())) {
            Constants.storage.Set(name, adver.getId()).commit();

            AdvertDialog advertDialog = new AdvertDialog(mActivity);
            advertDialog.setAdverLinstent(new AdvertDialog.AdverLinstent() {
                @Override
                public void Click() {
                    // A click routes the advert link through OpenWm, just like a banner Url
                    // without a comma, and then closes the dialog.
                    OpenWm(adver.getUrl());
                    advertDialog.dismiss();
                }
            });
            advertDialog.SetData(adver);
            advertDialog.show();

        }

    }

    private void OpenWm(String u) {

        // Patterns are checked in this fixed order and the first match wins. Anything unmatched,
        // such as an ordinary web address, opens nothing; activities are started from mActivity
        // rather than from the fragment.
        if (u.startsWith("jingqu:")) {
            // "jingqu:" is seven characters, so "jingqu:15" yields Id "15".
            String Id = u.substring(7);
            Intent intent = new Intent();
            intent.setClass(mActivity, Year_Nei.class);
            Bundle bundle = new Bundle();
            bundle.putString("Year_Id", Id);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
            return;
        }

        // indexOf > 0 matches "tehui_list" only when it occurs after the first character, as in
        // "x/tehui_list"; a string that begins with it does not match here.
        if (u.indexOf("tehui_list") > 0) {
            Intent intent = new Intent(mActivity, Tehui_Activity.class);
            mActivity.startActivity(intent);
            return;
        }

        if (u.startsWith("tehui:")) {
            // "tehui:" is six characters, and the id is handled the same way as in a deal-item
            // click.
            String Id = u.substring(6);
            Intent intent = new Intent(mActivity, TbYearBuyItemActivity.class);
            MyApplication.dingdanBean.setId(Id);
            intent.putExtra("Type", "2");
            intent.putExtra("Id", Id);
            mActivity.startActivity(intent);
            return;
        }

        if (u.startsWith("gongao:")) {
            // "gongao:" is seven characters; this path always sends TYPE "2", the same as banner
            // type "3".
            String Id = u.substring(7);

            Intent intent = new Intent();
            intent.setClass(mActivity, TbGongGaoAcitivity.class);
            intent.putExtra("ID", Id);
            intent.putExtra("TYPE", "2");
            mActivity.startActivity(intent);
            return;
        }

        // "mulu" anywhere in the string opens TbYearCardMoreActivity with KEY "1".
        if (u.indexOf("mulu") >= 0) {
            Intent intent = new Intent();
            intent.setClass(mActivity, TbYearCardMoreActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("KEY", "1");
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
            return;
        }

        if (u.startsWith("tel:")) {
            // The whole "tel:" string is parsed as a Uri and handed to ACTION_VIEW, so the system
            // picks the handler.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(u));
            mActivity.startActivity(intent);
            return;
        }


    }

    @Subscribe
    public void onEvent(MainEvent event) {
        // getRname() is read without a null check, so a region must be set before
        // "update_fragment" is posted. While Constants.isOpenHome is false and the region is
        // "京津冀", the host is replaced by TbIndexActivity instead of reloading.
        if (event.getmCode().equals("update_fragment")) {
            if (!Constants.isOpenHome && Constants.qiuGridAction.getRname().equals("京津冀")) {
                startActivity(new Intent(mActivity, TbIndexActivity.class));
                mActivity.finish();
            } else {
                // initData reruns the whole chain. IndexShow is already true, so no dialog
                // appears, and spot(0) replaces the list.
                initData();
            }
        }
        if (event.getmCode().equals("login")) {
            // A "login" event only refreshes the header slots; the loaded data stays as it is.
            LoginView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors onCreateView, so no event reaches this fragment after ButterKnife releases its
        // views on the next line.
        EventBus.getDefault().unregister(this);
        unbind.unbind();
    }


    @OnClick({R.id.fu_hone, R.id.futop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // fu_hone is the button that initData shows only for two regions; tapping it replaces
            // the host with TbIndexActivity.
            case R.id.fu_hone:
                startActivity(new Intent(mActivity, TbIndexActivity.class));
                mActivity.finish();
                break;
            case R.id.futop:
                // Scrolls back to position 0, which is the added header, so the carousel comes
                // back into view.
                recyclerFrgIndex.smoothScrollToPosition(0);
                break;
        }
    }

}
