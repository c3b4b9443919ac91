package hbw.net.com.work.view.Adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pages of the start screen (RunMainActivity): one full-page image each, the welcome pages on a
 * first run, the cached splash banners later.
 */
public class RunPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<ImageView> list;

    public RunPagerAdapter(Context context, List<ImageView> list) {
        this.mContext = context;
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
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = list.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
