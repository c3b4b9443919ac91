package hbw.net.com.work.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import hbw.net.com.work.utils.TestOnScrollChanged;

/**
 * ScrollView that reports reaching its bottom (down) or top (up) to the listener given to onS.
 * Callers set istouch when the finger lifts; a report is made once per such release.
 */
public class MyScroll extends ScrollView {

    public static boolean istouch;
    private TestOnScrollChanged onScrollChanged;

    public MyScroll(Context context) {
        super(context);
    }

    public MyScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onS(TestOnScrollChanged onScrollChanged) {
        this.onScrollChanged = onScrollChanged;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChanged == null || !istouch || getChildCount() == 0) return;
        if (t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
            istouch = false;
            onScrollChanged.down();
        } else if (t == 0) {
            istouch = false;
            onScrollChanged.up();
        }
    }
}
