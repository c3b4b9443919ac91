/*
 * Opens the new home for user 1 with city 京津冀 and switches to bottom button 4, the user page,
 * before each test. One test waits for the hotline in C.Tel400, opens the service sheet and checks
 * the call it starts; one checks the toast of the update check; one checks that the passes entry
 * starts CityActivity.
 */
package hbw.net.com.work.view.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import hbw.net.com.work.R;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.testing.Screen;
import hbw.net.com.work.testing.Wait;
import hbw.net.com.work.view.City.CityActivity;
import hbw.net.com.work.view.Main.AccountTestBase;
import hbw.net.com.work.view.Main.NewIndexActivity;
import table.net.hjf.Action.QiuGridAction;

/** The user page of the new home: the user, the service sheet, the passes and the update check. */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest extends AccountTestBase {
    private NewIndexActivity a;
    private View page;

    @After
    public void closeScreens() {
        Screen.closeAll();
    }

    /**
     * C.Tel400 is emptied so the wait below can tell when the hotline answer has arrived.
     */
    @Before
    public void userPage() {
        QiuGridAction city = new QiuGridAction();
        city.setRid("1");
        city.setRname("京津冀");
        C.qiuGridAction = city;
        C.Tel400 = "";
        loggedIn("1", "13800000001");
        a = Screen.open(NewIndexActivity.class);
        a.indexButtonView.findViewWithTag(4).performClick();
        // Runs the posted tab switch before the page is read.
        idle();
        page = a.mainFragmentHelper.getCurrentFragment().getView();
    }

    @Test
    public void theServiceSheetCallsTheCitysHotline() {
        // The first text on the page is the logged-in user's phone number.
        assertEquals("13800000001", Screen.texts(page).get(0));
        Wait.until(() -> "4006-000-000".equals(C.Tel400));
        Screen.tap(page, "联系客服");
        // The sheet's tv_take_pic button starts the call; a tap before C.Tel400 is filled would
        // dial an empty number.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_pic).performClick();
        Intent call = shadowOf(a).getNextStartedActivity();
        // A call intent with a tel: URI built from the hotline.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4006-000-000", call.getDataString());
    }

    @Test
    public void theUpdateCheckSaysTheAppIsUpToDate() {
        Screen.tap(page, "检查更新");
        waitForToast("已是最新版本");
    }

    @Test
    public void thePassesEntryAsksForARegionFirst() {
        // AccountTestBase leaves C.qiuRegion null, so the passes entry sends the user to choose a
        // region.
        Screen.tap(page, "年票");
        assertEquals(CityActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
