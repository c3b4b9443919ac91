/*
 * Overrides onScrollChanged to pass every scroll change on to the single listener set with
 * setScrollViewListener. After passing it on, it tests the edges: the top when y is 0 or less,
 * otherwise the bottom. Nothing is reported while no listener is set.
 */
package hbw.net.com.work.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that reports its scroll position, and when it reaches its top or its bottom, to a
 * listener.
 */
public class ObservableScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(ObservableScrollView observableScrollView, int x, int y, int oldx, int oldy);

        void onScrolledToBottom();

        void onScrolledToTop();
    }

    private ScrollViewListener scrollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener == null) {
            return;
        }
        scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        View content = getChildAt(0);
        // The top and bottom reports exclude each other. If the content is shorter than the view,
        // y stays 0 and only the top is reported.
        if (y <= 0) {
            scrollViewListener.onScrolledToTop();
        } else if (content != null && y + getHeight() >= content.getHeight() + getPaddingTop() + getPaddingBottom()) {
            scrollViewListener.onScrolledToBottom();
        }
    }
}
