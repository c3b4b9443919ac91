/*
 * Lists the logged-in user's orders in an XRecyclerView. getHttp takes a mode: 0 for the first
 * load with a blocking dialog, 1 for load-more from the list footer, and 2 for pull-to-refresh.
 * Each request posts the user's phone, the region Rid and a sign value, so C.userAction and
 * C.qiuGridAction must both be non-null. On code "200" the body is parsed as UserOrder items and
 * appended to the adapter, which is redrawn after every response.
 */
package hbw.net.com.work.view.Main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.Filds.UserOrder;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.Adapter.UserOrderAdpter;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.Map;

public class OrderActivity extends BaseActivity {

    private int pageSize = 10;
    UserOrderAdpter adpter;
    private boolean isFirte = false;
    LoadingDialog dialog;
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    private Unbinder unbind;
    /**
     * Page counter: set to 1 on the first load and on refresh, and incremented by one for each
     * load-more.
     */
    private int indexPage;
    @BindView(R.id.xrecycler)
    XRecyclerView xrecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The back control is hidden, so this screen shows only a title.
        topBack.setVisibility(View.GONE);
        topTitle.setText("订单");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xrecycler.setLayoutManager(layoutManager);
        adpter = new UserOrderAdpter(mContext);
        xrecycler.setAdapter(adpter);
        xrecycler.setLoadingMoreProgressStyle(17);
        // The first load runs before the loading listener is attached.
        getHttp(0);
        xrecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getHttp(2);

            }

            @Override
            public void onLoadMore() {
                getHttp(1);
            }
        });
    }

    public void getHttp(final int Type) {
        // Mode 0 creates a new dialog on each call, which the callback later dismisses through the
        // dialog field.
        if (Type == 0) {
            indexPage = 1;
            dialog = new LoadingDialog(mContext);
            dialog.setTitle("加载中");
            dialog.setCancelable(false);
            dialog.show();
        }
        if (Type == 1) {
            //下一页 index+1
            indexPage += 1;
        }
        if (Type == 2) {
            //刷新
            indexPage = 1;
        }
        Http h = new Http();
        h.AddPost("Phone", C.userAction.getPhone());
        h.AddPost("Rid", C.qiuGridAction.getRid());
        h.AddPost("sign", h.Sign(false));
        h.MeType = 1;
        h.jsonType = true;
        h.Url(ApiUrl.GetV3UorderALL());

        h.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String value, Map<String, Object> obj) {
                // Set to true by any response, whether or not it succeeded.
                isFirte = true;
                // The first load clears the adapter after the request returns, so the new page
                // replaces any earlier rows.
                if (Type == 0) {
                    dialog.dismiss();
                    adpter.clear();
                }

                // On refresh the list is cleared and reset, and the "refresh succeeded" tip
                // appears before the null check. A failed refresh therefore shows that tip and
                // then the network tip.
                if (Type == 2) {
                    adpter.clear();
                    xrecycler.reset();
                    Comm.Tip(mContext, "刷新成功");
                }

                if (obj == null) {
                    // Only load-more needs its footer state ended here. The other modes have
                    // already been handled above.
                    if (Type == 1) {
                        xrecycler.loadMoreComplete();
                    }
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                if (obj == null) {
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                // The parsed page is appended, then noMoreLoading is called on the list.
                if (obj.get("code").toString().equals("200")) {
                    adpter.AddAll(JSON.parseArray(obj.get("body").toString(), UserOrder.class));
                    xrecycler.noMoreLoading();
                }
                // Runs after any non-null response, so a list cleared by modes 0 or 2 is redrawn
                // even when the code is not "200".
                adpter.notifyDataSetChanged();

            }
        });
        h.fetch();
    }


    @OnClick(R.id.top_back)
    public void onViewClicked() {
        finish();
    }
}
