/*
 * Shows RegionNewAction.RbodyBean items in a RecyclerView, one row each with a title and a
 * Glide-loaded image, and reports row taps to an optional listener. Items live in the actions
 * list: the Add, AddAll, Del and clear methods change it, and getItemCount and onBindViewHolder
 * read it. Each bind stores the item as the row's tag, so the one shared onClick can recover which
 * item was tapped.
 */
package table.net.hjf.View.Adapter;

import android.content.Context;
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
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Action.RegionNewAction;

public class CitySelectAdpter extends RecyclerView.Adapter<CitySelectAdpter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;
    List<RegionNewAction.RbodyBean> actions;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * When context is null the constructor returns at once, leaving both mContext and actions
     * null.
     */
    public CitySelectAdpter(Context context)
    {
        if(context==null){
            return ;
        }
        this.mContext=context;
        this.actions=new ArrayList<RegionNewAction.RbodyBean>();
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so that RecyclerView adds the row itself; the parent is passed
        // only so the layout's params are resolved against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tb_city_select_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        RegionNewAction.RbodyBean action=actions.get(i);
        viewHolder.citySeName.setText(action.getPtitle());

        // The placeholder shows while loading and the error image if loading fails. onLoadFailed
        // returns false, so Glide still applies that error image.
        Glide.with(mContext)
                .load(action.getRpath())
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Sets the image view's height so the drawable fills the view's inner
                        // width at its own aspect ratio; returning false lets Glide then put the
                        // drawable into the view. Example: a width of 300 with 10 px left and
                        // right padding gives vw 280, and a 560×400 drawable gives a scale of 0.5,
                        // so the height becomes 200 plus the top and bottom padding.
                        if (viewHolder.citySeImg == null)  return false;

                        // FIT_XY stretches the drawable to the view's bounds, and the height
                        // computed below makes those bounds match the drawable's proportions.
                        if (viewHolder.citySeImg.getScaleType() != ImageView.ScaleType.FIT_XY)
                        {
                            viewHolder.citySeImg.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = viewHolder.citySeImg.getLayoutParams();
                        int vw = viewHolder.citySeImg.getWidth() - viewHolder.citySeImg.getPaddingLeft() - viewHolder.citySeImg.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale) + viewHolder.citySeImg .getPaddingTop() + viewHolder.citySeImg.getPaddingBottom();
                        params.height = vh;
                        viewHolder.citySeImg.setLayoutParams(params);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                 .placeholder(R.mipmap.tb_select_city_bg)
                 .error(R.mipmap.tb_select_city_error)
                .into(viewHolder.citySeImg);

        // The listener and tag are set on every bind because a recycled holder would otherwise
        // keep the previous item's tag.
        viewHolder.linearLayout.setOnClickListener(this);
        viewHolder.linearLayout.setTag(action);
    }

    @Override
    public void onClick(View v) {
        // The tag is the RbodyBean set during binding; with no listener registered, the tap is
        // ignored.
        RegionNewAction.RbodyBean status = (RegionNewAction.RbodyBean) v.getTag();
        if(mOnItemClickLitener!=null){
            mOnItemClickLitener.onItemClick(v,status);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, RegionNewAction.RbodyBean item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.city_se_name)
        TextView citySeName;
        @BindView(R.id.city_se_img)
        ImageView citySeImg;
        @BindView(R.id.line_citiy_select)
        LinearLayout linearLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * None of the list methods calls a notify method, so the rows on screen change only after the
     * caller notifies the adapter.
     */
    public void Add(RegionNewAction.RbodyBean action ){
        actions.add(action);
    }
    public void AddAll(List<RegionNewAction.RbodyBean> list){
        this.actions.addAll(list);
    }
    public void Del(RegionNewAction.RbodyBean item){
        actions.remove(item);
    }
    /**
     * Removes by position, unlike Del(RbodyBean), which removes the first element equal to item.
     */
    public void Del(int  index){
        actions.remove(index);

    }
    public void clear(){
        actions.clear();
    }
}
