/*
 * Checks SearchActivity and SearchNpActivity: their hot terms, the results for a typed term, the
 * refusal of a blank term, and a search history that both screens read from the same database.
 * Before each test, a city and a region are put into the globals C.qiuGridAction and C.qiuRegion.
 * Each test then starts a screen with a plain intent, types into searchInput, submits with topBtn
 * or the keyboard's search action, and waits on the result list.
 */
package hbw.net.com.work.view.Main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.testing.Wait;
import table.net.hjf.Action.QiuGridAction;

/** Product search (from the new home) and venue search (from a region's catalogue). */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AccountTestBase {
    /**
     * Both globals are replaced before every test, so the results depend only on city 1 and region
     * 101.
     */
    @Before
    public void chooseCityAndRegion() {
        QiuGridAction city = new QiuGridAction();
        city.setRid("1");
        city.setRname("京津冀");
        C.qiuGridAction = city;
        RegionV5.RbodyBean region = new RegionV5.RbodyBean();
        region.setRid("101");
        region.setPtitle("京津冀旅游年票");
        C.qiuRegion = region;
    }

    private static <T extends android.app.Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /**
     * Types the term and clicks the button beside the input; Rows.click then idles the looper
     * after the click.
     */
    private static void search(SearchActivity a, String term) {
        a.searchInput.setText(term);
        Rows.click(a.topBtn);
    }

    @Test
    public void searchedTermsListTheCitysMatchingProductsAndGoIntoTheHistory() {
        SearchActivity a = start(SearchActivity.class);
        // Hot terms arrive asynchronously, so the test waits for all three rows before comparing
        // them.
        Wait.until(() -> Rows.texts(a.hotSearch, R.id.hot_title).size() == 3);
        assertEquals(Arrays.asList("故宫", "长城", "海洋馆"), Rows.texts(a.hotSearch, R.id.hot_title));

        search(a, "长城");
        Wait.until(() -> !Rows.texts(a.xrecycler, R.id.title).isEmpty());
        // Once results show, the first panel with the hot terms and history is hidden.
        assertEquals(View.GONE, a.searchV1.getVisibility());
        assertEquals(Collections.singletonList("八达岭长城门票"), Rows.texts(a.xrecycler, R.id.title));
        assertEquals(Collections.singletonList("¥35"), Rows.texts(a.xrecycler, R.id.price));

        // A hot term is searched but not kept.
        Rows.row(a.hotSearch, R.id.hot_title, "海洋馆").performClick();
        // The test waits for the exact new list, not just a non-empty one, because the previous
        // result still shows until the answer replaces it.
        Wait.until(() -> Rows.texts(a.xrecycler, R.id.title).equals(Collections.singletonList("北京海洋馆亲子套票")));

        search(a, "故宫");
        Wait.until(() -> Rows.texts(a.xrecycler, R.id.title).equals(Collections.singletonList("故宫博物院成人票")));
        // The history shows when a search screen opens again, newest first; the venue search
        // shares it.
        assertEquals(Arrays.asList("故宫", "长城"), Rows.texts(start(SearchActivity.class).lishiRecyclerview, R.id.recycler_history_title));
        SearchNpActivity np = start(SearchNpActivity.class);
        assertEquals(Arrays.asList("故宫", "长城"), Rows.texts(np.lishiRecyclerview, R.id.recycler_history_title));
    }

    @Test
    public void aBlankTermIsRefused() {
        SearchActivity a = start(SearchActivity.class);
        Wait.until(() -> Rows.texts(a.hotSearch, R.id.hot_title).size() == 3);
        // Counts the dialogs already shown, so the check below catches any new one, such as a
        // loading dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();

        a.searchInput.setText("   ");
        // Whitespace alone hides the search button, which leaves the keyboard action as the only
        // way to submit.
        assertEquals(View.GONE, a.topBtn.getVisibility());
        // onEditorAction with the search action sends that action to the input's listener, as the
        // keyboard would.
        a.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals(View.VISIBLE, a.searchV1.getVisibility());
        assertEquals(View.GONE, a.searchV2.getVisibility());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // Nothing was written to the history table.
        assertEquals(0, C.dbManager.getDaoSession().getSearchDataDao().count());
    }

    @Test
    public void venueSearchListsTheRegionsMatchingVenuesAndOpensOne() {
        SearchNpActivity a = start(SearchNpActivity.class);
        // The venue screen's hot terms for the region come as two rows.
        Wait.until(() -> Rows.texts(a.hotSearch, R.id.hot_title).size() == 2);
        assertEquals(Arrays.asList("故宫博物院", "八达岭长城"), Rows.texts(a.hotSearch, R.id.hot_title));

        a.searchInput.setText("园");
        a.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Wait.until(() -> !Rows.texts(a.xrecycler, R.id.title).isEmpty());
        assertEquals(Arrays.asList("北京动物园", "天津水上公园"), Rows.texts(a.xrecycler, R.id.title));

        // Clicking the second match opens the venue page for it, and its id is the only extra
        // checked.
        Rows.row(a.xrecycler, R.id.title, "天津水上公园").performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("hbw.net.com.work.view.Main.ScenicSpotItemActivity", next.getComponent().getClassName());
        assertEquals("1004", next.getStringExtra("id"));
        // The venue search stores its own term in the shared history.
        assertEquals(Collections.singletonList("园"),
                Rows.texts(start(SearchNpActivity.class).lishiRecyclerview, R.id.recycler_history_title));
    }
}
