/*
 * Binds YearCard_Bean_Body records to rows from index_fragment_redlist_item_layout, each with a
 * title, an Sdiscount text and an image loaded by Picasso from the record's path. Rows are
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

import java.util.ArrayList;
import java.util.List;

public class Red_List_Adapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	/**
	 * Starts as an empty list so that getCount returns zero if the constructor leaves early.
	 */
	private List<YearCard_Bean_Body> body = new ArrayList<>();
	private Context mContext;
	public Red_List_Adapter(Context context, List<YearCard_Bean_Body> body) {
		// With a null context nothing is assigned: body stays the empty list and mContext stays
		// null.
		if (context == null) {
			return;
		}
		layoutInflater = LayoutInflater.from(context);
		this.body = body;
		mContext=context;
	}

	@Override
	public int getCount() {

		return body.size();
	}

	@Override
	public Object getItem(int position) {
		return body.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = layoutInflater.inflate(
					R.layout.index_fragment_redlist_item_layout, null);
			viewHolder = new ViewHolder();
			viewHolder.mImageView = (ImageView) convertView
					.findViewById(R.id.index_fragment_list_item_img);
			viewHolder.mTextView = (TextView) convertView
					.findViewById(R.id.index_fragment_list_item_tv);
			viewHolder.myouhui = (TextView) convertView
					.findViewById(R.id.index_fragment_list_item_youhui);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.mTextView.setText(body.get(position).getTitle());

		viewHolder.myouhui.setText(body.get(position)
				  .getSdiscount());
		  // A non-empty path starts a Picasso load into this row's image view.
		  if (!body.get(position)
				  .getSpath().equals("")) {
		  Picasso.with(mContext)
				  .load(body.get(position)
						  .getSpath())
				  .into(viewHolder.mImageView);
		  } else {
			  // An empty path cancels any load still pending for this reused image view and clears
			  // it, so the row does not keep or later receive the previous record's picture.
			  Picasso.with(mContext).cancelRequest(viewHolder.mImageView);
			  viewHolder.mImageView.setImageDrawable(null);
		  }

		return convertView;
	}

	public static class ViewHolder {
		ImageView mImageView;
		TextView mTextView;
		TextView myouhui;
	}
}
