/*
 * Shows venues with image, title, description and an optional distance, and opens the venue page
 * when a row is tapped. Callers fill it with clear and AddAll, neither of which notifies, and then
 * call notifyDataSetChanged. setRname may be called at any time, because the tap handler reads the
 * region fields only when it fires. Each bind tags the row with its NearbyAction and attaches a
 * new OnNoDoubleClickListener, which reads the tag back and starts ScenicSpotItemActivity with id,
 * rname and rid extras.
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

import hbw.net.com.work.R;
import hbw.net.com.work.library.utils.OnNoDoubleClickListener;
import hbw.net.com.work.view.Main.ScenicSpotItemActivity;

import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Action.NearbyAction;

/**
 * 附近场馆、预约场馆：图片、名称、简介和距离。A tap opens the venue page (ScenicSpotItemActivity) with the
 * venue id and the region set by setRname.
 */
public class RecyclerNearbyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<NearbyAction> _list = new ArrayList<NearbyAction>();
    private Context mContext;
    /**
     * Rname and Rid stay null until setRname is called, and until then the venue page receives
     * null for both extras.
     */
    private String Rname;
    private String Rid;

    public RecyclerNearbyAdapter(Context m) {
        this.mContext = m;
    }

    /**
     * The region the rows belong to, handed on to the venue page.
     */
    public void setRname(String rname, String rid) {
        this.Rname = rname;
        this.Rid = rid;
    }

    /**
     * Does not notify; the caller follows with notifyDataSetChanged().
     */
    public void clear() {
        _list.clear();
    }

    public void AddAll(List<NearbyAction> ol) {
        // Appends after the existing rows without notifying; call clear first to replace them.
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
        // No distance while the position is unknown.
        boolean hasDistance = oData.getSdistance() != null && !oData.getSdistance().equals("");
        // For example, a distance of "1.5" shows "距您 1.5 km", while null or "" hides the view with
        // GONE so it takes no space; the text is still set below but is not seen.
        holder.distance.setVisibility(hasDistance ? View.VISIBLE : View.GONE);
        holder.distance.setText("距您 " + oData.getSdistance() + " km");
        // Glide loads spath2 into the image and crops it to fill the view.
        Glide.with(mContext).load(oData.getSpath2()).centerCrop().into(holder.img);
        holder.itemView.setTag(oData);
        holder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                NearbyAction data = (NearbyAction) v.getTag();
                Intent intent = new Intent(mContext, ScenicSpotItemActivity.class);
                intent.putExtra("id", data.getId());
                intent.putExtra("rname", Rname);
                intent.putExtra("rid", Rid);
                mContext.startActivity(intent);
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView content;
        TextView distance;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            title = (TextView) itemView.findViewById(R.id.title);
            content = (TextView) itemView.findViewById(R.id.content);
            distance = (TextView) itemView.findViewById(R.id.distance);
        }
    }
}
