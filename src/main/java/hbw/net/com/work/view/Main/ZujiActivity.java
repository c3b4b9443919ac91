/*
 * Shows a paged list of footprint entries for the Cid passed in the Intent, with a summary text
 * loaded by a separate request. Both requests start when the view is built. getSpot then serves
 * the first load, pull-to-refresh and load-more, told apart by its Type argument. pageIndex is
 * shared across these calls and is rolled back when a request fails, so the next attempt asks for
 * the same page again.
 */
package hbw.net.com.work.view.Main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import table.net.hjf.Action.NearbyAction;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.Adapter.RecyclerZujiAdapter;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.List;
import java.util.Map;

public class ZujiActivity extends BaseActivity {

  @BindView(R.id.top_title)
  TextView topTitle;
  @BindView(R.id.nearby_text)
  TextView nearbyText;
  @BindView(R.id.xrecycler)
  XRecyclerView xrecycler;
  @BindView(R.id.not_empty)
  LinearLayout notEmpty;

  /**
   * The server gets pageSize as Size, and the end-of-list check below compares against it.
   */
  private int pageIndex = 1;
  private int pageSize = 10;
  private RecyclerZujiAdapter nearbyAdapter;

  /**
   * Both come from Intent extras; Rname only titles the screen, and Cid selects whose footprints
   * are requested.
   */
  String Rname;
  String Cid;

  /**
   * Created only for the first load (Type 0) and dismissed only in that request's callback.
   */
  LoadingDialog dialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_zuji);
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    Rname = getIntent().getStringExtra("Rname");
    Cid = getIntent().getStringExtra("Cid");



    topTitle.setText(Rname+"（我的足迹）");

    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    xrecycler.setLayoutManager(layoutManager);
    nearbyAdapter = new RecyclerZujiAdapter(mContext);
    xrecycler.setAdapter(nearbyAdapter);

    xrecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        getSpot(2);
      }

      @Override
      public void onLoadMore() {
        getSpot(1);
      }
    });


    getHttData();

    getSpot(0);
  }

  /**
   * Fetches the summary text (Stype 15 for the current C.qiuRegion) in parallel with the first
   * page; only a 200 code updates nearbyText.
   */
  private void getHttData() {
    Http http = new Http();
    http.AddPost("Stype", "15");
    http.AddPost("Rid", C.qiuRegion.getRid());
    http.MeType = 1;
    http.jsonType = true;
    http.Url(ApiUrl.Summarydb());
    http.AddHttpRequest(new Http.HttpRequest() {
      @Override
      public void run(String v, Map<String, Object> obj) {
        if (obj == null) {
          Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
          return;
        }

        if (obj.get("code").toString().equals("200")) {
          String vstr = obj.get("content").toString();
          nearbyText.setText(vstr);
        }
      }
    });

    http.fetch();
  }

  /**
   * Type 0 is the first load, 1 is load-more and 2 is pull-to-refresh.
   */
  private void getSpot(final int Type) {
    if (Type == 0) {
      dialog = new LoadingDialog(mContext);
      dialog.setTitle("加载中..");
      dialog.setCancelable(false);
      dialog.show();
      pageIndex = 1;
    }

    // Saved after the Type 0 reset but before the Type 1 and 2 changes, so a failure can restore
    // it. For example, at page 2 a load-more asks for page 3; if it fails, pageIndex returns to 2
    // and the next load-more asks for 3 again.
    final int lastIndex = pageIndex;
    if (Type == 1) {
      pageIndex++;
    }
    if (Type == 2) {
      pageIndex = 1;
    }

    Http http = new Http();
    http.AddPost("Cid", Cid);
    http.AddPost("Page", String.valueOf(pageIndex));
    http.AddPost("Size", String.valueOf(pageSize));
    http.MeType = 1;
    http.jsonType = true;
    http.Url(ApiUrl.GetUserFootprintC());
    http.AddHttpRequest(new Http.HttpRequest() {
      @Override
      public void run(String v, Map<String, Object> obj) {

        // The loading indicators are stopped before the response is checked, so they end on
        // failure as well.
        if (Type == 0) {
          dialog.dismiss();
        }

        if (Type == 2) {
          xrecycler.reset();
        }

        if (Type == 1) {
          xrecycler.loadMoreComplete();
        }



        if (obj == null) {
          pageIndex = lastIndex;
          Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
          return;
        }

        // A missing or non-200 code rolls the page back without a tip; only a null response shows
        // the network message.
        if (obj.get("code") == null || !obj.get("code").toString().equals("200")) {
          pageIndex = lastIndex;
        }

        if (obj.get("code") != null) {
          if (obj.get("code").toString().equals("200")) {
            if (Type == 2) {
              // A refresh clears the old rows only once a 200 response arrives, so a failed
              // refresh keeps the current list on screen.
              nearbyAdapter.clear();
              Comm.Tip(mContext, "刷新成功");
            }

            List<NearbyAction> byAction = JSON.parseArray(obj.get("body").toString(),NearbyAction.class);
            // The empty view replaces the list only on the first load; an empty page from refresh
            // or load-more goes to the else branch and just ends paging.
            if (byAction.size() == 0 && Type == 0) {
              notEmpty.setVisibility(View.VISIBLE);
              xrecycler.setVisibility(View.GONE);
            } else {
              nearbyAdapter.AddAll(byAction);
              // A short page marks the end; for example, 7 rows with pageSize 10 stops further
              // load-more.
              if (byAction.size() < pageSize) {
                xrecycler.noMoreLoading();
              }
              nearbyAdapter.notifyDataSetChanged();
            }


          }
        }
      }
    });

    http.fetch();
  }



  @OnClick(R.id.top_back)
  public void onViewClicked() {
    finish();
  }
}
