/*
 * Shows hot-item records in a RecyclerView. Each row has a rounded-top image, prices, a sales
 * count, a coloured separator line and a row of tag labels, and a tap opens the item detail
 * screen. The list field is shared by binding, getItemCount and the mutators. None of the mutators
 * calls a notify method, so callers must refresh the RecyclerView themselves. Each bound row keeps
 * its record in the item view's tag, and onClick reads the id from there.
 */
package table.net.hjf.View.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import table.net.hjf.Action.HotAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Org.transformations.BitmapCircleUtil;
import table.net.hjf.View.Activity.TbYearBuyItemActivity;

/**
 * The adapter is the click listener for every row, so one instance serves all rows and tells them
 * apart only by each view's tag.
 */
public class RecyclerIndexHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Starts empty. setData swaps in the caller's list, and from then on Add and Del write into
     * that same list.
     */
    List<HotAction> list = new ArrayList<>();
    Context mContext;

    public RecyclerIndexHotAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_index_hot_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotAction action = list.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.title.setText(action.getPtitle());
        myViewHolder.price.setText("￥" + action.getPprice());
        myViewHolder.oldPrice.setText("原价:" + action.getPprice2() + "元");
        // setFlags replaces the whole flag set with just the strike-through bit rather than adding
        // to the existing flags.
        myViewHolder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        myViewHolder.outCount.setText("已售" + action.getVolumes());
        // Alternate the line colour between even and odd rows
        if ((position + 1) % 2 == 0) {
            // Reached for odd positions: position 1 gives (1+1)%2 == 0, so the second, fourth and
            // later even-numbered rows get this colour, while position 0 gets the other one.
            myViewHolder.wHotLine.setBackgroundColor(Color.parseColor("#fac12c"));
        } else {
            myViewHolder.wHotLine.setBackgroundColor(Color.parseColor("#48bec0"));
        }

        // setResource first shows the plain bitmap, then swaps in a copy whose top corners are
        // rounded by 8dp converted to pixels.
        Glide.with(mContext).asBitmap().load(action.getPpath2()).centerCrop().into(new BitmapImageViewTarget(myViewHolder.img){
            @Override
            protected void setResource(Bitmap resource) {
                super.setResource(resource);
                Bitmap bitmap = new BitmapCircleUtil(Comm.dip2px(mContext, 8), BitmapCircleUtil.CornerType.TOP).circleCrop(resource);
                myViewHolder.img.setImageBitmap(bitmap);
            }
        });
        // One LayoutParams object with a 10dp right margin is shared by every tag label added
        // below.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int rightMargin = Comm.dip2px(mContext,10);
        params.setMargins(0,0,rightMargin,0);
        TextView hot_wget;
        int position2 = 0;
        // A recycled holder still has the labels from its previous binding. Without this call,
        // tags from earlier rows would pile up.
        myViewHolder.tTag.removeAllViews();
        // getLbody must return a non-null list. An empty list simply leaves the tag row blank.
        for (HotAction.LbodyBean lb : action.getLbody()) {
            hot_wget = new TextView(mContext);
            hot_wget.setText(lb.getLname());
            // Only the first tag is highlighted: teal on row 0 and orange on every other row. All
            // later tags are grey, so row 2 with three tags shows orange, grey, grey.
            if (position2 == 0) {
                if (position == 0) {
                    hot_wget.setBackgroundResource(R.drawable.index_hot_tag_wget_03);
                    hot_wget.setTextColor(Color.parseColor("#54c2c4"));
                } else {
                    hot_wget.setBackgroundResource(R.drawable.index_hot_tag_wget_01);
                    hot_wget.setTextColor(Color.parseColor("#ff5411"));
                }
            } else {
                hot_wget.setBackgroundResource(R.drawable.index_hot_tag_wget_02);
                hot_wget.setTextColor(Color.parseColor("#a8a8a8"));
            }
            myViewHolder.tTag.addView(hot_wget,params);
            position2++;
        }
        // Tag and listener are set on every bind, so a recycled view always carries the record it
        // currently shows.
        myViewHolder.itemView.setTag(action);
        myViewHolder.itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The tag set in onBindViewHolder supplies the record. Its id goes into the
        // application-wide order bean and into the Id extra, next to Type "2".
        HotAction scan = (HotAction) v.getTag();
        String ppid = scan.getId();
        Intent intent = new Intent(mContext, TbYearBuyItemActivity.class);
        MyApplication.dingdanBean.setId(ppid);
        intent.putExtra("Type","2");
        intent.putExtra("Id", ppid);
        mContext.startActivity(intent);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching binding class.
     * They are package-visible so that class can assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.old_price)
        TextView oldPrice;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.out_count)
        TextView outCount;
        @BindView(R.id.tTag)
        LinearLayout tTag;
        @BindView(R.id.w_hot_line)
        LinearLayout wHotLine;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Stores the passed list itself rather than a copy, so the caller's later changes show
     * through.
     */
    public void setData(List<HotAction> list) {
        this.list = list;
    }

    public void Add(HotAction scan) {
        this.list.add(scan);
    }

    /**
     * Appends the elements in the collection's iteration order.
     */
    public void Add(Collection<HotAction> scan) {
        this.list.addAll(scan);
    }

    /**
     * Removes the first equal element, or does nothing if none matches.
     */
    public void Del(HotAction scan) {
        this.list.remove(scan);
    }

    /**
     * Removes by index and throws if the index is out of range. An int argument selects this
     * overload, not the object one.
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

    /**
     * Switches the image view to FIT_XY when a bitmap arrives, and to CENTER_CROP while a
     * placeholder or error drawable is shown.
     */
    public class MyBitmapImageViewTarget extends BitmapImageViewTarget {
        public MyBitmapImageViewTarget(ImageView view) {
            super(view);
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
            // The current scale type is checked first, so setScaleType runs only on a real change.
            if (resource != null && (this.view.getScaleType() != ImageView.ScaleType.FIT_XY))
                this.view.setScaleType(ImageView.ScaleType.FIT_XY);
            super.onResourceReady(resource, glideAnimation);
        }

        @Override
        protected void setResource(Bitmap resource) {
            super.setResource(resource);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            // errorDrawable is non-null only when the request set an error drawable, so otherwise
            // the scale type is left as it is.
            if (errorDrawable != null && (view != null) && (this.view.getScaleType() != ImageView.ScaleType.CENTER_CROP))
                this.view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            super.onLoadFailed(errorDrawable);
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            if (placeholder != null && placeholder != null && (view != null) && (this.view.getScaleType() != ImageView.ScaleType.CENTER_CROP))
                this.view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            super.onLoadStarted(placeholder);
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
            if (placeholder != null && placeholder != null && (view != null) && (this.view.getScaleType() != ImageView.ScaleType.CENTER_CROP))
                this.view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            super.onLoadCleared(placeholder);
        }
    }
}
