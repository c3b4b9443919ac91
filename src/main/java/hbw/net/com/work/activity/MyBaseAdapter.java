/*
 * Adapter that shows a list of ShouhuoXinxiBean entries as shouhuo_item rows with phone, address
 * and name, reusing rows through a ViewHolder kept in the view tag. Each row's more icon puts its
 * entry in the static MyApplication.shouhuobean and opens Shouhuodizhi_message with extra key "1".
 */
package hbw.net.com.work.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.bean.ShouhuoXinxiBean;

import java.util.ArrayList;

class MyBaseAdapter extends BaseAdapter {
    Context context;
    /**
     * Held by reference, not copied, so changes by the owner show up on the next getView once the
     * list view refreshes.
     */
    ArrayList<ShouhuoXinxiBean> list;

    public MyBaseAdapter(Context context, ArrayList<ShouhuoXinxiBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the row's place, not the entry, if the list
        // is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null view means no recycled row is on hand: inflate one and cache its child views in a
        // holder; otherwise reuse the cached holder.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.shouhuo_item, null);
            holder.phone = (TextView) view.findViewById(R.id.shouhuo_list_phone);
            holder.shouhuodizhi = (TextView) view.findViewById(R.id.shouhuo_list_form);
            holder.shouhuoren = (TextView) view.findViewById(R.id.shouhuo_list_name);
            holder.more = (ImageView) view.findViewById(R.id.more);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.phone.setText(list.get(position).getDphone());
        // The address line joins DaddressSSQ and Daddress with one space between them.
        holder.shouhuodizhi.setText(list.get(position).getDaddressSSQ() + " " + list.get(position).getDaddress());
        holder.shouhuoren.setText(list.get(position).getDname());
        // A new listener is set on every bind, so a recycled row always acts on its current
        // position, not the one it was first built for.
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Intent carries only key "1"; the chosen entry itself is handed over through
                // the static MyApplication.shouhuobean.
                MyApplication.shouhuobean=list.get(position);
                Intent  intent=new Intent(context,Shouhuodizhi_message.class);
                intent.putExtra("key","1");
                context.startActivity(intent);

            }
        });


        return view;
    }

    class ViewHolder {
        TextView shouhuoren;
        TextView shouhuodizhi;
        TextView phone;
        ImageView more;
    }
}
