/*
 * Does the same row binding as Thui_BaseAdapter over the same item_tehui layout and view ids, but
 * for Find_Bean_body records, taking title, content, value and path from each. Each row also shows
 * the distances entry at the same position, so distances must hold an entry for every index of
 * list. Rows are reused through a ViewHolder saved in the view tag, and each bind resets every
 * field.
 */
package hbw.net.com.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import hbw.net.com.work.R;
import hbw.net.com.work.bean.Find_Bean_body;

import java.util.List;

public class Thui_Find_BaseAdapter extends BaseAdapter{

    Context context;
    List<Find_Bean_body> list;
    /**
     * Index-aligned with list: entry i is the distance shown in row i.
     */
    List<Double> distances;

    public Thui_Find_BaseAdapter(Context context,List<Find_Bean_body> list,List<Double> distances){
        this.context=context;
        this.list=list;
        this.distances=distances;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a new row is inflated and searched for its views; later binds reuse them from the
        // holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_tehui, null);
            viewHolder.title= (TextView) convertView.findViewById(R.id.item_tehui_title);
            viewHolder.content= (TextView) convertView.findViewById(R.id.item_tehui_content);
            viewHolder.price= (TextView) convertView.findViewById(R.id.item_tehui_price);
            viewHolder.juli= (TextView) convertView.findViewById(R.id.item_tehui_km);
            viewHolder.iv= (ImageView) convertView.findViewById(R.id.item_tehui_image);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.title.setText(list.get(position).getTitle());
        viewHolder.content.setText(list.get(position).getContent());
        viewHolder.price.setText(list.get(position).getValue());
        // String.valueOf prints the Double unformatted, so 3.0 appears as 3.0.
        viewHolder.juli.setText(""+String.valueOf(distances.get(position)));
        if(!list.get(position).getPath().equals("")){
            Picasso.with(context).load(list.get(position).getPath())
                    .into(viewHolder.iv);
        } else {
            // Cancelling first stops an earlier load from landing in this recycled view after it
            // has been cleared.
            Picasso.with(context).cancelRequest(viewHolder.iv);
            viewHolder.iv.setImageDrawable(null);
        }
        return convertView;
    }

    class ViewHolder{
        TextView title;
        TextView content;
        TextView price;
        TextView juli;
        ImageView iv;
    }
}
