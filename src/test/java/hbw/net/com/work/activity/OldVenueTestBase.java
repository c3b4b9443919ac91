package hbw.net.com.work.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.greenrobot.eventbus.Subscribe;

import table.net.hjf.Event.MainEvent;
import table.net.hjf.testing.OldScreens;

/**
 * Set-up of the older venue, binding, notice and catalogue screens' tests: as OldScreens, with
 * each table MainEvent recorded with its number (code:intData).
 */
public abstract class OldVenueTestBase extends OldScreens {
    @Override
    @Subscribe
    public void onEvent(MainEvent event) {
        events.add(event.getmCode() + ":" + event.getIntData());
    }

    protected static void loggedIn() {
        loggedIn("1", "13800000001");
    }

    /** Clicks and lets the main looper run (ButterKnife's debouncer needs it before the next click). */
    protected static void click(View v) {
        v.performClick();
        idle();
    }

    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    protected static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
