/*
 * Shows an annual-ticket price table and a notice page for the region held in
 * Constants.qiuGridAction, and starts a purchase when a logged-in user asks. onCreate binds views
 * and registers with EventBus. initView then builds the table and web view and calls getNtop,
 * which shows the progress dialog and chains getTable into getHttData. The dialog closes when that
 * second request answers, or earlier if the first returns no data. A "update_fragment" MainEvent
 * reruns the chain, and the buy button leads through getPid to GouMai_Activity.
 */
package table.net.hjf.View.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.GouMai_Activity;
import hbw.net.com.work.activity.Year_Nei;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.bean.YearCade_Goumai;
import hbw.net.com.work.bean.YearCard_Goumai_Body;
import hbw.net.com.work.view.MyDialog;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import table.net.hjf.Action.RegionNewAction;
import table.net.hjf.Action.SsPriceAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.UiView.ProgressWebView;
import table.net.hjf.View.UiView.UiTableView;
import table.net.hjf.View.UiView.WebCode.CutsomChromeClient;

public class TbYearCardMoreActivity extends TbBaseActivity {

    @BindView(R.id.myfootmark_title)
    TextView myfootmarkTitle;
    @BindView(R.id.year_city)
    TextView yearCity;
    @BindView(R.id.year_table)
    UiTableView yearTable;
    @BindView(R.id.gonggao)
    ProgressWebView webView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Price rows from the last successful table query, kept in the same order as the table rows so
     * a row position indexes straight into it; null until the first successful query.
     */
    List<SsPriceAction> _list;
    /**
     * Progress dialog shared by getNtop, getTable, getHttData and getPid; each show is paired with
     * a dismiss inside a response callback.
     */
    MyDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_year_card_more);
        ButterKnife.bind(this);
        // Registration lets onEvent receive MainEvent posts; onDestroy removes it.
        EventBus.getDefault().register(this);
        initView();
    }


    private void initView() {
        /**
         * 第一步渲染顶部
         */
        if (Constants.regionNewActions != null) {
            // Every rbody entry whose rid matches the current region sets the title, so with
            // several matches the last one wins; with no match the title keeps its layout text.
            for (RegionNewAction item : Constants.regionNewActions) {
                for (RegionNewAction.RbodyBean items : item.getRbody()) {
                    if (Constants.qiuGridAction.getRid().equals(items.getRid())) {
                        myfootmarkTitle.setText(items.getPtitle());
                    }
                }
            }
        }

        // The weights give relative column widths; for example, the venue column at 1.0 is two and
        // a half times as wide as the index column at 0.4. The addRow calls in getTable must pass
        // their values in this same column order.
        yearTable.addHead(yearTable.addTableHeader("序号", 0.4f))
                .addHead(yearTable.addTableHeader("分类", 0.6f))
                .addHead(yearTable.addTableHeader("包含的场馆", 1.0f))
                .addHead(yearTable.addTableHeader("价值", 0.5f))
                .addHead(yearTable.addTableHeader("次数", 0.5f)).initialse();
        yearTable.setOnItemLinter(new UiTableView.OnItemLinter() {
            @Override
            public void Click(int Pos) {
                Intent intent = new Intent(mContext, Year_Nei.class);
                // Pos is the tapped row index, which matches _list only because getTable fills
                // _list and the rows together.
                intent.putExtra("Year_Id", _list.get(Pos).getSSid());
                startActivity(intent);
            }
        });
        myDialog = new MyDialog(mContext);
        webView.setBackgroundColor(0); // 设置背景色
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setScrollBarStyle(0);
        // The agent string reports the device's Android release and model, followed by a fixed app
        // token after the browser part.
        String ua = "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE
                + " " + Build.MODEL + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/45.0.2454.101 Safari/537.36"
                + " " + "mmgg/1.0/android";
        webView.getSettings().setUserAgentString(ua);
        webView.requestFocus();
        // Page navigation inside the web view goes through CutsomChromeClient, which is given the
        // view and the context.
        webView.setWebViewClient(new CutsomChromeClient(webView, mContext));
        getNtop();
    }


    private void getTable() {
        // Clearing first keeps a refresh from appending to the rows of an earlier query.
        yearTable.celarUpdate();
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Type", "1");
        // Differs from TbYearJiazhiMore, which sends Size "default" for the same query.
        http.AddPost("Size", "MAX");
        http.AddPost("Page", "1");
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.Url(ApiUrl.GetQuerySSPrice());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String back, Map<String, Object> data) {
                // A null map means the request failed. The dialog must be dismissed here because
                // getHttData, which otherwise dismisses it, is not reached.
                if (data == null) {
                    myDialog.dialogDismiss();
                    Comm.Tip(mContext, "获取年票价格失败，请刷新尝试");
                    return;
                }
                // The notice request starts whenever any response arrives, even when the code is
                // not 200, so the notice can load while the table stays empty.
                getHttData();
                if (data.get("code").toString().equals("200")) {
                    // body is a JSON array, and each element becomes one SsPriceAction and one
                    // row. The value column gets a "元" suffix, so an svalue of 300 shows as
                    // "300元".
                    _list = JSON.parseArray(data.get("body").toString(), SsPriceAction.class);
                    for (SsPriceAction items : _list) {
                        yearTable.addRow(items.getSsort(), items.getSregion(), items.getTitle(), items.getSvalue() + "元", items.getSdiscount());
                    }
                    // Rows added above appear only after updateAll.
                    yearTable.updateAll();
                }
            }
        });
        http.fetch();
    }

    private void getHttData() {
        Http http = new Http();
        http.AddPost("Stype", "3");
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.Summarydb());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String back, Map<String, Object> data) {
                // Dismissing before any check closes the dialog on every outcome of this last
                // request in the chain.
                myDialog.dialogDismiss();
                if (data == null) {
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                // Only code 200 replaces the page; any other code leaves the previous notice in
                // place.
                if (data.get("code").toString().equals("200")) {
                    // The content is passed inline, as-is, with UTF-8 as its encoding.
                    webView.loadDataWithBaseURL(null, Comm.getHtmlHead(data.get("content").toString()), "text/html", "UTF-8", null);
                }
            }
        });
        http.fetch();
    }


    private void getNtop() {
        myDialog.showDialog();
        // The title loop below repeats the one in initView, so a refresh after the region changes
        // updates both the city label and the title.
        yearCity.setText(Constants.qiuGridAction.getRname());
        /**
         * 第一步渲染顶部
         */
        if (Constants.regionNewActions != null) {
            for (RegionNewAction item : Constants.regionNewActions) {
                for (RegionNewAction.RbodyBean items : item.getRbody()) {
                    if (Constants.qiuGridAction.getRid().equals(items.getRid())) {
                        myfootmarkTitle.setText(items.getPtitle());
                    }
                }
            }
        }
        getTable();
    }

    /**
     * Any MainEvent with code "update_fragment" reloads everything for the current region and
     * shows the dialog again; other codes are ignored.
     */
    @Subscribe
    public void onEvent(MainEvent event) {
        String code = event.getmCode();
        if (code.equals("update_fragment")) {
            getNtop();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy stops EventBus from delivering events to a finished activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.myfootmark_back, R.id.year_city_btn, R.id.year_more_jiazhi_goumai, R.id.year_more_jiazhi_lvfanhui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myfootmark_back:
                finish();
                break;
            case R.id.year_city_btn:
                Intent intent = new Intent(mContext, TbCitySelectActivity.class);
                startActivity(intent);
                break;
            case R.id.year_more_jiazhi_goumai:
                // A null Constants.userAction means no user is logged in. The dialog offers login,
                // cancelling only closes it, and the purchase proceeds only on a later tap once
                // the user is logged in.
                if (Constants.userAction == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage("您还未登录，请先登录。");
                    //设置确定按钮
                    builder.setPositiveButton("登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(mContext, TbLoginActivity.class);
                            startActivity(intent);
                        }
                    });

                    //设置取消按钮
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) { }
                    });
                    builder.show();
                } else {
                    getPid();
                }
                break;
            case R.id.year_more_jiazhi_lvfanhui:
                // Returns the scroll view to its top.
                scrollView.scrollTo(0, 0);
                break;
        }
    }


    public void getPid() {
        myDialog.showDialog();
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.Url(ApiUrl.GetQueryQZID());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String back, Map<String, Object> data) {
                // As in getHttData, the dialog is closed before the result is examined, so it
                // never stays open.
                myDialog.dialogDismiss();
                if (data == null) {
                    Comm.Tip(mContext, "网络异常");
                } else {
                    // The response map is turned back into its string form and parsed again as
                    // YearCade_Goumai.
                    YearCade_Goumai yearCade_goumai = JSON.parseObject(data.toString(), YearCade_Goumai.class);
                    if (yearCade_goumai.getCode().equals("200")) {
                        YearCard_Goumai_Body body = yearCade_goumai.getBody();
                        String id = body.getId();
                        // The id is stored on the shared MyApplication.dingdanBean as well as
                        // being passed as the "ID" extra.
                        MyApplication.dingdanBean.setId(id);
                        Intent intent = new Intent(mContext, GouMai_Activity.class);
                        intent.putExtra("ID", body.getId());
                        startActivity(intent);
                    } else {
                        Comm.Tip(mContext, "数据加载失败，请重试");
                    }
                }
            }
        });
        http.fetch();
    }
}
