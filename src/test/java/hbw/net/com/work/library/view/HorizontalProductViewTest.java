/*
 * Builds a HorizontalProductView from two products parsed by fastjson and checks the card it makes
 * for the second product and the product page it opens.
 */
package hbw.net.com.work.library.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hbw.net.com.work.Filds.QueryTypeByProduct;
import hbw.net.com.work.R;
import hbw.net.com.work.view.Main.TehuiItemActivity;

@RunWith(RobolectricTestRunner.class)
public class HorizontalProductViewTest {

    @Test
    public void aCardOpensItsProductPage() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        HorizontalProductView row = new HorizontalProductView(page);
        // The JSON is parsed into QueryTypeByProduct items; build() then puts one card per product
        // into the row's first child.
        row.setDatList(JSON.parseArray("[{\"Pid\":\"501\",\"Ptitle\":\"故宫博物院成人票\",\"Pprice\":\"54.00\",\"Volumes\":\"1280\"},"
                + "{\"Pid\":\"503\",\"Ptitle\":\"北京海洋馆亲子套票\",\"Pprice\":\"198.00\",\"Volumes\":\"356\"}]", QueryTypeByProduct.class));
        row.build();
        ViewGroup cards = (ViewGroup) row.getChildAt(0);
        assertEquals(2, cards.getChildCount());
        // The sold count shows as 已售 followed by the product's Volumes, 356 here.
        assertEquals("已售356", ((TextView) cards.getChildAt(1).findViewById(R.id.hori_pro_yshou)).getText().toString());
        cards.getChildAt(1).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(TehuiItemActivity.class.getName(), intent.getComponent().getClassName());
        // The tap passes the product's Pid as Id, plus Type "2", to TehuiItemActivity.
        assertEquals("503", intent.getStringExtra("Id"));
        assertEquals("2", intent.getStringExtra("Type"));
    }
}
