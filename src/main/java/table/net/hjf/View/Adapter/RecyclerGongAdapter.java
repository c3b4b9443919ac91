/*
 * Shows GongGaoAction items in a RecyclerView, one recycler_gonggao_list row each, filled with the
 * item's title, its second content text and an image that Glide loads from its path. The adapter
 * owns the item list, and Add, Del and clear only edit that list, so the caller has to call a
 * notify method afterwards before rows change on screen. Row clicks come back through the adapter
 * itself: each bound item is stored as its row's tag and passed to the one registered listener.
 */
package table.net.hjf.View.Adapter;

import android.content.Context;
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

import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Action.GongGaoAction;

public class RecyclerGongAdapter extends RecyclerView.Adapter<RecyclerGongAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * Holds at most one listener, replaced on each addOnItemClickLitener call; stays null until
     * then, and clicks are dropped while it is null.
     */
    private OnItemClickLitener                     mOnItemClickLitener;
    private List<GongGaoAction>  gaoActions;
    public RecyclerGongAdapter(Context context) {
        if (context==null){
            return;
        }
        this.mContext=context;
        gaoActions=new ArrayList<>();
    }
    public void addOnItemClickLitener(OnItemClickLitener onItemClickLitener){
        this.mOnItemClickLitener=onItemClickLitener;
    }
    @Override
    public RecyclerGongAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_gonggao_list, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position must be between 0 and getItemCount() - 1 of the current list.
        GongGaoAction action=gaoActions.get(position);
        holder.gonggaoTitle.setText(action.getNtitle());
        holder.gonggaoNeirong.setText(action.getNcontent2());
        // Glide is tied to the constructor's context, not the parent's context.
        Glide.with(mContext).load(action.getNpath()).into(holder.gonggaoImg);
        // The adapter is the one listener shared by all rows, and the tag is reset on every bind,
        // so a recycled row reports the item it currently shows.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(action);
    }
    @Override
    public int getItemCount() {
        return gaoActions.size();
    }
    @Override
    public void onClick(View view) {
        // Reads back the item that onBindViewHolder tagged on this row.
        GongGaoAction action= (GongGaoAction) view.getTag();
        if (mOnItemClickLitener!=null){
            mOnItemClickLitener.onItemClick(view,action);
        }
    }
    //添加方法
    public void Add(GongGaoAction str){
        gaoActions.add(str);
    }
    //删除方法
    public void Del(GongGaoAction str){
        // Removes the first element that equals str, and does nothing if there is none.
        gaoActions.remove(str);
    }
    /**
     * 删除数据
     * @param index
     */
    public void Del(int index) {
        // Removes by position and shifts later items down; an index outside 0..size-1 throws
        // IndexOutOfBoundsException.
        gaoActions.remove(index);
    }
    /**
     * 清空数据
     */
    public  void clear(){
        gaoActions.clear();
    }
    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.gonggao_img)
        ImageView gonggaoImg;
        @BindView(R.id.gonggao_title)
        TextView gonggaoTitle;
        @BindView(R.id.gonggao_neirong)
        TextView gonggaoNeirong;
        @BindView(R.id.gonggao_fragment_lin)
        LinearLayout gonggaoFragmentLin;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through RecyclerGongAdapter$ViewHolder_ViewBinding,
            // so the ids must exist in recycler_gonggao_list.
            ButterKnife.bind(this, itemView);
        }
    }
    public interface OnItemClickLitener{
        void onItemClick(View view, GongGaoAction action);
    }
}
