/*
 * Covers TbMainActivity: the region prompt on first open, the notice badge, the maintenance and
 * update dialogs, the floating menu, the bound card refresh, and EventBus-driven tab and region
 * changes. Each test sets server answers or stored values before start, then waits for the
 * asynchronous answers. mainNavbutton is read directly: Index is the selected tab, and get(3)
 * holds the badge count.
 */
package table.net.hjf.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import hbw.net.com.work.R;
import hbw.net.com.work.testing.OldShellTestBase;
import hbw.net.com.work.testing.Wait;
import hbw.net.com.work.utils.Cunchu;
import stubs.api.OldShellEndpoints;
import table.net.hjf.Action.QiuGridAction;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import table.net.hjf.Org.UpdateDialog;

/** The older version's main shell: tabs, floating menu, region, badge, footprint and system checks. */
@RunWith(RobolectricTestRunner.class)
public class TbMainActivityTest extends OldShellTestBase {

    @Test
    public void firstOpenOfThisVersionAsksForTheRegion() {
        // Storing 0 under "select_city" makes the shell treat this open as the first of this
        // version. It then starts the picker with type 1, the value under which the picker refuses
        // the back key.
        Constants.storage.Set("select_city", 0).commit();
        TbMainActivity a = start(TbMainActivity.class);

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TbCitySelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void theNoticeBadgeCountsNoticesNewerThanTheDateLastRead() {
        // The last-read time is stored under notice_time_101 in yyyyMMddHHmmss form; only notices
        // after it are counted, one here.
        Constants.storage.Set("notice_time_101", "20191201090000").commit();
        TbMainActivity a = start(TbMainActivity.class);
        // The badge sits on tab 3, and tab 0 stays selected: counting notices does not switch
        // tabs.
        Wait.until(() -> a.mainNavbutton.get(3).getTip_count() == 1);

        assertTrue(shows(a.mainNavbutton, "1"));
        assertEquals(0, a.mainNavbutton.Index);
    }

    @Test
    public void maintenanceShowsTheServersMessageAndCloses() {
        OldShellEndpoints.systemState(api, "2", "系统升级维护中，请稍后再试。");
        TbMainActivity a = start(TbMainActivity.class);
        Wait.until(() -> alert() != null);

        AlertDialog dialog = alert();
        assertTrue(shows(dialog.getWindow().getDecorView(), "系统升级维护中，请稍后再试。"));
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aNewerVersionIsOfferedAndOpensItsDownload() {
        // The server is set to offer a newer version with its download link and notes.
        OldShellEndpoints.latestVersion(api, "2.0", "http://www.app-home.example/download/v2.apk", "新增年票转赠。");
        TbMainActivity a = start(TbMainActivity.class);
        Wait.until(() -> update() != null);

        Dialog dialog = update();
        assertTrue(shows(dialog.getWindow().getDecorView(), "新增年票转赠。"));
        // The dialog's button starts ACTION_VIEW on the download link.
        click(dialog.findViewById(R.id.button));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("http://www.app-home.example/download/v2.apk", next.getDataString());
    }

    private static Dialog update() {
        // Returns the first shown UpdateDialog, or null while none is shown.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof UpdateDialog) return d;
        return null;
    }

    @Test
    public void theFloatingMenuReachesNoticesTheHotlineAndSearch() {
        // CALL_PHONE is granted so the hotline item starts ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        TbMainActivity a = start(TbMainActivity.class);
        // The hotline number and the "QQ" value both come from server answers, so the test waits
        // for both.
        Wait.until(() -> "4006-000-000".equals(Constants.Tel400) && "800012345".equals(Cunchu.qu(a, "QQ")));

        // The menu is opened before each item it uses.
        click(a.findViewById(R.id.float_pf));
        assertEquals(View.VISIBLE, a.findViewById(R.id.foat_p_rexian).getVisibility());
        click(a.findViewById(R.id.foat_p_rexian));
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4006-000-000", call.getDataString());

        click(a.findViewById(R.id.float_pf));
        click(a.findViewById(R.id.foat_p_ggao));
        // The notices item selects tab 3.
        assertEquals(3, a.mainNavbutton.Index);

        click(a.findViewById(R.id.float_pf));
        click(a.findViewById(R.id.float_p_search));
        assertEquals(TbSearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aUserWithABoundCardGetsItOnOpening() {
        loggedIn();
        start(TbMainActivity.class);
        // The bound card code arrives from the server after opening, and the same code is also
        // written to storage under "userLogin".
        Wait.until(() -> "JJJ20200005".equals(Constants.userAction.getCcode()));

        assertEquals("张小明", Constants.userAction.getCname());
        assertEquals("JJJ20200005", Constants.storage.GetObject("userLogin", table.net.hjf.Action.UserAction.class).getCcode());
    }

    @Test
    public void aUserWithABoundCardAndNoRegionYetIsAskedForTheRegion() {
        loggedIn();
        Constants.qiuGridAction = null;
        TbMainActivity a = start(TbMainActivity.class);
        // Lets the answers finish first, since the picker is started only after them when no
        // region is set.
        Wait.forAnswers();

        assertEquals(TbCitySelectActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eventsSwitchTheTabAndReloadForANewRegion() {
        TbMainActivity a = start(TbMainActivity.class);
        Wait.until(() -> "800012345".equals(Cunchu.qu(a, "QQ")));

        EventBus.getDefault().post(new MainEvent("main_nav", 1));
        // Asserted straight after the post, because the tab switch happens during delivery.
        assertEquals(1, a.mainNavbutton.Index);

        QiuGridAction wuhan = new QiuGridAction();
        wuhan.setRid("201");
        wuhan.setRname("武汉");
        // A new region 201 is set before "update_fragment" is posted, so the reload fetches that
        // region's values and "QQ" changes.
        Constants.qiuGridAction = wuhan;
        EventBus.getDefault().post(new MainEvent("update_fragment"));
        Wait.until(() -> "800067890".equals(Cunchu.qu(a, "QQ")));
    }
}
