/*
 * Hosts Year_Framgent, with the argument key set to "1", in a bare FragmentActivity and checks its
 * new-pass and old-pass pages against the local API. Each test polls with Wait.until until the
 * fragment's adapters are set, because answers arrive on background threads and are posted to the
 * main looper. The helpers read list rows by asking the adapter for fresh row views, so the checks
 * do not depend on which rows happen to be laid out. Taps go through click, which idles the looper
 * so the work a tap posts runs before the next step.
 */
package hbw.net.com.work.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.Year_FindActivity;
import hbw.net.com.work.testing.OldShellTestBase;
import hbw.net.com.work.testing.Wait;

/** The older annual-card tab: the region's two passes, and the new and old pass pages. */
@RunWith(RobolectricTestRunner.class)
public class Year_FramgentTest extends OldShellTestBase {

    private FragmentActivity cardTab() {
        Year_Framgent tab = new Year_Framgent();
        Bundle args = new Bundle();
        args.putString("key", "1");
        tab.setArguments(args);
        FragmentActivity a = start(FragmentActivity.class);
        // Hosts the tab in the activity's content view; start registers the activity so it is
        // destroyed after the test.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return a;
    }

    private static String text(View root, int id) {
        // Reads a TextView under any root, so it serves both the decor view and row views built by
        // an adapter.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether the page's list is there and has its answer. */
    private static boolean listed(FragmentActivity a, int id) {
        ListView list = a.findViewById(id);
        // A set adapter marks the answer as arrived; before that the list is missing or has no
        // adapter.
        return list != null && list.getAdapter() != null;
    }

    /** The venue titles of a venue list. */
    private static List<String> venues(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++)
            out.add(text(adapter.getView(i, null, list), R.id.year_fragment_list_item_tv));
        return out;
    }

    @Test
    public void theNewPassPageShowsItsPricesTextsAndVenues() {
        FragmentActivity a = cardTab();
        // Also waits for the old-pass tab label to hold its loaded text, so both parts of the page
        // are filled before the asserts.
        Wait.until(() -> listed(a, R.id.new_year_lv) && "2019京津冀旅游年票".equals(text(a.getWindow().getDecorView(), R.id.year_frag_old)));
        ListView venues = a.findViewById(R.id.new_year_lv);

        assertEquals("京津冀旅游年票", text(a.getWindow().getDecorView(), R.id.year_frag_new));
        assertEquals("京津冀", text(a.getWindow().getDecorView(), R.id.index_gonggao_1));
        ListView prices = a.findViewById(R.id.new_year_jiazhi_lv);
        assertEquals(13, prices.getAdapter().getCount()); // the header and the 12 venues of the pass
        assertTrue(text(a.getWindow().getDecorView(), R.id.new_year_wenzi1).startsWith("新版年票"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.new_year_img1).getVisibility());
        assertEquals(List.of("故宫博物院", "八达岭长城"), venues(venues));
    }

    @Test
    public void aClassFilterListsOnlyItsVenues() {
        FragmentActivity a = cardTab();
        Wait.until(() -> listed(a, R.id.new_year_lv));
        ListView venues = a.findViewById(R.id.new_year_lv);

        click(a.findViewById(R.id.year_fragment_feilei_click));
        // The filter's popup is taken from the application's shadow, and its content view is the
        // class list.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView classes = (ListView) popup.getContentView();
        Wait.until(() -> classes.getAdapter() != null && classes.getAdapter().getCount() == 4);
        // Tapping position 1 picks 自然风光, as the label assert shows; the venues are filtered to
        // that class and the popup closes.
        classes.performItemClick(null, 1, 1);
        Wait.until(() -> venues(venues).equals(List.of("八达岭长城")));

        assertEquals("自然风光", text(a.getWindow().getDecorView(), R.id.year_fragment_feilei_tv));
        assertEquals(false, popup.isShowing());
    }

    @Test
    public void aClassTappedInTheReopenedFilterBeforeItsListArrivesIsIgnored() {
        FragmentActivity a = cardTab();
        Wait.until(() -> listed(a, R.id.new_year_lv));
        ListView venues = a.findViewById(R.id.new_year_lv);
        click(a.findViewById(R.id.year_fragment_feilei_click));
        ListView classes = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Wait.until(() -> classes.getAdapter() != null && classes.getAdapter().getCount() == 4);
        classes.performItemClick(null, 1, 1);
        Wait.until(() -> venues(venues).equals(List.of("八达岭长城")));

        // Reopened, the filter still lists the classes it had while the new list is on its way.
        a.findViewById(R.id.year_fragment_feilei_click).performClick();
        // Reopening without idling leaves the new class request unanswered, so this tap at
        // position 0 lands while the list still holds the old classes. After forAnswers, the label
        // and the venues must be unchanged.
        classes.performItemClick(null, 0, 0);
        Wait.forAnswers();
        assertEquals("自然风光", text(a.getWindow().getDecorView(), R.id.year_fragment_feilei_tv));
        assertEquals(List.of("八达岭长城"), venues(venues));
    }

    @Test
    public void theOldPassPageShowsItsTextsAndVenues() {
        FragmentActivity a = cardTab();
        Wait.until(() -> "2019京津冀旅游年票".equals(text(a.getWindow().getDecorView(), R.id.year_frag_old)));
        // the new pass page's answers arrive before the old page replaces it
        Wait.forAnswers();

        click(a.findViewById(R.id.year_frag_old));
        Wait.until(() -> listed(a, R.id.old_year_lv) && listed(a, R.id.old_year_jiazhi_lv));
        ListView venues = a.findViewById(R.id.old_year_lv);
        assertTrue(text(a.getWindow().getDecorView(), R.id.old_year_wenzi1).startsWith("旧版年票已停售"));
        assertEquals(List.of("故宫博物院", "八达岭长城"), venues(venues));
        // Row 0 of the value list is its header, built here with no parent; its background must be
        // the gload_bg colour.
        View header = ((ListView) a.findViewById(R.id.old_year_jiazhi_lv)).getAdapter().getView(0, null, null);
        assertEquals(ContextCompat.getColor(a, R.color.gload_bg), ((ColorDrawable) header.getBackground()).getColor());
    }

    @Test
    public void findOpensTheVenueSearchOfTheNewPass() {
        FragmentActivity a = cardTab();
        Wait.until(() -> listed(a, R.id.new_year_lv));

        click(a.findViewById(R.id.new_fragment_find_click));
        // The click starts Year_FindActivity, and both ID and TYPE are expected to be "1", the
        // same value as the key argument the tab was given.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Year_FindActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("ID"));
        assertEquals("1", next.getStringExtra("TYPE"));
    }
}
