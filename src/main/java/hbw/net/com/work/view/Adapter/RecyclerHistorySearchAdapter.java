/*
 * Shows the saved search history as a list of names and reports taps to one registered listener.
 * Rows come only from Add, which appends without notifying, and clear, which also does not notify,
 * so the caller must call notifyDataSetChanged after either one. Each bind puts the row's
 * SearchData on its inner LinearLayout as a tag and makes the adapter that layout's click
 * listener. That way onClick can recover the tapped entry from the view alone.
 */
package hbw.net.com.work.view.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import hbw.net.com.work.R;
import hbw.net.com.work.Sqlite.Field.SearchData;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史。Clicks come from the row's inner LinearLayout and are forwarded with the bound
 * SearchData (the shape of table.net.hjf.View.Adapter.RecyclerHistorySearchAdapter, for SearchData).
 */
public class RecyclerHistorySearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    Context mContext;
    /**
     * Backing list in display order; Add does not check for duplicates, so a name added twice
     * shows as two rows.
     */
    List<SearchData> historySearchActions = new ArrayList<>();
    /**
     * Null until AddRecyclerViewItemClickListener is called, and onClick drops taps while it is
     * null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, SearchData data);
    }

    public RecyclerHistorySearchAdapter(Context context) {
        this.mContext = context;
    }

    public void AddRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_history_search, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        SearchData action = historySearchActions.get(position);
        viewHolder.recyclerHistoryTitle.setText(action.getName());
        // The listener and tag are set again on every bind, so a recycled row reports the entry it
        // shows now, not the one it was created for.
        viewHolder.recyclerHistoryClick.setOnClickListener(this);
        viewHolder.recyclerHistoryClick.setTag(action);
    }

    @Override
    public void onClick(View view) {
        // The view here is the inner LinearLayout, not the row's root view, and that same view is
        // what the listener receives.
        SearchData action = (SearchData) view.getTag();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, action);
        }
    }

    /**
     * Does not notify; the caller follows with notifyDataSetChanged().
     */
    public void Add(SearchData data) {
        historySearchActions.add(data);
    }

    public void clear() {
        historySearchActions.clear();
    }

    @Override
    public int getItemCount() {
        return historySearchActions.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView recyclerHistoryTitle;
        LinearLayout recyclerHistoryClick;

        public MyViewHolder(View itemView) {
            super(itemView);
            recyclerHistoryTitle = (TextView) itemView.findViewById(R.id.recycler_history_title);
            recyclerHistoryClick = (LinearLayout) itemView.findViewById(R.id.recycler_history_click);
        }
    }
}
