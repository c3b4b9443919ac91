/*
 * Shows NoticeQh entries under sticky section headers that split them into a bound group followed
 * by a not-bound group. Rows are appended with AddBind or AddNot, and each call bumps its own
 * count in group. getHeaderId and onBindHeaderViewHolder compare a position against those counts,
 * so after clear every AddBind call must come before any AddNot call. Taps on a row go to the
 * listener set with setmOnItemClickLitener.
 */
package hbw.net.com.work.view.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.tencent.mm.opensdk.utils.Log;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import hbw.net.com.work.Filds.NoticeQh;
import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoticeQhAdpter extends RecyclerView.Adapter<NoticeQhAdpter.BaseViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    private List<Object> _list = new ArrayList<Object>();
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Holds the row counts of the two sections under the keys bind and not_bind. Both keys are
     * seeded with 0, so the unboxing in getHeaderId never meets null.
     */
    private HashMap<String, Integer> group = new HashMap<String, Integer>();

    public NoticeQhAdpter(Context m) {
        mContext = m;
        group.put("bind", 0);
        group.put("not_bind", 0);
    }

    /**
     * Replaces the list but leaves the section counts as they were, so headers keep following the
     * counts from AddBind and AddNot.
     */
    public void setData(List<Object> l) {
        this._list = l;
        this.notifyDataSetChanged();
    }

    @Override
    public long getHeaderId(int position) {
        if (position >= (this._list.size())) {
            return -1;
        }
        // With 3 bound and 2 unbound rows, positions 0-2 return 1, positions 3-4 return 2, and
        // anything past the counts returns -1. With no bound rows the first test fails and
        // position 0 falls into section 2.
        if (position >= 0 && group.get("bind") > 0 && position < group.get("bind")) {
            return 1;
        } else if (position >= group.get("bind") && (position - group.get("bind") < group.get("not_bind"))) {
            return 2;
        }
        return -1;
    }


    public void setmOnItemClickLitener(OnItemClickLitener l) {
        mOnItemClickLitener = l;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        Log.i("aa", "画图");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_notice_top, parent, false);
        // RecyclerView.ViewHolder is abstract, so the empty braces create an anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (position < group.get("bind")) {
            ((TextView) holder.itemView.findViewById(R.id.text_view)).setText("已绑定年票");
        } else {
            ((TextView) holder.itemView.findViewById(R.id.text_view)).setText("未绑定年票");
        }
    }

    @Override
    public int getItemCount() {
        return _list.size();
    }

    public interface OnItemClickLitener {
        void onItemClick(NoticeQh data);
    }

    /**
     * Resets both counts together with the list so that a refill starts the sections at position
     * 0.
     */
    public void clear() {
        this._list.clear();
        group.put("bind", 0);
        group.put("not_bind", 0);
    }

    public void AddBind(Object ol) {
        this._list.add(ol);
        group.put("bind", group.get("bind") + 1);
    }

    public void AddNot(Object ol) {
        this._list.add(ol);
        group.put("not_bind", group.get("not_bind") + 1);
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row, whatever its viewType, is a HeaderViewHolder over the same list-row layout.
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reclcer_perfectinformation_list, parent, false));
    }

    @Override
    public void onBindViewHolder(NoticeQhAdpter.BaseViewHolder holder, int position) {
        // Entries that are not NoticeQh get neither text nor a click listener, so a recycled view
        // keeps whatever it last showed.
        if (_list.get(position) instanceof NoticeQh) {
            final NoticeQh noticeQh = (NoticeQh) _list.get(position);
            ((TextView) holder.itemView.findViewById(R.id.text_view)).setText(noticeQh.getPtitle());
            if (noticeQh.getIbind().equals("1")) {
                ((TextView) holder.itemView.findViewById(R.id.btn_text)).setText("查看");
            } else {
                ((TextView) holder.itemView.findViewById(R.id.btn_text)).setText("查看");
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemClick(noticeQh);
                    }
                }
            });
        }
    }


    static class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }


    private static final class HeaderViewHolder extends BaseViewHolder {
        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

}
