/*
 * Shows a list of RegionV5.RbodyBean items, each as a rounded image, title, price text, tag and
 * colored sub_text badge. Tapping a row opens CatalogActivity with that item's title and rid.
 * setData replaces the list and rebinds, onCreateViewHolder always inflates one layout, and
 * MyViewHolder gets its views filled by ButterKnife.bind.
 */
package hbw.net.com.work.view.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.R;
import hbw.net.com.work.view.Main.CatalogActivity;

import java.util.ArrayList;
import java.util.List;

public class IndexNiaoPiaoAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RegionV5.RbodyBean> _list = new ArrayList<>();
    private Context mContext;

    public IndexNiaoPiaoAdpter(Context m) {
        this.mContext = m;
    }

    /**
     * Keeps the caller's list reference and rebinds every row.
     */
    public void setData(List<RegionV5.RbodyBean> l) {
        this._list = l;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this._list.size();
    }

    /**
     * There is only one view type, so every holder is a MyViewHolder and the cast in
     * onBindViewHolder holds.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_index_niao_piao, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder viewHolder = (MyViewHolder) holder;
        RegionV5.RbodyBean oData = this._list.get(position);

        // A center crop followed by 20 px rounded corners.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), roundedCorners));

        Glide.with(this.mContext)
                .load(oData.getPpath())
                .centerCrop()
                .apply(options)
                .into(viewHolder.hotImg);

        viewHolder.title.setText(oData.getPtitle());
        viewHolder.pirce.setText(oData.getRtext5());
        viewHolder.tag.setText(oData.getRtext4());

        // The badge takes its fill from rcolor7 with 10 px corners and its text color from
        // rcolor6. Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);        // 线性渐变
        drawable.setCornerRadius(10);
        drawable.setColor(Color.parseColor(oData.getRcolor7()));

        viewHolder.subText.setTextColor(Color.parseColor(oData.getRcolor6()));
        viewHolder.subText.setBackground(drawable);

        // The listener reads the item from the reclative tag, which is set below before any tap
        // can reach it. Each bind overwrites the tag, so a recycled row opens its current item.
        viewHolder.reclative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RegionV5.RbodyBean data = (RegionV5.RbodyBean) v.getTag();
                Intent intent = new Intent(mContext, CatalogActivity.class);
                intent.putExtra("title",data.getPtitle());
                intent.putExtra("rid",data.getRid());
                mContext.startActivity(intent);
            }
        });

        viewHolder.reclative.setTag(oData);

    }

    /**
     * Inner class whose annotated fields are filled by ButterKnife.bind in the constructor. Those
     * fields must not be private for the binding to assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.hot_img)
        ImageView hotImg;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.pirce)
        TextView pirce;
        @BindView(R.id.tag)
        TextView tag;
        @BindView(R.id.sub_text)
        TextView subText;
        @BindView(R.id.reclative)
        RelativeLayout reclative;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
