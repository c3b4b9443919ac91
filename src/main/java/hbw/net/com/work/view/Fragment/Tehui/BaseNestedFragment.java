/*
 * Base for tabs held inside a NestedRecyclerView: each subclass hands its list over through
 * setmRecyclerView, and on every tab switch after the first the list is scrolled back to the top.
 */
package hbw.net.com.work.view.Fragment.Tehui;

import android.support.v7.widget.RecyclerView;

import com.yu.nested.library.NestedRecyclerView;

import hbw.net.com.work.view.Fragment.BaseFramgent;

public class BaseNestedFragment extends BaseFramgent implements NestedRecyclerView.OnActionListener {


    /**
     * Stays null until a subclass sets it; while null, tab switches do not scroll anything.
     */
    public RecyclerView mRecyclerView;

    public void setmRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    /**
     * 每次切换Tab的回调方法：
     * 一般可在这个回调方法刷新Fragment UI，例如需要显示当前时间，每次切换回来的时候，都需要获取当前时间刷新TextView。
     * 如果不需要每次切换都刷新的话，可以忽略该回调，重写onTabViewFirstShow()即可
     *
     * @param isMounting 是否正在挂载的过程中
     */
    @Override
    public void onTabMounting(boolean isMounting) {
        /* isMounting：是否正在挂载Fragment，如果true，说明是第一次Fragment第一次切换，仅仅进行显示并不进行滚动RecyclerView
         * isMounting = false，说明是Fragment第二次以上非第一次切换或着RecyclerView列表滚动，都将RecyclerView滚动到第一个。
         */
        if (mRecyclerView != null && !isMounting) {
            // 将RecyclerView的滚动位置置顶
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // Run through post so the scroll happens after the view's pending layout
                    // rather than during the callback.
                    mRecyclerView.scrollToPosition(0);
                }
            });
        }
    }

    /**
     * 滑动Tab第一次显示的时候，回调该方法。
     */
    @Override
    public void onTabViewFirstShow() {
    }


    /**
     * 初始化控件
     */
    public void initView() {
    }
}
