/*
 * Opens the notice list, the offer list and the pass's about page, waits for each to load its rows
 * or blocks, and checks what a tap starts. row() finds a list child by the text in one of its
 * views, so a tap hits the row showing that text whatever the binding order. A tap on a notice
 * also stores the newest notice time seen and posts a MainEvent, which the base class records in
 * events.
 */
package hbw.net.com.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.testing.Lists;
import hbw.net.com.work.testing.Wait;
import table.net.hjf.Config.Constants;

/** The official notices, the special offers and the page about the pass. */
@RunWith(RobolectricTestRunner.class)
public class NoticesOffersAboutTest extends OldVenueTestBase {

    /**
     * Builds the activity through its full lifecycle with an explicit intent and no extras.
     */
    static <T extends android.app.Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /**
     * Only attached children are searched, so the row must already be laid out. A text no row
     * shows fails the test.
     */
    static View row(ViewGroup list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && t.getText().toString().equals(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void theOfficialNoticesListNewestFirstAndOpenWithTheTimeRemembered() {
        Guanfang_Gonggao_Act a = open(Guanfang_Gonggao_Act.class);
        RecyclerView list = a.findViewById(R.id.xrecyclerview);
        // Two titles mean the list has loaded and bound both notices.
        Wait.until(() -> Lists.texts(list, R.id.gonggao_title).size() == 2);
        assertEquals("官方公告", text(a, R.id.myfootmark_title));
        assertEquals(Arrays.asList("故宫博物院实行预约入园", "京津冀旅游年票开始销售"), Lists.texts(list, R.id.gonggao_title));
        assertEquals("持年票游览故宫博物院须提前一天预约。", Lists.texts(list, R.id.gonggao_neirong).get(0));

        click(row(list, R.id.gonggao_title, "故宫博物院实行预约入园"));
        Intent notice = next(a);
        assertEquals("table.net.hjf.View.Activity.TbGongGaoAcitivity", target(notice));
        assertEquals("2", notice.getStringExtra("ID"));
        // Opening the newest notice stores its time under notice_time_101.
        assertEquals("20200105103000", Constants.storage.GetString("notice_time_101"));
        // The tap also posts one MainEvent with code main_gongghao and int data 0, recorded as
        // code:intData.
        assertEquals(Arrays.asList("main_gongghao:0"), events);
        // An older notice leaves the newest time seen as it is.
        click(row(list, R.id.gonggao_title, "京津冀旅游年票开始销售"));
        assertEquals("1", next(a).getStringExtra("ID"));
        assertEquals("20200105103000", Constants.storage.GetString("notice_time_101"));
    }

    @Test
    public void theOffersOfTheCityListAndOpenTheProduct() {
        Tehui_Activity a = open(Tehui_Activity.class);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        Wait.until(() -> Lists.texts(list, R.id.tehui_title).size() == 2);
        assertEquals(Arrays.asList("北京海洋馆亲子套票", "天津水上公园游船票"), Lists.texts(list, R.id.tehui_title));
        // Prices are shown with the yuan sign and two decimals.
        assertEquals(Arrays.asList("￥198.00", "￥25.00"), Lists.texts(list, R.id.tehui_price));
        assertEquals("周末特惠", Lists.texts(list, R.id.tehui_content).get(1));

        click(row(list, R.id.tehui_title, "天津水上公园游船票"));
        Intent product = next(a);
        assertEquals("table.net.hjf.View.Activity.TbYearBuyItemActivity", target(product));
        // The offer opens the product screen with Type 2 and the product Id, and also copies that
        // Id into dingdanBean.
        assertEquals("2", product.getStringExtra("Type"));
        assertEquals("504", product.getStringExtra("Id"));
        assertEquals("504", MyApplication.dingdanBean.getId());
    }

    @Test
    public void aboutThePassShowsItsBlocksAndBuysThePass() {
        loggedIn();
        Liaojie_Activity a = open(Liaojie_Activity.class);
        // The first block turns visible only after the about text loads, which marks the page as
        // ready.
        Wait.until(() -> a.findViewById(R.id.liaojie_tv1).getVisibility() == View.VISIBLE);
        assertEquals("年票是什么：一张卡畅游百余家合作景区，每个景区每年可免费游览一次。", text(a, R.id.liaojie_tv1).trim());
        assertEquals(View.VISIBLE, a.findViewById(R.id.liaojie_img1).getVisibility());
        assertTrue(text(a, R.id.liaojie_tv2).startsWith("怎么用："));
        // Blocks without an image or text are hidden: block 2 has text but no image, and block 3
        // has no text.
        assertEquals(View.GONE, a.findViewById(R.id.liaojie_img2).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.liaojie_tv3).getVisibility());

        click(a.findViewById(R.id.liaojie_goumai));
        // The start may follow an asynchronous step. Peeking waits without consuming the intent
        // that next() then takes.
        Wait.until(() -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null);
        Intent buy = next(a);
        assertEquals(GouMai_Activity.class.getName(), target(buy));
        assertEquals("801", buy.getStringExtra("ID"));
    }
}
