package hbw.net.com.work.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import hbw.net.com.work.application.MyApplication;
import stubs.api.ApiStandIn;
import table.net.hjf.Action.QiuGridAction;
import table.net.hjf.Action.UserAction;
import table.net.hjf.Config.Constants;

/**
 * Set-up of the older purchase and order screens' tests: the API stand-in (fresh state per
 * test), the region 京津冀旅游年票 (101) chosen, nobody logged in, no order or booking in hand.
 */
public abstract class OldShopTestBase {
    protected static ApiStandIn api;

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
        QiuGridAction region = new QiuGridAction();
        region.setRid("101");
        region.setRname("京津冀旅游年票");
        Constants.qiuGridAction = region;
        Constants.userAction = null;
        Constants.productAction = null;
        Constants.PayTypeCode = 0;
        Constants.vCode = null;
        MyApplication.getContexts().clear();
        MyApplication.setDingdanID(null);
        MyApplication.tehui = "";
    }

    @After
    public void settle() {
        // Lets ButterKnife's click debouncer re-enable itself before the looper is reset.
        idle();
        // Screens still listening for MainEvents would hear the next test's.
        Screen.closeAll();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user 13800000001 (id 1, one bound card) as a login leaves it. */
    protected static void loggedIn() {
        loggedIn("1", "13800000001");
    }

    /** A user as a login leaves it (13800000002, id 2, holds the seed's older orders). */
    protected static void loggedIn(String id, String phone) {
        UserAction user = new UserAction();
        user.setId(id);
        user.setPhone(phone);
        Constants.userAction = user;
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void waitForToast(String text) {
        Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until no loading dialog is showing: every request a screen started has answered. */
    protected static void waitForLoads() {
        Wait.until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** Waits until the activity starts another one, and returns its intent. */
    protected static Intent waitForStart(Activity activity) {
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the screen the intent names, as the system would for the caller. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Screen.open(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether a TextView under root shows exactly this text. */
    protected static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The first view under root that shows exactly this text, or null. */
    protected static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
