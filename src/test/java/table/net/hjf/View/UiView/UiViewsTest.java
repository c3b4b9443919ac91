/*
 * Robolectric tests of two custom views, UiButton and the countdown clock CutomView. The button
 * test builds an attribute set in code, lays the button out at a fixed height and checks the width
 * it derives from its icon. The clock tests attach the view to a bare Activity, watch its digit
 * text views and stop its Timer in a finally block. One clock test checks that digits are written
 * only on the main thread and match the seconds left today. The other checks that detaching
 * cancels the timer and reattaching starts the count again.
 */
package table.net.hjf.View.UiView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import hbw.net.com.work.R;
import hbw.net.com.work.testing.Wait;

/** The older version's own views: the icon button and the countdown clock. */
@RunWith(RobolectricTestRunner.class)
public class UiViewsTest {

    @Test
    public void aWideIconAtAFixedHeightIsWiderThanHigh() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The height_wrap type has the button size its width from the icon's proportions at the
        // height it is given.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.uiButton_icon, "@mipmap/tb_select_city_bg")
                .addAttribute(R.attr.uiButton_type, "height_wrap").build();
        UiButton button = new UiButton(activity, attrs);
        LinearLayout content = new LinearLayout(activity);
        content.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 300));
        activity.setContentView(content);
        // Runs the pending main looper work so layout happens and the button sets its width before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The icon is twice as wide as high.
        assertEquals(600, button.getLayoutParams().width);
    }

    @Test
    public void theClockSetsItsDigitsOnTheMainThread() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CutomView clock = new CutomView(activity, null);
        // A copy-on-write list, since the watcher may run on the timer's thread while the test
        // thread reads the list.
        List<Thread> writers = new CopyOnWriteArrayList<>();
        clock.miaoTextView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { writers.add(Thread.currentThread()); }
        });
        activity.setContentView(clock);
        try {
            // Two changes prove the clock ticked at least once after its first display.
            Wait.until(() -> writers.size() >= 2);

            // Every recorded writer must be the main looper's thread, checked by comparing the set
            // of writers to a one-element set.
            assertEquals(Collections.singleton(Looper.getMainLooper().getThread()), new HashSet<>(writers));
            // Allows two seconds of drift between the clock's count and one computed here.
            assertTrue(Math.abs(secondsLeft() - shown(clock)) <= 2);
        } finally {
            // Cancelling in finally keeps the timer's thread from running on after the test, even
            // when an assertion fails.
            clock.timer.cancel();
        }
    }

    @Test
    public void theClockStopsOffTheScreenAndCountsAgainWhenBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout content = new LinearLayout(activity);
        activity.setContentView(content);
        CutomView clock = new CutomView(activity, null);
        content.addView(clock);
        try {
            // Detaching cancels the timer, and java.util.Timer rejects any new task on a cancelled
            // timer with IllegalStateException.
            content.removeView(clock);
            // Captured before reattaching, as clock.timer is expected to refer to a running timer
            // again afterwards.
            Timer stopped = clock.timer;
            assertThrows(IllegalStateException.class, () -> stopped.schedule(new TimerTask() {
                @Override public void run() { }
            }, 0));

            content.addView(clock);
            shadowOf(Looper.getMainLooper()).idle();
            long back = shown(clock);
            // The shown seconds must change after reattaching, which proves the count resumed.
            Wait.until(() -> shown(clock) != back);
        } finally {
            clock.timer.cancel();
        }
    }

    /** Seconds from now to 23:59:59 today, as the clock counts them. */
    private static long secondsLeft() {
        // The millisecond field keeps its value from getInstance, and the integer division
        // truncates; at 22:00:00 this gives 7199.
        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        return (end.getTimeInMillis() - System.currentTimeMillis()) / 1000;
    }

    /** The seconds the clock shows as hours, minutes and seconds. */
    private static long shown(CutomView clock) {
        // Hours, minutes and seconds combine into a total, so "01", "02", "03" give 3600 + 120 + 3
        // = 3723.
        return Long.parseLong(clock.hourTextView.getText().toString()) * 3600
                + Long.parseLong(clock.fenTextView.getText().toString()) * 60
                + Long.parseLong(clock.miaoTextView.getText().toString());
    }
}
