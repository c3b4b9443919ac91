/*
 * Replacement for NestedRecyclerView (com.yu.nested.library, com.github.liyuzero:NestedRecyclerView),
 * which no registry serves: written from the app's calls (NewIndexFragment, TehuiNestedFragment,
 * BaseNestedFragment, TabFragmentPagerAdapter). A support-library RecyclerView whose last item is a
 * tab view as tall as the list; once the list is scrolled to its end (the tab view fills it), drags
 * are left to the current tab's own RecyclerView.
 */
package com.yu.nested.library;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class NestedRecyclerView extends RecyclerView {

    /** Names the RecyclerView of the tab that is showing, which takes the drags once the tab view fills the list. */
    public interface ChildRecyclerViewHelper {
        RecyclerView getCurRecyclerView();
    }

    /** State changes of the tab view (the list's last item). */
    public interface OnActionListener {
        /** The tab view became visible for the first time. */
        void onTabViewFirstShow();

        /**
         * The tab view came to fill the list (true: the list is at its end and drags go to the
         * tab's list), or left that state as the list scrolls back (false).
         */
        void onTabMounting(boolean isMounting);
    }

    /** Scrolling of this list. */
    public interface OnRecyclerScrollListener {
        /**
         * @param innerScrolledHeight   vertical distance of this scroll step, in pixels (positive
         *                              toward the end of the list)
         * @param isCurrentTabCanScroll whether the tab view fills the list and a current tab list
         *                              exists, so further drags scroll that tab list
         */
        void onRecyclerScroll(RecyclerView recyclerView, int innerScrolledHeight, boolean isCurrentTabCanScroll);
    }

    private final List<OnActionListener> actionListeners = new ArrayList<>();
    private final List<OnRecyclerScrollListener> scrollListeners = new ArrayList<>();
    private ChildRecyclerViewHelper childRecyclerViewHelper;
    private boolean tabViewShown;
    private boolean tabMounted;
    private float downY;

    public NestedRecyclerView(Context context) {
        super(context);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setChildRecyclerViewHelper(ChildRecyclerViewHelper helper) {
        childRecyclerViewHelper = helper;
    }

    /** Adds a listener; adding the same listener again has no effect. */
    public void addOnActionListener(OnActionListener listener) {
        if (!actionListeners.contains(listener)) {
            actionListeners.add(listener);
        }
    }

    public void addOnScrollListener(OnRecyclerScrollListener listener) {
        scrollListeners.add(listener);
    }

    private RecyclerView currentChild() {
        return childRecyclerViewHelper == null ? null : childRecyclerViewHelper.getCurRecyclerView();
    }

    /**
     * While the tab view fills the list, a drag toward the end of the list, or back toward its
     * start while the tab's list is not at its own top, is not taken from the tab's list.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            RecyclerView child = currentChild();
            float dy = downY - e.getY();
            if (child != null && !canScrollVertically(1) && (dy > 0 || child.canScrollVertically(-1))) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        updateTabState();
        if (dy != 0) {
            boolean childCanScroll = tabMounted && currentChild() != null;
            for (OnRecyclerScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onRecyclerScroll(this, dy, childCanScroll);
            }
        }
    }

    private void updateTabState() {
        Adapter adapter = getAdapter();
        LayoutManager layoutManager = getLayoutManager();
        if (adapter == null || adapter.getItemCount() == 0 || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        if (!tabViewShown && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition()
                == adapter.getItemCount() - 1) {
            tabViewShown = true;
            for (OnActionListener listener : new ArrayList<>(actionListeners)) {
                listener.onTabViewFirstShow();
            }
        }
        boolean mounted = tabViewShown && !canScrollVertically(1);
        if (mounted != tabMounted) {
            tabMounted = mounted;
            for (OnActionListener listener : new ArrayList<>(actionListeners)) {
                listener.onTabMounting(mounted);
            }
        }
    }
}
