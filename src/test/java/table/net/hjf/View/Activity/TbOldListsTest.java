/*
 * Checks the older list and search screens, each opened from an intent and filled from server
 * answers the test waits for. Lists.texts reads one view id's texts across a RecyclerView's rows,
 * and Lists.row finds the row showing a given text. The nearby tests depend on Constants.lat and
 * lnt, which noPosition resets after every test.
 */
package table.net.hjf.View.Activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import hbw.net.com.work.R;
import hbw.net.com.work.Sqlite.Field.HistorySearch;
import hbw.net.com.work.activity.Piaozhongxuanze;
import hbw.net.com.work.activity.Year_Nei;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.testing.Lists;
import hbw.net.com.work.testing.OldShopTestBase;
import hbw.net.com.work.testing.Wait;
import table.net.hjf.Config.Constants;

/** The older lists and searches: search and results, product lists, footprints, bookable and nearby venues, the older product page. */
@RunWith(RobolectricTestRunner.class)
public class TbOldListsTest extends OldShopTestBase {

    @After
    public void noPosition() {
        Constants.lat = 0;
        Constants.lnt = 0;
    }

    private static Intent intent(Class<?> cls) {
        // An explicit intent for the given screen, built on the application context for open().
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    public void searchShowsTheMatchingVenuesAndKeepsARepeatedTermOnce() {
        // The controller is kept so the search screen can be paused and resumed later.
        ActivityController<TbSearchActivity> controller = Robolectric.buildActivity(TbSearchActivity.class).setup();
        TbSearchActivity search = controller.get();
        View hot = search.findViewById(R.id.hot_search);
        // The hot terms arrive from the server; clicking one starts the results with that term as
        // FIND.
        Wait.until(() -> shows(hot, "长城"));
        click(find(hot, "长城"));
        assertEquals("长城", shadowOf(search).getNextStartedActivity().getStringExtra("FIND"));

        EditText box = search.findViewById(R.id.tb_search_edittext);
        // Searching with an empty box starts nothing.
        click(search.findViewById(R.id.tb_search_button));
        assertNull(shadowOf(search).getNextStartedActivity());
        // The same term is searched twice to show that it is saved once, with a count of 2.
        for (int i = 0; i < 2; i++) {
            box.setText("故宫");
            click(search.findViewById(R.id.tb_search_button));
        }
        TbFindProActivity found = open(shadowOf(search).getNextStartedActivity());
        RecyclerView results = found.findViewById(R.id.recycler_frg_index);
        Wait.until(() -> !Lists.texts(results, R.id.yearpiao_title).isEmpty());
        assertEquals(asList("故宫博物院"), Lists.texts(results, R.id.yearpiao_title));
        assertEquals(asList("持年票60元"), Lists.texts(results, R.id.yearpiao_price));
        // Clicking the result row starts its venue with Year_Id "1001".
        click(Lists.row(results, R.id.yearpiao_title, "故宫博物院"));
        assertEquals("1001", shadowOf(found).getNextStartedActivity().getStringExtra("Year_Id"));

        // Pausing and resuming makes the history list show the terms saved so far.
        controller.pause().resume();
        RecyclerView history = search.findViewById(R.id.history_search_list);
        assertEquals(asList("故宫"), Lists.texts(history, R.id.recycler_history_title));
        List<HistorySearch> saved = Constants.dbManager.getDaoSession().getHistorySearchDao().loadAll();
        assertEquals(1, saved.size());
        assertEquals(Long.valueOf(2), saved.get(0).getCount());
        // Clearing the history shows a toast and empties the list.
        click(search.findViewById(R.id.recycler_history_del));
        waitForToast("清除成功");
        assertTrue(Lists.texts(history, R.id.recycler_history_title).isEmpty());
    }

    @Test
    public void itemListShowsTheProductsOfItsKind() {
        // The "type" extra picks the list kind; "rush" gives the time-limited list and its
        // heading.
        TbItemListActivity list = open(intent(TbItemListActivity.class).putExtra("type", "rush"));
        RecyclerView recycler = list.findViewById(R.id.recycler);
        Wait.until(() -> !Lists.texts(recycler, R.id.title).isEmpty());
        assertEquals("限时抢购", ((TextView) list.findViewById(R.id.title)).getText().toString());
        assertEquals(asList("北京海洋馆亲子套票", "天津水上公园游船票"), Lists.texts(recycler, R.id.title));
    }

    @Test
    public void myTracksListTheVenuesVisitedLatestFirst() {
        // The footprints list needs a logged-in user.
        loggedIn();
        TbMyTracksActivity tracks = open(intent(TbMyTracksActivity.class));
        RecyclerView list = tracks.findViewById(R.id.xrecyclerview);
        Wait.until(() -> Lists.texts(list, R.id.zj_activity_title).size() == 2);
        // The latest visit comes first.
        assertEquals(asList("北京动物园", "故宫博物院"), Lists.texts(list, R.id.zj_activity_title));
        assertEquals("您使用年票游览过的景区", text(tracks, R.id.my_zhuji_wenzi));
        click(Lists.row(list, R.id.zj_activity_title, "北京动物园"));
        Intent venue = shadowOf(tracks).getNextStartedActivity();
        assertEquals(Year_Nei.class.getName(), venue.getComponent().getClassName());
        assertEquals("1003", venue.getStringExtra("Year_Id"));
    }

    @Test
    public void bookableVenuesAreListedAndOpen() {
        TbPreActivity pre = open(intent(TbPreActivity.class));
        RecyclerView list = pre.findViewById(R.id.xrecyclerview);
        Wait.until(() -> !Lists.texts(list, R.id.zj_activity_title).isEmpty());
        assertEquals(asList("故宫博物院", "北京动物园", "清东陵"), Lists.texts(list, R.id.zj_activity_title));
        assertEquals("以下场馆需提前预约后入园", text(pre, R.id.my_zhuji_wenzi));
        click(Lists.row(list, R.id.zj_activity_title, "清东陵"));
        // Each bookable venue opens with its own Year_Id, "1005" for the one clicked.
        assertEquals("1005", shadowOf(pre).getNextStartedActivity().getStringExtra("Year_Id"));
    }

    @Test
    public void nearbyVenuesAreListedByDistanceBand() {
        Constants.lat = 39.94;  // west of Beijing Zoo: the zoo 6.7 km away, the Palace Museum 11.9 km
        Constants.lnt = 116.26;
        NearbyActivity nearby = open(intent(NearbyActivity.class));
        RecyclerView list = nearby.findViewById(R.id.fujing_xrecyclerview);
        Wait.until(() -> !Lists.texts(list, R.id.zj_activity_title).isEmpty());
        // The default band lists only the venue 6.7 km away. nav_20 then lists only the one at
        // 11.9 km, and nav_30 lists none.
        assertEquals(asList("北京动物园"), Lists.texts(list, R.id.zj_activity_title));
        // The distance text starts with its label and the distance to one decimal place.
        assertTrue(Lists.texts(list, R.id.zj_activity_posion).get(0).startsWith("离你还有6.7"));

        click(nearby.findViewById(R.id.nav_20));
        Wait.until(() -> Lists.texts(list, R.id.zj_activity_title).equals(asList("故宫博物院")));
        click(nearby.findViewById(R.id.nav_30));
        Wait.until(() -> Lists.texts(list, R.id.zj_activity_title).isEmpty());
    }

    @Test
    public void nearbyWithoutAPositionAsksToWait() {
        // With lat and lnt at 0 the screen has no position and asks the user to wait.
        open(intent(NearbyActivity.class));
        waitForToast("努力获取您当前位置，请稍等在尝试。");
    }

    @Test
    public void olderProductPageCountsAndBuys() {
        TbQinziActivity page = open(intent(TbQinziActivity.class).putExtra("ID", "801"));
        // Product 801's title shows once its answer has loaded.
        Wait.until(() -> text(page, R.id.act_goumai_title).equals("京津冀旅游年票"));
        assertEquals("120.00", text(page, R.id.chanpin_price));
        // The count starts at 1: two increments and one decrement leave 2. The price then shows
        // 120.00 × 2 as 240.0, a plain double, unlike the two-decimal loaded price.
        click(page.findViewById(R.id.jia));
        click(page.findViewById(R.id.jia));
        click(page.findViewById(R.id.jian));
        assertEquals("2", text(page, R.id.tv));
        assertEquals("240.0", text(page, R.id.chanpin_price));

        // Buying passes price and count as string extras and keeps the product in
        // MyApplication.dingdanBean.
        click(page.findViewById(R.id.goumai_activity_go));
        Intent buy = shadowOf(page).getNextStartedActivity();
        assertEquals(Piaozhongxuanze.class.getName(), buy.getComponent().getClassName());
        assertEquals("240.0", buy.getStringExtra("price_key"));
        assertEquals("2", buy.getStringExtra("shuliang_key"));
        assertEquals("京津冀旅游年票", MyApplication.dingdanBean.getTitle());
    }

    @Test
    public void anOlderProductThatDidNotLoadIgnoresCountAndBuy() {
        TbQinziActivity page = open(intent(TbQinziActivity.class).putExtra("ID", "999"));
        // Product 999 gets no product data. After the loads finish, the count and buy buttons do
        // nothing and no screen starts.
        waitForLoads();
        click(page.findViewById(R.id.jia));
        click(page.findViewById(R.id.goumai_activity_go));
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
