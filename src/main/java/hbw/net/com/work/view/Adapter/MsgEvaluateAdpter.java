/*
 * Lists evaluation comments in a RecyclerView, one recycler_msg_evalutate row per entry, filled
 * purely from the bean getters in onBindViewHolder. The list is built up with clear and AddAll.
 * Neither of these notifies the view, so the caller must call notifyDataSetChanged after changing
 * the list.
 */
package hbw.net.com.work.view.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hbw.net.com.work.bean.JingQu_PingLun_Bean_Body;
import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one JingQu_PingLun_Bean_Body per row as content, name and date text.
 */
public class MsgEvaluateAdpter extends RecyclerView.Adapter<MsgEvaluateAdpter.ViewHolder> {
    private OnItemClickLitener mOnItemClickLitener;
    private List<JingQu_PingLun_Bean_Body> gaoActions;
    private Context mContext;

    public MsgEvaluateAdpter(Context context) {
        // A non-null context is required. On null the constructor returns before creating the
        // list, so getItemCount, clear and AddAll would then throw NullPointerException.
        if (context == null) {
            return;
        }
        mContext = context;
        gaoActions = new ArrayList<JingQu_PingLun_Bean_Body>();
    }

    public interface OnItemClickLitener {
        void onItemClick();
    }

    public void addOnItemClickLitener(OnItemClickLitener l) {
        mOnItemClickLitener = l;
    }

    @Override
    public int getItemCount() {
        return gaoActions.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_msg_evalutate, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        JingQu_PingLun_Bean_Body data = gaoActions.get(i);
        viewHolder.cmsg.setText(data.getCcontent());
        viewHolder.cName.setText(data.getCname());
        viewHolder.ctime.setText(data.getCdate());
    }

    /**
     * The class is static, so holders keep no reference to the adapter. ButterKnife.bind fills the
     * fields through the generated binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cmsg)
        TextView cmsg;
        @BindView(R.id.c_name)
        TextView cName;
        @BindView(R.id.ctime)
        TextView ctime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public void clear() {
        this.gaoActions.clear();
    }

    /**
     * Appends after the existing rows; call clear first to replace them.
     */
    public void AddAll(List<JingQu_PingLun_Bean_Body> ol) {
        this.gaoActions.addAll(ol);
    }
}
