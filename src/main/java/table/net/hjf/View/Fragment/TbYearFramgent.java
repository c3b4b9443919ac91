/*
 * Shows the year-card page for the chosen region: a header with a price table and an HTML summary,
 * then a paged list of venues that can be filtered by category and by area. Loading starts in
 * onActivityCreated through initView, which wires the views and calls getNtop. getNtop resets the
 * filters and the page counter, getTable and getContentMsg fetch the header data, and the price
 * reply starts the first list page through getJinqu, whose reply in turn fetches the filter
 * options. Every request reads the region id from Constants.qiuGridAction, and the paging, filter
 * and reload paths share the filter fields, the page counter and the adapter. Header buttons start
 * the buy, more-cards, city, search, chat and phone actions, and an EventBus "update_fragment"
 * event runs getNtop again.
 */
package table.net.hjf.View.Fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.GouMai_Activity;
import hbw.net.com.work.activity.Year_FindActivity;
import hbw.net.com.work.activity.Year_Nei;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.bean.YearCade_Goumai;
import hbw.net.com.work.bean.YearCard_Goumai_Body;
import hbw.net.com.work.utils.Cunchu;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import table.net.hjf.Action.OpenYearAction;
import table.net.hjf.Action.RegionNewAction;
import table.net.hjf.Action.SsPriceAction;
import table.net.hjf.Action.YearPiaoAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import hbw.net.com.work.library.vendor.LoadingDialog;
import table.net.hjf.Org.OpenYearPop;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Activity.TbCitySelectActivity;
import table.net.hjf.View.Activity.TbLoginActivity;
import table.net.hjf.View.Activity.TbYearCardMoreActivity;
import table.net.hjf.View.Adapter.RecyclerYearAdapter;
import table.net.hjf.View.UiView.ProgressWebView;
import table.net.hjf.View.UiView.UiTableView;
import table.net.hjf.View.UiView.WebCode.CutsomChromeClient;

public class TbYearFramgent extends TbBaseFramgent {
    private Unbinder unbinder;
    /**
     * Loading dialog shared by both filter pickers and getPid; getJinqu with type 4 dismisses it
     * and sets it back to null when the filtered first page returns.
     */
    private Dialog dialog;

    @BindView(R.id.recycler_year)
    XRecyclerView recyclerView;
    @BindView(R.id.city_select_name)
    TextView citySelectName;
    @BindView(R.id.city_select_img)
    ImageView CitySelectImg;
    @BindView(R.id.cl_select_name)
    TextView clSelectName;
    @BindView(R.id.cl_select_img)
    ImageView clSelectImg;

    /**
     * Options for the picker opened by clSelect, filled by getJqlb: first an entry with an empty
     * code meaning all categories, then one entry per class with its Id as the code.
     */
    private List<OpenYearAction> CityList;
    /**
     * Options for the picker opened by citySelect, filled by getRegion; each entry uses the area
     * name as both its label and its code.
     */
    private List<OpenYearAction> RegionList;

    @BindView(R.id.year_city)
    TextView yearCity;
    @BindView(R.id.year_frag_new)
    TextView yearFragNew;

    /**
     * Header view inflated in initView and added above the list; it holds the price table and the
     * web view.
     */
    View topView;
    View footView;

    /**
     * Price table in the header; a row click passes its position, which is used as an index into
     * _list.
     */
    UiTableView yearTable;


    public static TbYearFramgent newInstance() {
        return new TbYearFramgent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tb_frament_year, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The subscription is removed in onDestroyView, so each new view registers again.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * Header web view that shows the region summary HTML loaded by getContentMsg.
     */
    ProgressWebView webView;

    private void initView() {
        CityList = new ArrayList<>();
        RegionList = new ArrayList<>();
        // Inflating against the activity content view with attachToRoot false gives the header
        // layout params from a real parent without adding it there; XRecyclerView receives it as a
        // header instead.
        topView = LayoutInflater.from(mActivity).inflate(R.layout.tb_fragment_year_header, (ViewGroup) mActivity.findViewById(android.R.id.content), false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created here, so the item-click listener, the paging callbacks and
        // getJinqu all need initView to have run first.
        recyclerYearAdapter = new RecyclerYearAdapter(mActivity);
        recyclerView.setAdapter(recyclerYearAdapter);
        recyclerView.addHeaderView(topView);
        recyclerView.setLoadingMoreProgressStyle(17);

        // Pull-to-refresh is off, so only the load-more callback drives paging; a full reload goes
        // through getNtop.
        recyclerView.setPullRefreshEnabled(false);

        yearTable = (UiTableView) topView.findViewById(R.id.year_table);
        webView = (ProgressWebView) topView.findViewById(R.id.web_view);

        // Color 0 is fully transparent, so the header background shows behind the HTML page.
        webView.setBackgroundColor(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setSupportMultipleWindows(true);

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Joins a fixed browser signature with the device's Android release and model, plus an
        // app-specific suffix at the end.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + " " + Build.MODEL + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/45.0.2454.101 Safari/537.36 mmgg/1.0/android");
        webView.requestFocus();

        CutsomChromeClient webViewClient = new CutsomChromeClient(webView, mActivity);
        webView.setWebViewClient(webViewClient);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //刷新
            }

            @Override
            public void onLoadMore() {
                // Type 1 is a next-page request: getJinqu advances JindexPage itself and stops the
                // footer spinner when the reply arrives.
                getJinqu(1);
            }
        });
        // Tapping a list item opens the detail screen, passing the item id under "Year_Id".
        recyclerYearAdapter.addOnItemClickLitener(new RecyclerYearAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, YearPiaoAction item) {
                String id = item.getId();
                Intent intent = new Intent();
                intent.setClass(getActivity(), Year_Nei.class);
                Bundle bundle = new Bundle();
                bundle.putString("Year_Id", id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


        getNtop();

        // Five columns with relative width weights; for example, the venues column's weight of 1
        // is two and a half times the 0.4 of the index column.
        yearTable.addHead(
                yearTable.addTableHeader("序号", 0.4f)).addHead(
                yearTable.addTableHeader("分类", 0.6f)).addHead(
                yearTable.addTableHeader("包含的场馆", 1f)).addHead(
                yearTable.addTableHeader("价值", 0.5f)).addHead(
                yearTable.addTableHeader("次数", 0.5f)).initialse();
        yearTable.setOnItemLinter(new UiTableView.OnItemLinter() {
            @Override
            public void Click(int Position) {
                Intent intent = new Intent(getActivity(), Year_Nei.class);
                // Relies on _list having been filled by getTable, one element per row in the same
                // order as the rows.
                intent.putExtra("Year_Id", _list.get(Position).getSSid());
                startActivity(intent);
            }
        });

    }

    /**
     * Last page number asked of the list endpoint; it is 0 before any request, and getJinqu
     * increments it before sending, so the first request asks for page 1. Failures step it back so
     * the next load-more asks for the same page again.
     */
    private int JindexPage = 0;
    /**
     * Page size sent as Size; during load-more, a page shorter than this marks the end of the
     * list.
     */
    private int JpageCount = 10;
    /**
     * Area filter sent as Content2; an empty value means all areas, matching the first entry in
     * RegionList.
     */
    private String CityContent = "";
    /**
     * Category filter sent as Content1; an empty value means all categories.
     */
    private String Jcontent = "";

    /**
     * Full reload for the current region: it clears both filters and their labels, resets paging,
     * then refreshes the header and the list.
     */
    private void getNtop() {
        CityContent = "";
        Jcontent = "";
        clSelectName.setText("按类别筛选");
        citySelectName.setText("按区域筛选");
        JindexPage = 0;

        // Constants.qiuGridAction must be set before this runs, since every request in this class
        // reads its region id.
        yearCity.setText(Constants.qiuGridAction.getRname());

        // Looks up the region title by matching Rid across every group. When several entries
        // match, the last one wins; when none matches or the list is null, the previous title
        // stays.
        if (Constants.regionNewActions != null) {
            for (RegionNewAction regionNewAction : Constants.regionNewActions) {
                List<RegionNewAction.RbodyBean> rbody = regionNewAction.getRbody();
                for (RegionNewAction.RbodyBean regionNewAction2 : rbody) {
                    if (Constants.qiuGridAction.getRid().equals(regionNewAction2.getRid())) {
                        yearFragNew.setText(regionNewAction2.getPtitle());
                    }
                }
            }
        }

        // The list is not loaded here directly; getTable's reply starts the first page, so the
        // list load waits for the prices.
        getTable();
        getContentMsg();
    }

    /**
     * Loads the region's summary HTML with Stype 3; after a failed or non-200 reply the web view
     * keeps what it showed before.
     */
    private void getContentMsg() {
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.AddPost("Stype", "3");
        http.Url(ApiUrl.Summarydb());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String msg, Map<String, Object> map) {
                if (map == null) {
                    return;
                }
                if (map.get("code").toString().equals("200")) {
                    String body = map.get("content").toString();
                    // A null base URL loads the wrapped body as standalone HTML.
                    webView.loadDataWithBaseURL(null, Comm.getHtmlHead(body), "text/html", "UTF-8", null);
                }
            }
        });
        http.fetch();
    }

    /**
     * Clears the old rows first, then asks for page 1 of the prices with the default size.
     */
    private void getTable() {
        yearTable.celarUpdate();
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Type", "1");
        http.AddPost("Size", "default");
        http.AddPost("Page", "1");
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.Url(ApiUrl.GetQuerySSPrice());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String msg, Map<String, Object> map) {
                // A null map means the request failed; in that case the list is not loaded and the
                // user is asked to refresh.
                if (map == null) {
                    Comm.Tip(mActivity, "获取年票价格失败，请刷新尝试");
                    return;
                }
                // This runs before the code is checked, so the first list page loads whenever a
                // reply arrives, even when the price code is not 200.
                getJinqu(0);
                if (map.get("code").toString().equals("200")) {
                    _list = JSON.parseArray(map.get("body").toString(), SsPriceAction.class);
                    for (SsPriceAction ssPriceAction : _list) {
                        // The price value gets a yuan suffix for display; for example, a value of
                        // 300 shows as "300元".
                        yearTable.addRow(ssPriceAction.getSsort(), ssPriceAction.getSregion(), ssPriceAction.getTitle(), ssPriceAction.getSvalue() + "元", ssPriceAction.getSdiscount());
                    }
                    // Rows are added in bulk first, then the table redraws once.
                    yearTable.updateAll();
                }
            }
        });
        http.fetch();
    }

    /**
     * Price entries from the last successful getTable reply; null until one arrives.
     */
    List<SsPriceAction> _list;


    /**
     * Type chooses how the reply is applied: 0 is the first page after getNtop, 1 is load-more,
     * and 4 follows a filter choice. For 0 and 4 the caller resets JindexPage to 0 first, so page
     * 1 is requested.
     */
    private void getJinqu(final int Type) {
        JindexPage++;
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        // Sends the incremented page: after a reset this is 1, and after two successful load-mores
        // it is 3.
        http.AddPost("Page", String.valueOf(JindexPage));
        http.AddPost("Size", String.valueOf(JpageCount));
        http.AddPost("Content1", Jcontent);
        http.AddPost("Content2", CityContent);
        http.Url(ApiUrl.GetV2QuerySSQlist());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String msg, Map<String, Object> map) {
                // For the first page, the filter options are fetched again and the old list is
                // cleared before the reply is checked, so a failed reply still leaves an empty
                // list.
                if (Type == 0) {
                    getJqlb();
                    getRegion();
                    recyclerYearAdapter.clear();
                    recyclerView.reset();
                }
                // Dismissing and clearing come first, so the loading dialog closes even when the
                // filtered request fails.
                if (Type == 4) {
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    recyclerYearAdapter.clear();
                    recyclerView.reset();
                }
                // Steps the page back so the next load-more asks for the same page again, and
                // stops the footer spinner.
                if (map == null) {
                    JindexPage--;
                    recyclerView.loadMoreComplete();
                    return;
                }
                if (map.get("code").toString().equals("200")) {
                    List<YearPiaoAction> yearPiaoActions_new = JSON.parseArray(map.get("body").toString(), YearPiaoAction.class);
                    recyclerYearAdapter.AddAll(yearPiaoActions_new);
                    recyclerYearAdapter.notifyDataSetChanged();

                    // Only load-more updates the footer. With JpageCount at 10, a reply of 7 items
                    // ends paging, while exactly 10 items leave it open for another request.
                    if (Type == 1) {
                        recyclerView.loadMoreComplete();
                        //页面数据加载完毕时调用， 如果不调用此方法，会一直显示正在加载中。
                        if (yearPiaoActions_new.size() < JpageCount) {
                            recyclerView.noMoreLoading();    // 显示没有更多数据布局
                        }
                    }
                } else {
                    // A non-200 reply is handled like a failure: the page is stepped back, the
                    // spinner stops, and the list is left as it is.
                    JindexPage--;
                    recyclerView.loadMoreComplete();
                }
                // After a filter change, it scrolls smoothly to position 2, but only when the
                // adapter reports more than one item.
                if (Type == 4) {
                    if (recyclerYearAdapter.getItemCount() > 1) {
                        recyclerView.smoothScrollToPosition(2);
                    }
                }
            }
        });
        http.fetch();
    }

    /**
     * Fetches the category options into CityList; it runs each time a first page returns through
     * getJinqu with type 0.
     */
    private void getJqlb() {
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.AddPost("Btype", "1");
        http.Url(ApiUrl.GetQuerySSClass());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String msg, Map<String, Object> map) {
                if (map == null) {
                    return;
                }
                // The list is cleared as soon as any reply arrives, so a non-200 reply leaves it
                // empty, without even the all entry.
                CityList.clear();
                if (map.get("code").toString().equals("200")) {
                    List<Map> list = (List) JSON.parse(map.get("body").toString());

                    // Leading all-categories entry; picking it sets Content1 to an empty value.
                    OpenYearAction allAction = new OpenYearAction();
                    allAction.setName("全部分类");
                    allAction.setCode("");
                    CityList.add(allAction);

                    for (Map map2 : list) {
                        OpenYearAction openYearAction = new OpenYearAction();
                        openYearAction.setName((String) map2.get("Sname"));
                        openYearAction.setCode((String) map2.get("Id"));
                        CityList.add(openYearAction);
                    }
                }
            }
        });
        http.fetch();
    }

    /**
     * Same flow as getJqlb, but against the area endpoint, filling RegionList.
     */
    private void getRegion() {
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.AddPost("Btype", "1");
        http.Url(ApiUrl.GetQuerySSregion());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String msg, Map<String, Object> map) {
                if (map == null) {
                    return;
                }
                RegionList.clear();
                if (map.get("code").toString().equals("200")) {
                    List<Map> list = (List) JSON.parse(map.get("body").toString());

                    OpenYearAction allAction = new OpenYearAction();
                    allAction.setName("全部区域");
                    allAction.setCode("");
                    RegionList.add(allAction);

                    for (Map map2 : list) {
                        OpenYearAction openYearAction = new OpenYearAction();
                        openYearAction.setName((String) map2.get("Sname"));
                        // The code is the area name, so the area filter sends the name itself as
                        // Content2.
                        openYearAction.setCode((String) map2.get("Sname"));
                        RegionList.add(openYearAction);
                    }
                }
            }
        });
        http.fetch();
    }


    RecyclerYearAdapter recyclerYearAdapter;


    /**
     * Opens the category picker with CityList, anchored to the clicked view; the arrow icon points
     * up while it is open and Close turns it back.
     */
    @OnClick(R.id.cl_select)
    public void clSelect(View v) {
        clSelectImg.setImageResource(R.mipmap.tb_np_top);
        OpenYearPop openYearPop = new OpenYearPop(mActivity);
        openYearPop.setData(CityList);
        openYearPop.Open(v, 0);
        openYearPop.setOnOpenYearPopLister(new OpenYearPop.OnOpenYearPopLister() {
            @Override
            public void Click(OpenYearAction openYearAction) {
                // Picking shows a loading dialog, resets paging and stores the chosen code. The
                // area filter in CityContent is kept, so both filters apply together.
                dialog = new LoadingDialog(mActivity);
                dialog.show();

                JindexPage = 0;
                clSelectName.setText(openYearAction.getName());
                Jcontent = openYearAction.getCode();
                // Type 4 clears the list, dismisses this dialog and scrolls when its reply
                // arrives.
                getJinqu(4);
            }
            @Override
            public void Close() {
                clSelectImg.setImageResource(R.mipmap.tb_np_butoon);
            }

        });
    }

    /**
     * Same flow as clSelect for areas, using RegionList and picker mode 1; the category filter is
     * kept.
     */
    @OnClick(R.id.city_select)
    public void citySelect(View v) {
        CitySelectImg.setImageResource(R.mipmap.tb_np_top);
        OpenYearPop openYearPop = new OpenYearPop(mActivity);
        openYearPop.setData(RegionList);
        openYearPop.Open(v, 1);
        openYearPop.setOnOpenYearPopLister(new OpenYearPop.OnOpenYearPopLister() {
            @Override
            public void Click(OpenYearAction openYearAction) {
                dialog = new LoadingDialog(mActivity);
                dialog.show();
                JindexPage = 0;
                CityContent = openYearAction.getCode();
                citySelectName.setText(openYearAction.getName());
                getJinqu(4);
            }

            @Override
            public void Close() {
                CitySelectImg.setImageResource(R.mipmap.tb_np_butoon);
            }
        });
    }


    /**
     * 获取下单的Pid
     */
    public void getPid() {
        // Blocks the screen while the id is fetched; the reply callback dismisses the dialog on
        // every outcome.
        dialog = new LoadingDialog(mActivity);
        dialog.show();

        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.Url(ApiUrl.GetQueryQZID());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String msg, Map<String, Object> map) {
                dialog.dismiss();
                if (map == null) {
                    Comm.Tip(mActivity, "网络异常");
                    return;
                }
                // The reply map is turned back into text and parsed into the purchase bean, whose
                // code and body id decide what happens next.
                YearCade_Goumai yearCade_goumai = JSON.parseObject(map.toString(), YearCade_Goumai.class);
                if (yearCade_goumai.getCode().equals("200")) {
                    YearCard_Goumai_Body yearCard_goumai_body = yearCade_goumai.getBody();
                    String id = yearCard_goumai_body.getId();
                    // Stores the id in the app-wide order bean, and also passes it under "ID" to
                    // the purchase screen.
                    MyApplication.dingdanBean.setId(id);
                    Intent intent = new Intent(getActivity(), GouMai_Activity.class);
                    intent.putExtra("ID", yearCard_goumai_body.getId());
                    startActivity(intent);
                } else {
                    Comm.Tip(mActivity, "数据加载失败，请重试");
                }
            }
        });
        http.fetch();
    }

    /**
     * Opens the search screen with fixed "ID" and "TYPE" values of "1".
     */
    @OnClick(2131297028)
    public void sreachSelect() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("ID", "1");
        bundle.putString("TYPE", "1");
        intent.setClass(getActivity(), Year_FindActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick({R.id.year_qq, R.id.year_city_btn, R.id.niao_buy2, R.id.niao_more2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.niao_buy2: {
                // A null Constants.userAction means nobody is logged in; buying then shows a login
                // prompt, so only a logged-in user reaches getPid.
                if (Constants.userAction == null) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                    dialog.setMessage("您还未登录，请先登录。");
                    dialog
                            .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(getActivity(), TbLoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                    dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    dialog.show();
                } else {
                    getPid();
                }
                break;
            }
            // Opens the more-cards screen with KEY set to "1".
            case R.id.niao_more2: {
                Intent intent = new Intent();
                intent.setClass(getActivity(), TbYearCardMoreActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("KEY", "1");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            case R.id.year_city_btn: {
                startActivity(new Intent(getActivity(), TbCitySelectActivity.class));
                break;
            }
            case R.id.year_qq: {
                // The chat link opens only when the app with this package is installed; the
                // contact number is the value stored under "QQ" and read back through Cunchu.qu.
                if (Comm.checkApkExist(mActivity, "com.tencent.mobileqq")) {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + Cunchu.qu(getActivity(), "QQ") + "&version=1";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    Comm.Tip(mActivity, "您尚未安装QQ请下载安装");
                }
                break;
            }
        }
    }


    /**
     * Changes the alpha of the whole activity window, so it affects everything on screen, not only
     * this fragment.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }


    /**
     * Calls the hotline in Constants.Tel400 when it is not empty; ACTION_CALL dials directly
     * instead of opening the dialer, which on Android needs the CALL_PHONE permission.
     */
    @OnClick(2131296821)
    public void onViewClicked() {
        if (!Constants.Tel400.equals("")) {
            String tel = Constants.Tel400;
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel)));
        } else {
            Comm.Tip(mActivity, "无400电话");
        }
    }

    /**
     * Runs when EventBus delivers an event: "update_fragment" reloads everything for the current
     * region through getNtop, and "login" has no effect.
     */
    @Subscribe
    public void onEvent(MainEvent msg) {
        if (msg.getmCode().equals("update_fragment")) {
            getNtop();
        }
        //用户登录事件
        if (msg.getmCode().equals("login")) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind stops "update_fragment" events from reaching getNtop once
        // the bound views are released.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
