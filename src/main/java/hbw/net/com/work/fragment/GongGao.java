/*
 * Shows a label that opens TbCitySelectActivity, and hosts a nested TbGongFrament. Once the
 * activity exists it wires the views, puts TbGongFrament into the gonggao_fragment_fralayout
 * container and registers with EventBus. An update_fragment event sets the label to the current
 * Rname and asks the nested fragment to reload through getHttp(0). The registration is removed in
 * onDestroy.
 */
package hbw.net.com.work.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import hbw.net.com.work.R;
import hbw.net.com.work.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import table.net.hjf.View.Activity.TbCitySelectActivity;
import table.net.hjf.View.Fragment.TbGongFrament;

public class GongGao extends BaseFragment implements View.OnClickListener {
    private LinearLayout index_fragment_popwindow;
    private TextView index_gonggao_1;
    /**
     * Despite its name, this field holds the FragmentTransaction used once in New_fragment.
     */
    private FragmentTransaction gonggao_fragment_fralayout;
    private TextView xinwen_tv;
    private TbGongFrament tbGongFrament;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gonggao, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
        initViewOpen();
        // New_fragment runs before registration, so tbGongFrament is assigned before any event can
        // reach onEvent, which calls it.
        New_fragment();
        EventBus.getDefault().register(this);
    }

    public void initView() {
        index_fragment_popwindow = (LinearLayout) getView().findViewById(R.id.index_fragment_popwindow);
        index_gonggao_1 = (TextView) getView().findViewById(R.id.index_gonggao_1);
        xinwen_tv = (TextView) getView().findViewById(R.id.xinwen_tv);
    }

    public void initData() {
        // The label shows this fixed text until an update_fragment event replaces it.
        index_gonggao_1.setText("切换");
    }

    public void initViewOpen() {
        index_fragment_popwindow.setOnClickListener(this);
        xinwen_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.index_fragment_popwindow:
                startActivity(new Intent(getActivity(), TbCitySelectActivity.class));
                break;

        }
    }

    public void New_fragment() {
        tbGongFrament = TbGongFrament.newInstance();
        // The transaction comes from the activity's fragment manager, not the child manager, and
        // replaces whatever already sits in the container.
        gonggao_fragment_fralayout = getActivity().getSupportFragmentManager().beginTransaction();
        gonggao_fragment_fralayout.replace(R.id.gonggao_fragment_fralayout, tbGongFrament);
        gonggao_fragment_fralayout.commit();
    }

    @Subscribe
    public void onEvent(MainEvent event) {
        // Other event codes are ignored. The label update reads Constants.qiuGridAction, which
        // must be set when this event arrives.
        if (event.getmCode().equals("update_fragment")) {
            index_gonggao_1.setText(Constants.qiuGridAction.getRname());
            tbGongFrament.getHttp(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs the register call in onActivityCreated. Without it, EventBus would keep a
        // reference to this fragment and go on delivering events after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
