package table.net.hjf.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.testing.Wait;
import stubs.api.ApiStandIn;
import table.net.hjf.Action.QiuGridAction;
import table.net.hjf.Action.UserAction;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;

/**
 * Common set-up of the older screens' tests: the API stand-in (fresh state per test), the region
 * 京津冀 pass 101 chosen, no user, and a record of the table MainEvents posted.
 */
public abstract class OldScreens {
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
        // Lets ButterKnife's click debouncer re-enable itself before the looper is reset.
        idle();
    }

    @Subscribe
    public void onEvent(MainEvent event) {
        events.add(event.getmCode());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void waitForToast(String text) {
        Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The user as the older login screens keep it (Constants.userAction). */
    protected static void loggedIn(String id, String phone) {
        UserAction user = new UserAction();
        user.setId(id);
        user.setPhone(phone);
        Constants.userAction = user;
    }

    /** The screen that opened a login screen, as MyApplication.setActivity names it. */
    protected static Activity loginCaller() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MyApplication.setActivity(caller);
        return caller;
    }
}
