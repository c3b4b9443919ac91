package hbw.net.com.work.view.ViewHelper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import hbw.net.com.work.view.Fragment.BaseFramgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the fragments that share one container and shows only one at a time, hiding the rest.
 * bind() must be called before any other method. It also serves the table shells (TbMainActivity,
 * TbIndexActivity), whose tabs are plain fragments: onShow is called only on BaseFramgent tabs.
 */
public class MainFragmentHelper {

    private List<Fragment> fragmentList;

    private FragmentActivity fragmentActivity ;
    
    private int frame_id;
    public MainFragmentHelper(int frame){
        frame_id=frame;
        fragmentList=new ArrayList<>();
    }
    public MainFragmentHelper bind(FragmentActivity fragmentActivity){
         this.fragmentActivity=fragmentActivity;
         return this;
    }

    public MainFragmentHelper addFragment(Fragment fragment){
           fragmentList.add(fragment);
           return this;
    }
    private int currentTab;
    /**
     * potion must be a valid index into the added fragments. currentTab starts at 0, so the first
     * call pauses fragment 0.
     */
    public void selectFragment(int potion){
        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
        Fragment fragment=fragmentList.get(potion);

        fragmentList.get(currentTab).onPause();

        if (fragment.isAdded()) {
            fragment.onResume();
        } else {
            // A fragment not yet added is added here, then shown by showTab like the others.
            ft.add(frame_id, fragment);
        }

        showTab(potion);
        ft.commitAllowingStateLoss();
    }
    public void onResume(){
        if (fragmentList.get(currentTab) instanceof BaseFramgent) ((BaseFramgent) fragmentList.get(currentTab)).onShow();
    }
    public void initialse(){
        FragmentTransaction ft =fragmentActivity.getSupportFragmentManager().beginTransaction();
        // Only the first fragment is added up front; the others are added on their first
        // selectFragment call.
        ft.add(frame_id,fragmentList.get(0));
        ft.commit();
    }
    private void showTab(int idx) {
        for (int i = 0; i < fragmentList.size(); i++) {
          Fragment fragment=fragmentList.get(i);
            // Each fragment gets its own transaction. These commits allow state loss, so they may
            // run after the activity state is saved.
            FragmentTransaction ft =fragmentActivity.getSupportFragmentManager().beginTransaction();
            if (idx == i) {
                ft.show(fragment);
                // A fragment whose add is still pending has no activity yet; its own start does
                // what onShow does.
                if (fragment instanceof BaseFramgent && fragment.isAdded()) ((BaseFramgent)fragment).onShow();
            } else {

                ft.hide(fragment);
            }
            ft.commitAllowingStateLoss();
        }
        currentTab = idx; // 更新目标tab为当前tab
    }
    public Fragment getCurrentFragment(){
        return fragmentList.get(currentTab);
    }
}
