package hbw.net.com.work.view.Main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What a list shows: the texts of one view id in each row laid out on screen. */
public final class Rows {
    private Rows() {
    }

    static List<String> texts(RecyclerView list, int id) {
        // Let the posted layout pass run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(id);
            if (text != null && text.getVisibility() == View.VISIBLE && row.getVisibility() == View.VISIBLE) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    /** The first laid-out row whose view id shows this text. */
    static View row(RecyclerView list, int id, String text) {
        texts(list, id);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView t = row.findViewById(id);
            if (t != null && text.equals(t.getText().toString())) return row;
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Clicks a view and lets the main looper run, as ButterKnife's debouncing listener needs
     * before the next click (also the next test's).
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a TextView under root shows exactly this text. */
    static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The first view under root that shows exactly this text. */
    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** A finger pulling the list down by 300 px from its top, as for pull-to-refresh. */
    public static void pullDown(View list) {
        long t = android.os.SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100, 310, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }
}
