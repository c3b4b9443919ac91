/*
 * Shows a list of RegionV5.RbodyBean rows in a RecyclerView. Each row sets eight text views and an
 * image from the bean, and every color comes from a bean string through paraColor. Tapping a row's
 * relativew passes its bean to the listener, if one is set. The list changes through Add, AddAll
 * and Clear, none of which calls a notify method, so the caller must notify the adapter after each
 * change.
 */
package hbw.net.com.work.view.Adapter;

import android.content.Context;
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

import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.R;
import hbw.net.com.work.library.utils.Comm;

import java.util.ArrayList;
import java.util.List;

public class CityContentAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Optional; while null, row taps are ignored.
     */
    private onItemListLineter onItemListLineter;

    /**
     * Rows in display order; getItemCount and onBindViewHolder both read this list.
     */
    private List<RegionV5.RbodyBean> _list= new ArrayList<>();
    private int selectIndex=0;

    private int maxWidth=0;

    public CityContentAdpter(Context m){
        mContext=m;
    }


    @Override
    public int getItemCount() {
        return _list.size();
    }

    public void setonItemListLineter(CityContentAdpter.onItemListLineter o){
        onItemListLineter = o;
    }
    public void setContentWidth(int i){
        maxWidth=i;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.city_content_city, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        MyViewHolder myHolder = (MyViewHolder) viewHolder;
        final RegionV5.RbodyBean holder = _list.get(i);

        myHolder.rtext1.setText(holder.getRtext1());
        // rtext1 to rtext3 all take Rcolor1, and rtext4 takes Rcolor2.
        myHolder.rtext1.setTextColor(paraColor(holder.getRcolor1()));

        myHolder.rtext2.setText(holder.getRtext2());
        myHolder.rtext2.setTextColor(paraColor(holder.getRcolor1()));

        myHolder.rtext3.setText(holder.getRtext3());
        myHolder.rtext3.setTextColor(paraColor(holder.getRcolor1()));

        myHolder.rtext4.setText(holder.getRtext4());
        myHolder.rtext4.setTextColor(paraColor(holder.getRcolor2()));

        // Only the color is set here, so this view's text comes from the layout.
        myHolder.rtext5_1.setTextColor(paraColor(holder.getRcolor3()));//￥
        myHolder.rtext5_2.setText(holder.getRtext5());//价格
        myHolder.rtext5_2.setTextColor(paraColor(holder.getRcolor3()));

        myHolder.rtext6.setText(holder.getRtext6());
        myHolder.rtext6.setTextColor(paraColor(holder.getRcolor4()));


        myHolder.rtext7.setText(holder.getRtext7());
        myHolder.rtext7.setTextColor(paraColor(holder.getRcolor5()));


        myHolder.rtext8.setText(holder.getRtext8());
        // A new drawable is built for each bind; its 4 dp radius is converted to pixels by
        // Comm.dip2px, it is filled with Rcolor7, and the text uses Rcolor6.
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(Comm.dip2px(mContext,4));
        gd.setColor(paraColor(holder.getRcolor7()));
        myHolder.rtext8.setBackground(gd);
        myHolder.rtext8.setTextColor(paraColor(holder.getRcolor6()));

        Glide.with(mContext)
                .load(holder.getRpath())
                .into(myHolder.imgView);

        myHolder.relativew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                // The listener is read at tap time, so one set after binding still receives taps.
                if(onItemListLineter != null)onItemListLineter.onItemClick(holder);
            }
        });
    }

    /**
     * Returns -1 for null or empty, which as an ARGB int is 0xFFFFFFFF, opaque white; other
     * strings go to Color.parseColor, so "#FF0000" gives red and an unparseable string throws
     * IllegalArgumentException.
     */
    private int paraColor(String v) {
        if(v ==null ||v.equals(""))return -1;
        return Color.parseColor(v);
    }

    /**
     * Appends only; the RecyclerView is not told about the change.
     */
    public void Add(RegionV5.RbodyBean r){
        _list.add(r);
    }
    /**
     * Adds every element of r to the end of the list; a null r would throw.
     */
    public void AddAll(List<RegionV5.RbodyBean> r){
        _list.addAll( r);
    }
    /**
     * Empties the list without notifying, so the caller must refresh the view.
     */
    public void Clear(){
        _list.clear();
    }
    /**
     * Its view fields are filled by ButterKnife.bind in the constructor and must be set before
     * onBindViewHolder uses them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_view)
        ImageView imgView;
        @BindView(R.id.relativew)
        RelativeLayout relativew;
        @BindView(R.id.rtext1)
        TextView rtext1;
        @BindView(R.id.rtext2)
        TextView rtext2;
        @BindView(R.id.rtext3)
        TextView rtext3;
        @BindView(R.id.rtext4)
        TextView rtext4;
        @BindView(R.id.rtext5_1)
        TextView rtext5_1;
        @BindView(R.id.rtext5_2)
        TextView rtext5_2;
        @BindView(R.id.rtext6)
        TextView rtext6;
        @BindView(R.id.rtext7)
        TextView rtext7;
        @BindView(R.id.rtext8)
        TextView rtext8;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Looks up every @BindView field in itemView and throws if a required id is absent.
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Receives the bean of the tapped row.
     */
    public interface onItemListLineter {
        void onItemClick(RegionV5.RbodyBean item);
    }

}
