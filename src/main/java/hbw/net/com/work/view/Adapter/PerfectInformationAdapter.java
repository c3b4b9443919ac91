/*
 * setData swaps in the caller's list and redraws. MyViewHolder looks up the name, code and edit
 * views once per inflated row. Each bind fills the cardholder name and card code, and attaches a
 * fresh edit listener that captures that row's item. The listener sends the item as the "data"
 * extra, which compiles only if YanpiaoAction is Serializable or Parcelable.
 */
package hbw.net.com.work.view.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hbw.net.com.work.Filds.YanpiaoAction;
import hbw.net.com.work.R;
import hbw.net.com.work.view.Main.BindViewEditActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 待完善资料的电子年票：持卡人、编码；“去完善”打开 BindViewEditActivity（"data" = 该年票）。
 */
public class PerfectInformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<YanpiaoAction> _list = new ArrayList<YanpiaoAction>();
    private Context mContext;

    public PerfectInformationAdapter(Context m) {
        this.mContext = m;
    }

    public void setData(List<YanpiaoAction> ol) {
        // The caller's list is kept itself, not a copy. Passing null makes getItemCount throw.
        _list = ol;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return _list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_perfect_information, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        // The item is final so the listener can capture it. The listener is replaced on every
        // bind, so a recycled holder opens its new item.
        final YanpiaoAction oData = _list.get(position);
        holder.name.setText(oData.getCname());
        holder.code.setText(oData.getCcode());
        // Only the edit text reacts to taps; the rest of the row does not.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BindViewEditActivity.class);
                intent.putExtra("data", oData);
                mContext.startActivity(intent);
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView code;
        TextView edit;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            code = (TextView) itemView.findViewById(R.id.code);
            edit = (TextView) itemView.findViewById(R.id.edit);
        }
    }
}
