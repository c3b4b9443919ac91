/*
 * Shows each JingQu_PingLun_Bean_Body in the list as one row inflated from pinglun_tiem, in list
 * order. getView inflates a row only when the list view offers no recycled view, and otherwise
 * reuses the given one, reaching its four TextViews through the ViewHolder kept in its tag.
 */
package hbw.net.com.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import hbw.net.com.work.R;
import hbw.net.com.work.bean.JingQu_PingLun_Bean_Body;

import java.util.List;

public class My_PingLun_Adapter extends BaseAdapter{

    public LayoutInflater mInflater;
    public Context mContext;
    /**
     * Held by reference, not copied, so getCount and getView read the caller's current list.
     */
    public List<JingQu_PingLun_Bean_Body> body;

    public My_PingLun_Adapter(List<JingQu_PingLun_Bean_Body> body,Context context) {
        super();

        this.body=body;
        mContext = context;
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return body.size();
    }

    @Override
    public Object getItem(int i) {
        return body.get(i);
    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // General ListView optimization code.
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = mInflater.inflate(R.layout.pinglun_tiem, null);
            holder.name = (TextView) convertView.findViewById(R.id.pinglun_item_name);
            holder.time = (TextView) convertView.findViewById(R.id.pinglun_item_time);
            holder.neirong = (TextView) convertView.findViewById(R.id.pinglun_item_neirong);
            holder.title = (TextView) convertView.findViewById(R.id.jingqu_title);
            // The tag keeps the holder so reused rows skip findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // All four texts are set on every bind, since a reused row still shows the record it held
        // before.
        holder.name.setText(body.get(position).getCname());
        holder.time.setText(body.get(position).getCdate());
        holder.neirong.setText(body.get(position).getCcontent());

        holder.title.setText(body.get(position).getCtitle());
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        TextView time;
        TextView neirong;
        TextView title;
    }

}
