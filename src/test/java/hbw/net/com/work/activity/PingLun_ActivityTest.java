/*
 * Opens a venue's full review list through the venue page's more link and checks paging. Ten
 * reviews arrive first, newest first, and ten more are appended when the page is scrolled to its
 * end. It then checks the write-review link and the buy button's refusal for this venue.
 */
package hbw.net.com.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import hbw.net.com.work.R;
import hbw.net.com.work.testing.Lists;
import hbw.net.com.work.testing.Wait;
import hbw.net.com.work.view.MyScroll;

/** All of a venue's reviews, as the venue page's "more" opens them. */
@RunWith(RobolectricTestRunner.class)
public class PingLun_ActivityTest extends OldVenueTestBase {

    @Test
    public void allReviewsShowTenMoreEachTimeThePageIsScrolledToItsEnd() {
        loggedIn();
        Year_Nei venue = Year_NeiTest.open("1003");
        click(venue.findViewById(R.id.genduo_activity_tv));
        // The intent the venue page started is reused, so the review screen gets the same extras
        // the real tap passes.
        Intent more = next(venue);
        PingLun_Activity a = Robolectric.buildActivity(PingLun_Activity.class, more).setup().get();
        ListView list = a.findViewById(R.id.pinglun_lv);
        // The first page arrives asynchronously, so the test polls until the adapter holds exactly
        // ten rows.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        assertEquals("北京动物园", text(a, R.id.yearcard_pinglun_title));
        assertEquals("中国开放最早、动物种类最多的动物园之一。", text(a, R.id.pinglun_neirong));
        List<String> shown = Lists.texts(list, R.id.pinglun_item_neirong);
        assertEquals(10, shown.size());
        // Reviews run newest first: the first row is review 23, so twenty rows count down from 23
        // and end at review 4.
        assertTrue(shown.get(0).startsWith("第23条"));

        // The finger lifts and the page reaches its end: the next ten come.
        MyScroll scroll = a.findViewById(R.id.myscroll);
        // A down and an up at the same point, 100 ms apart, give the lift the page reacts to
        // before the scroll.
        long t = SystemClock.uptimeMillis();
        scroll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 300, 0));
        // Scrolling by the full height of the scroll view's first child puts the page at its end.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        Wait.until(() -> list.getAdapter().getCount() == 20);
        assertTrue(Lists.texts(list, R.id.pinglun_item_neirong).get(19).startsWith("第4条"));

        click(a.findViewById(R.id.pinglun_nei_lin));
        Intent write = next(a);
        // The write screen lives in the older package, so it is compared by its class name as a
        // string.
        assertEquals("table.net.hjf.View.Activity.TbBoardMessActivity", target(write));
        assertEquals("北京动物园", write.getStringExtra("NAME"));
        // The venue's Svalue is not "1" (the older pass is no longer sold there).
        click(a.findViewById(R.id.pinglun_activity_goumai_tv));
        assertEquals("旧版年票已售罄,请购买新版年票", ShadowToast.getTextOfLatestToast());
    }
}
