/*
 * Shows PreferentialAction records in a RecyclerView. Each row has a rounded-top image, title,
 * price and sales count, and a tap opens the item detail screen for the record's id. Every bind
 * logs the record as JSON. Rows whose record has a null image path get an empty image. The list is
 * shared by binding, item count and the mutators, and none of them notifies the RecyclerView.
 */
package table.net.hjf.View.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Action.HotAction;
import table.net.hjf.Action.PreferentialAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Org.transformations.BitmapCircleUtil;
import table.net.hjf.View.Activity.TbYearBuyItemActivity;

public class RecyclerIndexRushAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private OnItemClickListener onItemClick = null;
    /**
     * Starts empty. setData swaps in the caller's list, and from then on Add and Del write into
     * it.
     */
    List<PreferentialAction> list = new ArrayList<>();
    Context mContext;

    public RecyclerIndexRushAdapter(Context context) {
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
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_index_rush_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PreferentialAction action = list.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Serialises the whole record with fastjson on every bind and logs it at info level under
        // the tag recyclerIndex, on the thread that binds rows.
        Log.i("recyclerIndex", JSON.toJSONString(action));
        // With a null path no request is started. The recycled image view is cleared instead so it
        // does not keep whatever it showed before.
        if (action.getPpath2() != null) {
            // setResource shows the plain bitmap, then swaps in a copy with its top corners
            // rounded by 8dp converted to pixels.
            Glide.with(mContext).asBitmap().load(action.getPpath2()).centerCrop().into(new BitmapImageViewTarget(myViewHolder.img) {
                @Override
                protected void setResource(Bitmap resource) {
                    super.setResource(resource);
                    Bitmap bit = new BitmapCircleUtil(Comm.dip2px(mContext, 8), BitmapCircleUtil.CornerType.TOP).circleCrop(resource);
                    myViewHolder.img.setImageBitmap(bit);
                }
            });
        } else {
            // Clearing also cancels a pending request for this view, so a late result from an
            // earlier binding cannot overwrite the empty image.
            Glide.with(mContext).clear(myViewHolder.img);
            myViewHolder.img.setImageDrawable(null);
        }
        myViewHolder.title.setText(action.getPtitle());
        myViewHolder.price.setText("￥" + action.getPprice());
        myViewHolder.outCount.setText("已售:" + action.getVolumes());
        // Tag and listener are set on every bind, so a recycled view always carries the record it
        // currently shows.
        myViewHolder.itemView.setTag(action);
        myViewHolder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Casts to PreferentialAction, which is the type onBindViewHolder stores in the tag. Its
        // id goes into the order bean and into the Id extra, next to Type "2".
        PreferentialAction scan = (PreferentialAction) v.getTag();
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
     * Keeps the caller's list itself rather than a copy.
     */
    public void setData(List<PreferentialAction> list) {
        this.list = list;
    }

    public void Add(PreferentialAction scan) {
        this.list.add(scan);
    }

    /**
     * Removes the first equal element, or does nothing if none matches.
     */
    public void Del(PreferentialAction scan) {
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
