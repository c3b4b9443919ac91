/*
 * Lists HistorySearchAction entries by name in a RecyclerView, one recycler_history_search row
 * each. Clicks are taken on the inner recycler_history_click layout, which also carries the item
 * as its tag, and go to a single listener. Add, Del and clear edit only the list, so the caller
 * must notify the RecyclerView afterwards.
 */
package table.net.hjf.View.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Action.HistorySearchAction;

public class RecyclerHistorySearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    Context mContext;
    /**
     * Created with the adapter, so getItemCount works before any item is added.
     */
    List<HistorySearchAction> historySearchActions = new ArrayList<>();
    /**
     * Stays null until AddRecyclerViewItemClickListener is called; onClick skips delivery while it
     * is null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view , HistorySearchAction action);
    }

    public RecyclerHistorySearchAdapter(Context context){
        this.mContext=context;
    }

    public void AddRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,  int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_history_search,parent,false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {
        // The cast holds because onCreateViewHolder only returns MyViewHolder.
        MyViewHolder viewHolder=(MyViewHolder)holder;
        HistorySearchAction action=historySearchActions.get(position);
        viewHolder.recyclerHistoryTitle.setText(action.getName());
        // The listener and tag sit on the inner layout, so the view passed to onClick is that
        // layout, not itemView; the tag is reset on each bind, so recycled rows report their
        // current item.
        viewHolder.recyclerHistoryClick.setOnClickListener(this);
        viewHolder.recyclerHistoryClick.setTag(action);
    }
    @Override
    public void onClick(View view) {
        HistorySearchAction action = (HistorySearchAction) view.getTag();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view,action);
        }
    }
    public void Add(HistorySearchAction str){
        historySearchActions.add(str);
    }
    //删除方法
    public void Del(HistorySearchAction str){
        // Removes the first element equal to str; does nothing if there is none.
        historySearchActions.remove(str);
    }
    /**
     * 删除数据
     * @param index
     */
    public void Del(int index) {
        // An index outside 0..size-1 throws IndexOutOfBoundsException.
        historySearchActions.remove(index);
    }
    /**
     * 清空数据
     */
    public  void clear(){
        historySearchActions.clear();
    }

    @Override
    public int getItemCount() {
        return historySearchActions.size();
    }

    /**
     * Not static, so each holder keeps a reference to its adapter and can only be created through
     * an adapter instance.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.recycler_history_title)
        TextView recyclerHistoryTitle;
        @BindView(R.id.recycler_history_click)
        LinearLayout recyclerHistoryClick;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
