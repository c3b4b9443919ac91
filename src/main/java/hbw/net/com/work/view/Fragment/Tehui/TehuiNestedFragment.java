/*
 * Builds the tabbed lower section of a nested scrolling list: a tab strip above a ViewPager with
 * one fragment per IndexGrid item. The constructor inflates the layout and keeps the
 * FragmentManager, and bindView then creates the fragments, gives the items to the tab strip and
 * links strip and pager in both directions. The fragment on screen is tracked so the outer
 * NestedRecyclerView can reach its inner list through getCurRecyclerView. bindView must run before
 * onResume, since only bindView sets the tracked fragment.
 */
package hbw.net.com.work.view.Fragment.Tehui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;

import com.yu.nested.library.NestedRecyclerView;

import hbw.net.com.work.Filds.IndexGrid;
import hbw.net.com.work.R;
import hbw.net.com.work.library.view.SpecialNavView;
import hbw.net.com.work.view.Adapter.TabFragmentPagerAdapter;
import hbw.net.com.work.view.Fragment.BaseFramgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the nested view class only and adds no fragment behaviour of its own.
 */
public class TehuiNestedFragment extends BaseFramgent {

    /**
     * A FrameLayout that the outer NestedRecyclerView can host as a row; its height is set from
     * outside through setViewHeight.
     */
    public static class BottomTabView extends FrameLayout {
        private SpecialNavView mTabLayout;
        private ViewPager mViewPager;
        private TabFragmentPagerAdapter viewPagerAdapter;
        private View mRootView;
        private BaseNestedFragment mCurFragment;
        /**
         * Last height passed to setViewHeight, kept even when no layout params exist yet.
         */
        private int mViewHeight;
        private NestedRecyclerView mNestedRecyclerView;
        private FragmentManager fragmentManager;

        public BottomTabView(Context context, FragmentManager fragmentManager, NestedRecyclerView nestedRecyclerView) {
            super(context);
            this.mNestedRecyclerView = nestedRecyclerView;
            init(fragmentManager);
        }


        private void init(FragmentManager fragmentManager) {
            // Inflating with this as root attaches the layout to this FrameLayout, so the lookups
            // below search inside it.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.tehui_nested_tab,this);
            mTabLayout =view.findViewById(R.id.special);
            mRootView = view.findViewById(R.id.root);

            mViewPager = view.findViewById(R.id.pager);
            this.fragmentManager=fragmentManager;
        }

        /**
         * Expects a non-empty list whose items all have a non-null ptypeid, because ptypeid is
         * compared with equals and position 0 is read without a check.
         */
        public void  bindView(List<IndexGrid> viewData){
            List<BaseNestedFragment> list = new ArrayList<>();

            for (int i=0;i<viewData.size();i++){
                IndexGrid item = viewData.get(i);
                // "tehui" maps to PreferentialFramgent, "nianpai" to NiaoPiaoFramgent, and any
                // other id to ProdouctFrmgent built with that id; fragments follow viewData order,
                // so tab i and page i show the same item.
                if (item.getPtypeid().equals("tehui")){
                    PreferentialFramgent preferentialFramgent = new PreferentialFramgent();
                    list.add(preferentialFramgent);
                }else if (item.getPtypeid().equals("nianpai")){
                    NiaoPiaoFramgent niaoPiaoFramgent = new NiaoPiaoFramgent();
                    list.add(niaoPiaoFramgent);
                }else {
                    ProdouctFrmgent prodouctFrmgent = new ProdouctFrmgent(item.getPtypeid());
                    list.add(prodouctFrmgent);
                }

            }

            mTabLayout.setData(viewData);
            mTabLayout.Run();


            viewPagerAdapter = new TabFragmentPagerAdapter(fragmentManager, list);
            // Passes the outer nested list to the adapter before the pager gets it.
            viewPagerAdapter.setNestedRecyclerView(mNestedRecyclerView);
            mViewPager.setAdapter(viewPagerAdapter);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Forwards the drag offset so the strip's indicator moves with the finger.
                    mTabLayout.MoveNext(positionOffset, position);
                }

                @Override
                public void onPageSelected(int position) {
                    mTabLayout.setPoint(position, false);
                    // Keeps mCurFragment on the selected page, so getCurRecyclerView follows
                    // swipes and tab taps.
                    mCurFragment = list.get(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            mTabLayout.setSpecialItemLinter(new SpecialNavView.SpecialItemLinter() {
                @Override
                public void Click(int i) {
                    // A tab tap moves the pager, whose onPageSelected then updates the strip and
                    // mCurFragment.
                    mViewPager.setCurrentItem(i);
                }
            });

            mViewPager.setCurrentItem(0);
            // Set directly so the first page is tracked without relying on a page-change callback.
            mCurFragment= list.get(0);
        }

        public void onResume(){
            mCurFragment.initView();
        }

        /**
         * Updates the live height and reapplies the params to request a new layout; before the
         * view has params the value is only stored.
         */
        public void setViewHeight(int h){
            mViewHeight = h;
            if(this.getLayoutParams() != null){
                this.getLayoutParams().height = h;
                this.setLayoutParams(this.getLayoutParams());
            }
        }

        public int getViewHeight(){
            return mViewHeight;
        }

        public RecyclerView getCurRecyclerView(){
            // Returns null until bindView has run.
            return mCurFragment == null ? null : mCurFragment.mRecyclerView;
        }

        public ViewPager getViewPager() {
            return mViewPager;
        }
    }


}
