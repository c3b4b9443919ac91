/*
 * Lists RegionV5.RbodyBean entries as city_old_left rows showing three lines of text, and sizes
 * each row's clickable area from the width given to setContentWidth. Data is changed with Add,
 * AddAll and Clear. None of these notifies, so the caller refreshes the view afterwards. Tapping a
 * row hands its bean to the listener set with setonItemListLineter.
 */
package hbw.net.com.work.view.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;

public class OldCityContentAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RegionV5.RbodyBean> _list = new ArrayList<RegionV5.RbodyBean>();
    private Context mContext;
    /**
     * Typed as CityContentAdpter's listener interface, not the onItemListLineter declared at the
     * end of this class.
     */
    private CityContentAdpter.onItemListLineter onItemListLineter;
    private int selectIndex = 0;
    /**
     * Zero until setContentWidth is called; while it is zero, rows keep the height from their
     * layout.
     */
    private int maxWidth = 0;

    public OldCityContentAdpter(Context m) {
        this.mContext = m;
    }

    public void setContentWidth(int i) {
        this.maxWidth = i;
    }

    public int getItemCount() {
        return _list.size();
    }


    public void setonItemListLineter(CityContentAdpter.onItemListLineter o) {
        this.onItemListLineter = o;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.city_old_left, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        final MyViewHolder myViewHolder = (MyViewHolder) viewHolder;

        final RegionV5.RbodyBean holder = this._list.get(i);
        myViewHolder.rtext1.setText(holder.getRtext1());
        myViewHolder.rtext2.setText(holder.getRtext2());
        myViewHolder.rtext3.setText(holder.getRtext3());
        // The height is 23% of the content width: a width of 1000px gives 230px. The cast
        // truncates, so a width of 999 gives 229.
        int newHeight = (int) (maxWidth * 0.23f);
        if (maxWidth > 0) {
            ViewGroup.LayoutParams params = myViewHolder.relativew.getLayoutParams();
            params.height = newHeight;
            myViewHolder.relativew.setLayoutParams(params);
        }
        // The listener field is read at tap time, so a listener set after binding still takes
        // effect. The click passes the bean captured for this position at bind time.
        myViewHolder.relativew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListLineter != null) {
                    onItemListLineter.onItemClick(holder);
                }
            }
        });

    }


    public void Add(RegionV5.RbodyBean r) {
        this._list.add(r);
    }

    public void AddAll(List<RegionV5.RbodyBean> r) {
        this._list.addAll(r);
    }

    public void Clear() {
        this._list.clear();
    }

    /**
     * The fields stay package-private so the generated binding can assign them.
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

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onItemListLineter {
        void onItemClick(RegionV5.RbodyBean data);
    }

}
