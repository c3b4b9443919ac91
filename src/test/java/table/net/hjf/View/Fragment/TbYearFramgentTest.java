/*
 * Robolectric tests of the pass tab in TbMainActivity: its region name, price table and venue
 * list, the class filter popup, buying and search. Each test starts the activity and selects the
 * tab by label. Lists fill after answers arrive, so the tests poll the adapter's item count or
 * wait for the answers before reading the views. Buying is checked twice on one activity, first
 * logged out and then logged in, so the tab must read the login state at click time.
 */
package table.net.hjf.View.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.GouMai_Activity;
import hbw.net.com.work.activity.Year_FindActivity;
import hbw.net.com.work.testing.OldShellTestBase;
import hbw.net.com.work.testing.Wait;
import table.net.hjf.View.Activity.TbMainActivity;

/** The pass tab: price table, venues of the pass, its filters, buying, more and search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class TbYearFramgentTest extends OldShellTestBase {

    /**
     * Selects the tab by its navigation label and returns its TbYearFramgent, failing with an
     * AssertionError when none is attached.
     */
    private TbYearFramgent passTab(TbMainActivity a) {
        tap(a.mainNavbutton, "年票");
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof TbYearFramgent) return (TbYearFramgent) f;
        throw new AssertionError("no pass tab");
    }

    @Test
    public void thePassTabShowsItsPricesAndVenues() {
        TbMainActivity a = start(TbMainActivity.class);
        TbYearFramgent tab = passTab(a);
        // Four items in the adapter mark the venue list as loaded; the texts below are read only
        // after that.
        Wait.until(() -> tab.recyclerYearAdapter.getItemCount() == 4);

        assertEquals("京津冀", tab.yearCity.getText().toString());
        assertTrue(shows(tab.yearTable, "故宫博物院"));
        assertTrue(shows(tab.yearTable, "免费1次"));
        // The venues are listed in this exact order, one title per bound row.
        assertEquals(Arrays.asList("故宫博物院", "八达岭长城", "北京动物园", "天津水上公园"), texts(tab.recyclerView, R.id.yearpiao_title));
    }

    @Test
    public void aClassFilterListsOnlyItsVenues() {
        TbMainActivity a = start(TbMainActivity.class);
        TbYearFramgent tab = passTab(a);
        // the classes come in their own answer, not with the venues
        Wait.forAnswers();

        click(a.findViewById(R.id.cl_select));
        // The filter opens a popup window whose content view is the class list itself, hence the
        // cast; it is read from the application's shadow as the latest popup.
        RecyclerView classes = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(Arrays.asList("全部分类", "历史文化", "自然风光", "动植物园", "公园游乐"), texts(classes, R.id.textShow));
        tap(classes, "自然风光");
        // Choosing a class reloads the list, which here narrows from four venues to one.
        Wait.until(() -> tab.recyclerYearAdapter.getItemCount() == 1);

        assertEquals("自然风光", tab.clSelectName.getText().toString());
        assertEquals(Arrays.asList("八达岭长城"), texts(tab.recyclerView, R.id.yearpiao_title));
    }

    @Test
    public void buyingAsksForALoginThenOpensTheRegionsPass() {
        TbMainActivity a = start(TbMainActivity.class);
        passTab(a);
        click(a.findViewById(R.id.niao_buy2));
        // Logged out, buying opens a dialog instead of a screen; it is dismissed so the next click
        // is not blocked by it.
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(shows(login.getWindow().getDecorView(), "您还未登录，请先登录。"));
        login.dismiss();

        loggedIn();
        click(a.findViewById(R.id.niao_buy2));
        Intent next = waitForStart(a);
        assertEquals(GouMai_Activity.class.getName(), next.getComponent().getClassName());
        // Logged in, the same click starts the purchase screen with the pass id as the ID extra.
        assertEquals("801", next.getStringExtra("ID"));
    }

    @Test
    public void searchOpensTheVenueSearchOfTheNewPass() {
        TbMainActivity a = start(TbMainActivity.class);
        passTab(a);
        click(a.findViewById(R.id.sreach_select));

        // Search starts its screen directly on the click, so the recorded intent can be read at
        // once.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Year_FindActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("ID"));
        assertEquals("1", next.getStringExtra("TYPE"));
    }
}
