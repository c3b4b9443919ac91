/*
 * Shows YearPiaoAction entries as rows with a title, a price line and an image loaded by Glide,
 * and sends taps on each row's yanItem to one optional listener. onBindViewHolder attaches a
 * RequestListener to the image request. When the image is ready, that listener switches the
 * ImageView to FIT_XY and resizes its height from the image's aspect ratio, before Glide displays
 * the result. The entry list belongs to the adapter and changes only through Add, AddAll, Del and
 * clear, none of which notify RecyclerView. The nested MyBitmapImageViewTarget sets the scale type
 * by load state.
 */
package table.net.hjf.View.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;

import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Action.YearPiaoAction;
import table.net.hjf.Org.GlideCircleTransform;

public class RecyclerYearAdapter extends RecyclerView.Adapter<RecyclerYearAdapter.ViewHolder> implements View.OnClickListener {

    private List<YearPiaoAction> yearPiaoActions;
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;

    public RecyclerYearAdapter(Context context) {
        // A null context leaves both mContext and yearPiaoActions null, and getItemCount and the
        // list methods then throw NullPointerException.
        if (context == null)
            return;
        this.mContext = context;
        yearPiaoActions = new ArrayList<>();
    }

    /**
     * Replaces any earlier listener; null turns forwarding off.
     */
    public void addOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share recycler_yearpiao_list, and viewType is not read.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_yearpiao_list, parent, false);
        return new ViewHolder(view);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, YearPiaoAction yearPiaoAction);
    }

    @Override
    public int getItemCount() {
        return yearPiaoActions.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        YearPiaoAction yearPiaoAction = yearPiaoActions.get(i);
        viewHolder.yearpiaoTitle.setText(yearPiaoAction.getTitle());
        // The discount is placed between fixed prefix and currency text by string concatenation,
        // so a null prints as null.
        viewHolder.yearpiaoPrice.setText("持年票" + yearPiaoAction.getSdiscount() + "元");
        // Each bind starts a new request into yaoqingmaImg with the listener below,
        // GlideCircleTransform and the load_img_max placeholder. A new request into the same view
        // replaces an unfinished earlier one.
        Glide.with(mContext)
                .load(yearPiaoAction.getSpath())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets the target still receive Glide's normal failure
                        // handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {

                        // If the view field is gone, the resize is skipped and Glide's normal
                        // display path continues.
                        if (null == viewHolder.yaoqingmaImg)
                            return false;

                        // FIT_XY stretches the drawable to the view bounds, which matches the
                        // image's shape once the height below follows its aspect ratio.
                        if (viewHolder.yaoqingmaImg.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            viewHolder.yaoqingmaImg.setScaleType(ImageView.ScaleType.FIT_XY);
                        }

                        ViewGroup.LayoutParams vp = viewHolder.yaoqingmaImg.getLayoutParams();

                        // scale the view height to keep the image's aspect ratio at the current width
                        int ivWidth = viewHolder.yaoqingmaImg.getWidth() - viewHolder.yaoqingmaImg.getPaddingLeft() - viewHolder.yaoqingmaImg.getPaddingRight();
                        // For example, a view 300 px wide with no padding and a 600x400 image
                        // gives scale 0.5 and vh 200 px. Before the view is laid out, getWidth is
                        // 0, so the height reduces to the vertical padding.
                        float scale = (float) ivWidth / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale) + viewHolder.yaoqingmaImg.getPaddingTop() + viewHolder.yaoqingmaImg.getPaddingBottom();

                        vp.height = vh;
                        // setLayoutParams is needed so the view requests a new layout with the
                        // changed height.
                        viewHolder.yaoqingmaImg.setLayoutParams(vp);

                        // False lets Glide set the drawable on the ImageView after this resize.
                        return false;
                    }
                })
                .transform(new GlideCircleTransform(mContext))
                .placeholder(R.mipmap.load_img_max)
                .into(viewHolder.yaoqingmaImg);
        // The tag ties yanItem to this entry for onClick, and the adapter itself is the single
        // click listener for all rows.
        viewHolder.yanItem.setTag(yearPiaoAction);
        viewHolder.yanItem.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The entry comes from the tapped view's tag; with no listener, the tap is dropped.
        YearPiaoAction yearPiaoAction = (YearPiaoAction) v.getTag();
        if (mOnItemClickLitener != null) {
            mOnItemClickLitener.onItemClick(v, yearPiaoAction);
        }
    }

    /**
     * A static nested holder, so it keeps no reference to an adapter instance.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.yaoqingma_img)
        ImageView yaoqingmaImg;
        @BindView(R.id.yearpiao_title)
        TextView yearpiaoTitle;
        @BindView(R.id.yearpiao_price)
        TextView yearpiaoPrice;
        @BindView(R.id.yan_item)
        RelativeLayout yanItem;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public void Add(YearPiaoAction yearPiaoAction) {
        yearPiaoActions.add(yearPiaoAction);
    }

    /**
     * Appends every given element in order; a null argument throws NullPointerException.
     */
    public void AddAll(List<YearPiaoAction> yearPiaoActions) {
        this.yearPiaoActions.addAll(yearPiaoActions);
    }

    /**
     * Removes the first entry equal to the argument, or does nothing if none matches.
     */
    public void Del(YearPiaoAction yearPiaoAction) {
        yearPiaoActions.remove(yearPiaoAction);
    }

    public void Del(int index) {
        // Removes by position; a bad index throws IndexOutOfBoundsException.
        yearPiaoActions.remove(index);
    }

    public void clear() {
        yearPiaoActions.clear();
    }

    /**
     * A BitmapImageViewTarget that picks the scale type by load state: FIT_XY when a bitmap
     * arrives, and CENTER_CROP while a placeholder, error or cleared drawable is shown.
     */
    public class MyBitmapImageViewTarget extends BitmapImageViewTarget {

        public MyBitmapImageViewTarget(ImageView view) {
            super(view);
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap>
                glideAnimation) {
            // Only a non-null bitmap switches the view to FIT_XY; super then puts the bitmap into
            // the view in either case.
            if (resource != null) {
                ImageView imageView = view;
                if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }
            super.onResourceReady(resource, glideAnimation);
        }

        @Override
        protected void setResource(Bitmap resource) {
            super.setResource(resource);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            // CENTER_CROP is set only when an error drawable exists, and super runs either way.
            if (errorDrawable != null) {
                if (view != null) {
                    ImageView imageView = view;
                    if (imageView.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }
            }
            super.onLoadFailed(errorDrawable);
        }


        @Override
        public void onLoadStarted(Drawable placeholder) {
            // A null placeholder leaves the scale type as it is before super runs.
            if (placeholder != null) {
                if (placeholder != null) {
                    if (view != null) {
                        ImageView imageView = view;
                        if (imageView.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    }
                }
            }
            super.onLoadStarted(placeholder);
        }


        @Override
        public void onLoadCleared(Drawable placeholder) {
            // Uses the same rule as onLoadStarted, here for the drawable shown after a load is
            // cleared.
            if (placeholder != null) {
                if (placeholder != null) {
                    if (view != null) {
                        ImageView imageView = view;
                        if (imageView.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    }
                }
            }
            super.onLoadCleared(placeholder);
        }
    }
}
