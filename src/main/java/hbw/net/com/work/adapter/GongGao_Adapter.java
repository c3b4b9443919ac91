/*
 * Shows announcements in a ListView, one row per GongGao_Bean_Body with its title and date.
 * getView inflates the row and caches its two text views in a ViewHolder tag only when no view is
 * recycled, then sets both texts on every call. The list is held by reference, so changes the
 * caller makes show once notifyDataSetChanged is called.
 */
package hbw.net.com.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import hbw.net.com.work.R;
import hbw.net.com.work.bean.GongGao_Bean_Body;

import java.util.List;

/**
 * 公告Adapter
 * 
 */
public class GongGao_Adapter extends BaseAdapter {
	private List<GongGao_Bean_Body> minBody;
	private LayoutInflater mLayoutInflater;

	public GongGao_Adapter(Context mContext, List<GongGao_Bean_Body> body) {
		minBody = body;
		mLayoutInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		return minBody.size();
	}

	@Override
	public Object getItem(int position) {
		return minBody.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so it does not follow an item if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder myHolder = null;
		if (view == null) {
			// Inflating with a null parent means the row root's XML layout params are not resolved
			// against the list.
			view = mLayoutInflater.inflate(R.layout.gonggao_item, null);
			myHolder = new ViewHolder();
			myHolder.title = (TextView) view.findViewById(R.id.gonggao_item_title);
			myHolder.time = (TextView) view.findViewById(R.id.gonggao_item_time);
			view.setTag(myHolder);
		} else {
			myHolder = (ViewHolder) view.getTag();
		}
		myHolder.title.setText(minBody.get(position).getNtitle());
		myHolder.time.setText(minBody.get(position).getNdate());
		return view;
	}

	public static class ViewHolder {
		TextView title, time;
	}
}
