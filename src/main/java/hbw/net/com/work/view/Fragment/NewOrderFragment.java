/*
 * Shows the user's orders in a pull-to-refresh list and reloads them when the city or login
 * changes. getHttp takes the load mode as Type: 0 is the first load with a blocking dialog, 1 is
 * load-more and 2 is a refresh. Each request posts the phone, Rid and a sign and appends the
 * returned list, after which noMoreLoading switches load-more off. EventBus registration begins in
 * onCreateView and ends in onDestroy, and both city and login events trigger a refresh.
 */
package hbw.net.com.work.view.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.Filds.UserOrder;
import hbw.net.com.work.R;
import hbw.net.com.work.library.Event.MainEvent;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.utils.StatusBarUtils;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.Adapter.UserOrderAdpter;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewOrderFragment extends BaseFramgent {

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.xrecycler)
    XRecyclerView xrecycler;
    LoadingDialog dialog;

    private Unbinder unbind;
    /**
     * Starts at 0 and is set to 1 by the first getHttp(0).
     */
    private int indexPage;
    private int pageSize = 10;
    UserOrderAdpter adpter;
    private boolean isFirte = false;

    public static NewOrderFragment newInstance() {
        return new NewOrderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_user_order, container, false);
        unbind = ButterKnife.bind(this, rootView);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

    }

    @Override
    public void onShow() {
        // Reapplies the main status bar colour each time this page is shown, as initView does on
        // creation.
        StatusBarUtils.setWindowStatusBarColor(mActivity, R.color.main_color);
    }


    @Subscribe
    public void onEvent(MainEvent event) {
        // Both a city change and a login reload the list from page 1 through getHttp(2).
        if (event.getmCode().equals("city")) {
            getHttp(2);

        }
        if (event.getmCode().equals("login")) {
            getHttp(2);
        }
    }


    private void initView() {
        topBack.setVisibility(View.GONE);
        StatusBarUtils.setWindowStatusBarColor(mActivity, R.color.main_color);
        topTitle.setText("订单");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xrecycler.setLayoutManager(layoutManager);
        adpter = new UserOrderAdpter(mActivity);
        xrecycler.setAdapter(adpter);
        xrecycler.setLoadingMoreProgressStyle(17);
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
        // Only the first load shows the dialog; it cannot be cancelled, so the screen stays
        // blocked until the callback dismisses it.
        if (Type == 0) {
            indexPage = 1;
            dialog = new LoadingDialog(mActivity);
            dialog.setTitle("加载中");
            dialog.setCancelable(false);
            dialog.show();
        }

        if (Type == 1) indexPage++;
        if (Type == 2) indexPage = 1;
        hbw.net.com.work.library.utils.Http iHttp = new hbw.net.com.work.library.utils.Http();
        // C.userAction and C.qiuGridAction are read without a null check, so both must be set
        // before any load.
        iHttp.AddPost("Phone", C.userAction.getPhone());
        iHttp.AddPost("Rid", C.qiuGridAction.getRid());
        iHttp.AddPost("sign", iHttp.Sign(false));
        iHttp.MeType = 1;
        iHttp.jsonType = true;
        iHttp.Url(ApiUrl.GetV3UorderALL());
        iHttp.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                isFirte = true;
                // The dialog is dismissed only for Type 0, the only case that creates it.
                if (Type == 0) {
                    dialog.dismiss();
                    adpter.clear();
                }
                // A refresh clears the list and shows the refresh tip before the response is
                // checked, so a refresh whose response is null leaves the list empty.
                if (Type == 2) {
                    adpter.clear();
                    xrecycler.reset();
                    Comm.Tip(mActivity, "刷新成功");
                }
                if (obj == null) {
                    if (Type == 1) xrecycler.loadMoreComplete();
                    Comm.Tip(mActivity, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                if (obj == null) {
                    Comm.Tip(mActivity, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                // On success the returned list is appended and noMoreLoading is called, so
                // load-more does not fetch again.
                if (obj.get("code").toString().equals("200")) {
                    List<UserOrder> mList = JSON.parseArray(obj.get("body").toString(), UserOrder.class);
                    adpter.AddAll(mList);
                    xrecycler.noMoreLoading();
                }
                adpter.notifyDataSetChanged();
            }
        });
        iHttp.fetch();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration made in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbind.unbind();

    }
}
