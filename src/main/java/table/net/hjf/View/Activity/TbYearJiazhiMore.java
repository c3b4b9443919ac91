/*
 * Shows the price table for the region in Constants.qiuGridAction, without a progress dialog or
 * notice page. onCreate binds views and calls initView, which shows the region name, builds five
 * columns, links row taps to Year_Nei and runs getTable once. Tapping the region name opens city
 * selection and closes this screen.
 */
package table.net.hjf.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.Year_Nei;

import java.util.List;
import java.util.Map;

import table.net.hjf.Action.SsPriceAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.UiView.UiTableView;

public class TbYearJiazhiMore extends TbBaseActivity {

    @BindView(R.id.year_jiazhi_more_back_img1)
    LinearLayout yearJiazhiMoreBackImg1;
    @BindView(R.id.year_more_jiazhi_new1)
    TextView yearMoreJiazhiNew1;
    @BindView(R.id.index_gonggao_1)
    TextView indexGonggao1;
    @BindView(R.id.index_fragment_popwindow)
    LinearLayout indexFragmentPopwindow;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.year_table)
    UiTableView yearTable;

  /**
   * Parsed rows from getTable, in row order; the row click listener reads from it.
   */
  List<SsPriceAction> _list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_year_jiazhi_more);
        ButterKnife.bind(this);
        initView();
  }

    private void initView() {
        indexGonggao1.setText(Constants.qiuGridAction.getRname());
        // The column order must match the five values passed to addRow in getTable.
        yearTable.addHead(yearTable.addTableHeader("序号", 0.4f))
                .addHead(yearTable.addTableHeader("分类", 0.6f))
                .addHead(yearTable.addTableHeader("名称", 1.0f))
                .addHead(yearTable.addTableHeader("减免", 0.5f))
                .addHead(yearTable.addTableHeader("次数", 0.5f)).initialse();
        yearTable.setOnItemLinter(new UiTableView.OnItemLinter() {
            @Override
            public void Click(int Pos) {
                Intent intent = new Intent(mContext, Year_Nei.class);
                // Rows exist only after a successful parse sets _list, so a tap finds it filled
                // and indexed like the table.
                intent.putExtra("Year_Id", _list.get(Pos).getSSid());
                startActivity(intent);
            }
        });
        getTable();
    }


    private void getTable() {
        yearTable.celarUpdate();
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Type", "1");
        // Contrast with TbYearCardMoreActivity, which sends Size "MAX" for the same query.
        http.AddPost("Size", "default");
        http.AddPost("Page", "1");
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.Url(ApiUrl.GetQuerySSPrice());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String back, Map<String, Object> data) {
                // On failure only a tip is shown and the table stays cleared; there is no dialog
                // to dismiss here.
                if (data == null) {
                    Comm.Tip(mContext, "获取年票价格失败，请刷新尝试");
                    return;
                }
                if (data.get("code").toString().equals("200")) {
                    _list = JSON.parseArray(data.get("body").toString(), SsPriceAction.class);
                    for (SsPriceAction items : _list) {
                        // Same row shape as in TbYearCardMoreActivity, so an svalue of 120 shows
                        // as "120元", here under the "减免" header.
                        yearTable.addRow(items.getSsort(), items.getSregion(), items.getTitle(), items.getSvalue() + "元", items.getSdiscount());
                    }
                    yearTable.updateAll();
                }
            }
        });
        http.fetch();
    }

    @OnClick({R.id.index_gonggao_1, R.id.year_jiazhi_more_back_img1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index_gonggao_1:
                Intent intent = new Intent(mContext, TbCitySelectActivity.class);
                // The "key" extra set to "1" goes to TbCitySelectActivity. Finishing afterwards
                // means leaving city selection does not return to this screen.
                intent.putExtra("key", "1");
                startActivity(intent);
                finish();
                break;
            case R.id.year_jiazhi_more_back_img1:
                finish();
                break;
        }
    }
}
