/*
 * Checks the older splash screen. Banners stored under "run_banner" on an earlier launch are shown
 * from their saved files, and a skip label counts down. The screen loads the regions and this
 * launch's splash banners, and then opens an index screen or the main shell, depending on the
 * chosen region. New banners replace the stored entries, so the next launch shows them from their
 * new files.
 */
package table.net.hjf.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import hbw.net.com.work.R;
import hbw.net.com.work.testing.OldShellTestBase;
import hbw.net.com.work.testing.Wait;
import table.net.hjf.Action.BannerAction;
import table.net.hjf.Action.QiuGridAction;
import table.net.hjf.Config.Constants;

/** The older splash: cached banners, the skip countdown, regions and splash banners, then a shell. */
@RunWith(RobolectricTestRunner.class)
public class RunMainActivityTest extends OldShellTestBase {

    /** A banner an earlier launch downloaded, as it keeps it under run_banner. */
    private static void cachedBanner() throws Exception {
        // The saved file is an 8×8 PNG; its path is stored as cachePath in a one-entry JSON array
        // under "run_banner", as a launch leaves it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "b2.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Constants.storage.Set("run_banner", "[{\"Bpath\":\"http://img.api-one.example/banner/b2.jpg\",\"Btype\":\"2\",\"Id\":\"2\",\"Url\":\"\",\"cachePath\":\""
                + file.getAbsolutePath() + "\"}]").commit();
    }

    @Test
    public void aCachedBannerShowsAndTheCountdownGoesOnToTheRegionHome() throws Exception {
        cachedBanner();
        RunMainActivity a = start(RunMainActivity.class);

        assertEquals(View.VISIBLE, a.findViewById(R.id.app_come_line).getVisibility());
        assertTrue(((TextView) a.findViewById(R.id.app_tv)).getText().toString().startsWith("点击跳过 "));
        // The single stored banner gives the pager exactly one page.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.app_vp)).getAdapter().getCount());
        // The splash finishes only after the countdown, and the regions load meanwhile, so the
        // test waits for both.
        Wait.until(() -> Constants.regionNewActions != null && a.isFinishing());

        // With no region chosen, the launch ends on TbIndexActivity, and the first loaded region
        // is 京津冀.
        assertEquals(TbIndexActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("京津冀", Constants.regionNewActions.get(0).getRname());
        // This launch's splash banners are kept for the next one.
        Wait.until(() -> String.valueOf(Constants.storage.GetString("run_banner")).contains("banner/b2.jpg")
                && !String.valueOf(Constants.storage.GetString("run_banner")).contains("b2.png"));
    }

    @Test
    public void skippingGoesToTheMainShellForOtherRegions() throws Exception {
        QiuGridAction region = new QiuGridAction();
        region.setRid("301");
        region.setRname("石家庄");
        // Region 301 is stored in the static Constants.qiuGridAction before launch, so the splash
        // chooses the main shell for it.
        Constants.qiuGridAction = region;
        cachedBanner();
        RunMainActivity a = start(RunMainActivity.class);

        // Clicking the countdown area skips the wait: the shell starts at once and the splash
        // finishes.
        click(a.findViewById(R.id.app_come_line));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TbMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void theSplashBannersOneLaunchDownloadsShowOnTheNext() {
        // With nothing stored yet, the launch downloads its splash banners and saves their files.
        start(RunMainActivity.class);
        // The region's splash banners are downloaded, their files kept for the next launch.
        Wait.until(() -> String.valueOf(Constants.storage.GetString("run_banner")).contains("cachePath"));
        // The file of the first entry kept is compared with the first page of the next launch.
        String kept = JSON.parseArray(Constants.storage.GetString("run_banner"), BannerAction.class).get(0).getCachePath();

        RunMainActivity next = start(RunMainActivity.class);
        // Idling lets the second launch load the saved file into its first page before the pixels
        // are compared.
        idle();
        ImageView page = (ImageView) ((ViewPager) next.findViewById(R.id.app_vp)).getChildAt(0);
        assertTrue(((BitmapDrawable) page.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeFile(kept)));
    }
}
