/*
 * Lists TracksActoin entries as rows with an image, a title and a text, and hands the entry of a
 * tapped row to an OnItemClickLitener. Entries live in an adapter-owned list changed by Add, Del
 * and clear, none of which notify RecyclerView. The adapter registers itself as every row's click
 * listener and finds the entry through the row's tag.
 */
package table.net.hjf.View.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import hbw.net.com.work.R;
import hbw.net.com.work.view.EllipsizeText;

import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Action.TracksActoin;

public class RecyclerTracksAdapter extends RecyclerView.Adapter<RecyclerTracksAdapter.ViewHolder> implements View.OnClickListener {

    private List<TracksActoin> tracksActoins;
    private Context mContext;


    private OnItemClickLitener mOnItemClickLitener;

    public void addOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public RecyclerTracksAdapter(Context context) {
        // With a null context the constructor returns before creating the list, so getItemCount
        // and the list methods then throw NullPointerException.
        if (context == null) {
            return;
        }
        mContext = context;
        tracksActoins = new ArrayList<TracksActoin>();
    }


    @Override
    public int getItemCount() {
        return tracksActoins.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.myzhuji_activity_list_item_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        TracksActoin tracksActoin = tracksActoins.get(position);
        // The image is loaded from getSpath2() without placeholder or transform.
        Glide.with(mContext).load(tracksActoin.getSpath2()).into(holder.zjActivityImg);
        holder.zjActivityTitle.setText(tracksActoin.getTitle());
        holder.zjActivityXianxi.setText(tracksActoin.getScontent());
        // One listener serves every row; the tag set next tells onClick which entry was tapped.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(tracksActoin);
    }

    @Override
    public void onClick(View view) {
        // Reading the entry from the tag rather than a position keeps it matched to the row that
        // was tapped.
        TracksActoin tracksActoin = (TracksActoin) view.getTag();

        // With no listener set, taps are ignored.
        if (mOnItemClickLitener != null) {
            mOnItemClickLitener.onItemClick(view, tracksActoin);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, TracksActoin actoin);
    }

    public void Add(TracksActoin tracksActoin) {
        tracksActoins.add(tracksActoin);
    }

    public void Del(TracksActoin tracksActoin) {
        tracksActoins.remove(tracksActoin);
    }

    /**
     * Throws IndexOutOfBoundsException when pos is out of range.
     */
    public void Del(int pos) {
        tracksActoins.remove(pos);
    }


    public void clear() {
        tracksActoins.clear();
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.zj_activity_img)
        ImageView zjActivityImg;
        @BindView(R.id.zj_activity_title)
        TextView zjActivityTitle;
        @BindView(R.id.zj_activity_xianxi)
        EllipsizeText zjActivityXianxi;
        @BindView(R.id.zj_activity_posion)
        TextView zjActivityPosion;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
