/*
 * Clear and AddAll fill the list of IndexGrid items. Binding shows each item's title and routes
 * every tap to one listener, which receives the row's position and resolves it with getItem.
 */
package hbw.net.com.work.view.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hbw.net.com.work.Filds.IndexGrid;
import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's category grid (NewIndexFragment): an icon and the category title per cell. A
 * tap reports the cell's position; getItem gives its category.
 */
public class IndexGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<IndexGrid> _list = new ArrayList<>();
    /**
     * The listener is optional; while it is unset, taps do nothing.
     */
    private onItemListLineter onItemListLineter;

    public IndexGridAdapter(Context m) {
        mContext = m;
    }

    public void setonItemListLineter(onItemListLineter o) {
        onItemListLineter = o;
    }

    /**
     * Positions outside the list throw IndexOutOfBoundsException, and that includes -1.
     */
    public IndexGrid getItem(int i) {
        return _list.get(i);
    }

    /**
     * Clear and AddAll do not notify; the caller follows with notifyDataSetChanged().
     */
    public void Clear() {
        _list.clear();
    }

    public void AddAll(List<IndexGrid> list) {
        _list.addAll(list);
    }

    @Override
    public int getItemCount() {
        return _list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_index_grid, parent, false);
        // The body is empty because RecyclerView.ViewHolder is abstract and this adapter needs no
        // extra fields.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(_list.get(position).getPtitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time, so the listener gets the
                // row's current index. When the holder is no longer bound, getAdapterPosition
                // returns -1.
                if (onItemListLineter != null) onItemListLineter.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    public interface onItemListLineter {
        void onItemClick(int i);
    }
}
