package hbw.net.com.work.library.utils;

import android.view.View;

/**
 * A click listener that ignores a second click coming within MIN_CLICK_DELAY_TIME ms of the last
 * one it passed on, so a quick double tap opens a screen once.
 */
public abstract class OnNoDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
