/*
 * The rows are the same as in NoticeAdapter: title, date, an unread dot for Istate "0", and the
 * notice stored in the row tag. The Ntype field picks the activity to open, and it is read at
 * click time, not at bind time.
 */
package hbw.net.com.work.view.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hbw.net.com.work.Filds.Notice;
import hbw.net.com.work.R;
import hbw.net.com.work.library.utils.OnNoDoubleClickListener;
import hbw.net.com.work.view.Main.NewNoticeContentActivity;
import hbw.net.com.work.view.Main.NoticeContentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Notices of the new home's notice tab (NewNoticeFragment): title, date and a dot while unread
 * (Istate "0"). A tap opens the notice: product notices (Ntype 1) in NewNoticeContentActivity,
 * region notices (Ntype 2) in NoticeContentActivity.
 */
public class NoticeIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<Notice> _list = new ArrayList<>();
    /**
     * The default is 1. Only the value 2 opens NoticeContentActivity; 1, or any other value, opens
     * NewNoticeContentActivity.
     */
    private int Ntype = 1;

    public NoticeIndexAdapter(Context m) {
        mContext = m;
    }

    /**
     * The new type applies to the next tap without a rebind, because the click handler reads the
     * field itself.
     */
    public void setNtype(int ntype) {
        Ntype = ntype;
    }

    /**
     * clear and AddAll do not notify; the caller follows with notifyDataSetChanged().
     */
    public void clear() {
        _list.clear();
    }

    public void AddAll(List<Notice> list) {
        _list.addAll(list);
    }

    @Override
    public int getItemCount() {
        return _list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_notice_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Notice oData = _list.get(position);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(oData.getNtitle());
        ((TextView) holder.itemView.findViewById(R.id.date)).setText(oData.getNdate());
        // A null Istate hides the dot, just as any value other than "0" does.
        holder.itemView.findViewById(R.id.unread).setVisibility("0".equals(oData.getIstate()) ? View.VISIBLE : View.GONE);
        holder.itemView.setTag(oData);
        holder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Notice data = (Notice) v.getTag();
                // Example: with Ntype 2 the notice opens in NoticeContentActivity, and with Ntype
                // 1 it opens in NewNoticeContentActivity. Both activities receive the same "id"
                // extra.
                Intent intent = new Intent(mContext, Ntype == 2 ? NoticeContentActivity.class : NewNoticeContentActivity.class);
                intent.putExtra("id", data.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
