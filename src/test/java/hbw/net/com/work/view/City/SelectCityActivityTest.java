/*
 * Drives the city choice from SelectCityActivity's grid, tapping cities by their shown text once
 * the grid has children. Choosing 武汉 stores it in C.qiuGridAction and in storage under
 * "Location20", leaves C.qiuRegion null, starts NewIndexActivity and finishes the grid. Choosing
 * 石家庄 instead starts CityActivity with Rid "3"; that screen is then built from the captured
 * intent, and tapping one of its regions stores C.qiuRegion, saves it under "LocationBody" and
 * starts MainActivity. All tests share the static state in C, so each begins from the state
 * AccountTestBase and noCityYet set.
 */
package hbw.net.com.work.view.City;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.testing.Screen;
import hbw.net.com.work.testing.Wait;
import hbw.net.com.work.view.Adapter.CityLeftAdpter;
import hbw.net.com.work.view.Main.AccountTestBase;
import hbw.net.com.work.view.Main.MainActivity;
import hbw.net.com.work.view.Main.NewIndexActivity;
import table.net.hjf.Action.QiuGridAction;

/** Choosing the city: a city of the new kind at once, another through one of its regions. */
@RunWith(RobolectricTestRunner.class)
public class SelectCityActivityTest extends AccountTestBase {

    @After
    public void closeScreens() {
        // Closes every screen opened through Screen so none is left open for the next test.
        Screen.closeAll();
    }

    @Before
    public void noCityYet() {
        C.regionNewActions = null;
        C.qiuGridAction = null;
    }

    private SelectCityActivity grid() {
        SelectCityActivity a = Screen.open(SelectCityActivity.class);
        // The grid fills from answers that come later; tapping before any child exists would find
        // no city to tap.
        Wait.until(() -> a.cityList.getChildCount() > 0);
        return a;
    }

    @Test
    public void aCityOfTheNewKindOpensTheNewHome() {
        SelectCityActivity a = grid();
        Screen.tap(a.cityList, "武汉");
        assertEquals("2", C.qiuGridAction.getRid());
        assertEquals("武汉", C.storage.GetObject("Location20", QiuGridAction.class).getRname());
        assertNull(C.qiuRegion);
        // getNextStartedActivity takes the intent off the queue, so each started screen can be
        // read only once.
        assertEquals(NewIndexActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void anotherCityIsNarrowedToOneOfItsRegions() {
        SelectCityActivity a = grid();
        Screen.tap(a.cityList, "石家庄");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("Rid"));

        // Building CityActivity from the captured intent gives it the same Rid extra it would get
        // on a device.
        CityActivity regions = Screen.open(CityActivity.class, next);
        assertEquals(2, ((CityLeftAdpter) regions.leftRecycler.getAdapter()).selectIndex);
        assertEquals(View.GONE, regions.lsLinear.getVisibility());
        Screen.tap(regions.viewContent, "畅游石家庄");

        assertEquals("301", C.qiuRegion.getRid());
        assertEquals("石家庄", C.qiuGridAction.getRname());
        assertEquals("301", C.storage.GetObject("LocationBody", RegionV5.RbodyBean.class).getRid());
        assertEquals(MainActivity.class.getName(), shadowOf(regions).getNextStartedActivity().getComponent().getClassName());
        // The "finish" broadcast closed the city grid.
        assertTrue(a.isFinishing());
    }

    @Test
    public void aCitysCurrentAndFormerPassesAreListedApart() {
        // Sets the city directly, skipping the grid, so CityActivity opens with Rid "1".
        QiuGridAction city = new QiuGridAction();
        city.setRid("1");
        city.setRname("京津冀");
        C.qiuGridAction = city;
        CityActivity regions = Screen.open(CityActivity.class);
        Wait.until(() -> regions.viewContent.getAdapter().getItemCount() > 0);
        assertEquals(0, ((CityLeftAdpter) regions.leftRecycler.getAdapter()).selectIndex);
        // The current passes are in viewContent and the former one in oldContent; each list is
        // compared in full and in order.
        assertEquals(Arrays.asList("畅游京津冀", "亲子畅玩"), Screen.column(regions.viewContent, R.id.rtext1));
        assertEquals(Arrays.asList("2019版"), Screen.column(regions.oldContent, R.id.rtext1));
    }
}
