/*
 * Tests three venue lists for region 101: the bookable venues in AppointmentActivity, the nearby
 * venues in NearbyActivity, and a card's footprints in ZujiActivity. The position is the static
 * pair C.lat and C.lnt, which reset() sets to 0 before each test. A test that needs a position
 * sets both values before the activity is built. Each test waits until the title, header text or
 * rows arrive, then reads row text through Rows. The pull-down tests check that a refresh leaves
 * the same rows and does not append them a second time.
 */
package hbw.net.com.work.view.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.testing.Wait;

/** The venue lists of a region: bookable, nearby, and a card's footprints. */
@RunWith(RobolectricTestRunner.class)
public class VenueListsTest extends AccountTestBase {
    @Before
    public void reset() {
        // C.lat and C.lnt are static, so they are cleared before each test.
        // anUnknownPositionIsLocatedFirst relies on 0,0 leading to a location request.
        C.lat = 0;
        C.lnt = 0;
    }

    /** As CatalogActivity starts its venue lists. */
    private static Intent fromCatalog(Class<?> cls) {
        // rname becomes the title prefix, for example 京津冀旅游年票（预约场馆）, and rid picks region 101.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        intent.putExtra("rname", "京津冀旅游年票");
        intent.putExtra("rid", "101");
        return intent;
    }

    @Test
    public void regionListsItsThreeBookableVenues() {
        AppointmentActivity a = Robolectric.buildActivity(AppointmentActivity.class, fromCatalog(AppointmentActivity.class)).setup().get();
        // The rows arrive only after setup, so the test waits for a non-empty adapter before it
        // reads titles.
        Wait.until(() -> a.appointmentAdapter.getItemCount() > 0);

        assertEquals("京津冀旅游年票（预约场馆）", a.topTitle.getText().toString());
        assertEquals("以下场馆需提前预约后入园", a.nearbyText.getText().toString());
        assertEquals(Arrays.asList("故宫博物院", "北京动物园", "清东陵"), Rows.texts(a.xrecycler, R.id.title));
    }

    @Test
    public void venuesNearAKnownPositionAreListedNearestFirstAndARefreshDoesNotRepeatThem() {
        C.lat = 39.9163;  // a few hundred metres south of the Palace Museum
        C.lnt = 116.3972;
        NearbyActivity a = Robolectric.buildActivity(NearbyActivity.class, fromCatalog(NearbyActivity.class)).setup().get();
        // The wait covers both the header text and the rows, because they are filled separately.
        Wait.until(() -> a.nearbyText.getText().length() > 0 && !Rows.texts(a.xrecycler, R.id.title).isEmpty());

        assertEquals("京津冀旅游年票（附近场馆）", a.topTitle.getText().toString());
        assertEquals("您附近30公里内可使用年票的场馆", a.nearbyText.getText().toString());
        // Great Wall, Tianjin and the Eastern Qing Tombs lie beyond 30 km.
        assertEquals(Arrays.asList("故宫博物院", "北京动物园"), Rows.texts(a.xrecycler, R.id.title));
        // The distance is formatted with two decimals after 距您 and before km.
        assertEquals("距您 0.20 km", Rows.texts(a.xrecycler, R.id.distance).get(0));

        // A pull-down reloads the list. The same two titles afterwards show that the reload
        // replaces the rows.
        Rows.pullDown(a.xrecycler);
        Wait.until(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("故宫博物院", "北京动物园"), Rows.texts(a.xrecycler, R.id.title));
    }

    @Test
    public void aTappedVenueOpensItsPageInTheRegion() {
        C.lat = 39.9163;
        C.lnt = 116.3972;
        NearbyActivity a = Robolectric.buildActivity(NearbyActivity.class, fromCatalog(NearbyActivity.class)).setup().get();
        Wait.until(() -> Rows.texts(a.xrecycler, R.id.title).size() == 2);

        // Rows.row finds the row whose title view shows that text, and that row is clicked.
        Rows.row(a.xrecycler, R.id.title, "北京动物园").performClick();

        Intent next = shadowOf(a).getNextStartedActivity();
        // The venue page is named by class string. It receives the venue id, 1003 for 北京动物园,
        // together with the region's rname and rid.
        assertEquals("hbw.net.com.work.view.Main.ScenicSpotItemActivity", next.getComponent().getClassName());
        assertEquals("1003", next.getStringExtra("id"));
        assertEquals("京津冀旅游年票", next.getStringExtra("rname"));
        assertEquals("101", next.getStringExtra("rid"));
    }

    @Test
    public void anUnknownPositionIsLocatedFirst() {
        NearbyActivity a = Robolectric.buildActivity(NearbyActivity.class, fromCatalog(NearbyActivity.class)).setup().get();

        // With no position, setup shows a progress dialog reading 定位中.. instead of loading venues.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Rows.shows(dialog.getWindow().getDecorView(), "定位中.."));
        // The AMap location SDK took over: it asks the system for GPS fixes.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The system GPS request is awaited, and no venue rows are shown meanwhile.
        Wait.until(() -> !shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        assertTrue(Rows.texts(a.xrecycler, R.id.title).isEmpty());
    }

    @Test
    public void aCardsFootprintsAreListedLatestFirstAndARefreshDoesNotRepeatThem() {
        RegionV5.RbodyBean region = new RegionV5.RbodyBean();
        region.setRid("101");
        region.setPtitle("京津冀旅游年票");
        // The footprint screen is built while C.qiuRegion holds region 101.
        C.qiuRegion = region;
        // As TicketCheckingActivity starts it for the card shown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZujiActivity.class);
        intent.putExtra("Cid", "9005");
        intent.putExtra("Rname", "京津冀旅游年票");
        ZujiActivity a = Robolectric.buildActivity(ZujiActivity.class, intent).setup().get();
        Wait.until(() -> a.nearbyText.getText().length() > 0 && !Rows.texts(a.xrecycler, R.id.title).isEmpty());

        assertEquals("京津冀旅游年票（我的足迹）", a.topTitle.getText().toString());
        assertEquals("您使用年票游览过的景区", a.nearbyText.getText().toString());
        // Card 9005 has two footprints, listed as 北京动物园 then 故宫博物院.
        assertEquals(Arrays.asList("北京动物园", "故宫博物院"), Rows.texts(a.xrecycler, R.id.title));

        Rows.pullDown(a.xrecycler);
        Wait.until(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("北京动物园", "故宫博物院"), Rows.texts(a.xrecycler, R.id.title));
    }

    @Test
    public void aCardWithoutFootprintsShowsTheEmptyView() {
        RegionV5.RbodyBean region = new RegionV5.RbodyBean();
        region.setRid("101");
        C.qiuRegion = region;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZujiActivity.class);
        intent.putExtra("Cid", "9001");
        intent.putExtra("Rname", "京津冀旅游年票");
        ZujiActivity a = Robolectric.buildActivity(ZujiActivity.class, intent).setup().get();
        // Card 9001 has no footprints, so the empty view becomes visible and the RecyclerView is
        // not shown.
        Wait.until(() -> a.notEmpty.getVisibility() == View.VISIBLE);
        assertFalse(a.xrecycler.isShown());
    }
}
