/*
 * Supplies banner pages, each inflated from banner_img, showing the image at a NewsBannerAction's
 * getBpath through Glide with a placeholder while it loads. setmContext must be called before any
 * page is bound, because both Glide and the corner transform use that Context. setBannerRound
 * picks between the rounded and plain load paths for pages bound afterwards.
 */
package hbw.net.com.work.view.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;

import table.net.hjf.Action.NewsBannerAction;
import hbw.net.com.work.R;
import hbw.net.com.work.library.vendor.RoundedCornersTransform;

import java.util.List;

/**
 * Banner adapter that loads each NewsBannerAction image with Glide and can round its corners. Unlike
 * BannerImgAdapter, it attaches no click handler.
 */
public class BannerImg2Adapter extends BannerAdapter<NewsBannerAction,BannerImg2Adapter.BannerViewHolder>{
    Context mContext;
    /**
     * Corner radius handed to RoundedCornersTransform; the default 0 or any negative value loads
     * the image without rounding.
     */
    private int dp;
    public BannerImg2Adapter(List<NewsBannerAction>mDatas){
        super (mDatas);
    }
    /**
     * Must be called before the first bind, since onBindView passes this Context to Glide.with.
     */
    public void setmContext(Context m){
        this.mContext=m;
    }
    public void setBannerRound(int dp){
        this.dp=dp;
    }
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_img,parent,false);
        BannerViewHolder viewHolder=new BannerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindView(BannerViewHolder holder, NewsBannerAction data, int position, int size) {
        // With setBannerRound(8), a transform of radius 8 is built with all four corners rounded
        // and applied on top of the placeholder load.
        if(dp > 0){
            RoundedCornersTransform tr= new RoundedCornersTransform(mContext,dp);
            tr.setNeedCorner(true,true,true,true);
            RequestOptions options=RequestOptions.bitmapTransform(tr);
            Glide.with(mContext)
                    .load(data.getBpath())
                    .placeholder(R.mipmap.tb_select_city_error)
                    .apply(options)
                    .into((ImageView) holder.itemView.findViewById(R.id.img));
        }else {
            // Same load and placeholder as above, without a transform.
            Glide.with(mContext)
                    .load(data.getBpath())
                    .placeholder(R.mipmap.tb_select_city_error)
                    .into((ImageView) holder.itemView.findViewById(R.id.img));
        }
    }

    /*
     * 自定义Holder
     * */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps no view fields, so onBindView looks up R.id.img on itemView each time.
         */
        public BannerViewHolder(View view) {
            super(view);
        }
    }
}
