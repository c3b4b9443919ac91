/*
 * setData swaps in the caller's list and redraws. Binding fills each row's texts, formats both
 * prices with Comm.FloatMush, joins the Lbody names into one tag line, and loads the picture with
 * Glide. The bound item is stored in the row's tag, and the click handler reads it back from
 * there, so a recycled row always opens the item it currently shows.
 */
package hbw.net.com.work.view.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import hbw.net.com.work.R;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.OnNoDoubleClickListener;
import hbw.net.com.work.view.Main.TehuiItemActivity;

import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Action.HotAction;

/**
 * The "特卖" tab of the home screen (PreferentialFramgent): the region's hot products, one row
 * each with picture, title, price, former price and sales. A tap opens the product
 * (TehuiItemActivity, Type "2").
 */
public class IndexHotAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<HotAction> _list = new ArrayList<>();

    public IndexHotAdpter(Context m) {
        mContext = m;
    }

    public void setData(List<HotAction> l) {
        // The caller's own list is kept, not a copy. A null list makes getItemCount throw.
        _list = l;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return _list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_index_hot, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotAction oData = _list.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.title)).setText(oData.getPtitle());
        ((TextView) row.findViewById(R.id.price)).setText(Comm.FloatMush(oData.getPprice()));
        TextView oldPrice = row.findViewById(R.id.old_price);
        oldPrice.setText(Comm.FloatMush(oData.getPprice2()));
        // The former price is drawn struck through.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) row.findViewById(R.id.salw)).setText("已售" + oData.getVolumes());
        StringBuilder tags = new StringBuilder();
        if (oData.getLbody() != null) {
            // Example: the names A, B and C give "A · B · C". A null or empty Lbody gives empty
            // text, which also clears a recycled row's old tags.
            for (HotAction.LbodyBean l : oData.getLbody()) tags.append(tags.length() > 0 ? " · " : "").append(l.getLname());
        }
        ((TextView) row.findViewById(R.id.tag)).setText(tags.toString());
        // centerCrop fills the image view, trimming whatever overflows it.
        Glide.with(mContext).load(oData.getPpath2()).centerCrop().into((ImageView) row.findViewById(R.id.hot_img));
        // The tag is rewritten on every bind, so the click handler always reads the row's current
        // item.
        row.setTag(oData);
        row.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                HotAction data = (HotAction) v.getTag();
                Intent intent = new Intent(mContext, TehuiItemActivity.class);
                // Type is passed as the string "2", and Id as the product's id.
                intent.putExtra("Type", "2");
                intent.putExtra("Id", data.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
