/*
 * Feeds a ViewPager a fixed list of ready-made ImageViews. Each view is added to the container
 * when its page is built and removed when the page is destroyed. The returned page key is the view
 * itself, so isViewFromObject is a plain identity check.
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
 * 顶部滚动图片
 *
 */
public class Bagpic_Adapter extends PagerAdapter{

	private LayoutInflater layoutInflater;
	private List<ImageView> list;
	
	public Bagpic_Adapter(Context mContext,List<ImageView> list){
		this.layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.list = list;
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(list.get(position));
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The same ImageView object is returned as the key, which is what lets isViewFromObject
		// compare with ==.
		container.addView(list.get(position));
		return list.get(position);
	}

}
