/*
 * Addresses live in the public gaoActions list and are appended with Add; the adapter only tracks
 * which one is chosen in selectIndex. A tap stores the row's position and redraws every row, so
 * exactly one row shows the checked image. With an empty list, getSelectIndex still returns 0, so
 * check the list size before indexing it.
 */
package hbw.net.com.work.view.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import table.net.hjf.Action.UserAddressAction;
import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's delivery addresses to choose one from: the chosen row (the first until another is
 * tapped) shows the checked mark. PayCheckAddressActivity sends gaoActions.get(getSelectIndex()).
 */
public class RecyclerAddressAdapter2 extends RecyclerView.Adapter<RecyclerAddressAdapter2.ViewHolder> {
    /**
     * The field is public so that the caller can read the chosen address directly with
     * getSelectIndex.
     */
    public List<UserAddressAction> gaoActions = new ArrayList<>();
    private Context mContext;
    private int selectIndex = 0;

    public RecyclerAddressAdapter2(Context m) {
        mContext = m;
    }

    public void clear() {
        gaoActions.clear();
        // The selection resets together with the list, so a reload starts with the first row
        // chosen.
        selectIndex = 0;
    }

    public void Add(UserAddressAction a) {
        // No notify happens here; the caller redraws after adding.
        gaoActions.add(a);
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycler_address_check, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        UserAddressAction address = gaoActions.get(position);
        holder.name.setText(address.getDname());
        holder.phone.setText(address.getDphone());
        holder.address.setText(address.getDaddressSSQ() + " " + address.getDaddress());
        // Example: when selectIndex is 2, row 2 shows login_select_btn and every other row shows
        // login_select.
        holder.check.setImageResource(position == selectIndex ? R.mipmap.login_select_btn : R.mipmap.login_select);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a holder that is no longer bound, getAdapterPosition returns -1, and then no
                // row is shown as checked.
                selectIndex = holder.getAdapterPosition();
                // Redrawing everything clears the check on the old row as well as setting it on
                // the new one.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return gaoActions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView check;
        TextView name;
        TextView phone;
        TextView address;

        ViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.check);
            name = itemView.findViewById(R.id.name);
            phone = itemView.findViewById(R.id.phone);
            address = itemView.findViewById(R.id.address);
        }
    }
}
