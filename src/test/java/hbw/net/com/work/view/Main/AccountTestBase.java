package hbw.net.com.work.view.Main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowToast;

import hbw.net.com.work.Filds.UserAction;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.testing.MainEvents;
import hbw.net.com.work.testing.Wait;
import stubs.api.ApiStandIn;
import table.net.hjf.Action.QiuGridAction;

/**
 * Common set-up of the account screens' tests: the API stand-in (fresh state per test), a chosen
 * city, no user, and a record of the MainEvents posted.
 */
public abstract class AccountTestBase {
    protected static ApiStandIn api;
    protected MainEvents events;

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
        C.userAction = null;
        C.qiuRegion = null;
        QiuGridAction city = new QiuGridAction();
        city.setRid("101");
        city.setRname("京津冀");
        C.qiuGridAction = city;
        events = MainEvents.record();
    }

    @After
    public void tearDownState() {
        events.stop();
        // Answers still on their way arrive now, not in a later test.
        Wait.forAnswers();
        // Lets ButterKnife's click debouncer re-enable itself before the looper is reset.
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the user in as the app keeps it after a login (C.userAction). */
    protected static void loggedIn(String id, String phone) {
        UserAction user = new UserAction();
        user.setId(id);
        user.setPhone(phone);
        C.userAction = user;
    }

    protected static void waitForToast(String text) {
        Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
