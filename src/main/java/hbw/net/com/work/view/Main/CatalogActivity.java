/*
 * Shows one region's catalog screen: a price table, a block of web content and a paged list of
 * scenic spots, all fed into one sticky-header recycler adapter. The region comes from intent
 * extras, or else from the global current region, and a "city" event switches to the new global
 * region and rebuilds the list. Loading is chained: the price-table reply starts the summary
 * request, and the summary reply starts the first spot page, so the adapter gets prices, then web
 * content, then spots. Buttons open related screens. A single-ticket purchase chains two requests
 * behind a loading dialog, and binding an annual card checks the card type, the login and the
 * bound-card count first.
 */
package hbw.net.com.work.view.Main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.Filds.ScenicSpot;
import hbw.net.com.work.Filds.SsPriceAction;
import hbw.net.com.work.R;
import hbw.net.com.work.library.Event.MainEvent;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.Adapter.RecyclerCatelogApapter;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CatalogActivity extends BaseActivity {
    /**
     * Region name and id, sent with every request and passed to the screens this one opens.
     */
    private String Title = "";
    private String Rid = "";
    /**
     * Raw price JSON kept so initReset can parse it again after a refresh clears the adapter.
     */
    private String sPriceString = "";//    当获取接口时赋值
    /**
     * Last summary content. It keeps its old value when a later summary reply is not 200.
     */
    private String webContent = "";
    @BindView(R.id.text_view)
    TextView textView;
    LoadingDialog dialog;
    /**
     * Not bound by ButterKnife, because initView builds a new instance each time it runs.
     */
    XRecyclerView xrecycler;
    @BindView(R.id.top)
    ImageView top;
    RecyclerCatelogApapter catelogApapter;
    /**
     * Scroll tracking for the back-to-top button: isTop means the button is hidden or fading out,
     * and topHeight is the summed vertical scroll.
     */
    private boolean isTop = true;
    private int topHeight = 0;
    @BindView(R.id.xlinear)
    LinearLayout xlinear;
    /**
     * 1-based page of spots most recently requested; getSpot sets it before each request.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalog);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        final String title = getIntent().getStringExtra("title");
        final String rid = getIntent().getStringExtra("rid");
        // Each extra falls back to the global region on its own, so a missing title or id is taken
        // from C.qiuRegion.
        Title = title == null ? C.qiuRegion.getPtitle() : title;
        Rid = rid == null ? C.qiuRegion.getRid() : rid;

        initView();
    }

    /////初始化view
    private void initView() {
        // initView also runs on a city change, so the old list view is dropped and the scroll
        // state is reset. The new adapter starts empty.
        xlinear.removeAllViews();
        topHeight = 0;
        isTop = true;
        top.setVisibility(View.GONE);
        xrecycler = new XRecyclerView(mContext);
        xlinear.addView(xrecycler, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        xrecycler.setLayoutManager(layoutManager);
        catelogApapter = new RecyclerCatelogApapter(mContext);
        catelogApapter.setRnameTitle(Title, Rid);
        xrecycler.setAdapter(catelogApapter);
        // Sticky headers are drawn from the same adapter that holds the rows.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(catelogApapter);
        xrecycler.addItemDecoration(headersDecor);
        ////初始化网络
        getTable();
        textView.setText(Title);

        //加载监听
        xrecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Type 2 restarts at page 1; the list is reset only when the reply arrives.
                getSpot(2);
            }

            @Override
            public void onLoadMore() {
                getSpot(1);
            }
        });
        xrecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is summed as an approximate scroll offset. Scrolling down 15 and then 10
                // gives 25 > 20, which shows the button; scrolling back up 10 gives 15 ≤ 20, which
                // hides it.
                topHeight += dy;
                // isTop makes each fade run once per crossing of the 20-pixel line, not on every
                // scroll event.
                if (topHeight > 20 && isTop) {
                    top.setVisibility(View.VISIBLE);
                    top.setAlpha(0);
                    // The view's animator keeps its listener between animations, so clearing it
                    // stops the fade-out's hide listener from setting GONE at the end of this
                    // fade-in.
                    top.animate().alpha(1).setDuration(200).setListener(null);
                    isTop = false;
                }
                if (topHeight <= 20 && !isTop) {
                    isTop = true;
                    top.animate().alpha(0).setDuration(200).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // The button is removed from layout only after it has faded out.
                            top.setVisibility(View.GONE);
                        }

                    });
                }
            }
        });
    }


    @Subscribe
    public void onEvent(MainEvent event) {
        // Only the "city" code is handled. It reloads the region from the global state and
        // rebuilds everything.
        if (event.getmCode().equals("city")) {
            Title = C.qiuRegion.getPtitle();
            Rid = C.qiuRegion.getRid();
            initView();
        }
    }

    /////////// ///////////   获取网络数据
    ////获取价格表
    private void getTable() {
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Type", "1");
        // The whole price table is asked for in one page.
        http.AddPost("Size", "MAX");
        http.AddPost("Page", "1");
        http.AddPost("Rid", Rid);
        http.Url(ApiUrl.GetQuerySSPrice());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> obj) {
                //// 请求数据
                getHttData();
                if (obj == null) return;
                if (obj.get("code").toString().equals("200")) {
                    // The body is kept as a string so it can be parsed again on refresh.
                    sPriceString = obj.get("body").toString();
                    List<SsPriceAction> ssPriceActions = JSON.parseArray(sPriceString, SsPriceAction.class);
                    ////适配器填充数据
                    catelogApapter.setSsPirceS(ssPriceActions);
                }
            }
        });
        http.fetch();
    }

    ////请求数据
    private void getHttData() {
        Http http = new Http();
        http.AddPost("Stype", "3");
        http.AddPost("Rid", Rid);
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.Summarydb());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> obj) {
            /////获取景点数据
                getSpot(0);

                if (obj == null) {
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    // Even on a network failure the adapter still gets an empty web block.
                    catelogApapter.AddWebView("");
                    return;
                }
                if (obj.get("code").toString().equals("200")) {
                    webContent = obj.get("content").toString();
                }
                // On a non-200 reply the previous content is passed, which is empty on the first
                // load.
                catelogApapter.AddWebView(webContent);
            }
        });
        http.fetch();
    }

    ////刷新时初始化数据
    private void initReset() {
        // clear empties every section, so the cached prices and web content are put back before
        // the refreshed spots are appended.
        catelogApapter.clear();
        catelogApapter.setSsPirceS(JSON.parseArray(sPriceString, SsPriceAction.class));
        catelogApapter.AddWebView(webContent);
    }

    private void getSpot(final int Type) {
        // Types 0 (first load) and 2 (refresh) restart at page 1, and type 1 (load more) moves
        // forward. After the first load, two load-mores ask for pages 2 and 3. Any other value
        // leaves the page unchanged.
        if (Type == 0) pageIndex = 1;
        if (Type == 1) pageIndex += 1;
        if (Type == 2) pageIndex = 1;
        Http http = new Http();
        http.AddPost("Page", String.valueOf(pageIndex));
        http.AddPost("Size", String.valueOf(pageSize));
        http.AddPost("Content1", "");
        http.AddPost("Content2", "");
        // The sign is taken after Page, Size and both Content fields are added and before Rid.
        http.AddPost("sign", http.Sign());
        http.AddPost("Rid", Rid);
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetQuerySSQlistV3());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> obj) {
                // A refresh resets the list before the reply is checked, so a failed refresh
                // leaves prices and web content but no spots.
                if (Type == 2) {
                    xrecycler.reset();
                    initReset();
                    Comm.Tip(mContext, "刷新成功");
                }
                // The load-more indicator is ended even when the request failed.
                if (Type == 1)
                    xrecycler.loadMoreComplete();
                if (obj == null) {
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                if (obj.get("code") != null && obj.get("code").toString().equals("200")) {
                    List<ScenicSpot> body = JSON.parseArray(obj.get("body").toString(), ScenicSpot.class);
                    // A page shorter than pageSize is the last one. For example, 7 spots against a
                    // size of 10 turns load-more off. pageSize is also the "Size" sent above.
                    if (body.size() < pageSize) {
                        xrecycler.noMoreLoading();
                    }
                    // Spots are appended after the rows already in the adapter, so pages pile up
                    // in request order.
                    for (ScenicSpot s : body) {
                        catelogApapter.AddSpot(s);
                    }
                }

            }
        });
        http.fetch();
    }

    @OnClick({R.id.fj_btn, R.id.back, R.id.yy_btn, R.id.yp_btn, R.id.buy_btn, R.id.search, R.id.top, R.id.bind_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yp_btn:  ////年票
                // Annual tickets need a login; without one only the login screen opens.
                if (C.userAction == null) {
                    Intent loginIntent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(loginIntent);
                    return;
                }
                Intent intent4 = new Intent(mContext, TicketCheckingActivity.class);
                intent4.putExtra("rid", Rid);
                intent4.putExtra("rname", Title);
                startActivity(intent4);
                break;
            case R.id.buy_btn:
                /////单票购买
                getPid();

                break;
            case R.id.yy_btn:   ////预约
                Intent intent1 = new Intent(mContext, AppointmentActivity.class);
                intent1.putExtra("rname", Title);
                intent1.putExtra("rid", Rid);
                startActivity(intent1);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.search:     ///搜索
                Intent intent = new Intent(mContext, SearchNpActivity.class);
                startActivity(intent);
                break;
            case R.id.top:
                xrecycler.smoothScrollToPosition(0);
                break;
            case R.id.bind_btn:     ///绑定年票
                // Looks through every region's sub-entries for the current Rid. The last match
                // wins, and its parent region is written into the global grid selection.
                RegionV5.RbodyBean selectBean = null;
                for (RegionV5 regionV5 : C.regionNewActions) {
                    for (RegionV5.RbodyBean rbodyBean : regionV5.getRbody()) {
                        if (rbodyBean.getRid().equals(Rid)) {
                            C.qiuGridAction.setRname(regionV5.getRname());
                            C.qiuGridAction.setRid(regionV5.getRid());
                            selectBean = rbodyBean;
                        }
                    }
                }
                // Type "1" marks an expired ticket, which stops the bind before the login check.
                if (selectBean.getType().equals("1")) {
                    Comm.Tip(mContext, "此票已过期，不可绑定");
                    return;
                }
                if (C.userAction == null) {
                    Intent loginIntent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(loginIntent);
                    return;
                }
                initYearCard_Data();
                break;
            case R.id.fj_btn:
                Intent intent2 = new Intent(mContext, NearbyActivity.class);////附近
                intent2.putExtra("rname", Title);
                intent2.putExtra("rid", Rid);
                startActivity(intent2);
                break;
        }
    }

    public void getPid() {
        // Kept in a field because getFoDate dismisses it on success. Here it is dismissed only on
        // failure.
        dialog = new LoadingDialog(mContext);
        dialog.setTitle("加载中");
        dialog.setCancelable(false);
        dialog.show();

        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Rid", Rid);
        http.Url(ApiUrl.GetQueryQZID());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> obj) {
                if (obj == null) {
                    dialog.dismiss();
                    Comm.Tip(mContext, "网络异常");
                    return;
                }
                if (obj.get("code").toString().equals("200")) {
                    // The body is read as a map, and its Id goes to the sale-state check.
                    Map<String, String> data = (Map<String, String>) obj.get("body");
                    getFoDate(data.get("Id").toString());
                } else {
                    dialog.dismiss();
                    Comm.Tip(mContext, "数据加载失败，请重试");
                }
            }
        });
        http.fetch();

    }

    private void initYearCard_Data() {
        final LoadingDialog myDialog = new LoadingDialog(mContext);
        myDialog.setTitle("加载中..");
        myDialog.setCancelable(false);
        myDialog.show();
        Http http = new Http();
        // Relies on C.userAction being non-null, which onViewClicked checks before calling.
        http.AddPost("Phone", C.userAction.getPhone());
        http.AddPost("Rid", Rid);
        http.AddPost("sign", http.Sign());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.BindV4ByPhone());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> obj) {
                myDialog.dismiss();
                if (obj == null) {
                    Comm.Tip(mContext, "网络繁忙,请稍等在尝试");
                    return;
                }
                if (obj.get("code").toString().equals("200")) {
                    // A count of at most 3 allows another binding: 3 opens the bind screen, and 4
                    // shows the limit dialog, which matches the four-card limit in its message.
                    if (Integer.parseInt(obj.get("Ccount").toString()) <= 3) {
                        Intent intent = new Intent(mContext, BindViewActivity.class);
                        intent.putExtra("rid", Rid);
                        intent.putExtra("title", Title);
                        mContext.startActivity(intent);
                    } else {
                        AlertDialog.Builder dia = new AlertDialog.Builder(mContext);
                        dia.setMessage("每个账号最多绑定四张电子年票，已达上限，请重新注册或更换账号继续绑定。");
                        // The button only closes the dialog.
                        dia.setNegativeButton("返回", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        dia.show();
                    }
                }
            }
        });
        http.fetch();
    }

    private void getFoDate(final String ID) {////获取景点购买状态，购买时
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Id", ID);
        http.AddPost("Rid", Rid);
        http.Url(ApiUrl.QueryPstateById());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> obj) {
                // Closes the dialog that getPid opened, before the reply is checked.
                dialog.dismiss();
                if (obj == null)
                    return;
                if (obj.get("code").toString().equals("200")) {
                    Map<String, String> data = (Map<String, String>) obj.get("body");
                    String Pstate = data.get("Pstate").toString();
                    Log.i("adasd", Pstate);
                    // Pstate "2" shows the sold-out toast. Any other value opens the purchase
                    // screen with the same id.
                    if (Pstate.equals("2")) {
                        Toast.makeText(mContext, "已售罄，感谢您的支持", Toast.LENGTH_LONG).show();
                    } else {
                        Intent intent = new Intent(mContext, BuyNpiaoActivity.class);
                        intent.putExtra("ID", ID);
                        startActivity(intent);
                    }
                }
            }
        });
        http.fetch();
    }

    /////销毁
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so destroyed screens stop getting city events.
        EventBus.getDefault().unregister(this);
    }
}
