/*
 * Checks the launcher's two paths, chosen by the stored "run_one" flag. When the flag is unset, it
 * shows five welcome pages whose button appears only on the last page, sets the flag and opens the
 * city list. When the flag is set and a city is in C.qiuGridAction, it shows the splash countdown
 * and opens that city's home. A further test checks that splash banners downloaded on one start
 * are shown from their saved files on the next.
 */
package hbw.net.com.work.view.Run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import hbw.net.com.work.library.config.C;
import hbw.net.com.work.testing.Screen;
import hbw.net.com.work.testing.Wait;
import hbw.net.com.work.view.City.SelectCityActivity;
import hbw.net.com.work.view.Main.AccountTestBase;
import hbw.net.com.work.view.Main.NewIndexActivity;
import table.net.hjf.Action.BannerAction;
import table.net.hjf.Action.QiuGridAction;

/** The launcher: welcome pages on a first start, the splash countdown later. */
@RunWith(RobolectricTestRunner.class)
public class RunMainActivityTest extends AccountTestBase {

    /**
     * Runs after each test and closes the screens that were opened through Screen.open.
     */
    @After
    public void closeScreens() {
        Screen.closeAll();
    }

    /**
     * C.regionNewActions and C.qiuGridAction are static, so they are cleared before each test; the
     * first-start test waits for regionNewActions to become non-null, which only proves a load if
     * it starts out null.
     */
    @Before
    public void nothingLoaded() {
        C.regionNewActions = null;
        C.qiuGridAction = null;
    }

    /** A later start: the welcome pages were seen and 武汉 chosen. */
    private static void wuhanChosen() {
        // Setting "run_one" is what makes the launcher skip the welcome pages; the first-start
        // test checks that the final button sets it.
        C.storage.Set("run_one", true).commit();
        QiuGridAction city = new QiuGridAction();
        city.setRid("2");
        city.setRname("武汉");
        C.qiuGridAction = city;
    }

    @Test
    public void aFirstStartShowsTheWelcomePagesThenTheCityGrid() {
        RunMainActivity a = Screen.open(RunMainActivity.class);
        Wait.until(() -> C.regionNewActions != null);
        // There are five welcome pages, and the start button stays hidden on every page except the
        // last.
        assertEquals(5, a.appVp.getAdapter().getCount());
        assertEquals(View.GONE, a.runBotton.getVisibility());

        // Index 4 is the fifth and last page, which shows the button.
        a.appVp.setCurrentItem(4);
        assertEquals(View.VISIBLE, a.runBotton.getVisibility());
        a.runBotton.performClick();
        assertTrue(C.storage.GetBoolean("run_one"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), next.getComponent().getClassName());

        SelectCityActivity cities = Screen.open(SelectCityActivity.class, next);
        // The city list shows its title and then the city names in this order.
        assertEquals(Arrays.asList("选择城市", "京津冀", "武汉", "石家庄"), Screen.texts(cities.getWindow().getDecorView()));
    }

    @Test
    public void laterStartsCountDownOnTheSplashThenOpenTheChosenCitysHome() {
        wuhanChosen();
        RunMainActivity a = Screen.open(RunMainActivity.class);
        assertEquals(View.VISIBLE, a.appComeLine.getVisibility());
        // The splash shows its skip label followed by the remaining count.
        assertTrue(a.appTv.getText().toString().startsWith("点击跳过 "));

        // (The permission request is a started activity too, without a component.)
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null && shadowOf(a).peekNextStartedActivity().getComponent() != null);
        // getNextStartedActivity removes the intent it returns, so it is called only after the
        // peek above has found an intent with a component.
        assertEquals(NewIndexActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSplashBannersOneStartDownloadsShowOnTheNext() {
        wuhanChosen();
        Screen.open(RunMainActivity.class);
        // The city's splash banners (Btype 2) are downloaded, their files kept for the next start.
        Wait.until(() -> String.valueOf(C.storage.GetString("run_banner")).contains("cachePath"));
        // "run_banner" holds a JSON array of BannerAction, and each entry gains a cachePath once
        // its image file has been saved.
        BannerAction banner = JSON.parseArray(C.storage.GetString("run_banner"), BannerAction.class).get(0);
        assertEquals("http://img.api-one.example/banner/b7.jpg", banner.getBpath());
        String kept = banner.getCachePath();

        RunMainActivity next = Screen.open(RunMainActivity.class);
        // Idling lets the second launch load the saved file into its first page before the pixels
        // are compared with sameAs.
        idle();
        ImageView page = (ImageView) next.appVp.getChildAt(0);
        assertTrue(((BitmapDrawable) page.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeFile(kept)));
    }
}
