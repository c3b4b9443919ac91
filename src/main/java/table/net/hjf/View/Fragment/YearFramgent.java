/*
 * Shows the screen built from year_fragment_layout: it inflates that layout into rootView, then,
 * once the activity exists, registers itself with the default EventBus before running initView.
 */
package table.net.hjf.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hbw.net.com.work.R;

import org.greenrobot.eventbus.EventBus;

/*
 * 年卡界面
 */
public class YearFramgent extends TbBaseFramgent {
    public static YearFramgent newInstance() {
        return new YearFramgent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.year_fragment_layout, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {

    }


}
