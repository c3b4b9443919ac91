/*
 * Tests the home tab of TbMainActivity on a very tall screen, so every row of the lists is laid
 * out and can be read. home finds the TbIndexFragment among the activity's fragments, and advert
 * finds a showing AdvertDialog. The tests cover the region's banner, offers and venues, and
 * opening a venue. They check that the advert shows once and records itself, that shortcuts
 * require a login, and what happens on a first open when no region is chosen yet.
 */
package table.net.hjf.View.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.Year_Nei;
import hbw.net.com.work.testing.OldShellTestBase;
import hbw.net.com.work.testing.Wait;
import hbw.net.com.work.view.Main.Rows;
import org.greenrobot.eventbus.EventBus;

import table.net.hjf.Action.QiuGridAction;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import table.net.hjf.Org.AdvertDialog;
import table.net.hjf.View.Activity.TbCitySelectActivity;
import table.net.hjf.View.Activity.TbLoginActivity;
import table.net.hjf.View.Activity.TbMainActivity;

/** The home tab of the old main shell: banner, offers, shortcuts, venues and the pop-up advert. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class TbIndexFragmentTest extends OldShellTestBase {

    /**
     * Throws instead of returning null, so a missing tab fails with a clear message.
     */
    private TbIndexFragment home(TbMainActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof TbIndexFragment) return (TbIndexFragment) f;
        throw new AssertionError("no home tab");
    }

    private static AdvertDialog advert() {
        // Only dialogs still showing are returned, so one already dismissed is not.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AdvertDialog && d.isShowing()) return (AdvertDialog) d;
        return null;
    }

    @Test
    public void homeShowsTheRegionsBannerOffersAndPassVenues() {
        TbMainActivity a = start(TbMainActivity.class);
        TbIndexFragment home = home(a);
        // A filled spotAdapter is taken as the sign that the home data has loaded.
        Wait.until(() -> home.spotAdapter.getItemCount() > 0);

        assertEquals("京津冀", home.tbCityView.getText().toString());
        assertEquals(View.VISIBLE, home.faHone.getVisibility());
        // The banner's pager holds one image for this region.
        assertEquals(1, ((ViewPager) home.imageCyclView.getChildAt(0)).getAdapter().getCount());
        assertEquals(View.VISIBLE, home.recyclerTehuiLinear.getVisibility());
        assertEquals(Arrays.asList("北京海洋馆亲子套票", "天津水上公园游船票"), texts(home.recyclerTehui, R.id.tehui_title));
        assertEquals(Arrays.asList("故宫博物院", "八达岭长城", "北京动物园", "天津水上公园"), texts(home.recyclerFrgIndex, R.id.yearpiao_title));
        assertEquals("持年票60元", texts(home.recyclerFrgIndex, R.id.yearpiao_price).get(0));
    }

    @Test
    public void aVenueOpensItsPage() {
        TbMainActivity a = start(TbMainActivity.class);
        TbIndexFragment home = home(a);
        Wait.until(() -> texts(home.recyclerFrgIndex, R.id.yearpiao_title).size() == 4);

        tap(home.recyclerFrgIndex, "北京动物园");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Year_Nei.class.getName(), next.getComponent().getClassName());
        assertEquals("1003", next.getStringExtra("Year_Id"));
    }

    @Test
    public void theAdvertShowsOncePerRegionAndItsLinkOpensTheVenue() {
        TbMainActivity a = start(TbMainActivity.class);
        Wait.until(() -> advert() != null);

        click(advert().findViewById(R.id.advert_img));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Year_Nei.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("Year_Id"));
        // Opening the advert stores "31" under adver2_101. On the second start that stored value
        // keeps the advert from showing.
        assertEquals("31", Constants.storage.GetString("adver2_101"));

        // Clears the recorded dialogs, so advert() sees only what the second start shows.
        ShadowDialog.reset();
        TbMainActivity again = start(TbMainActivity.class);
        Wait.until(() -> home(again).spotAdapter.getItemCount() > 0);
        // Waiting for the venues first gives the advert the time it would have needed to appear.
        assertTrue(advert() == null);
    }

    @Test
    public void shortcutsAskForALoginFirst() {
        TbMainActivity a = start(TbMainActivity.class);
        TbIndexFragment home = home(a);
        Wait.until(() -> home.spotAdapter.getItemCount() > 0);

        tap(home.recyclerFrgIndex, "附近");
        waitForToast("请登录");
        assertEquals(TbLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Logged out, the avatar stays hidden while the shortcut sends the user to
        // TbLoginActivity.
        assertEquals(View.GONE, home.tbIndexAvatar.getVisibility());
    }

    @Test
    public void onAFirstOpenTheVenuesOfTheRegionThenChosenOpenTheirPages() {
        Constants.qiuGridAction = null;
        Constants.storage.Set("select_city", 0).commit();
        // With no region and select_city 0, the home starts the city picker as soon as it opens.
        TbMainActivity a = start(TbMainActivity.class);
        TbIndexFragment home = home(a);
        assertEquals(TbCitySelectActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // What the city picker leaves when a pass of 武汉 is picked.
        QiuGridAction wuhan = new QiuGridAction();
        wuhan.setRid("201");
        wuhan.setRname("武汉");
        Constants.qiuGridAction = wuhan;
        // The update_fragment event makes the home reload for the new region, which has two
        // venues.
        EventBus.getDefault().post(new MainEvent("update_fragment"));
        Wait.until(() -> texts(home.recyclerFrgIndex, R.id.yearpiao_title).size() == 2);

        tap(home.recyclerFrgIndex, "黄鹤楼");
        assertEquals("2001", shadowOf(a).getNextStartedActivity().getStringExtra("Year_Id"));
    }

    @Test
    public void pullingToRefreshBeforeARegionIsChosenKeepsTheHomeOpen() {
        Constants.qiuGridAction = null;
        Constants.storage.Set("select_city", 0).commit();
        TbMainActivity a = start(TbMainActivity.class);
        TbIndexFragment home = home(a);

        Rows.pullDown(home.recyclerFrgIndex);
        // A pull-down with no region chosen must not close the activity.
        assertTrue(!a.isFinishing());
    }
}
