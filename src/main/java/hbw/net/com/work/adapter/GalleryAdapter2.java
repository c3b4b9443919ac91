/*
 * Feeds a RecyclerView of square image tiles, each a third of the screen wide, from a list of
 * beans holding image paths. onCreateViewHolder inflates a tile and caches its ImageView.
 * onBindViewHolder loads the image, sets the tile size and, when a listener has been registered,
 * wires the tile's click to report the view and its position. Register the listener before rows
 * bind, because rows bound earlier get none.
 */
package hbw.net.com.work.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import hbw.net.com.work.R;
import hbw.net.com.work.bean.Htup_bean;

import java.util.List;

public class GalleryAdapter2 extends RecyclerView.Adapter<GalleryAdapter2.ViewHolder> {
    private List<Htup_bean> list; //数据
    private LayoutInflater mInflater;
    private Context mContext;


    public static interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public GalleryAdapter2(Context context, List<Htup_bean> list) {
        mInflater = LayoutInflater.from(context);
        this.list = list;
        this.mContext = context;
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
        View mView = mInflater.inflate(R.layout.year_fragment_h_listview, parent, false);
        ViewHolder mHolder = new ViewHolder(mView);
        mHolder.mImg = (ImageView) mView.findViewById(R.id.img_list_item);
        return mHolder;
    }

    /**
     * 对item的组件赋值的方法
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // An empty path cancels any pending load for this recycled view and clears it, so the tile
        // does not keep a previous item's picture; a null path throws at equals.
        if(!list.get(position).getPath().equals("")){
            Picasso.with(mContext).load(list.get(position).getPath()).into(viewHolder.mImg);
        } else {
            Picasso.with(mContext).cancelRequest(viewHolder.mImg);
            viewHolder.mImg.setImageDrawable(null);
        }
        ViewGroup.LayoutParams mLayoutParams = viewHolder.itemView.getLayoutParams();

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // 每项占屏幕宽度的三分之一
        int mWidth = wm.getDefaultDisplay().getWidth() / 3;
        mLayoutParams.width = mWidth;

        mLayoutParams.height = mWidth;
        viewHolder.itemView.setLayoutParams(mLayoutParams);
        if(!list.get(position).getPath().equals("")){
            Picasso.with(mContext).load(list.get(position).getPath()).into(viewHolder.mImg);
        }
        // A tile bound while no listener is set keeps whatever click handler it had before, or
        // none.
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
