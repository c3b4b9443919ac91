/*
 * Feeds a horizontal RecyclerView of image tiles, each a third of the screen wide.
 * onCreateViewHolder inflates a tile and caches its image view. onBindViewHolder loads the item's
 * image, sizes the tile and also resizes the RecyclerView passed to the constructor. A click
 * listener registered through setOnItemClickLitener receives the tile view and its position, but
 * only rows bound after registration get it.
 */
package hbw.net.com.work.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import hbw.net.com.work.R;
import hbw.net.com.work.bean.Body_Tehui;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    private List<Body_Tehui> list; //数据
    private LayoutInflater mInflater;
    private Context context;
    private LinearLayout lin_re;
    private RecyclerView recyclerView;


    public static interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public GalleryAdapter(Context context, List<Body_Tehui> list, LinearLayout lin_re,RecyclerView recyclerView) {
        // With a null context the constructor returns before storing anything, leaving the list,
        // inflater and views null.
        if (context == null) {
            return;
        }
        mInflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
        this.lin_re = lin_re;
        this.recyclerView = recyclerView;
    }

    /**
     * 获取data长度.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTxt; // 图片title
        ImageView mImg; // 图片

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 加载item布局
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.index_fragment_h_listview, parent, false);
        ViewHolder mHolder = new ViewHolder(mView);
        mHolder.mImg = (ImageView) mView.findViewById(R.id.img_list_item);
        return mHolder;
    }

    /**
     * 对item的组件赋值的方法
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position){
        // An empty path cancels any pending load for this recycled view and clears it, so the tile
        // does not show an earlier item's image; a null path throws at equals.
        if(!list.get(position).getPpath2().equals("")){
            Picasso.with(context).load(list.get(position).getPpath2()).into(viewHolder.mImg);
        } else {
            Picasso.with(context).cancelRequest(viewHolder.mImg);
            viewHolder.mImg.setImageDrawable(null);
        }
        // onCreateViewHolder never assigns mTxt, so this guard keeps binding from throwing, and
        // the title is set only if mTxt has been filled.
        if (viewHolder.mTxt != null) {
            viewHolder.mTxt.setText(list.get(position).getPtitle());
        }
        ViewGroup.LayoutParams mLayoutParams = viewHolder.itemView.getLayoutParams();

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 每项占屏幕宽度的三分之一
        int mWidth = wm.getDefaultDisplay().getWidth() / 3;
        mLayoutParams.width = mWidth;

        // Example: on a 1080-pixel-wide screen each tile is 360 wide and 340 high, 20 pixels
        // shorter than its width.
        mLayoutParams.height = mWidth - 20;


        // The params object is read from lin_re but applied to recyclerView, setting the list to
        // full screen width and one tile width high (360 in the example) on every bind.
        ViewGroup.LayoutParams mparams = lin_re.getLayoutParams();
        mparams.width = wm.getDefaultDisplay().getWidth();
        mparams.height = mWidth;
        recyclerView.setLayoutParams(mparams);
        viewHolder.itemView.setLayoutParams(mLayoutParams);
        if(!list.get(position).getPpath2().equals("")){
            Picasso.with(context).load(list.get(position).getPpath2()).into(viewHolder.mImg);
        }
        // The position captured here is the one at bind time and is passed back unchanged on
        // click.
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });
        }
    }

}
