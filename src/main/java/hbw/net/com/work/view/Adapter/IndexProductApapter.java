/*
 * Feeds product rows to a RecyclerView, turning each QueryTypeByProduct into a card with a title,
 * current price, struck-through old price, sales count and a picture loaded by Glide. Data arrives
 * through setData, which swaps in a new list and refreshes, or through clear followed by AddAll.
 * Tapping a card opens TehuiItemActivity for that product's id.
 */
package hbw.net.com.work.view.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import hbw.net.com.work.Filds.QueryTypeByProduct;
import hbw.net.com.work.R;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.OnNoDoubleClickListener;
import hbw.net.com.work.library.vendor.RoundedCornersTransform;
import hbw.net.com.work.view.Main.TehuiItemActivity;

import java.util.ArrayList;
import java.util.List;

public class IndexProductApapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so getItemCount works before any data arrives. setData replaces this reference
     * with the caller's own list, which clear and AddAll then modify in place.
     */
    private List<QueryTypeByProduct> _list = new ArrayList<QueryTypeByProduct>();
    private Context mContext;

    public IndexProductApapter(Context m) {
        this.mContext = m;
    }

    public void setData(List<QueryTypeByProduct> l) {
        this._list = l;
        this.notifyDataSetChanged();
    }

    public int getItemCount() {
        return _list.size();
    }

    /**
     * Does not notify the RecyclerView, so the rows on screen change only at the next setData or
     * AddAll.
     */
    public void clear() {
        this._list.clear();
    }

    public void AddAll(List<QueryTypeByProduct> ol) {
        this._list.addAll(ol);
        this.notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyleview_index_product, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        final QueryTypeByProduct oData = this._list.get(position);
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT. The margins alternate with
        // position parity: position 4 gets 10dp left and 5dp right, and position 5 gets 5dp left
        // and 10dp right.
        RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(-1, -2);
        if (position % 2 == 0) {
            lParams.setMargins(Comm.dip2px(mContext, 10), 0, Comm.dip2px(mContext, 5), 0);
            myViewHolder.lineLinear.setLayoutParams(lParams);
        } else {
            lParams.setMargins(Comm.dip2px(mContext, 5), 0, Comm.dip2px(mContext, 10), 0);
            myViewHolder.lineLinear.setLayoutParams(lParams);
        }

        myViewHolder.textView.setText(oData.getPtitle());
        myViewHolder.oldPrice.setText(Comm.FloatMush(oData.getPprice2()));
        myViewHolder.textPrice.setText(Comm.FloatMush(oData.getPprice()));
        myViewHolder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        myViewHolder.salw.setText("已售" + oData.getVolumes());


        // The corner radius is 10dp converted to pixels for this device, and the setNeedCorner
        // flags choose which corners are rounded.
        RoundedCornersTransform roundedCorners = new RoundedCornersTransform(mContext, Comm.dip2px(mContext, 10));
        roundedCorners.setNeedCorner(true, true, false, false);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        Glide.with(mContext).load(oData.getPpath()).centerCrop().apply(options).into(myViewHolder.hotImg);


        // The item travels as the view's tag, and the listener reads it back from the clicked
        // view. A recycled card therefore opens whichever product it shows at tap time.
        myViewHolder.itemView.setTag(oData);
        myViewHolder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                QueryTypeByProduct data = (QueryTypeByProduct) view.getTag();
                Intent intent = new Intent(mContext, TehuiItemActivity.class);
                // TehuiItemActivity receives the fixed Type "2" plus the product id under Id.
                intent.putExtra("Type", "2");
                intent.putExtra("Id", data.getPid());
                mContext.startActivity(intent);
            }

        });


    }


    /**
     * The fields are package-private so the generated binding class can assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_img)
        ImageView hotImg;
        @BindView(R.id.line_left)
        RelativeLayout lineLinear;
        @BindView(R.id.title)
        TextView textView;
        @BindView(R.id.price)
        TextView textPrice;
        @BindView(R.id.old_price)
        TextView oldPrice;
        @BindView(R.id.salw)
        TextView salw;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
