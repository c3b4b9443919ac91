/*
 * Shows hot-item records as cards with a rounded-top image, title, price and sales count. Each
 * image's height is derived from the screen width. A tap first notifies an optional registered
 * listener and then opens the item detail screen for the record's id. The list is shared by
 * binding, item count and the mutators, and the mutators do not notify the RecyclerView.
 */
package table.net.hjf.View.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Action.HotAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Org.transformations.BitmapCircleUtil;
import table.net.hjf.View.Activity.TbYearBuyItemActivity;

public class RecyclerIndexLinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Holds at most one listener. AddItemClickListener replaces it, and passing null turns the
     * callback off.
     */
    private OnItemClickListener onItemClick = null;
    List<HotAction> list = new ArrayList<>();
    Context mContext;

    public RecyclerIndexLinkAdapter(Context context) {
        this.mContext = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, HotAction data);
    }

    public void AddItemClickListener(OnItemClickListener clickListener) {
        this.onItemClick = clickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_index_link_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotAction action = list.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The cast requires the image's parent in the row layout to be a LinearLayout. The height
        // is then changed on the view's existing params object.
        LinearLayout.LayoutParams wd = (LinearLayout.LayoutParams) myViewHolder.img.getLayoutParams();
        // Half the screen width minus 20dp. If getWmWidth returns 1080 and dip2px gives 60, the
        // height is 540 - 60 = 480.
        wd.height = Comm.getWmWidth(mContext) / 2 - Comm.dip2px(mContext, 20);

        // centerCrop comes after fitCenter and replaces it in Glide's options, so the image is
        // center-cropped. The top corners are then rounded by 8dp.
        Glide.with(mContext).asBitmap().load(action.getPpath2()).fitCenter().centerCrop().into(new BitmapImageViewTarget(myViewHolder.img) {
            @Override
            protected void setResource(Bitmap resource) {
                super.setResource(resource);
                Bitmap bit = new BitmapCircleUtil(Comm.dip2px(mContext, 8), BitmapCircleUtil.CornerType.TOP).circleCrop(resource);
                myViewHolder.img.setImageBitmap(bit);
            }
        });

        String link = action.getPtitle();
        myViewHolder.title.setText(link);
        myViewHolder.price.setText("￥" + action.getPprice());
        myViewHolder.outCount.setText("已售:" + action.getVolumes());
        // The record is stored as the view's tag so that onClick can read it back from the clicked
        // view.
        myViewHolder.itemView.setTag(action);
        myViewHolder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        HotAction scan = (HotAction) v.getTag();
        // The listener runs before the activity starts and cannot stop the navigation that
        // follows.
        if (onItemClick != null) {
            onItemClick.onItemClick(v, scan);
        }
        String ppid = scan.getId();
        Intent intent = new Intent(mContext, TbYearBuyItemActivity.class);
        MyApplication.dingdanBean.setId(ppid);
        intent.putExtra("Type", "2");
        intent.putExtra("Id", ppid);
        mContext.startActivity(intent);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.out_count)
        TextView outCount;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Keeps the caller's list itself, so Add and Del modify it.
     */
    public void setData(List<HotAction> list) {
        this.list = list;
    }

    public void Add(HotAction scan) {
        this.list.add(scan);
    }

    public void Del(HotAction scan) {
        this.list.remove(scan);
    }

    /**
     * An int argument selects this overload, which removes by index and throws when out of range.
     */
    public void Del(int index) {
        this.list.remove(index);
    }

    public void clear() {
        this.list.clear();
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}
