/*
 * Lists the accounts saved on the device and keeps track of one selected row. A tap calls
 * setSelectIndex with the row's current adapter position, which redraws every row. It then passes
 * that row's Tuser to the OnItemLinter if one is set. AddAll appends and setData replaces the
 * list, and both redraw right away.
 */
package hbw.net.com.work.view.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import hbw.net.com.work.R;
import hbw.net.com.work.Sqlite.Field.Tuser;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts saved on this device (Tuser rows). Tapping a row selects it and reports it through
 * OnItemLinter; the selected row (-1: none) is the one UserAccessActivity logs in or deletes.
 */
public class UserAccessAdpter extends RecyclerView.Adapter<UserAccessAdpter.ViewHolder> {
    private List<Tuser> _list = new ArrayList<>();
    private Context mContext;
    private OnItemLinter onItemLinter;
    /**
     * -1 means nothing is selected. setData and AddAll do not change this value, so afterwards it
     * refers to whatever row sits at that position.
     */
    private int selectIndex = -1;

    public UserAccessAdpter(Context m) {
        mContext = m;
    }

    public void AddAll(List<Tuser> l) {
        _list.addAll(l);
        notifyDataSetChanged();
    }

    public void setData(List<Tuser> l) {
        _list = l;
        notifyDataSetChanged();
    }

    public void setOnItemLinter(OnItemLinter l) {
        onItemLinter = l;
    }

    public void setSelectIndex(int index) {
        selectIndex = index;
        // notifyDataSetChanged rebinds all rows, which is how the previously selected row gets its
        // plain icon and grey name back.
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycler_user_access, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Tuser user = _list.get(position);
        holder.userName.setText(user.getUserName());
        // For example, with selectIndex 2 only the third row shows login_select_btn and #DD1A22
        // text, and the others show login_select and #333333.
        boolean selected = position == selectIndex;
        holder.checkImg.setImageResource(selected ? R.mipmap.login_select_btn : R.mipmap.login_select);
        holder.userName.setTextColor(selected ? Color.parseColor("#DD1A22") : Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind; it is NO_POSITION (-1)
                // while the row is being removed, which clears the selection.
                setSelectIndex(holder.getAdapterPosition());
                if (onItemLinter != null) {
                    onItemLinter.Click(user);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return _list.size();
    }

    public interface OnItemLinter {
        void Click(Tuser o);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView userName;
        ImageView checkImg;

        ViewHolder(View itemView) {
            super(itemView);
            userName = itemView.findViewById(R.id.user_name);
            checkImg = itemView.findViewById(R.id.check_img);
        }
    }
}
