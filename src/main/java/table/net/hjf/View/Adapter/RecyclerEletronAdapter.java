/*
 * Shows YanPiaoAction entries as rows with an image, a title, a name-and-code line and a status
 * line, and lets the user toggle a check on rows whose isXiao is false. The check and status flags
 * (isCheck, isXiao) live on the YanPiaoAction objects themselves. onBindViewHolder rebuilds each
 * row's look from them, so a recycled view shows the right state. Add, Del and clear change the
 * list, and none of them notifies the RecyclerView.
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

import table.net.hjf.Action.YanPiaoAction;

public class RecyclerEletronAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    private List<YanPiaoAction> yanPiaoAction;

    public RecyclerEletronAdapter(Context context) {
        this.mContext = context;
        this.yanPiaoAction = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_eletron, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        final ViewHolder viewHolder = (ViewHolder) holder;
        Glide.with(mContext).load(yanPiaoAction.get(position).getCpath()).into(viewHolder.eletronImg);
        viewHolder.sBianma.setText("姓名：" + yanPiaoAction.get(position).getCname() + "  亲子编码：" + yanPiaoAction.get(position).getCcode());
        viewHolder.sTitle.setText(yanPiaoAction.get(position).getPtitle());
        final YanPiaoAction yanP = yanPiaoAction.get(position);
        // A new listener is made on each bind and captures this row's holder and item. A tap on an
        // isXiao row does nothing; otherwise it flips isCheck and updates the background and check
        // image at once, without a rebind. Example: with isCheck false, a tap sets it true and
        // shows eletron_bg_sg and tb_check_btn; a second tap goes back to eletron_bg and tb_check.
        viewHolder.eletronLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yanP.isXiao) {
                    return;
                }
                yanP.isCheck = !yanP.isCheck;
                if (yanP.isCheck) {

                    viewHolder.eletronLine.setBackgroundResource(R.drawable.eletron_bg_sg);
                    viewHolder.tbCheck.setImageResource(R.mipmap.tb_check_btn);

                } else {
                    viewHolder.eletronLine.setBackgroundResource(R.drawable.eletron_bg);
                    viewHolder.tbCheck.setImageResource(R.mipmap.tb_check);
                }
            }
        });
        // The check image follows isCheck even on isXiao rows; only the background and the status
        // text differ for those rows.
        viewHolder.tbCheck.setImageResource(yanP.isCheck ? R.mipmap.tb_check_btn : R.mipmap.tb_check);
        // isXiao rows get eletron_bg_no whatever isCheck holds; other rows get the selected or
        // plain background, matching the click handler.
        if (yanP.isXiao) {
            viewHolder.sStatus.setText("预约情况:已预约");
            viewHolder.eletronLine.setBackgroundResource(R.drawable.eletron_bg_no);
        } else {
            viewHolder.sStatus.setText("预约情况:未预约");
            viewHolder.eletronLine.setBackgroundResource(yanP.isCheck ? R.drawable.eletron_bg_sg : R.drawable.eletron_bg);
        }

    }

    @Override
    public int getItemCount() {
        return yanPiaoAction.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.eletron_img)
        ImageView eletronImg;
        @BindView(R.id.s_title)
        TextView sTitle;
        @BindView(R.id.s_bianma)
        TextView sBianma;
        @BindView(R.id.s_status)
        TextView sStatus;
        @BindView(R.id.tb_check)
        ImageView tbCheck;
        @BindView(R.id.eletron_line)
        LinearLayout eletronLine;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void Add(YanPiaoAction action) {
        yanPiaoAction.add(action);
    }
    /**
     * Appends every element of list. Del(int) removes by position, and Del(YanPiaoAction) removes
     * the first element equal to item.
     */
    public void Add(List<YanPiaoAction> list) {
        yanPiaoAction.addAll(list);
    }
    public void Del(YanPiaoAction item) {
        yanPiaoAction.remove(item);
    }
    public void Del(int index) {
        yanPiaoAction.remove(index);

    }
    public void clear() {
        yanPiaoAction.clear();
    }
}
