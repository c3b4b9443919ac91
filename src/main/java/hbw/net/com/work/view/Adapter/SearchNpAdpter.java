/*
 * Shows venue search results with image, title, description and a value line, and opens the venue
 * page on tap. setData replaces the backing list with the caller's list and redraws, so the list
 * is shared rather than copied. Each bind tags the row with its ScenicSpot2 and attaches a new
 * OnNoDoubleClickListener, which reads the tag back and starts ScenicSpotItemActivity.
 */
package hbw.net.com.work.view.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import hbw.net.com.work.Filds.ScenicSpot2;
import hbw.net.com.work.R;
import hbw.net.com.work.library.utils.OnNoDoubleClickListener;
import hbw.net.com.work.view.Main.ScenicSpotItemActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 场馆搜索结果：图片、名称、简介和价值。A tap opens the venue page (ScenicSpotItemActivity) with
 * the venue id.
 */
public class SearchNpAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ScenicSpot2> _list = new ArrayList<ScenicSpot2>();
    private Context mContext;

    public SearchNpAdpter(Context m) {
        this.mContext = m;
    }

    /**
     * Replaces the rows (an empty list empties the view).
     */
    public void setData(List<ScenicSpot2> l) {
        this._list = l;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return _list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_search_scenic, parent, false);
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the four
        // views are found again on every bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScenicSpot2 oData = _list.get(position);
        View v = holder.itemView;
        ((TextView) v.findViewById(R.id.title)).setText(oData.getStitle());
        ((TextView) v.findViewById(R.id.content)).setText(oData.getScontent());
        ((TextView) v.findViewById(R.id.value)).setText(oData.getSvalue());
        // The image comes from spath and is cropped to fill the view.
        Glide.with(mContext).load(oData.getSpath()).centerCrop().into((ImageView) v.findViewById(R.id.img));
        v.setTag(oData);
        v.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                ScenicSpot2 data = (ScenicSpot2) view.getTag();
                Intent intent = new Intent(mContext, ScenicSpotItemActivity.class);
                // Only the venue id is passed; unlike RecyclerNearbyAdapter, no rname or rid
                // extras are added.
                intent.putExtra("id", data.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
