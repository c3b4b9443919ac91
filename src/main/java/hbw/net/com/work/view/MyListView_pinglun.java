package hbw.net.com.work.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Review list inside a ScrollView (Year_Nei, PingLun_Activity): measured at the full height of
 * all its rows, so the page scrolls rather than the list.
 */
public class MyListView_pinglun extends ListView {

    public MyListView_pinglun(Context context) {
        super(context);
    }

    public MyListView_pinglun(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView_pinglun(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
