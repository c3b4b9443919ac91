/*
 * Opens MainActivity for one annual-pass region, parsed into C.qiuRegion (Rid 101) under city Rid
 * "1". The home-tab test waits for the recycler to fill and checks its region title, the two pass
 * prices and the first four titles. The notice-tab test lists the region's two notices, opens the
 * region dialog through 切换, picks 京津冀亲子年票 and checks that the list and the top title follow that
 * region.
 */
package hbw.net.com.work.view.Fragment.Old;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.view.NoticeQhDialog;
import hbw.net.com.work.testing.Screen;
import hbw.net.com.work.testing.Wait;
import hbw.net.com.work.view.Main.AccountTestBase;
import hbw.net.com.work.view.Main.MainActivity;
import table.net.hjf.Action.QiuGridAction;

/** The shell of one annual-pass region (MainActivity): its home tab and its notices. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MainShellTest extends AccountTestBase {
    /**
     * Holds the screen under test; each test opens its own.
     */
    private MainActivity a;

    @After
    public void closeScreens() {
        Screen.closeAll();
    }

    /**
     * Runs after AccountTestBase.setUpState, which clears C.qiuRegion; without the region set here
     * MainActivity would open with none.
     */
    @Before
    public void region() {
        QiuGridAction city = new QiuGridAction();
        city.setRid("1");
        city.setRname("京津冀");
        C.qiuGridAction = city;
        // fastjson fills only the four keys given; every other field of the bean stays at its
        // default.
        C.qiuRegion = JSON.parseObject("{\"Ptitle\":\"京津冀旅游年票\",\"Rid\":\"101\",\"Type\":\"2\",\"Rtext7\":\"2020年1月1日起生效\"}",
                RegionV5.RbodyBean.class);
    }

    @Test
    public void theHomeTabShowsTheRegionItsCitysPassesAndItsVenues() {
        a = Screen.open(MainActivity.class);
        RecyclerView list = a.mainFragmentHelper.getCurrentFragment().getView().findViewById(R.id.recycler);
        // Waits until two price rows and at least one tag_content row are bound, so the checks
        // below read a filled list.
        Wait.until(() -> Screen.column(list, R.id.pirce).size() == 2 && Screen.column(list, R.id.tag_content).size() > 0);
        assertEquals(Arrays.asList("京津冀旅游年票"), Screen.column(list, R.id.rtitle));
        assertEquals(Arrays.asList("120", "168"), Screen.column(list, R.id.pirce));
        // subList(0, 4) checks only the first four titles; rows after them are not compared.
        assertEquals(Arrays.asList("京津冀旅游年票", "京津冀亲子年票", "故宫博物院", "八达岭长城"),
                Screen.column(list, R.id.title).subList(0, 4));
    }

    @Test
    public void theNoticeTabListsTheRegionsNoticesAndSwitchesRegion() {
        loggedIn("1", "13800000001");
        a = Screen.open(MainActivity.class);
        // Switches the tab through setPosition rather than a click; idle then runs the posted
        // switch.
        a.indexButtonView.setPosition(1);
        idle();
        View page = a.mainFragmentHelper.getCurrentFragment().getView();
        Wait.until(() -> Screen.column(page.findViewById(R.id.xrecycler), R.id.title).size() == 2);
        assertEquals(Arrays.asList("故宫博物院实行预约入园", "京津冀旅游年票开始销售"),
                Screen.column(page.findViewById(R.id.xrecycler), R.id.title));

        Screen.tap(page, "切换");
        // the loading dialog shows first, the region dialog once the regions have come
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof NoticeQhDialog);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Wait.until(() -> Screen.texts(dialog).contains("京津冀亲子年票"));
        Screen.tap(dialog, "京津冀亲子年票");
        // equals waits until the list holds only the new region's notice, not merely includes it.
        Wait.until(() -> Screen.column(page.findViewById(R.id.xrecycler), R.id.title).equals(Arrays.asList("亲子年票新增十家场馆")));
        assertEquals("京津冀亲子年票", ((android.widget.TextView) page.findViewById(R.id.top_title)).getText().toString());
    }
}
