/*
 * Feeds a ViewPager a fixed list of ready-made ImageViews. instantiateItem adds the view at a
 * position to the pager's container and returns that same view as the page key, so
 * isViewFromObject can match pages by identity and destroyItem can detach the view again.
 */
package hbw.net.com.work.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * App滚动图片
 */
public class App_Adapter extends PagerAdapter {

	private LayoutInflater layoutInflater;
	private List<ImageView> list;

	public App_Adapter(Context mContext, List<ImageView> list) {
		layoutInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.list = list;
	}

	@Override
	public int getCount() {
		// Page count follows the caller's list, so adding or removing images needs
		// notifyDataSetChanged on this adapter.
		return list.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Only detaches the view; the ImageView stays in the list and is added back when the pager
		// needs that page again.
		container.removeView(list.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(list.get(position));
		return list.get(position);
	}

}
