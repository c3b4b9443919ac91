/*
 * Checks TehuiListActivity, which lists the products of one type in a two-column grid with paging.
 * open() sets the city global, starts the screen with a title and a type id, and waits until the
 * first page's titles show. The tests then drive load-more through onScrollStateChanged and
 * pull-to-refresh through Rows.pullDown, and they make the server refuse requests through
 * refused().
 */
package hbw.net.com.work.view.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.testing.Wait;
import table.net.hjf.Action.QiuGridAction;

/** The products of one type, as the new home's grid opens them. */
@RunWith(RobolectricTestRunner.class)
public class TehuiListActivityTest extends AccountTestBase {
    /**
     * The city is set before the activity is built, so the screen sees it from its first load.
     */
    private static TehuiListActivity open() {
        QiuGridAction city = new QiuGridAction();
        city.setRid("1");
        city.setRname("京津冀");
        C.qiuGridAction = city;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TehuiListActivity.class);
        intent.putExtra("title", "景区门票");
        intent.putExtra("ptypeid", "11");
        TehuiListActivity a = Robolectric.buildActivity(TehuiListActivity.class, intent).setup().get();
        // Waits for the first page, so every test starts with its rows laid out.
        Wait.until(() -> !Rows.texts(a.xrecycler, R.id.title).isEmpty());
        return a;
    }

    @Test
    public void aTypesProductsAreListedInTwoColumnsUntilThePagesEnd() {
        TehuiListActivity a = open();

        assertEquals("景区门票", a.topTitle.getText().toString());
        assertEquals(Arrays.asList("故宫博物院成人票", "八达岭长城门票"), Rows.texts(a.xrecycler, R.id.title));
        assertEquals(Arrays.asList("已售1280", "已售960"), Rows.texts(a.xrecycler, R.id.salw));
        assertEquals(2, ((GridLayoutManager) a.xrecycler.getLayoutManager()).getSpanCount());
        // The two cards sit side by side.
        assertEquals(a.xrecycler.getChildAt(0).getTop(), a.xrecycler.getChildAt(1).getTop());

        // Scrolled to the end: page 2 is empty, so paging stops.
        a.xrecycler.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Wait.until(() -> Rows.shows(a.xrecycler, "没有更多了"));
        // The empty second page adds no rows.
        assertEquals(2, Rows.texts(a.xrecycler, R.id.title).size());

        // The click starts the product screen with that row's type and id as extras.
        Rows.row(a.xrecycler, R.id.title, "八达岭长城门票").performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("hbw.net.com.work.view.Main.TehuiItemActivity", next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("Type"));
        assertEquals("502", next.getStringExtra("Id"));
        // With products listed, the empty view stays hidden.
        assertTrue(a.emtpyOrder.getVisibility() != android.view.View.VISIBLE);
    }

    @Test
    public void aRefusedPageOrRefreshKeepsTheListAndLetsTheUserAskAgain() {
        TehuiListActivity a = open();
        // A refused refresh must not report success.
        refused(() -> Rows.pullDown(a.xrecycler));
        assertNotEquals("刷新成功", ShadowToast.getTextOfLatestToast());
        refused(() -> a.xrecycler.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE));
        // Neither refused request cleared the list or ended it.
        assertEquals(2, Rows.texts(a.xrecycler, R.id.title).size());

        // A normal load-more afterwards still runs, so the refused one did not mark paging as
        // finished.
        a.xrecycler.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Wait.until(() -> Rows.shows(a.xrecycler, "没有更多了"));
    }

    /** The request that the action sends is signed with a key the stand-in doesn't know. */
    private static void refused(Runnable action) {
        // The real key is saved here so it can be put back.
        String key = ApiUrl.Apikey;
        // The stand-in checks a sign while it holds its own lock, so it checks this one after the
        // key is back.
        synchronized (api) {
            ApiUrl.Apikey = "wrong";
            action.run();
            // The key is restored before the lock is released, so every later request is signed
            // with the real key again.
            ApiUrl.Apikey = key;
        }
        // Waits until the refused answer has reached the screen, so the caller's checks see its
        // effect.
        Wait.forAnswers();
    }
}
