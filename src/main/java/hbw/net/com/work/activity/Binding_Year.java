/*
 * Hosts Binding_Framgent in the binding_act container and adds itself to MyApplication's activity
 * list. The fragment is placed from initView during onCreate, while initData and initViewOpen do
 * nothing.
 */
package hbw.net.com.work.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.fragment.Binding_Framgent;

public class Binding_Year extends BaseActivity implements  BaseInterface{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.year_binding_layout_act);
        setActivity(this);
        // Being in that list lets a successful binding finish this screen together with the
        // others.
        MyApplication.setContexts(this);
        initView();
        initData();
        initViewOpen();
    }

    @Override
    public void initView() {
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // replace swaps out whatever fragment is already in the container, so copies are not
        // stacked on top of each other.
        fragmentTransaction.replace(R.id.binding_act,new Binding_Framgent());
        fragmentTransaction.commit();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        setActivity(null);
    }
    @Override
    public void initData() {

    }

    @Override
    public void initViewOpen() {

    }


}
