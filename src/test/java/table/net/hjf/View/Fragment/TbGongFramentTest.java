/*
 * Tests the notice tab of TbMainActivity. The first test waits for the badge on nav button 3 to
 * reach 2, then opens the tab and finds TbGongFrament among the fragments. It checks that opening
 * the newest notice stores its time and clears the badge. The second test checks that the GongGao
 * wrapper shows the switch label and opens TbCitySelectActivity.
 */
package table.net.hjf.View.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import hbw.net.com.work.R;
import hbw.net.com.work.fragment.GongGao;
import hbw.net.com.work.testing.OldShellTestBase;
import hbw.net.com.work.testing.Wait;
import table.net.hjf.Config.Constants;
import table.net.hjf.View.Activity.TbGongGaoAcitivity;
import table.net.hjf.View.Activity.TbMainActivity;

/** The notice tab (fragment GongGao with TbGongFrament): the region's notices, and reading one. */
@RunWith(RobolectricTestRunner.class)
public class TbGongFramentTest extends OldShellTestBase {

    @Test
    public void readingTheNewestNoticeClearsTheBadge() {
        TbMainActivity a = start(TbMainActivity.class);
        // The badge on button 3 shows 2 before any notice is read.
        Wait.until(() -> a.mainNavbutton.get(3).getTip_count() == 2);
        tap(a.mainNavbutton, "公告");
        TbGongFrament notices = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof TbGongFrament) notices = (TbGongFrament) f;
        // Copied into an effectively final local so the lambda below can use it.
        TbGongFrament list = notices;
        Wait.until(() -> list.tracksAdapter.getItemCount() == 2);

        assertEquals(Arrays.asList("故宫博物院实行预约入园", "京津冀旅游年票开始销售"), texts(list.xrecyclerview, R.id.gonggao_title));
        tap(list.xrecyclerview, "故宫博物院实行预约入园");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TbGongGaoAcitivity.class.getName(), next.getComponent().getClassName());
        // The notice's id travels to TbGongGaoAcitivity in the ID extra.
        assertEquals("2", next.getStringExtra("ID"));
        // Reading the notice stores its time under notice_time_101, and the badge then drops to 0.
        assertEquals("20200105103000", Constants.storage.GetString("notice_time_101"));
        Wait.until(() -> a.mainNavbutton.get(3).getTip_count() == 0);
    }

    @Test
    public void theNoticeTabNamesTheRegionAndOpensTheCityPicker() {
        TbMainActivity a = start(TbMainActivity.class);
        tap(a.mainNavbutton, "公告");
        GongGao tab = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof GongGao) tab = (GongGao) f;

        assertTrue(shows(tab.getView(), "切换"));
        click(tab.getView().findViewById(R.id.index_fragment_popwindow));
        assertEquals(table.net.hjf.View.Activity.TbCitySelectActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
