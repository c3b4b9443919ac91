/*
 * Callers fill the list with AddAll and empty it with clear; neither method tells the
 * RecyclerView, so the caller has to call a notify method afterwards. Each bound row keeps its
 * GallerAction as the view's tag. The adapter is also the click listener of every row: onClick
 * reads that tag back and passes it to the listener.
 */
package table.net.hjf.View.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Action.GallerAction;

/**
 * The special offers (TbIndexFragment, Tehui_Activity): image, title, summary, price and tags of
 * each GallerAction. A tapped row goes, with its GallerAction, to the registered listener.
 */
public class RecyclerTehuiAdapter extends RecyclerView.Adapter<RecyclerTehuiAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Starts empty, so getItemCount is 0 until the first AddAll.
     */
    private List<GallerAction> list = new ArrayList<>();

    public RecyclerTehuiAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the row only takes the parent's layout params, because the
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_tehui_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GallerAction action = list.get(position);
        holder.title.setText(action.getPtitle());
        holder.content.setText(action.getPcontent2());
        holder.price.setText("￥" + action.getPprice());
        Glide.with(mContext).load(action.getPpath2()).into(holder.img);
        // Rows are recycled, so the tags of the item shown before are removed first; otherwise
        // they would pile up on every bind.
        holder.tags.removeAllViews();
        // A null tag list leaves the row with no tags.
        if (action.getLbody() != null) {
            for (GallerAction.LbodyBean lb : action.getLbody()) {
                TextView tag = new TextView(mContext);
                tag.setText(lb.getLname());
                tag.setTextSize(11);
                tag.setBackgroundResource(R.drawable.oldvenue_tag_bg);
                tag.setTextColor(mContext.getResources().getColor(R.color.oldvenue_price));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // setMargins is in pixels: 10 px after each tag, the last one included.
                params.setMargins(0, 0, 10, 0);
                holder.tags.addView(tag, params);
            }
        }
        // The tag is set again on every bind, so a recycled row reports the item it shows now and
        // not the one it held before.
        holder.itemView.setTag(action);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        // Taps before setOnItemClickLitener are ignored.
        if (mOnItemClickLitener != null) {
            mOnItemClickLitener.onItemClick(view, (GallerAction) view.getTag());
        }
    }

    public void AddAll(List<GallerAction> actions) {
        // Appends to what is already there, duplicates included; nothing is redrawn until the
        // caller notifies the adapter.
        list.addAll(actions);
    }

    public void clear() {
        list.clear();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView content;
        TextView price;
        LinearLayout tags;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.tehui_img);
            title = (TextView) itemView.findViewById(R.id.tehui_title);
            content = (TextView) itemView.findViewById(R.id.tehui_content);
            price = (TextView) itemView.findViewById(R.id.tehui_price);
            tags = (LinearLayout) itemView.findViewById(R.id.tehui_tags);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, GallerAction data);
    }
}
