/*
 * Covers the venue map screen. xy() builds points with longitude as X and latitude as Y, and
 * open() passes them under XYS. The tests check that each point gets a marker titled with its name
 * and that the navigation choice offers a download page for a map app that is not installed. They
 * also check that the route buttons do nothing before a location fix, and that an installed Baidu
 * map app opens at the venue in shifted coordinates.
 */
package hbw.net.com.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import hbw.net.com.work.R;
import hbw.net.com.work.bean.Xys;
import table.net.hjf.testing.OldScreens;

/** The venue's map, as the product page opens it with the venue's points ("XYS"). */
@RunWith(RobolectricTestRunner.class)
public class ZhoubianActivityTest extends OldScreens {

    private static Xys xy(String name, String lng, String lat) {
        Xys p = new Xys();
        p.setName(name);
        p.setX(lng);
        p.setY(lat);
        return p;
    }

    /** The map screen as the product page opens it with these points ("XYS"). */
    private static Zhoubian_activity open(Xys... points) {
        Bundle extras = new Bundle();
        // The points travel as an ArrayList put into the extras as a Serializable.
        extras.putSerializable("XYS", new ArrayList<>(Arrays.asList(points)));
        return Robolectric.buildActivity(Zhoubian_activity.class, new Intent().putExtras(extras)).setup().get();
    }

    @Test
    public void marksThePointsAndOffersAMapAppForNavigation() {
        Zhoubian_activity a = open(xy("八达岭长城南门", "116.016033", "40.356188"), xy("八达岭长城北门", "116.017500", "40.359800"));

        // The titles go into a set, so the check ignores marker order.
        List<Marker> markers = ((MapView) a.findViewById(R.id.map)).getMap().getMapScreenMarkers();
        Set<String> titles = new HashSet<>();
        for (Marker m : markers) titles.add(m.getTitle());
        assertEquals(Set.of("八达岭长城南门", "八达岭长城北门"), titles);

        // 高德地图 is not installed here: its download page is offered.
        click(a, R.id.opendaohang);
        // Robolectric's showDialog asks only onCreateDialog(int); the platform asks
        // onCreateDialog(int, Bundle), where this screen builds its choice, so that is shown here.
        assertEquals((Integer) a.LIST_DIALOG, shadowOf(a).getLastShownDialogId());
        AlertDialog choice = (AlertDialog) a.onCreateDialog(a.LIST_DIALOG, null);
        choice.show();
        // The choice lists three map options.
        assertEquals(3, choice.getListView().getAdapter().getCount());
        // Item 1 is a map app that is not installed here, so an offer dialog follows instead of
        // navigation.
        shadowOf(choice).clickOnItem(1);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        // The neutral button starts the download, and idle() lets that run before the intent is
        // read.
        offer.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        Intent download = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().startsWith("http://wap.amap.com/"));
    }

    @Test
    public void aRouteTapBeforeTheFirstFixDoesNothing() {
        Zhoubian_activity a = open(xy("八达岭长城南门", "116.016033", "40.356188"));
        click(a, R.id.daohang_bus);
        click(a, R.id.daohang_car);
        click(a, R.id.daohang_walk);
        // The screen stays open and nothing throws, which is all these taps must do before a fix.
        assertFalse(a.isFinishing());
    }

    @Test
    public void baiduMapOpensAtTheVenueInBaiduCoordinates() {
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Registering only the package name is enough for the screen to treat the app as present.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        Zhoubian_activity a = open(xy("八达岭长城南门", "116.016033", "40.356188"));

        click(a, R.id.opendaohang);
        AlertDialog choice = (AlertDialog) a.onCreateDialog(a.LIST_DIALOG, null);
        choice.show();
        // Item 0 is the Baidu option, and its intent is bound to that package.
        shadowOf(choice).clickOnItem(0);
        Intent nav = shadowOf(a).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", nav.getPackage());
        // The location query is latitude then longitude. The venue's 40.356188, 116.016033 comes
        // out as 40.362302, 116.022513, a shift of +0.006114 and +0.006480, checked to within
        // 1e-6.
        String[] location = Uri.parse(nav.getDataString()).getQueryParameter("location").split(",");
        assertEquals(40.362302, Double.parseDouble(location[0]), 0.000001);
        assertEquals(116.022513, Double.parseDouble(location[1]), 0.000001);
    }
}
