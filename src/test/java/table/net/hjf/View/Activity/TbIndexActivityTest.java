/*
 * Starts the region home and checks its tabs: the product sections, a banner link, the order tab
 * before and after login, leaving while orders load, the pass button, and the maintenance answer.
 * The tall w360dp-h2000dp screen lets more sections lay out at once, which matters because
 * sectionTitles skips sections with no height. Server answers arrive asynchronously, so each test
 * waits on Wait before reading views.
 */
package table.net.hjf.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.Dingdan_Xiangqing;
import hbw.net.com.work.testing.OldShellTestBase;
import hbw.net.com.work.testing.Wait;
import stubs.api.OldShellEndpoints;

/** The region home (京津冀, 武汉): its home, user and order tabs and the system check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class TbIndexActivityTest extends OldShellTestBase {

    /** The titles shown in the lists nested in the home list's sections. */
    private static List<String> sectionTitles(RecyclerView home) {
        // Each section nests one of three lists (recycler_remai, recycler_xshi or recycler); the
        // first one found is read. Sections of height 0, not yet laid out, are skipped.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < home.getChildCount(); i++) {
            View section = home.getChildAt(i);
            RecyclerView inner = section.findViewById(R.id.recycler_remai);
            if (inner == null) inner = section.findViewById(R.id.recycler_xshi);
            if (inner == null) inner = section.findViewById(R.id.recycler);
            if (inner != null && section.getHeight() > 0) out.addAll(texts(inner, R.id.title));
        }
        return out;
    }

    @Test
    public void theHomeShowsTheRegionsProductSections() {
        TbIndexActivity a = start(TbIndexActivity.class);
        RecyclerView home = a.findViewById(R.id.recycler_frg_index);
        // Stops when the named title shows or at least seven titles are read, whichever comes
        // first.
        Wait.until(() -> sectionTitles(home).contains("黄鹤楼门票") || sectionTitles(home).size() >= 7);

        List<String> titles = sectionTitles(home);
        // The first title comes from the first laid-out section.
        assertEquals("故宫博物院成人票", titles.get(0));
        assertTrue(titles.contains("北京海洋馆亲子套票"));
        assertTrue(titles.contains("八达岭长城门票"));
        assertEquals("京津冀", ((android.widget.TextView) a.findViewById(R.id.tb_city_view)).getText().toString());
    }

    @Test
    public void aWebLinkOfTheBannerOpensTheWebPage() {
        TbIndexActivity a = start(TbIndexActivity.class);
        ViewGroup banner = a.findViewById(R.id.banner);
        // The banner's pages exist only after its data loads, so the test waits for an img view.
        Wait.until(() -> banner.findViewById(R.id.img) != null);

        View page = banner.findViewById(R.id.img);
        // The click goes to the img's parent, which holds the handler. The started intent then
        // carries the page link as the "url" extra.
        click((View) page.getParent());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TbWebView.class.getName(), next.getComponent().getClassName());
        assertEquals("http://www.app-home.example/activity/card", next.getStringExtra("url"));
    }

    @Test
    public void ordersNeedALoginAndThenListTheUsersOrders() {
        TbIndexActivity a = start(TbIndexActivity.class);
        click(a.findViewById(R.id.navigation_order));
        // Without a login the order tab shows a dialog asking to log in instead of the orders.
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(shows(login.getWindow().getDecorView(), "您还未登录，请先登录。"));
        login.dismiss();
        // The first screen is finished so that the second start, after loggedIn, begins from a
        // fresh activity.
        a.finish();

        loggedIn();
        TbIndexActivity again = start(TbIndexActivity.class);
        click(again.findViewById(R.id.navigation_order));
        ListView orders = again.findViewById(R.id.mydingdan_list);
        Wait.until(() -> orders.getAdapter() != null && orders.getAdapter().getCount() > 0);

        // Clicks the first order through the list's item-click path, using the view its adapter
        // builds for position 0.
        orders.performItemClick(orders.getAdapter().getView(0, null, orders), 0, 0);
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(Dingdan_Xiangqing.class.getName(), next.getComponent().getClassName());
        // The detail screen must receive a non-empty PID.
        assertTrue(next.getStringExtra("PID").length() > 0);
    }

    @Test
    public void leavingTheOrdersBeforeTheyArriveKeepsTheAppRunning() {
        loggedIn();
        ActivityController<TbIndexActivity> c = Robolectric.buildActivity(TbIndexActivity.class).setup();
        // The first Wait.forAnswers drains the initial loads, so only the orders request is still
        // pending afterwards.
        Wait.forAnswers();
        synchronized (api) { // the stand-in answers the orders only after the screen is gone
            click(c.get().findViewById(R.id.navigation_order));
            // The activity is paused, stopped and destroyed while the api lock is still held.
            c.pause().stop().destroy();
        }

        // Once the lock is released, the orders answer is delivered to a destroyed screen; the
        // test passes if nothing throws.
        Wait.forAnswers();
        assertTrue(c.get().isDestroyed());
    }

    @Test
    public void thePassButtonGoesToTheMainShell() {
        TbIndexActivity a = start(TbIndexActivity.class);
        click(a.findViewById(R.id.navigation_qznb));

        assertEquals(TbMainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The pass button starts TbMainActivity and finishes the home screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void maintenanceShowsTheServersMessageAndCloses() {
        // System state "2" with a message is set before start, so the check at startup reports
        // maintenance.
        OldShellEndpoints.systemState(api, "2", "系统升级维护中，请稍后再试。");
        TbIndexActivity a = start(TbIndexActivity.class);
        Wait.until(() -> alert() != null);

        assertTrue(shows(alert().getWindow().getDecorView(), "系统升级维护中，请稍后再试。"));
        // The dialog's negative button closes the home screen.
        click(alert().getButton(Dialog.BUTTON_NEGATIVE));
        assertTrue(a.isFinishing());
    }
}
