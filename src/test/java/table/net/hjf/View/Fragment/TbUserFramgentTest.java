/*
 * Robolectric tests of the user tab in TbMainActivity. Each test sets the login state in
 * Constants.userAction, directly or through loggedIn(), then starts the activity and switches to
 * the tab through the bottom navigation. It then taps a menu entry by its label and checks the
 * toast, the next started activity or the tab's state. The last but one test runs the region home
 * TbIndexActivity instead and finds its views by id.
 */
package table.net.hjf.View.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.Binding_Year;
import hbw.net.com.work.testing.OldShellTestBase;
import hbw.net.com.work.testing.Wait;
import table.net.hjf.Action.UserAction;
import table.net.hjf.Config.Constants;
import table.net.hjf.View.Activity.TbIndexActivity;
import table.net.hjf.View.Activity.TbLoginActivity;
import table.net.hjf.View.Activity.TbMainActivity;
import table.net.hjf.View.Activity.TbMyTracksActivity;
import table.net.hjf.View.Activity.TbPreActivity;
import table.net.hjf.View.Activity.TbUserAboutActivity;

/** The user tab: header, menu, footprints, cache, account switch and the hotline. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class TbUserFramgentTest extends OldShellTestBase {

    /**
     * Selects the tab by its navigation label, then looks through the fragment manager for the
     * TbUserFramgent instance; with none found it fails with a clear AssertionError rather than a
     * later NullPointerException.
     */
    private TbUserFramgent userTab(TbMainActivity a) {
        tap(a.mainNavbutton, "我的");
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof TbUserFramgent) return (TbUserFramgent) f;
        throw new AssertionError("no user tab");
    }

    /**
     * Reads the class name of the intent the shadow recorded as the next started activity; when
     * nothing was started this returns null and the chained call fails.
     */
    private static String next(TbMainActivity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theMenuOfALoggedInUserLeadsToItsScreens() {
        loggedIn();
        TbMainActivity a = start(TbMainActivity.class);
        TbUserFramgent tab = userTab(a);

        // The header shows the logged-in phone and the region's name that the test base chose.
        assertEquals("13800000001", tab.userText.getText().toString());
        assertEquals("京津冀", tab.CityNameText.getText().toString());
        tap(tab.recyclerView, "预约场馆");
        assertEquals(TbPreActivity.class.getName(), next(a));
        // This entry switches the main navigation to index 2 instead of starting an activity, so
        // the check is on mainNavbutton.Index.
        tap(tab.recyclerView, "我的年票");
        assertEquals(2, a.mainNavbutton.Index);
    }

    @Test
    public void theMenuAsksForALoginFirst() {
        TbMainActivity a = start(TbMainActivity.class);
        TbUserFramgent tab = userTab(a);

        // Logged out, the header shows the tab's own title instead of a phone.
        assertEquals("我的", tab.userText.getText().toString());
        tap(tab.recyclerView, "我的订单");
        waitForToast("请登录");
        assertEquals(TbLoginActivity.class.getName(), next(a));
    }

    @Test
    public void footprintsNeedABoundCard() {
        // A user set by hand with id 2 and no bound card, so the footprints entry must ask for a
        // binding first.
        UserAction user = new UserAction();
        user.setId("2");
        user.setPhone("13800000002");
        Constants.userAction = user;
        TbMainActivity a = start(TbMainActivity.class);
        TbUserFramgent tab = userTab(a);
        tap(tab.recyclerView, "我的足迹");
        waitForToast("请绑定年票");
        assertEquals(Binding_Year.class.getName(), next(a));

        // Logs in on the same running activity; the second tap leads to the tracks screen only if
        // the tab reads the user when tapped.
        loggedIn();
        tap(tab.recyclerView, "我的足迹");
        // Waits for the start with waitForStart, so a start that comes after the tap has returned
        // is still seen.
        assertEquals(TbMyTracksActivity.class.getName(), waitForStart(a).getComponent().getClassName());
    }

    @Test
    public void theFooterClearsTheCacheAndSwitchesAccounts() throws Exception {
        loggedIn();
        TbMainActivity a = start(TbMainActivity.class);
        TbUserFramgent tab = userTab(a);
        // A file is put in the cache directory first, so clearing the cache can be checked by its
        // deletion.
        File cached = new File(a.getCacheDir(), "banner.jpg");
        cached.createNewFile();

        tap(tab.recyclerView, "清除缓存");
        waitForToast("清理成功");
        assertEquals(false, cached.exists());
        tap(tab.recyclerView, "切换账号/退出登录");
        assertEquals(TbUserAboutActivity.class.getName(), next(a));
    }

    @Test
    public void inTheRegionHomeTheHotlineIsNotLoaded() {
        TbIndexActivity a = start(TbIndexActivity.class);
        click(a.findViewById(R.id.navigation_user));
        click(a.findViewById(R.id.niaopiao_dianhua));
        // Without a hotline for the region, the tap gives a toast and the user list stays visible.
        waitForToast("无400电话");
        assertEquals(View.VISIBLE, a.findViewById(R.id.fragment_user_list).getVisibility());
    }

    @Test
    public void onlineUpdateOfTheLatestVersionSaysSo() {
        loggedIn();
        TbMainActivity a = start(TbMainActivity.class);
        TbUserFramgent tab = userTab(a);
        tap(tab.recyclerView, "在线更新");
        // Polls the latest toast, since the answer to the update check comes after the tap.
        Wait.until(() -> "当前已经是最新版本".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
