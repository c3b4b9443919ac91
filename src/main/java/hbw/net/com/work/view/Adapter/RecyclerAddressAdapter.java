/*
 * clear empties the list and Add appends one address at a time, and neither one notifies. The
 * caller calls notifyDataSetChanged after loading. Each bind shows the name and phone, plus the
 * region and street joined by a space. A tap opens UserAddressAddActivity with that address as
 * "data".
 */
package hbw.net.com.work.view.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import table.net.hjf.Action.UserAddressAction;
import hbw.net.com.work.R;
import hbw.net.com.work.view.Main.UserAddressAddActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's delivery addresses. A row opens UserAddressAddActivity with its address as the
 * "data" extra, for editing.
 */
public class RecyclerAddressAdapter extends RecyclerView.Adapter<RecyclerAddressAdapter.ViewHolder> {
    private List<UserAddressAction> _list = new ArrayList<>();
    private Context mContext;

    public RecyclerAddressAdapter(Context m) {
        mContext = m;
    }

    /**
     * No notify happens here; the caller redraws after refilling.
     */
    public void clear() {
        _list.clear();
    }

    public void Add(UserAddressAction a) {
        _list.add(a);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycler_address_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UserAddressAction address = _list.get(position);
        holder.name.setText(address.getDname());
        holder.phone.setText(address.getDphone());
        // String concatenation prints a null region or street as "null".
        holder.address.setText(address.getDaddressSSQ() + " " + address.getDaddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UserAddressAddActivity.class);
                // The address captured at bind time goes to the editor, which requires
                // UserAddressAction to be Serializable or Parcelable.
                intent.putExtra("data", address);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return _list.size();
    }

    /**
     * The holder finds its three views once, when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView phone;
        TextView address;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            phone = itemView.findViewById(R.id.phone);
            address = itemView.findViewById(R.id.address);
        }
    }
}
