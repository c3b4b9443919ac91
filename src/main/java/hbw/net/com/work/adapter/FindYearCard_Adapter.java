/*
 * Shows items with a title, a value line and an image in a ListView, reusing row views through a
 * ViewHolder kept in each view's tag. getView inflates and looks up the three child views only for
 * a new row. It then rebinds text and image on every call, so a recycled row never keeps an
 * earlier item's content.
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

/**
 * 发现界面的listview
 */
public class FindYearCard_Adapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
	private List<Find_Bean_body> list;
	private Context mContext;

	public FindYearCard_Adapter(Context mContext, List<Find_Bean_body> list) {
		layoutInflater = (LayoutInflater) mContext.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		this.list = list;
		this.mContext = mContext;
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
	public View getView(int position, View view, ViewGroup viewGroup) {
		ViewHolder mViewHolder = null;
		// A null view means there is no row to recycle, so the layout is inflated here and its
		// findViewById lookups happen once per row rather than on every scroll.
		if (view == null) {
			view = layoutInflater.inflate(R.layout.year_fragment_redlist_item_layout,
					null);
			mViewHolder = new ViewHolder();
			mViewHolder.mImageView = (ImageView) view
					.findViewById(R.id.year_fragment_list_item_img);
			mViewHolder.mTextView = (TextView) view
					.findViewById(R.id.year_fragment_list_item_tv);
			mViewHolder.youhui_TV= (TextView)view.findViewById(R.id.year_fragment_list_item_youhui);
			view.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) view.getTag();
		}
		mViewHolder.mTextView.setText(list.get(position).getTitle());
		// The value is set as plain text; a null value shows an empty text view rather than
		// throwing.
		mViewHolder.youhui_TV.setText(list.get(position).getValue());
		// An empty path skips the image load and clears the view, cancelling any pending load; a null
		// path would throw at equals.
		if(!list.get(position).getPath().equals("")){
			// Picasso loads asynchronously and ties the request to this ImageView, so rebinding
			// the row to another path supersedes the earlier request.
			Picasso.with(mContext).load(list.get(position).getPath()).into(mViewHolder.mImageView);
		} else {
			Picasso.with(mContext).cancelRequest(mViewHolder.mImageView);
			mViewHolder.mImageView.setImageDrawable(null);
		}
		return view;
	}

	public static class ViewHolder {
		ImageView mImageView;
		TextView mTextView;
		TextView youhui_TV;
	}

}
