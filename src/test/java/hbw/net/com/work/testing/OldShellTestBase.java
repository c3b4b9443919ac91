package hbw.net.com.work.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Action.QiuGridAction;
import table.net.hjf.Config.Constants;

/**
 * Set-up of the older-version shells' tests: as OldShopTestBase, with the region chosen as the old
 * city picker leaves it (ticket 101 of the city 京津冀) and the picker already seen by this version;
 * no hotline loaded, no main shell open. Screens started here are destroyed after each test, so
 * their EventBus subscriptions end with it.
 */
public abstract class OldShellTestBase extends OldShopTestBase {
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUpShell() {
        QiuGridAction region = new QiuGridAction();
        region.setRid("101");
        region.setRname("京津冀");
        Constants.qiuGridAction = region;
        Constants.storage.Set("select_city", 1).commit();
        Constants.tbMainActivity = null;
        Constants.Tel400 = "";
        Constants.isOpenHome = false;
        Constants.regionNewActions = null;
    }

    @After
    public void destroyStarted() {
        // Answers still on their way arrive now, while the screens and the stand-in run, not in a later test.
        Wait.forAnswers();
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the screen itself
            }
        }
    }

    /** Starts the screen as the system does for its caller; it is destroyed after the test. */
    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        started.add(c);
        return c.setup().get();
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, null);
    }

    /** Taps the view that shows this text, or the nearest clickable parent of it. */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("nothing shows " + text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** The alert dialog on screen, or null. */
    protected static AlertDialog alert() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AlertDialog) return (AlertDialog) d;
        return null;
    }

    /** The texts of one view id in each row of the list laid out on screen. */
    protected static List<String> texts(RecyclerView list, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && t.isShown()) out.add(t.getText().toString());
        }
        return out;
    }
}
