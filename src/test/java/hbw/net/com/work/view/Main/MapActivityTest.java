package hbw.net.com.work.view.Main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;

import hbw.net.com.work.Filds.ProductAction;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    private static ProductAction.XYsBean xy(String name, String lng, String lat) {
        ProductAction.XYsBean b = new ProductAction.XYsBean();
        b.setName(name);
        b.setX(lng);
        b.setY(lat);
        return b;
    }

    @Test
    public void probe() {
        ArrayList<ProductAction.XYsBean> list = new ArrayList<>();
        list.add(xy("故宫博物院", "116.397026", "39.918058"));
        list.add(xy("北京动物园", "116.338833", "39.942287"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("XYS", (Serializable) list);
        intent.putExtras(b);
        MapActivity a = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        System.out.println("markers " + a.map.getMap().getMapScreenMarkers());
    }
}
