/*
 * Lists footmark entries in a ListView, each row with an image, a title and detail text. getView
 * inflates and caches the three child views in a ViewHolder tag only for new rows, then rebinds
 * text and image on every call. Images load asynchronously with Picasso from each item's second
 * path.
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
import hbw.net.com.work.bean.My_Footmark_Bean_Body;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的足迹ListView适配器
 *
 */
public class MyFootmark_List_Adapter extends BaseAdapter {

	/**
	 * The constructor replaces this initial empty list with its argument, so the caller's list is
	 * the one shown; passing null makes getCount throw.
	 */
	private List<My_Footmark_Bean_Body> myFootmark = new ArrayList<My_Footmark_Bean_Body>();
	private LayoutInflater minflater;
    private Context mContext;

	public MyFootmark_List_Adapter(Context context,
			List<My_Footmark_Bean_Body> myFootmarkData) {
		minflater = LayoutInflater.from(context);
		myFootmark = myFootmarkData;
		mContext = context;
	}

	@Override
	public int getCount() {

		return myFootmark.size();
	}

	@Override
	public Object getItem(int position) {
		return myFootmark.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder = null;
		// Inflation and view lookups happen only for a new row; a recycled row gets its cached
		// holder back from the tag.
		if (convertView == null) {
			mViewHolder = new ViewHolder();
			convertView = minflater.inflate(
					R.layout.myzhuji_activity_list_item_layout, null);
			mViewHolder.mImage = (ImageView) convertView
					.findViewById(R.id.zj_activity_img);
			mViewHolder.mTitle = (TextView) convertView
					.findViewById(R.id.zj_activity_title);
			mViewHolder.xiangxi = (TextView) convertView
					.findViewById(R.id.zj_activity_xianxi);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}
		mViewHolder.xiangxi.setText(myFootmark.get(position).getScontent());
		mViewHolder.mTitle.setText(myFootmark.get(position).getTitle());
		// Only non-empty paths are loaded; with an empty path the image view is cleared,
		// and a null path throws at equals.
		if(!myFootmark.get(position).getSpath2().equals("")){
			// Picasso binds the request to this ImageView, so when the row is reused, a new load
			// replaces the pending one.
			Picasso.with(mContext).load(myFootmark.get(position).getSpath2()).into(mViewHolder.mImage);
		} else {
			Picasso.with(mContext).cancelRequest(mViewHolder.mImage);
			mViewHolder.mImage.setImageDrawable(null);
		}
		return convertView;
	}

	private static class ViewHolder {
		ImageView mImage;
		TextView mTitle, xiangxi;
	}
}
