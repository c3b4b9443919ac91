package table.net.hjf.Org;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for a list nested in another list's header: it measures all of its rows,
 * so the nested list is as tall as its content and the outer list does the scrolling.
 */
public class SyLinearLayoutManager extends LinearLayoutManager {
    public SyLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
