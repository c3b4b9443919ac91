/*
 * Shows YearCardAction entries as rows with an image, a title and a price line, and reports the
 * entry of a tapped row to an OnRecyclerViewItemClickListener. The adapter owns its list, which
 * changes through Add, Del and clear; none of these notify RecyclerView, so callers must call a
 * notify method afterwards. Each bind loads the image with Glide, and when it arrives a listener
 * resizes the image view's height to keep the picture's aspect ratio at the view's width.
 * MyBitmapImageViewTarget switches scale type between FIT_XY for loaded bitmaps and CENTER_CROP
 * for placeholders and errors; the bind code passes the image view to into() directly rather than
 * this target.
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

import table.net.hjf.Action.YearCardAction;
import table.net.hjf.Org.GlideCircleTransform;

public class RecyclerSpotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    Context mContext;

    /**
     * Null until AddItemClickListener is called; taps are ignored while it is null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    /**
     * Adapter-owned entries; bind positions and Del(int) index into this list.
     */
    List<YearCardAction> yearCardActions = new ArrayList<>();

    public RecyclerSpotAdapter(Context context) {
        mContext = context;
    }

    public void AddItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_yearpiao_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        final YearCardAction yearCardA = yearCardActions.get(position);
        myViewHolder.yearpiaoTitle.setText(yearCardA.getTitle());
        // The discount value sits between fixed leading and trailing text, and setFakeBoldText on
        // the paint makes this line bold.
        myViewHolder.yearpiaoPrice.setText("持年票" + yearCardA.getSdiscount() + "元");
        myViewHolder.yearpiaoPrice.getPaint().setFakeBoldText(true);
        Glide.with(mContext)
                .load(yearCardA.getSpath())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        // Guard for a holder whose image field is null.
                        if (myViewHolder.yaoqingmaImg == null) {
                            return false;
                        }

                        // FIT_XY stretches the drawable to fill the view, so the height set below
                        // decides the proportions shown.
                        if (myViewHolder.yaoqingmaImg.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            myViewHolder.yaoqingmaImg.setScaleType(ImageView.ScaleType.FIT_XY);
                        }

                        // Resize the view height to keep the image's aspect ratio at the view's width
                        ViewGroup.LayoutParams params = myViewHolder.yaoqingmaImg.getLayoutParams();
                        // Example: a view 360 px wide with 10 px left and right padding gives vw
                        // 340. An image 680×400 gives a scale of 0.5, and 200 plus 10 px top and
                        // bottom padding sets the height to 220. If the view has no width yet, vw
                        // is 0 and the height becomes only the vertical padding.
                        int vw = myViewHolder.yaoqingmaImg.getWidth() - myViewHolder.yaoqingmaImg.getPaddingLeft() - myViewHolder.yaoqingmaImg.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale) + myViewHolder.yaoqingmaImg.getPaddingTop() + myViewHolder.yaoqingmaImg.getPaddingBottom();
                        params.height = vh;
                        myViewHolder.yaoqingmaImg.setLayoutParams(params);

                        // Returning false lets Glide still put the drawable into the view after
                        // this resize.
                        return false;
                    }
                }).transform(new GlideCircleTransform(mContext)).placeholder(R.mipmap.load_img_max).into(myViewHolder.yaoqingmaImg);

        // The tag carries the entry so that the one shared onClick can recover it from the clicked
        // view.
        myViewHolder.yanItem.setTag(yearCardA);
        myViewHolder.yanItem.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return yearCardActions.size();
    }

    @Override
    public void onClick(View v) {
        // The entry comes from the tag set at bind time, not from a position, so the reported
        // entry matches what the row showed.
        YearCardAction yearCard = (YearCardAction) v.getTag();
        if (mOnItemClickListener != null) {
            this.mOnItemClickListener.onItemClick(v, yearCard);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.yaoqingma_img)
        ImageView yaoqingmaImg;
        @BindView(R.id.yearpiao_title)
        TextView yearpiaoTitle;
        @BindView(R.id.yearpiao_price)
        TextView yearpiaoPrice;
        @BindView(R.id.yan_item)
        RelativeLayout yanItem;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Appends without notifying the RecyclerView.
     */
    public void Add(YearCardAction yearCardAction) {
        yearCardActions.add(yearCardAction);
    }

    /**
     * Removes the first element equal to the argument; if there is none, the list is unchanged.
     */
    public void Del(YearCardAction yearCardAction) {
        yearCardActions.remove(yearCardAction);
    }


    /**
     * Throws IndexOutOfBoundsException when pos is outside the list.
     */
    public void Del(int pos) {
        yearCardActions.remove(pos);
    }

    public void clear() {
        yearCardActions.clear();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, YearCardAction yearCardAction);
    }


    /**
     * Glide bitmap target that sets the view's scale type to suit what it is about to show, then
     * hands off to BitmapImageViewTarget.
     */
    public class MyBitmapImageViewTarget extends BitmapImageViewTarget {

        public MyBitmapImageViewTarget(ImageView imageView) {
            super(imageView);
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
            // A loaded bitmap is stretched to the full view with FIT_XY.
            if (resource != null) {
                if (view.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    view.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }
            // The superclass call is what puts the bitmap into the view.
            super.onResourceReady(resource, glideAnimation);
        }

        @Override
        protected void setResource(Bitmap resource) {
            super.setResource(resource);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            // An error drawable, when one is given, is shown center-cropped instead of stretched.
            if (errorDrawable != null) {
                if (view != null) {
                    if (view.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
                        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }
            }
            super.onLoadFailed(errorDrawable);
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {

            // The placeholder shown while loading is center-cropped; a null placeholder leaves the
            // scale type unchanged.
            if (placeholder != null) {
                if (placeholder != null) {
                    if (view != null) {
                        if (view.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
                            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    }
                }
            }
            super.onLoadStarted(placeholder);
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
            // The placeholder shown after a clear is handled the same way as at load start.
            if (placeholder != null) {
                if (placeholder != null) {
                    if (view != null) {
                        if (view.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
                            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    }
                }
            }
            super.onLoadCleared(placeholder);
        }
    }
}
