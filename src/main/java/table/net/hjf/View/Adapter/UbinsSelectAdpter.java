/*
 * Lists Ubinds entries as single-text rows from one layout and reports which entry was tapped to
 * an optional listener. Each bind gives the row's lwLine a new anonymous click listener that
 * captures that row's entry, so no view tag is needed. The list belongs to the adapter, and Add,
 * AddAll, Del and clear change it with no notify call.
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

import table.net.hjf.Action.Ubinds;

public class UbinsSelectAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Ubinds> actions;
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public UbinsSelectAdpter(Context context) {
        // A null context returns early and leaves actions null, so later list calls throw
        // NullPointerException.
        if (context == null)
            return;
        this.mContext = context;
        actions = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read, and all rows share tb_ubins_piao_list. The ViewHolder return type
        // narrows the superclass's RecyclerView.ViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tb_ubins_piao_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Ubinds ubinds = actions.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.wText.setText(ubinds.getPtitle());
        // The listener captures this bind's final ubinds and replaces any listener left from an
        // earlier bind of a recycled holder. mOnItemClickLitener is read at click time, so a
        // listener set later still receives taps.
        viewHolder.lwLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(v, ubinds);
                }
            }
        });
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, Ubinds ubinds);
    }

    /**
     * A static nested holder, so it holds no adapter reference.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.w_text)
        TextView wText;
        @BindView(R.id.lw_line)
        LinearLayout lwLine;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public void Add(Ubinds ubinds) {
        actions.add(ubinds);
    }

    public void AddAll(List<Ubinds> ubinds) {
        // Appends all given entries in order; a null list throws NullPointerException.
        actions.addAll(ubinds);
    }

    public void Del(Ubinds ubinds) {
        actions.remove(ubinds);
    }

    public void Del(int index) {
        // Removes by position; a bad index throws IndexOutOfBoundsException.
        actions.remove(index);
    }

    public void clear() {
        actions.clear();
    }
}
