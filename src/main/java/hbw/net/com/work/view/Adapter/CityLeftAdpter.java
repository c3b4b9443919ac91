package hbw.net.com.work.view.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Left column of CityActivity: one row per city (RegionV5). The row at selectIndex is marked; a tap
 * selects that row and tells the listener, which then shows the city's entries on the right.
 */
public class CityLeftAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<RegionV5> _list = new ArrayList<>();
    private onItemListLineter onItemListLineter;
    /**
     * Index of the selected city in the list; 0 until setIndex or a tap changes it.
     */
    public int selectIndex = 0;

    public CityLeftAdpter(Context m) {
        mContext = m;
    }

    public void setonItemListLineter(onItemListLineter o) {
        onItemListLineter = o;
    }

    public void AddAll(List<RegionV5> list) {
        _list.addAll(list);
        notifyDataSetChanged();
    }

    public void setIndex(int i) {
        selectIndex = i;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return _list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_city_left, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TextView title = holder.itemView.findViewById(R.id.title);
        View mark = holder.itemView.findViewById(R.id.mark);
        title.setText(_list.get(position).getRname());
        boolean selected = position == selectIndex;
        title.setTextColor(Color.parseColor(selected ? "#2F7DE1" : "#333333"));
        mark.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setBackgroundColor(Color.parseColor(selected ? "#FFFFFF" : "#F4F4F4"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIndex(position);
                if (onItemListLineter != null) onItemListLineter.onItemClick(v, position);
            }
        });
    }

    public interface onItemListLineter {
        void onItemClick(View view, int i);
    }
}
