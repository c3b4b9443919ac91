/*
 * Replacement for XRecyclerView (com.jcodecraeer.xrecyclerview), which no registry serves: written
 * from the app's calls. A support-library RecyclerView that wraps the app's adapter with header
 * views, footer views and a load-more footer, asks the LoadingListener for the next page when the
 * list is scrolled to its end, and calls onRefresh when the list, already at its top, is pulled
 * down far enough. There is no animated refresh header.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    /** Callbacks for pull-to-refresh and load-more. */
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /** View types of the wrapper's own rows; chosen far away from the small numbers adapters use. */
    private static final int TYPE_HEADER_BASE = -100000;
    private static final int TYPE_FOOTER_BASE = -200000;
    private static final int TYPE_LOAD_MORE = -300000;

    /** How far (in dp) the list must be pulled down at its top to start a refresh. */
    private static final int PULL_REFRESH_DP = 80;

    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footViews = new ArrayList<>();
    private final LoadMoreFooter loadMoreFooter;

    private WrapAdapter wrapAdapter;
    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private boolean isNoMore;
    private boolean isRefreshing;
    private float downY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadMoreFooter = new LoadMoreFooter(context);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    /** Adds a view above the adapter's items; it scrolls with the list. */
    public void addHeaderView(View view) {
        headerViews.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /** Adds a view below the adapter's items (above the load-more footer); it scrolls with the list. */
    public void addFootView(View view) {
        footViews.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    /** With load-more disabled the load-more footer is removed and onLoadMore is never called. */
    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Indicator style of the load-more footer. The footer always shows a plain indeterminate
     * ProgressBar, so the style has no effect.
     */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /** The page asked for by onLoadMore has arrived (or failed): hides the loading footer. */
    public void loadMoreComplete() {
        isLoadingData = false;
        loadMoreFooter.setState(LoadMoreFooter.STATE_COMPLETE);
    }

    /** There are no more pages: shows the "no more" footer and stops calling onLoadMore. */
    public void noMoreLoading() {
        isLoadingData = false;
        isNoMore = true;
        loadMoreFooter.setState(LoadMoreFooter.STATE_NO_MORE);
    }

    /** The refresh started by onRefresh is over, so a new pull can start another one. */
    public void refreshComplete() {
        isRefreshing = false;
    }

    /** Back to the start state: load-more allowed again, no load or refresh in progress. */
    public void reset() {
        isNoMore = false;
        loadMoreComplete();
        refreshComplete();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapAdapter != null) {
            wrapAdapter.detach();
        }
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    /**
     * When a scroll comes to rest at the end of the list, shows the spinner in the load-more
     * footer and asks the listener for the next page. Works with LinearLayoutManager and its
     * subclass GridLayoutManager, the layout managers the app uses.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || !loadingMoreEnabled
                || isLoadingData || isNoMore) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || layoutManager.getItemCount() == 0) {
            return;
        }
        // The load-more footer is the last row and has no height while idle, so it never counts
        // as visible: the row just above it being visible means the end was reached.
        if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition()
                >= layoutManager.getItemCount() - 2) {
            isLoadingData = true;
            loadMoreFooter.setState(LoadMoreFooter.STATE_LOADING);
            loadingListener.onLoadMore();
        }
    }

    /** Watches every touch (also those a child consumes) for a pull down at the list's top. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                float pulled = ev.getRawY() - downY;
                float needed = PULL_REFRESH_DP * getResources().getDisplayMetrics().density;
                if (downY >= 0 && pulled > needed && pullRefreshEnabled && !isRefreshing
                        && loadingListener != null && !canScrollVertically(-1)) {
                    isRefreshing = true;
                    loadingListener.onRefresh();
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Footer row that shows a spinner while a page loads, a "no more" text when paging ended, and
     * nothing (zero height) otherwise.
     */
    private static class LoadMoreFooter extends LinearLayout {
        static final int STATE_LOADING = 0;
        static final int STATE_COMPLETE = 1;
        static final int STATE_NO_MORE = 2;

        private final LinearLayout content;
        private final ProgressBar progressBar;
        private final TextView textView;

        LoadMoreFooter(Context context) {
            super(context);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            content = new LinearLayout(context);
            content.setGravity(Gravity.CENTER);
            content.setPadding(padding, padding, padding, padding);
            progressBar = new ProgressBar(context);
            int size = (int) (24 * context.getResources().getDisplayMetrics().density);
            content.addView(progressBar, new LinearLayout.LayoutParams(size, size));
            textView = new TextView(context);
            textView.setPadding(padding, 0, 0, 0);
            content.addView(textView);
            addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            setState(STATE_COMPLETE);
        }

        void setState(int state) {
            switch (state) {
                case STATE_LOADING:
                    progressBar.setVisibility(VISIBLE);
                    textView.setText("正在加载...");
                    content.setVisibility(VISIBLE);
                    break;
                case STATE_NO_MORE:
                    progressBar.setVisibility(GONE);
                    textView.setText("没有更多了");
                    content.setVisibility(VISIBLE);
                    break;
                default:
                    content.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * Adapter shown by the list: header views, then the app's items, then the foot views, then
     * the load-more footer (while load-more is enabled). Changes the app's adapter reports are
     * passed on with positions shifted by the number of headers.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter adapter;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Adapters only report single moves (itemCount 1).
                notifyItemMoved(fromPosition + headerViews.size(), toPosition + headerViews.size());
            }
        };

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(observer);
        }

        @SuppressWarnings("unchecked")
        void detach() {
            adapter.unregisterAdapterDataObserver(observer);
        }

        private int loadMoreCount() {
            return loadingMoreEnabled ? 1 : 0;
        }

        /** True for header, foot and load-more rows, which take a whole row in a grid. */
        boolean isOwnRow(int position) {
            return position < headerViews.size()
                    || position >= headerViews.size() + adapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return headerViews.size() + adapter.getItemCount() + footViews.size() + loadMoreCount();
        }

        @Override
        public int getItemViewType(int position) {
            int headers = headerViews.size();
            if (position < headers) {
                return TYPE_HEADER_BASE - position;
            }
            int inner = position - headers;
            if (inner < adapter.getItemCount()) {
                return adapter.getItemViewType(inner);
            }
            int foot = inner - adapter.getItemCount();
            if (foot < footViews.size()) {
                return TYPE_FOOTER_BASE - foot;
            }
            return TYPE_LOAD_MORE;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_LOAD_MORE) {
                return new ViewHolder(loadMoreFooter) {
                };
            }
            if (viewType <= TYPE_FOOTER_BASE && viewType > TYPE_LOAD_MORE) {
                return new ViewHolder(footViews.get(TYPE_FOOTER_BASE - viewType)) {
                };
            }
            if (viewType <= TYPE_HEADER_BASE && viewType > TYPE_FOOTER_BASE) {
                return new ViewHolder(headerViews.get(TYPE_HEADER_BASE - viewType)) {
                };
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (!isOwnRow(position)) {
                adapter.onBindViewHolder(holder, position - headerViews.size());
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (!isOwnRow(position)) {
                adapter.onBindViewHolder(holder, position - headerViews.size(), payloads);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                // Own rows span the whole width; the app's items keep their own span sizes.
                final GridLayoutManager grid = (GridLayoutManager) layoutManager;
                final GridLayoutManager.SpanSizeLookup appLookup = grid.getSpanSizeLookup();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return isOwnRow(position) ? grid.getSpanCount()
                                : appLookup.getSpanSize(position - headerViews.size());
                    }
                });
            }
        }
    }
}
