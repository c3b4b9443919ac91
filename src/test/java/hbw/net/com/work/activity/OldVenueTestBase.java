package hbw.net.com.work.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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

    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    protected static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
