/*
 * Lists hot product search terms, one title per row, and hands the tapped HotQuery to a registered
 * listener. AddAll appends without notifying, so the caller calls notifyDataSetChanged afterwards,
 * and nothing in this adapter removes rows. Each bind stores the HotQuery as the row's tag and
 * sets the adapter itself as the row's click listener. This is how onClick knows which term was
 * tapped.
 */
package hbw.net.com.work.view.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hbw.net.com.work.Filds.HotQuery;
import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门搜索（产品）：one row per hot term; a tap hands the HotQuery to the listener.
 */
public class RecyclerHotSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    Context mContext;
    List<HotQuery> hotQueries = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, HotQuery data);
    }

    public RecyclerHotSearchAdapter(Context context) {
        this.mContext = context;
    }

    public void AddRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Appends; the caller follows with notifyDataSetChanged().
     */
    public void AddAll(List<HotQuery> list) {
        hotQueries.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_hot_search, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; it caches no
        // views, so onBindViewHolder looks up hot_title on each bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotQuery data = hotQueries.get(position);
        ((TextView) holder.itemView.findViewById(R.id.hot_title)).setText(data.getPtitle());
        holder.itemView.setTag(data);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // With no listener set, taps do nothing.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (HotQuery) view.getTag());
        }
    }

    @Override
    public int getItemCount() {
        return hotQueries.size();
    }
}
