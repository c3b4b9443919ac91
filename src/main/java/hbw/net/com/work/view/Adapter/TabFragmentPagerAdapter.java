/*
 * Hands a fixed list of BaseNestedFragment pages to a ViewPager. When a NestedRecyclerView has
 * been set, each page is also registered on it as an action listener at the moment the page is
 * handed out.
 */
package hbw.net.com.work.view.Adapter;

import android.view.ViewGroup;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.yu.nested.library.NestedRecyclerView;

import hbw.net.com.work.view.Fragment.Tehui.BaseNestedFragment;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<BaseNestedFragment> mlist;
    private FragmentManager mfragmentManager;

    public TabFragmentPagerAdapter(FragmentManager fm, List<BaseNestedFragment> mlist) {
        super(fm);
        this.mlist = mlist;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    /**
     * FragmentPagerAdapter calls this only for a page that has no fragment yet, so the recycler
     * view must be set before pages are created or those pages are never registered.
     */
    @Override
    public Fragment getItem(int i) {
        if (null != mNestedRecyclerView) {
            mNestedRecyclerView.addOnActionListener(mlist.get(i));
        }
        return mlist.get(i);
    }


    @Override
    public int getCount() {
        return mlist.size();
    }

    private NestedRecyclerView mNestedRecyclerView;

    public void setNestedRecyclerView(NestedRecyclerView recyclerView) {
        this.mNestedRecyclerView = recyclerView;
    }
}
