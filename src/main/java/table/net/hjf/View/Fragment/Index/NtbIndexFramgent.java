/*
 * Builds the home tab: a scrolling list whose header holds two image banners and four shortcut
 * buttons, plus a region label, login or avatar controls and a back-to-top control that fades in
 * and out. Setup runs in onActivityCreated. It wires the list, inflates the header and may show a
 * loading dialog. It then starts a chained load: the first banner request, then the second, then
 * the product-list request, each started from the previous callback, so only the last one closes
 * the dialog. Banner clicks pass their link to OpenWm, which maps link prefixes and "type,id"
 * pairs to screens. EventBus events for a region change or a login refresh the page, and the
 * region and user held in Constants drive both the requests and the header state.
 */
package table.net.hjf.View.Fragment.Index;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.My_Yaoqing;
import hbw.net.com.work.activity.Tehui_Activity;
import hbw.net.com.work.activity.Year_Nei;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.view.MyDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import table.net.hjf.Action.HotAction;
import table.net.hjf.Action.NewsBannerAction;
import table.net.hjf.Action.PreferentialAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import table.net.hjf.Org.GlideCircleTransform;
import table.net.hjf.Org.transformations.BitmapCircleUtil;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Activity.TbCitySelectActivity;
import table.net.hjf.View.Activity.TbGongGaoAcitivity;
import table.net.hjf.View.Activity.TbIndexActivity;
import table.net.hjf.View.Activity.TbItemListActivity;
import table.net.hjf.View.Activity.TbLoginActivity;
import table.net.hjf.View.Activity.TbMainActivity;
import table.net.hjf.View.Activity.TbSearchActivity;
import table.net.hjf.View.Activity.TbWebView;
import table.net.hjf.View.Activity.TbYearBuyItemActivity;
import table.net.hjf.View.Activity.TbYearCardMoreActivity;
import table.net.hjf.View.Adapter.RecyclerIndexAdapter;
import table.net.hjf.View.Fragment.TbBaseFramgent;

/**
 * The host activity must be a TbIndexActivity, because the avatar click casts mActivity to it to
 * switch the bottom navigation tab.
 */
public class NtbIndexFramgent extends TbBaseFramgent {
    @BindView(R.id.tb_city_view)
    TextView tbCityView;
    @BindView(R.id.tb_index_userlogin)
    LinearLayout tbIndexUserlogin;
    @BindView(R.id.tb_index_avatar)
    LinearLayout tbIndexAvatar;
    @BindView(R.id.futop)
    LinearLayout futop;
    @BindView(R.id.recycler_frg_index)
    XRecyclerView recyclerFrgIndex;
    Unbinder unbinder;
    private RecyclerIndexAdapter spotAdapter;
    private BGABanner mContentBanner;
    private BGABanner mContentBanner2;
    /**
     * Holds the entries behind the first banner. Its indexes must match the banner's item views,
     * because fillBannerItem and the click delegate both look up entries by position.
     */
    private List<NewsBannerAction> oBanner = new ArrayList<NewsBannerAction>();
    /**
     * Holds the entries behind the second banner, indexed the same way as oBanner.
     */
    private List<NewsBannerAction> oBanner2 = new ArrayList<NewsBannerAction>();
    /**
     * Keeps the region name the page was last loaded for, so onEvent can skip a reload when the
     * same region is chosen again.
     */
    String oldName = "";
    /**
     * While this is false, each load shows a MyDialog and getData dismisses it. Only reads of this
     * field appear here.
     */
    private boolean IndexShow;
    MyDialog myDialog;
    /**
     * Holds the running sum of vertical scroll deltas in pixels, starting at 0. It is compared
     * with the 20dp threshold to decide whether the back-to-top control shows.
     */
    private int recySoler=0;
    /**
     * Records the state the back-to-top control is in or heading toward. It is set as soon as a
     * fade starts, so later scroll callbacks do not start the same fade again.
     */
    private boolean isShowTop=false;
    public static NtbIndexFramgent newInstance() {
        return new NtbIndexFramgent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching. The fragment manager adds the returned view to the container
        // itself.
        rootView = inflater.inflate(R.layout.new_tb_framgent_index, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Registration here is paired with unregister in onDestroyView. EventBus throws if the
        // same subscriber is registered twice, so the two calls must stay balanced across view
        // re-creation.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView needs the host activity, for layout inflation, the dialog and dip2px, so it
        // runs here rather than in onCreateView.
        initView();
    }

    private void initView() {
        LinearLayoutManager ms = new LinearLayoutManager(mActivity);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerFrgIndex.setLayoutManager(ms);
        spotAdapter = new RecyclerIndexAdapter(mActivity);
        recyclerFrgIndex.setAdapter(spotAdapter);
        // The progress style is a library constant, passed here as a raw number.
        recyclerFrgIndex.setLoadingMoreProgressStyle(17);
        recyclerFrgIndex.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Summing dy approximates the list's scroll offset. Scrolling back up subtracts,
                // so the sum falls below the threshold again. For example, with a 40 px threshold,
                // three scrolls of 15 give 45 and start the fade-in, and a later scroll of -10
                // gives 35 and starts the fade-out.
                recySoler += dy;
                // Fade the "back to top" button in once the list has scrolled past 20dp
                if (recySoler > Comm.dip2px(mActivity, 20f) && !isShowTop) {
                    futop.setVisibility(View.VISIBLE);
                    // Alpha is reset to 0 before the fade so the control always fades from
                    // invisible, even if an earlier fade-out was cut short.
                    futop.setAlpha(0f);
                    futop.animate().alpha(1f).setDuration(1000)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {

                                    // Touching the view is skipped once the activity is finishing,
                                    // because the animation can end after the screen is torn down.
                                    if (!mActivity.isFinishing()) {
                                        futop.setVisibility(View.VISIBLE);
                                        isShowTop = true;
                                    }

                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                    // The flag is set right away, not only when the animation ends, so the scroll
                    // callbacks that arrive during the one-second fade do not restart it.
                    isShowTop = true;

                }
                // This uses a strict "<" and the fade-in uses a strict ">", so a sum exactly equal
                // to the threshold changes nothing.
                if (recySoler < Comm.dip2px(mActivity, 20f) && isShowTop) {
                    // View.animate() returns the view's single ViewPropertyAnimator. Starting this
                    // fade replaces the fade-in listener, and GONE is set only when the fade-out
                    // finishes.
                    futop.animate().alpha(0f).setDuration(1000)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (!mActivity.isFinishing()) {
                                        futop.setVisibility(View.GONE);
                                        isShowTop = false;
                                    }
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                    isShowTop = false;

                }
            }
        });
        recyclerFrgIndex.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh does not refetch anything. It only calls reset on the list.
                recyclerFrgIndex.reset();
            }

            @Override
            public void onLoadMore() {
                // Load-more is switched off, because the page has no further pages.
                recyclerFrgIndex.noMoreLoading();
            }
        });
        // This runs before any data loads, so the first region-change event can compare against
        // the region the page opened with.
        oldName = Constants.qiuGridAction.getRname();
        // The header and both banners must exist before Loading(1), because the banner callbacks
        // call setData on mContentBanner and mContentBanner2.
        xTop();
        if (!IndexShow) {
            myDialog = new MyDialog(getActivity());
            myDialog.showDialog();
        }
        // Starts the getBanner → getBanner2 → getData chain described on Loading.
        Loading(1);
        initCity();
        LoginView();
    }


    private void xTop() {
        // The content view is passed only to supply layout params. attachToRoot is false because
        // XRecyclerView hosts the header itself.
        View head = LayoutInflater.from(mActivity).inflate(R.layout.news_recyclerview_frg_index_top, (ViewGroup)
                mActivity.findViewById(android.R.id.content), false);
        recyclerFrgIndex.addHeaderView(head);
        mContentBanner = (BGABanner) head.findViewById(R.id.banner);
        //初始化视图
        mContentBanner.setAdapter(new BGABanner.Adapter<View, String>() {

            @Override
            public void fillBannerItem(BGABanner banner, View itemView, String model, int position) {

                final ImageView itemImg = (ImageView) itemView.findViewById(R.id.img);

                NewsBannerAction action = oBanner.get(position);
                Glide.with(mActivity)
                        .asBitmap()
                        .load(action.getBpath())
                        .placeholder(R.mipmap.tb_select_city_error)
                        .fitCenter()
                        .into(new BitmapImageViewTarget(itemImg) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                super.setResource(resource);
                                BitmapCircleUtil titleTransformation = new BitmapCircleUtil(Comm.dip2px(mActivity, 8f), BitmapCircleUtil.CornerType.ALL);
                                Bitmap roundedBitmap = titleTransformation.circleCrop(resource);
                                itemImg.setImageBitmap(roundedBitmap);
                            }
                        });


            }
        });

        //设置代理
        mContentBanner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View view, @Nullable Object model, int position) {
                NewsBannerAction action = oBanner.get(position);
                OpenWm(action.getUrl());


            }
        });
        mContentBanner2 = (BGABanner) head.findViewById(R.id.banner2);
        //初始化视图
        mContentBanner2.setAdapter(new BGABanner.Adapter<View, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, String model, int position) {
                ImageView itemImg = (ImageView) itemView.findViewById(R.id.img);
                NewsBannerAction action = oBanner2.get(position);
                Glide.with(mActivity)
                        .load(action.getBpath())
                        .placeholder(R.mipmap.tb_select_city_error)
                        .fitCenter()
                        .centerCrop()
                        .transform(new BitmapTransformation[]{new GlideCircleTransform(mActivity, 40)})
                        .into(itemImg);


            }
        });
        //设置代理
        mContentBanner2.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View view, @Nullable Object model, int position) {
                NewsBannerAction action = oBanner2.get(position);

                OpenWm(action.getUrl());


            }
        });
        head.findViewById(R.id.btn_qznp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is raised in Constants before TbMainActivity starts, so that activity
                // can read it when it opens. This screen then finishes.
                Constants.isOpenHome=true;
        Intent intent=new Intent(mActivity,TbMainActivity.class);
        startActivity(intent);
        mActivity.finish();
            }
        });
        head.findViewById(R.id.btn_zgnp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, TbItemListActivity.class);
                // The three list buttons all open TbItemListActivity and differ only in the "type"
                // extra they send.
                intent.putExtra("type", "piao");
                mActivity.startActivity(intent);

            }
        });
        head.findViewById(R.id.btn_snqg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, TbItemListActivity.class);
                intent.putExtra("type", "rush");
                mActivity.startActivity(intent);

            }
        });
        head.findViewById(R.id.btn_jdyd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, TbItemListActivity.class);
                intent.putExtra("type", "bar");
                mActivity.startActivity(intent);

            }
        });
    }

    // Loads the first banner, then the second banner, then the product lists, one after the other
    private void Loading(int type) {
        // The chain is driven by the callbacks below. Each step calls Loading with the next number
        // whatever its outcome, and values other than 1, 2 and 3 do nothing.
        if (type == 1) {
            getBanner();
        }
        if (type == 2) {
            getBanner2();
        }
        if (type == 3) {
            getData();
        }
    }

    private void getBanner() {
        Http http = new Http();
        // The two banners use the same endpoint and differ only in Btype: "5" here, "6" in
        // getBanner2. Both are filtered by the current region name.
        http.AddPost("Btype", "5");
        http.AddPost("Rname", Constants.qiuGridAction.getRname());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.getQueryBannerByTypeV3());
        http.AddHttpRequest(new Http.HttpRequest() {

            @Override
            public void run(String tag, Map<String, Object> result) {
                // A null result leaves this banner as it was, and the chain moves on to the second
                // banner.
                if (result == null) {
                    Loading(2);
                    return;
                }
                if (result.get("code").toString().equals("200")) {
                    // The list is replaced before setData is called. fillBannerItem and the click
                    // delegate read oBanner by position, so the list and the item views must
                    // change together.
                    oBanner = JSON.parseArray(result.get("body").toString(), NewsBannerAction.class);

                    List<View> images = new ArrayList<>();
                    // The loop variable is not used. It only makes one blank item view per banner
                    // entry, so an empty body gives the banner no items.
                    for (NewsBannerAction str : oBanner) {
                        View s = View.inflate(mActivity, R.layout.news_index_banner_1, null);
                        images.add(s);
                    }
                    mContentBanner.setData(images);
                }
                // A non-200 code keeps the previous banner and still moves the chain on, so
                // getData always runs.
                Loading(2);
            }
        });
        http.fetch();
    }

    private void getBanner2() {
        Http http = new Http();
        http.AddPost("Btype", "6");
        http.AddPost("Rname", Constants.qiuGridAction.getRname());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.getQueryBannerByTypeV3());
        http.AddHttpRequest(new Http.HttpRequest() {

            @Override
            public void run(String tag, Map<String, Object> result) {
                // As with the first banner, a null result skips straight to the product request,
                // so the dialog is still closed at the end of the chain.
                if (result == null) {
                    Loading(3);
                    return;
                }
                if (result.get("code").toString().equals("200")) {
                    // The same ordering rule applies: oBanner2 is replaced before
                    // mContentBanner2.setData so positions line up.
                    oBanner2 = JSON.parseArray(result.get("body").toString(), NewsBannerAction.class);
                    List<View> images = new ArrayList<>();
                    for (NewsBannerAction str : oBanner2) {
                        View s = View.inflate(mActivity, R.layout.news_index_banner_1, null);
                        images.add(s);
                    }
                    mContentBanner2.setData(images);
                }
                Loading(3);
            }
        });
        http.fetch();
    }

    private void getData() {
        Http http = new Http();
        http.AddPost("Rname", Constants.qiuGridAction.getRname());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.getQuseryProductIndex());
        http.AddHttpRequest(new Http.HttpRequest() {

            @Override
            public void run(String tag, Map<String, Object> result) {
                // A failed request leaves the list as it was but still closes the dialog, so the
                // page does not stay blocked.
                if (result == null) {
                    if (!IndexShow) {
                        myDialog.dialogDismiss();
                    }
                    return;
                }
                if (result.get("code").toString().equals("200")) {
                    // Each of the five lists is optional. A missing key leaves the adapter's
                    // earlier data for that section, which is empty after a region change because
                    // onEvent clears the adapter first.
                    Map body = (Map) result.get("body");


                    if (body.get("HotList") != null) {
                        List<HotAction> list = JSON.parseArray(body.get("HotList").toString(), HotAction.class);
                        spotAdapter.setHot(list);
                    }
                    if (body.get("PreferentialList") != null) {
                        List<PreferentialAction> list2 = JSON.parseArray(body.get("PreferentialList").toString(), PreferentialAction.class);
                        spotAdapter.setPreferential(list2);
                    }
                    if (body.get("RoutineList") != null) {
                        List<HotAction> list3 = JSON.parseArray(body.get("RoutineList").toString(), HotAction.class);
                        spotAdapter.setRoutine(list3);
                    }
                    if (body.get("HotelList") != null) {
                        List<HotAction> list4 = JSON.parseArray(body.get("HotelList").toString(), HotAction.class);
                        spotAdapter.setbarList(list4);
                    }
                    if (body.get("LikeList") != null) {
                        List<HotAction> list5 = JSON.parseArray(body.get("LikeList").toString(), HotAction.class);
                        spotAdapter.setloveList(list5);
                    }
                    // The adapter is notified once, after all five setters have run, instead of
                    // once per section.
                    spotAdapter.notifyDataSetChanged();
                }
                // Reached for both 200 and non-200 codes, so the dialog opened in initView or
                // onEvent is always dismissed here.
                if (!IndexShow) {
                    myDialog.dialogDismiss();
                }
            }
        });
        http.fetch();
    }

    @Subscribe
    public void onEvent(MainEvent event) {
        // With EventBus's default thread mode, this runs on the thread that posted the event.
        if (event.getmCode().equals("update_fragment")) {
            // Only the two listed regions reload this page in place, and only when the region
            // changed. Any other selection restarts TbMainActivity and finishes this screen.
            boolean isUpd = Arrays.asList("京津冀", "武汉").contains(Constants.qiuGridAction.getRname());
            if (isUpd && oldName.equals(Constants.qiuGridAction.getRname())) {
                return;
            }
            if (isUpd) {
                oldName = Constants.qiuGridAction.getRname();
                // The refresh steps mirror initView: the dialog, then clearing old sections, then
                // the load chain, then the region label and the login header.
                recyclerFrgIndex.reset();
                if (!IndexShow) {
                    myDialog = new MyDialog(getActivity());
                    myDialog.showDialog();
                }
                spotAdapter.clear();
                Loading(1);
                initCity();
                LoginView();
            } else {
                // Regions outside the two listed ones are handled by restarting TbMainActivity,
                // and this screen finishes.
                Intent intent=new Intent(mActivity,TbMainActivity.class);
                startActivity(intent);
                mActivity.finish();

            }
        }


        // A "login" event only switches the header between the login button and the avatar. It
        // does not reload data.
        if (event.getmCode().equals("login")) {
            LoginView();
        }
    }

    @OnClick(R.id.tb_index_avatar)
    public void tbIndexAvatarClick() {
        ((TbIndexActivity) mActivity).navigation.setSelectedItemId(R.id.navigation_user);
    }

    @OnClick(R.id.tb_index_search)
    public void tbIndexSearchClick() {
        startActivity(new Intent(mActivity, TbSearchActivity.class));
    }

    @OnClick(R.id.tb_index_userlogin)
    public void tbIndexUserloginClick() {
        startActivity(new Intent(mActivity, TbLoginActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the register in onCreateView. The unbind that follows
        // releases the ButterKnife view bindings made there.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


    private void initCity() {
        // The label is set only when a region has been chosen.
        if (Constants.qiuGridAction != null) {
            tbCityView.setText(Constants.qiuGridAction.getRname());
        }
    }

    @OnClick(R.id.index_fragment_popwindow)
    public void indexFragmentPopwindowClick() {
        startActivity(new Intent(mActivity, TbCitySelectActivity.class));
    }

    @OnClick(R.id.futop)
    public void fuTop() {
        // Scrolls back to the first row. The control hides itself through the scroll listener once
        // the summed offset drops below 20dp.
        recyclerFrgIndex.smoothScrollToPosition(0);
    }

    private void LoginView() {
        // A non-null user in Constants counts as logged in. Exactly one of the two header controls
        // is visible at a time.
        if (Constants.userAction != null) {
            tbIndexUserlogin.setVisibility(View.GONE);
            tbIndexAvatar.setVisibility(View.VISIBLE);
        } else {
            tbIndexUserlogin.setVisibility(View.VISIBLE);
            tbIndexAvatar.setVisibility(View.GONE);
        }
    }

    // Opens the screen a banner link points to
    private void OpenWm(String url) {
        if (url.startsWith("jingqu:")) {
            // Cuts off the seven-character "jingqu:" prefix, so "jingqu:42" opens Year_Nei with
            // Year_Id "42".
            String jqid=url.substring(7);
            Intent intent = new Intent();
            intent.setClass(mActivity,Year_Nei.class);
            Bundle bu=new Bundle();
            bu.putString("Year_Id",jqid);
            intent.putExtras(bu);
            mActivity.startActivity(intent);
            return;
        }
        // indexOf > 0 matches only when "tehui_list" appears after the first character of the
        // link.
        if (url.indexOf("tehui_list")>0){
            Intent intent = new Intent(mActivity, Tehui_Activity.class);
            mActivity.startActivity(intent);
            return;
        }
        if (url.startsWith("tehui:")){
            // Cuts off the six-character "tehui:" prefix. The id is stored on the shared
            // MyApplication.dingdanBean as well as in the extras.
            String tid=url.substring(6);
            Intent intent;
            intent = new Intent(mActivity, TbYearBuyItemActivity.class);
            MyApplication.dingdanBean.setId(tid);
            intent.putExtra("Type", "2");
            intent.putExtra("Id", tid);
            mActivity.startActivity(intent);
            return;
        }
        if (url.startsWith("gongao:")){
            // Cuts off the seven-character "gongao:" prefix, and the notice screen gets TYPE "2".
            String gongao=url.substring(7);
            Intent intent=new Intent();
            intent.setClass(mActivity, TbGongGaoAcitivity.class);
            intent.putExtra("ID", gongao);
            intent.putExtra("TYPE", "2");
            mActivity.startActivity(intent);
            return;
        }
        if (url.indexOf("mulu")>=0){
            Intent intent = new Intent();
            intent.setClass(mActivity, TbYearCardMoreActivity.class);
            Bundle bu = new Bundle();
            bu.putString("KEY", "1");
            intent.putExtras(bu);
            mActivity.startActivity(intent);
            return;
        }
        if (url.startsWith("tel:")){
            // A "tel:" URI with ACTION_VIEW opens the phone dialer with the number filled in.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            mActivity.startActivity(intent);
            return;
        }
        // Matches both http and https links, which open in TbWebView with an empty title.
        if (url.startsWith("http")) {
            Intent intent = new Intent(mActivity, TbWebView.class);
            intent.putExtra("title", "");
            intent.putExtra("url", url);
            startActivity(intent);
            return;
        }

        // Otherwise the link has the form "type,id"
        String[] params = url.split(",");
        // The link must split into exactly two parts. "3,15" opens the notice screen with ID "15"
        // and TYPE "2", while "4,15" uses TYPE "1". Any other count of parts, or a type other than
        // 1, 2, 3, 4, 5 or 7, does nothing.
        if (params.length == 2) {
            String type = params[0];
            String id = params[1];
            if (type.equals("1")) {
                Intent intent = new Intent(getActivity(), TbYearBuyItemActivity.class);
                MyApplication.dingdanBean.setId(id);
                intent.putExtra("Type", "2");
                intent.putExtra("Id", id);
                startActivity(intent);
            }
            if (type.equals("2")) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Year_Nei.class);
                Bundle bu = new Bundle();
                bu.putString("Year_Id", id);
                intent.putExtras(bu);
                startActivity(intent);
            }
            if (type.equals("3")) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), TbGongGaoAcitivity.class);
                intent.putExtra("ID", id);
                intent.putExtra("TYPE", "2");
                startActivity(intent);
            }
            if (type.equals("4")) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), TbGongGaoAcitivity.class);
                intent.putExtra("ID", id);
                intent.putExtra("TYPE", "1");
                startActivity(intent);

            }
            if (type.equals("5")) {
                // Type 5 opens no screen. It posts a "main_nav" event carrying 1 for whichever
                // subscriber handles navigation.
                MainEvent event = new MainEvent("main_nav");
                event.setIntData(1);
                EventBus.getDefault().post(event);
            }
            if (type.equals("7")) {
                // Type 7 needs a logged-in user. Without one it shows a toast and opens the login
                // screen instead of My_Yaoqing.
                if (Constants.userAction == null) {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(getActivity(), TbLoginActivity.class);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(getActivity(), My_Yaoqing.class);
                startActivity(intent);
            }
        }
    }

}
