/*
 * Lists OpenYearAction items in a RecyclerView as text rows and passes the item of a tapped row to
 * an optional OnItemClickLitener. The actions list is the only data source: the Add, AddAll, Del
 * and clear methods change it, and getItemCount and onBindViewHolder read it. None of them
 * notifies the RecyclerView.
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

import table.net.hjf.Action.OpenYearAction;

public class OpenYearAdapter extends RecyclerView.Adapter<OpenYearAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;
    List<OpenYearAction> actions;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * A null context makes the constructor return before the list is created, so actions stays
     * null.
     */
    public OpenYearAdapter(Context context) {
        if (context == null) {
            return;
        }
        this.mContext = context;
        this.actions = new ArrayList<OpenYearAction>();
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tb_open_year_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        OpenYearAction action = actions.get(i);
        viewHolder.textShow.setText(action.getName());
        // The row container carries the item as its tag, and onClick casts it back, so every
        // clickable openYear view must have passed through this bind.
        viewHolder.openYear.setTag(action);
        viewHolder.openYear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // All rows share this one listener; the tag, not the position, identifies the item.
        OpenYearAction status = (OpenYearAction) v.getTag();
        if (mOnItemClickLitener != null) {
            mOnItemClickLitener.onItemClick(v, status);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, OpenYearAction item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textShow)
        TextView textShow;
        @BindView(R.id.open_year)
        LinearLayout openYear;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public void Add(OpenYearAction action) {
        actions.add(action);
    }

    public void AddAll(List<OpenYearAction> list) {
        this.actions.addAll(list);
    }

    public void Del(OpenYearAction item) {
        actions.remove(item);
    }

    /**
     * Removes by index, whereas Del(OpenYearAction) removes the first element equal to the
     * argument.
     */
    public void Del(int index) {
        actions.remove(index);

    }

    public void clear() {
        actions.clear();
    }


}
