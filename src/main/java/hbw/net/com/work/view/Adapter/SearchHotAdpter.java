/*
 * Shows product search results with image, title, price and a struck-through original price, and
 * opens the product page on tap. setData swaps in the caller's list and redraws at once, so the
 * adapter shares that list rather than copying it. Each bind tags the row with its SerachPro and
 * attaches a new OnNoDoubleClickListener. That listener reads the tag back and starts
 * TehuiItemActivity with a Type of "2" and the product Id.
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

import hbw.net.com.work.Filds.SerachPro;
import hbw.net.com.work.R;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.OnNoDoubleClickListener;
import hbw.net.com.work.view.Main.TehuiItemActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品搜索结果：图片、名称、价格和原价。A tap opens the product page (TehuiItemActivity) with
 * Type "2" and the product Id, as IndexProductApapter does.
 */
public class SearchHotAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SerachPro> _list = new ArrayList<SerachPro>();
    private Context mContext;

    public SearchHotAdpter(Context m) {
        this.mContext = m;
    }

    /**
     * Replaces the rows (an empty list empties the view).
     */
    public void setData(List<SerachPro> l) {
        // Changes the caller later makes to this same list appear only after the next notify.
        this._list = l;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return _list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_search_result, parent, false);
        // The empty anonymous subclass exists because RecyclerView.ViewHolder is abstract; views
        // are looked up on each bind instead of being cached.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SerachPro oData = _list.get(position);
        View v = holder.itemView;
        ((TextView) v.findViewById(R.id.title)).setText(oData.getPtitle());
        ((TextView) v.findViewById(R.id.price)).setText("¥" + Comm.FloatMush(oData.getPprice()));
        TextView oldPrice = (TextView) v.findViewById(R.id.old_price);
        // Both prices go through Comm.FloatMush and get a "¥" prefix.
        oldPrice.setText("¥" + Comm.FloatMush(oData.getPprice2()));
        // This is set on every bind, so every recycled row crosses out its original price.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        Glide.with(mContext).load(oData.getPpath()).centerCrop().into((ImageView) v.findViewById(R.id.img));
        v.setTag(oData);
        v.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                SerachPro data = (SerachPro) view.getTag();
                Intent intent = new Intent(mContext, TehuiItemActivity.class);
                intent.putExtra("Type", "2");
                intent.putExtra("Id", data.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
