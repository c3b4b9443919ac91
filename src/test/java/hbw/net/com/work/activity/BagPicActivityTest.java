/*
 * Builds a list of three photos and opens the full-screen gallery at one of them through the
 * "list" and "dangqian" extras. It then checks the position counter, paging and tap-to-close.
 */
package hbw.net.com.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import hbw.net.com.work.R;
import hbw.net.com.work.bean.Htup_bean;
import table.net.hjf.testing.OldScreens;

/** The venue page's photos, full screen, as its gallery opens them. */
@RunWith(RobolectricTestRunner.class)
public class BagPicActivityTest extends OldScreens {

    @Test
    public void pagesThroughThePhotosAndClosesOnATap() {
        ArrayList<Htup_bean> photos = new ArrayList<>();
        for (String n : new String[]{"1", "2", "3"}) {
            Htup_bean p = new Htup_bean();
            p.setPath("http://img.api-one.example/venue/1001_" + n + ".jpg");
            photos.add(p);
        }
        // dangqian is a zero-based index: 1 opens the second photo, so the counter reads 2 and the
        // total reads 3.
        Bag_Pic_activity a = Robolectric.buildActivity(Bag_Pic_activity.class,
                new Intent().putExtra("list", photos).putExtra("dangqian", 1)).setup().get();
        ViewPager pager = a.findViewById(R.id.bag_pic_vp);
        assertEquals("2", text(a, R.id.dangqian));
        assertEquals("3", text(a, R.id.yigong));
        assertEquals(1, pager.getCurrentItem());

        // Moving the pager to index 2 must update the counter to 3 at once, with no idle step in
        // between.
        pager.setCurrentItem(2);
        assertEquals("3", text(a, R.id.dangqian));
        // Child 0 is one of the pager's page views, and a tap on a page is expected to finish the
        // activity.
        pager.getChildAt(0).performClick();
        assertTrue(a.isFinishing());
    }
}
