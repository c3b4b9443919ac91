/*
 * Shows YearCard_Bean_Body records as rows from year_fragment_redlist_item_layout, each with a
 * title, an Sdiscount text and an image loaded by Picasso from the record's path. It binds the
 * same record type and fields as Red_List_Adapter but with its own layout and ids. Rows are
 * recycled through a ViewHolder kept in the view tag.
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
import hbw.net.com.work.bean.YearCard_Bean_Body;

import java.util.List;

public class YearCard_Adapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private List<YearCard_Bean_Body> list;
    private Context mContext;
    public YearCard_Adapter(Context context, List<YearCard_Bean_Body> list) {
        // The inflater is fetched from the system service, so context must not be null here.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;
        mContext=context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Position is used as the id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.year_fragment_redlist_item_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.mImageView = (ImageView) convertView.findViewById(R.id.year_fragment_list_item_img);
            viewHolder.mTextView = (TextView) convertView.findViewById(R.id.year_fragment_list_item_tv);
            viewHolder.youhui_TV= (TextView) convertView.findViewById(R.id.year_fragment_list_item_youhui);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

            // Texts are set on every call so a reused row drops the previous record's values.
            viewHolder.mTextView.setText(list.get(i).getTitle());
            viewHolder.youhui_TV.setText(list.get(i).getSdiscount());
            if(!list.get(i).getSpath().equals("")){
            Picasso.with(mContext).load(list.get(i).getSpath()).into(viewHolder.mImageView);
            } else {
            // For an empty path, the pending load for this view is cancelled and the image
            // cleared; otherwise the reused row could show an old picture.
            Picasso.with(mContext).cancelRequest(viewHolder.mImageView);
            viewHolder.mImageView.setImageDrawable(null);}

        return convertView;
    }

    public static class ViewHolder {
        ImageView mImageView;
        TextView mTextView;

        TextView youhui_TV;
    }
}
