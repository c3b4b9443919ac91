/*
 * Exercises the region picker: loading its city list, opening the popup of a region's passes,
 * switching the popup between two pass lists, and storing the chosen region. The choice is checked
 * in Constants.qiuGridAction, Cunchu, SharedStorage under "Location", the posted events and the
 * regionLogs requests. Each test sets the static Constants fields itself, so values left by other
 * code don't decide the outcome.
 */
package table.net.hjf.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import hbw.net.com.work.R;
import hbw.net.com.work.testing.Wait;
import hbw.net.com.work.utils.Cunchu;
import stubs.api.OldAccountEndpoints;
import table.net.hjf.Action.QiuGridAction;
import table.net.hjf.Config.Constants;
import table.net.hjf.Org.SharedStorage;
import table.net.hjf.testing.OldScreens;

@RunWith(RobolectricTestRunner.class)
public class TbCitySelectActivityTest extends OldScreens {

    private static PopupWindow popup() {
        // Returns the most recently shown popup, or null if none has been shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The pass titles the popup's list shows. */
    private static List<String> passes(PopupWindow pop) {
        RecyclerView list = pop.getContentView().findViewById(R.id.recycler_view);
        // Measuring and laying out the list at 1080 by 1800 makes RecyclerView create its row
        // views; without it the loop finds no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.city_se_name)).getText().toString());
        return out;
    }

    @Test
    public void firstStartPicksARegionAndItsPass() {
        // With no region and no region list stored, the picker behaves as on a first start.
        Constants.qiuGridAction = null;
        Constants.regionNewActions = null;
        // TbMainActivity opens it with type 1 when no region is chosen yet: back does not leave.
        TbCitySelectActivity a = Robolectric.buildActivity(TbCitySelectActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        Wait.until(() -> find(a.findViewById(R.id.city_list), "石家庄") != null);
        // With type 1 the back key is consumed (onKeyDown returns true), so the picker can't be
        // left without a choice.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        ((View) find(a.findViewById(R.id.city_list), "京津冀").getParent()).performClick();
        // Runs the tasks posted to the main looper so the popup is shown before it is read.
        idle();
        PopupWindow pop = popup();
        assertEquals(List.of("京津冀旅游年票", "京津冀亲子年票"), passes(pop));
        // end_img switches the popup to a one-entry list, and new_img switches it back.
        pop.getContentView().findViewById(R.id.end_img).performClick();
        assertEquals(List.of("2019京津冀旅游年票"), passes(pop));
        pop.getContentView().findViewById(R.id.new_img).performClick();
        RecyclerView list = pop.getContentView().findViewById(R.id.recycler_view);
        // Called only to lay out the rows again, so that child 1 exists; the returned titles are
        // not needed.
        passes(pop);
        list.getChildAt(1).performClick();
        idle();

        // The chosen rid 102 must appear in every store: Constants, Cunchu and SharedStorage.
        assertEquals("102", Constants.qiuGridAction.getRid());
        assertEquals("京津冀", Constants.qiuGridAction.getRname());
        assertEquals("102", Cunchu.qu(a, "mDiqu"));
        assertEquals("京津冀", Cunchu.qu(a, "rName"));
        assertEquals("102", new SharedStorage(a).GetObject("Location", QiuGridAction.class).getRid());
        // Exactly one event, "update_fragment", is posted for the choice.
        assertEquals(List.of("update_fragment"), events);
        assertTrue(a.isFinishing());
        // The region log is sent asynchronously, so the test waits until it arrives. It carries
        // Uid "0"; this test logs nobody in.
        Wait.until(() -> OldAccountEndpoints.received(api, "regionLogs").size() == 1);
        assertEquals("0", OldAccountEndpoints.received(api, "regionLogs").get(0).getString("Uid"));
    }

    @Test
    public void thePreviousRegionsPassesOpenByThemselves() {
        QiuGridAction wuhan = new QiuGridAction();
        wuhan.setRid("201");
        // A previous region with rid 201 is set before the picker opens.
        Constants.qiuGridAction = wuhan;
        Constants.regionNewActions = null;
        TbCitySelectActivity a = Robolectric.buildActivity(TbCitySelectActivity.class, new Intent()).setup().get();
        Wait.until(() -> find(a.findViewById(R.id.city_list), "武汉") != null);
        // No popup is shown as soon as the list loads.
        assertNull(popup());
        // Advancing the main looper by 300 ms lets the delayed popup of the previous region's
        // passes appear.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(List.of("武汉旅游年票"), passes(popup()));
    }
}
