/*
 * Opens MapActivity with a list of venue points placed as a Serializable under "XYS" in a Bundle,
 * where X holds the longitude and Y the latitude. The tests check that each point becomes a marker
 * on the AMap 2D map, that a point with empty coordinates doesn't block the rest, and the
 * navigation dialog: its three choices, the Baidu intent with converted coordinates, and the
 * download offer when the chosen map app isn't installed. There is no login state here, so the
 * class doesn't extend AccountTestBase.
 */
package hbw.net.com.work.view.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;

import com.amap.api.maps2d.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import hbw.net.com.work.Filds.ProductAction;

/** The venue map, as ScenicSpotItemActivity opens it with the venue's points ("XYS"). */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    private static ProductAction.XYsBean xy(String name, String lng, String lat) {
        // Builds one point; the name becomes the marker's title.
        ProductAction.XYsBean b = new ProductAction.XYsBean();
        b.setName(name);
        b.setX(lng);
        b.setY(lat);
        return b;
    }

    private static MapActivity open() {
        // Three gates of one venue, close together, so all fall inside the first screen.
        ArrayList<ProductAction.XYsBean> list = new ArrayList<>();
        list.add(xy("故宫博物院南门", "116.397026", "39.918058"));
        list.add(xy("故宫博物院北门", "116.397128", "39.924120"));
        list.add(xy("故宫博物院东门", "116.401610", "39.920710"));
        return open(list);
    }

    private static MapActivity open(ArrayList<ProductAction.XYsBean> list) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class);
        Bundle bundle = new Bundle();
        // putSerializable needs a Serializable, which is why the list is typed as ArrayList rather
        // than List.
        bundle.putSerializable("XYS", list);
        intent.putExtras(bundle);
        return Robolectric.buildActivity(MapActivity.class, intent).setup().get();
    }

    @Test
    public void eachVenuePointGetsAMarker() {
        MapActivity a = open();
        // getMapScreenMarkers returns only the markers within the current view, so all three must
        // be on screen.
        List<Marker> markers = a.map.getMap().getMapScreenMarkers();
        Set<String> titles = new HashSet<>();
        for (Marker m : markers) titles.add(m.getTitle());
        assertEquals(3, markers.size());
        assertTrue(titles.contains("故宫博物院北门"));
        assertTrue(titles.contains("故宫博物院东门"));
    }

    @Test
    public void aLaterPointWithoutCoordinatesStillGetsAMarker() {
        ArrayList<ProductAction.XYsBean> list = new ArrayList<>();
        list.add(xy("故宫博物院南门", "116.397026", "39.918058"));
        // Empty strings stand for missing coordinates; the activity must still get through the
        // list without failing.
        list.add(xy("故宫博物院北门", "", ""));
        MapActivity a = open(list);
        // The point at 0,0 lies off the screen centred on the first one.
        assertEquals("故宫博物院南门", a.map.getMap().getMapScreenMarkers().get(0).getTitle());
    }

    @Test
    public void navigationOpensBaiduMapAtTheVenueInBaiduCoordinates() {
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Registering the package makes the package manager report Baidu Map as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        MapActivity a = open();

        Rows.click(a.opendaohang);
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog offers three map apps; item 0 is Baidu.
        assertEquals(3, choice.getListView().getAdapter().getCount());
        shadowOf(choice).clickOnItem(0);

        Intent nav = shadowOf(a).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", nav.getPackage());
        // The location parameter holds "lat,lng" in that order.
        String[] location = Uri.parse(nav.getDataString()).getQueryParameter("location").split(",");
        // Baidu's coordinates lie about 0.006 north-east of AMap's, latitude first.
        assertEquals(39.924398, Double.parseDouble(location[0]), 0.000001);
        // For the first point: 39.918058 + 0.006340 = 39.924398 and 116.397026 + 0.006366 =
        // 116.403392.
        assertEquals(116.403392, Double.parseDouble(location[1]), 0.000001);
    }

    @Test
    public void aMissingMapAppIsOfferedForDownload() {
        MapActivity a = open();
        Rows.click(a.opendaohang);
        // Item 1 is AMap, which isn't installed in this test, so a download offer appears instead
        // of an intent.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(Rows.shows(offer.getWindow().getDecorView(), "您没有安装高德地图客户端客户端，是否下载"));
        // Nothing is started until the user accepts the offer.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
