/*
 * Shows a two-tab screen of year titles fetched from the server, with the chosen tab's page hosted
 * as a child fragment in year_fragment_fralayout. The start-up order is fixed: onActivityCreated
 * binds views, picks the first tab from the "key" argument, wires the click listeners and then
 * registers with EventBus. GetTop posts the current Rid from Constants.qiuGridAction and writes
 * the returned titles into the two tab labels. It runs at start-up, on every onResume and whenever
 * an "update_fragment" MainEvent arrives. New_fragment and Old_fragment recolour the tabs and swap
 * the child page; onDestroyView unregisters from EventBus to pair with the registration.
 */
package hbw.net.com.work.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import hbw.net.com.work.R;
import hbw.net.com.work.base.BaseFragment;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.utils.Cunchu;

import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import table.net.hjf.View.Activity.TbCitySelectActivity;

public class Year_Framgent extends BaseFragment implements BaseInterface,View.OnClickListener{
    private ImageView my_frament_qq;
    private LinearLayout index_fragment_popwindow ;
    private  TextView  index_gonggao_1;
    private TextView year_frag_old;
    private TextView year_frag_new;
    private View shuxian_view;
    private FrameLayout year_fragment_fralayout;
    /**
     * Holds only the most recent child transaction; each tab switch overwrites it with a fresh
     * one.
     */
    private   FragmentTransaction  fTransaction;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root's layout_ attributes are not applied, and the view is not
        // attached here; the fragment manager attaches it.
        return inflater.inflate(R.layout.year_fragment_layout,null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first: initData may call New_fragment or Old_fragment, which recolour
        // the tab views and would fail on unbound fields.
        initView();
        initData();
        initViewOpen();
        EventBus.getDefault().register(this);
    }


    @Override
    public void initView() {
        index_fragment_popwindow = (LinearLayout) getView().findViewById(R.id.index_fragment_popwindow);
        index_gonggao_1=(TextView) getView().findViewById(R.id.index_gonggao_1);
        shuxian_view=(View)getView().findViewById(R.id.shuxian_view);
        year_fragment_fralayout=(FrameLayout)getView().findViewById(R.id.year_fragment_fralayout);
        year_frag_old=(TextView)getView().findViewById(R.id.year_frag_old);
        year_frag_new=(TextView)getView().findViewById(R.id.year_frag_new);
        my_frament_qq=(ImageView)getView().findViewById(R.id.my_frament_qq);
    }

    @Override
    public void initData() {
        GetTop();
         // Requires arguments carrying a "key" string: "1" opens the new-year page and "2" the
         // old-year page, while any other value leaves the container empty until a tab is tapped.
         String key=getArguments().getString("key");
        if(key .equals("1")){
             New_fragment();
        }else if(key .equals("2")){
            Old_fragment();
        }
    }

    @Override
    public void initViewOpen() {
        index_fragment_popwindow.setOnClickListener(this);
        year_frag_old.setOnClickListener(this);
        year_frag_new.setOnClickListener(this);
        my_frament_qq.setOnClickListener(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // On first display this repeats the request already made by initData, so titles are
        // fetched twice; it also refreshes the place name shown in index_gonggao_1.
        GetTop();
        index_gonggao_1.setText(Constants.qiuGridAction.getRname());
    }
    /**
     * 获得上年下年
     */
    private void GetTop(){
        RequestParams params = new RequestParams();

        // The body carries only the Rid; for example, Rid 12 gives {"Rid":"12"}, sent as UTF-8
        // JSON.
        String json="{\"Rid\":\""+Constants.qiuGridAction.getRid()+"\"}";
        params.setContentType("application/json");
        try {
            StringEntity stringEntity = new StringEntity(json,"utf-8");
            params.setBodyEntity(stringEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils http = new HttpUtils();

        http.send(HttpRequest.HttpMethod.POST,
                "http://203.0.113.10:8050/api/Product/QueryRtitlebyRid", params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {

                        String result = responseInfo.result;
                        Root_year bean = new Gson().fromJson(result,Root_year.class);
                        // Only code "200" counts as success. With two or more body entries, entry
                        // 0 titles the new tab, entry 1 titles the old tab and any further entries
                        // are ignored. With exactly one entry, the old tab and its divider are
                        // hidden. An empty list changes nothing.
                        if (bean.getCode().equals("200")) {
                            if(bean.getBody().size()>1) {
                                year_frag_new.setText(bean.getBody().get(0).getPtitle());
                                year_frag_old.setText(bean.getBody().get(1).getPtitle());
                                shuxian_view.setVisibility(View.VISIBLE);
                                year_frag_old.setVisibility(View.VISIBLE);
                            }else if(bean.getBody().size()==1){
                                year_frag_new.setText(bean.getBody().get(0).getPtitle());
                                shuxian_view.setVisibility(View.GONE);
                                year_frag_old.setVisibility(View.GONE);
                            }
                        } else {
                            showToast("请重试");
                        }
                    }

                    // A network failure leaves the tab labels as they were, with no message.
                    @Override
                    public void onFailure(HttpException error, String msg) {
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.index_fragment_popwindow:
                Intent intent = new Intent(getActivity(), TbCitySelectActivity.class);
                startActivity(intent);
                break;
            case R.id.my_frament_qq:
                // The chat deep link is launched only when the app is installed. The peer number
                // is read from preferences under "QQ"; if it was never stored, the link is built
                // with an empty number.
                boolean qqExsit = checkApkExist(getActivity(), "com.tencent.mobileqq");
                if(qqExsit){
                    String url="mqqwpa://im/chat?chat_type=wpa&uin="+ Cunchu.qu(getActivity(),"QQ")+"&version=1";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }else{
                    showToast("您尚未安装QQ请下载安装");
                }
                break;
            case R.id.year_frag_new:
                New_fragment();
                break;
            case  R.id.year_frag_old:
                Old_fragment();
                break;
        }
    }
    /**
     * 监测是否安装了此应用包名
     * @param context
     * @param packageName
     * @return
     */
    public boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager()
                    .getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 显示新年份页面
     */
    public  void  New_fragment(){
        // Each call commits a new New_Year_Fragment that replaces whatever page the container
        // held, so tapping the active tab again rebuilds its page. The commit is applied
        // asynchronously by the child fragment manager.
        year_frag_new.setTextColor(Color.parseColor("#ffcc00"));
        year_frag_old.setTextColor(Color.parseColor("#f5f5f5"));
        fTransaction = getChildFragmentManager().beginTransaction();
        fTransaction.replace(R.id.year_fragment_fralayout, new New_Year_Fragment());
        fTransaction.commit();
    }
    /**
     * 显示旧年份页面
     */
    public  void  Old_fragment(){
        // Mirror of New_fragment: the tab colours are swapped and a new Old_Year_Fragment replaces
        // the current page.
        year_frag_new.setTextColor(Color.parseColor("#f5f5f5"));
        year_frag_old.setTextColor(Color.parseColor("#ffcc00"));
        fTransaction = getChildFragmentManager().beginTransaction();
        fTransaction.replace(R.id.year_fragment_fralayout, new Old_Year_Fragment());
        fTransaction.commit();
    }
    @Subscribe
    public void onEvent(MainEvent event){
        // Events with any other code are ignored; "update_fragment" only refreshes the tab titles
        // and leaves the current child page as it is.
        if(event.getmCode().equals("update_fragment")){
            GetTop();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the registration in onActivityCreated, so a recreated view
        // registers again instead of twice.
        EventBus.getDefault().unregister(this);
    }
}
