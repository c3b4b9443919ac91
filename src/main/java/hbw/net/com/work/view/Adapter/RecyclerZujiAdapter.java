/*
 * Shows venues with image, title and description, using the same row layout as the nearby list but
 * with the distance field always hidden. Callers refill it through clear and AddAll, neither of
 * which notifies, and then call notifyDataSetChanged. No click listener is attached in this
 * adapter, unlike in RecyclerNearbyAdapter.
 */
package hbw.net.com.work.view.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Action.NearbyAction;

/**
 * 我的足迹：年票游览过的场馆，图片、名称和简介（与附近场馆同一行布局，不显示距离）。
 */
public class RecyclerZujiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<NearbyAction> _list = new ArrayList<NearbyAction>();
    /**
     * Used only to pass to Glide when loading row images.
     */
    private Context mContext;

    public RecyclerZujiAdapter(Context m) {
        this.mContext = m;
    }

    /**
     * Does not notify; the caller follows with notifyDataSetChanged().
     */
    public void clear() {
        _list.clear();
    }

    /**
     * Appends; the caller follows with notifyDataSetChanged().
     */
    public void AddAll(List<NearbyAction> ol) {
        _list.addAll(ol);
    }

    @Override
    public int getItemCount() {
        return _list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_nearby, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        NearbyAction oData = _list.get(position);
        holder.title.setText(oData.getTitle());
        holder.content.setText(oData.getScontent());
        // The shared layout has a distance view; hiding it on every bind keeps it hidden on
        // recycled rows too.
        holder.distance.setVisibility(View.GONE);
        Glide.with(mContext).load(oData.getSpath2()).centerCrop().into(holder.img);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView content;
        TextView distance;

        public MyViewHolder(View itemView) {
            // Looks up all four views once per row; distance is kept only so that onBindViewHolder
            // can hide it.
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            title = (TextView) itemView.findViewById(R.id.title);
            content = (TextView) itemView.findViewById(R.id.content);
            distance = (TextView) itemView.findViewById(R.id.distance);
        }
    }
}
