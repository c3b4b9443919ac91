package hbw.net.com.work.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.api.ApiStandIn;
import table.net.hjf.Action.QiuGridAction;
import table.net.hjf.Action.UserAction;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;

/**
 * Set-up of the older venue, binding, notice and catalogue screens' tests: the API stand-in
 * (fresh state per test), the region 101 chosen, no user, and the table MainEvents posted.
 */
public abstract class OldVenueTestBase {
    protected static ApiStandIn api;
    protected final List<String> events = new ArrayList<>();

    @BeforeClass
    public static void startApi() {
        api = ApiStandIn.start();
    }

    @AfterClass
    public static void stopApi() {
        api.stop();
    }

    @Before
    public void setUpState() {
        api.reset();
        Constants.userAction = null;
        QiuGridAction region = new QiuGridAction();
        region.setRid("101");
        region.setRname("京津冀");
        Constants.qiuGridAction = region;
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDownState() {
        EventBus.getDefault().unregister(this);
        idle();
    }

    @Subscribe
    public void onEvent(MainEvent event) {
        events.add(event.getmCode() + ":" + event.getIntData());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void loggedIn() {
        UserAction user = new UserAction();
        user.setId("1");
        user.setPhone("13800000001");
        Constants.userAction = user;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks and lets the main looper run (ButterKnife's debouncer needs it before the next click). */
    protected static void click(View v) {
        v.performClick();
        idle();
    }

    /** The texts of one view id in each laid-out row of a list (rows without it, e.g. headers, left out). */
    protected static List<String> rows(ViewGroup list, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    protected static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
