/*
 * Supplies the string rows of a spinner-style list. getView shows the string at each position in a
 * recycled row whose TextView is cached in a ViewHolder tag. refreshData swaps in a new list but
 * does not call notifyDataSetChanged, so the caller must do so for visible rows to update.
 * IOnItemSelectListener is a callback type for reporting a picked position.
 */
package hbw.net.com.work.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import hbw.net.com.work.R;

import java.util.List;

/**
 * 首页景区Spiner的adapter
 * 
 */
public class Index_FragmentSpinerAdapter extends BaseAdapter {
	private List<String> mObjects;
	private LayoutInflater inflater;

	public Index_FragmentSpinerAdapter(Context context, List<String> objects) {
		mObjects = objects;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * 
	 * @param objects
	 *            请求回来的值
	 * @param index
	 *            选择的位置position
	 */
	public void refreshData(List<String> objects, int index) {
		// Logs the received list before the stored list is
		// replaced.
		Log.i("TAG", "refreshData:                   " + objects);
		// The new list replaces the old one by reference, and getCount, getItem and getView read
		// from it from now on; a null list makes getCount throw.
		mObjects = objects;
		if (index < 0) {
			index = 0;
		}
		if (index >= mObjects.size()) {
			index = mObjects.size();
		}

	}

	@Override
	public int getCount() {
		return mObjects.size();
	}

	@Override
	public Object getItem(int position) {
		return mObjects.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder myHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.index_fragment_spiner_item,
					null);
			myHolder = new ViewHolder();
			myHolder.mTextView = (TextView) convertView
					.findViewById(R.id.index_fragment_spiner_tv);
			convertView.setTag(myHolder);
		} else {
			myHolder = (ViewHolder) convertView.getTag();
		}
		// The string is shown as is, with no trimming or formatting.
		String content = mObjects.get(position);
		myHolder.mTextView.setText(content);
		return convertView;
	}

	public static class ViewHolder {
		public TextView mTextView;
	}

	public static interface IOnItemSelectListener {
		public void onItemClick(int pos);
	}

}
