/*
 * Lists comments in a ListView, each row showing a name, a date and the content from a
 * JingQu_PingLun_Bean_Body. getView reuses recycled rows through a ViewHolder in the view tag and
 * rebinds all three texts on each call. The constructor takes the data list before the context.
 * The fields are public, so other code can replace the list, and must then call
 * notifyDataSetChanged.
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

public class JingQu_PingLun_Adapter extends BaseAdapter {

	public Context mContext;
	public LayoutInflater mInflater;
	public List<JingQu_PingLun_Bean_Body> body;

	public JingQu_PingLun_Adapter(List<JingQu_PingLun_Bean_Body> data,
			Context context) {
		this.body = data;
		mContext = context;
		mInflater = LayoutInflater.from(context);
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
	public View getView(int position, View rowView, ViewGroup parent) {
		ViewHolder mViewHolder = null;
		// A null rowView means a new row: it is inflated once and its three text views are cached
		// in the tag, so later recycles skip findViewById.
		if (rowView == null) {
			mViewHolder = new ViewHolder();
			rowView = mInflater.inflate(R.layout.jing_pinglun_tiem, null);
			mViewHolder.name = (TextView) rowView.findViewById(R.id.pinglun_item_name);
			mViewHolder.time = (TextView) rowView.findViewById(R.id.pinglun_item_time);
			mViewHolder.neirong = (TextView) rowView.findViewById(R.id.pinglun_item_neirong);
			rowView.setTag(mViewHolder);

		} else {
			mViewHolder = (ViewHolder) rowView.getTag();
		}

		// All three texts are set on every call so a recycled row never shows a previous comment.
		mViewHolder.name.setText(body.get(position).getCname());
		mViewHolder.time.setText(body.get(position).getCdate());
		mViewHolder.neirong.setText(body.get(position).getCcontent());
		return rowView;
	}

	static class ViewHolder {
		TextView name, time, neirong;
	}
}
