/*
 * Fills a table-like list where each Select_yearJiazhi_Body becomes one row from jiege_item,
 * showing five text fields and striping the background by row index. Rows are reused through a
 * ViewHolder saved in the view tag. getView inflates and looks up views only for new rows, then on
 * every call repaints the row and its six extra views before writing the texts.
 */
package hbw.net.com.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import hbw.net.com.work.R;
import hbw.net.com.work.bean.Select_yearJiazhi_Body;

import java.util.List;

public class New_Year_Jiazhi_Adapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mLayoutInflater;
	/**
	 * The caller's list, kept by reference; its size is the row count.
	 */
	private List<Select_yearJiazhi_Body> mBodys;

	public New_Year_Jiazhi_Adapter(Context context,
			List<Select_yearJiazhi_Body> bodys) {
		mContext = context;
		mLayoutInflater = LayoutInflater.from(mContext);
		mBodys = bodys;
	}

	@Override
	public int getCount() {
		return mBodys.size();
	}

	@Override
	public Object getItem(int position) {
		return mBodys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder = null;

		// A null convertView means the list view has no row to reuse, so one is inflated and its
		// views are looked up once.
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.jiege_item, null);
			viewHolder = new ViewHolder();
			viewHolder.xuhao = (TextView) convertView.findViewById(R.id.xuhao);
			viewHolder.diqu = (TextView) convertView.findViewById(R.id.quyu);
			viewHolder.name = (TextView) convertView
					.findViewById(R.id.mingcheng);
			viewHolder.jiazhi = (TextView) convertView
					.findViewById(R.id.jianmian);
			viewHolder.neirong = (TextView) convertView
					.findViewById(R.id.neirong);
			viewHolder.v1 = convertView.findViewById(R.id.v1);
			viewHolder.v2 = convertView.findViewById(R.id.v2);
			viewHolder.v3 = convertView.findViewById(R.id.v3);
			viewHolder.v4 = convertView.findViewById(R.id.v4);
			viewHolder.v5 = convertView.findViewById(R.id.v5);
			viewHolder.v6 = convertView.findViewById(R.id.v6);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Odd positions get the tint and even ones white; for example, position 3 gives 3 % 2 = 1
		// and is tinted, while position 4 is white. Both branches paint the row and v1 to v6,
		// because a reused row keeps whatever color its previous position gave it.
		if (position % 2 != 0) {// 奇数条
			convertView.setBackgroundColor(Color.parseColor("#eaf6fd"));
			viewHolder.v1.setBackgroundColor(Color.parseColor("#eaf6fd"));
			viewHolder.v2.setBackgroundColor(Color.parseColor("#eaf6fd"));
			viewHolder.v3.setBackgroundColor(Color.parseColor("#eaf6fd"));
			viewHolder.v4.setBackgroundColor(Color.parseColor("#eaf6fd"));
			viewHolder.v5.setBackgroundColor(Color.parseColor("#eaf6fd"));
			viewHolder.v6.setBackgroundColor(Color.parseColor("#eaf6fd"));
		} else {// 偶数条
			convertView.setBackgroundColor(Color.parseColor("#ffffff"));
			viewHolder.v1.setBackgroundColor(Color.parseColor("#ffffff"));
			viewHolder.v2.setBackgroundColor(Color.parseColor("#ffffff"));
			viewHolder.v3.setBackgroundColor(Color.parseColor("#ffffff"));
			viewHolder.v4.setBackgroundColor(Color.parseColor("#ffffff"));
			viewHolder.v5.setBackgroundColor(Color.parseColor("#ffffff"));
			viewHolder.v6.setBackgroundColor(Color.parseColor("#ffffff"));
		}
		// Holder fields map to ids with other names, such as diqu to quyu and jiazhi to jianmian.
		viewHolder.xuhao.setText(mBodys.get(position).getSsort());
		viewHolder.name.setText(mBodys.get(position).getTitle());
		viewHolder.diqu.setText(mBodys.get(position).getSregion());
		viewHolder.jiazhi.setText(mBodys.get(position).getSvalue());
		viewHolder.neirong.setText(mBodys.get(position).getSdiscount());

		return convertView;
	}

	public static class ViewHolder {
		TextView xuhao;
		TextView diqu;
		TextView name;
		TextView jiazhi;
		TextView neirong;
		View v1, v2, v3, v4, v5, v6;
	}

}
