/*
 * Checks the order list and an order's detail for user 1 against the stub API. detail opens
 * OrderInfoActivity with an order id and waits until its title is filled, since the data loads
 * asynchronously. The text and next helpers come from BuyPassTest: text reads a view's text and
 * next gives the activity started next as an instance of the given class. Order 701 is shipped and
 * 700 is paid, which drives which buttons each detail shows.
 */
package hbw.net.com.work.view.Main;

import static hbw.net.com.work.view.Main.BuyPassTest.next;
import static hbw.net.com.work.view.Main.BuyPassTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import hbw.net.com.work.R;
import hbw.net.com.work.testing.Wait;

/** The order list and an order's detail. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends AccountTestBase {

    private static OrderInfoActivity detail(String id) {
        OrderInfoActivity info = Robolectric.buildActivity(OrderInfoActivity.class, new Intent().putExtra("id", id)).setup().get();
        // An empty title means the detail hasn't loaded yet.
        Wait.until(() -> !text(info, R.id.title).isEmpty());
        return info;
    }

    @Test
    public void theListShowsTheOrdersNewestFirst() {
        loggedIn("1", "13800000001");
        // Built without an intent; the list loads for the logged-in user.
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        XRecyclerView list = orders.findViewById(R.id.xrecycler);
        // Waits for exactly two rows, so a partial load doesn't pass.
        Wait.until(() -> Rows.texts(list, R.id.order_status).size() == 2);
        // Newest first puts shipped order 701 above paid order 700, as the click below confirms.
        assertEquals(Arrays.asList("已发货", "已支付"), Rows.texts(list, R.id.order_status));
        assertEquals(Arrays.asList("数量：2", "数量：1"), Rows.texts(list, R.id.order_count));
        Rows.click(Rows.row(list, R.id.order_status, "已支付"));
        // The row tapped was the paid one, so the detail opens with id "700".
        assertEquals("700", next(orders, OrderInfoActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void aShippedOrderTracksItsParcelAndSellsAgain() {
        loggedIn("1", "13800000001");
        OrderInfoActivity info = detail("701");
        assertEquals("已发货", text(info, R.id.title));
        assertEquals("￥240.00", text(info, R.id.price));
        // A shipped order hides the submit button used for binding.
        assertEquals(View.GONE, info.findViewById(R.id.submit).getVisibility());
        Rows.click(info.findViewById(R.id.kd_btn));
        Intent courier = next(info, WebKuaidiActivity.class).getIntent();
        // The courier key and tracking number go to the web tracking page as extras.
        assertEquals("shunfeng", courier.getStringExtra("KUAIDI_KEY"));
        assertEquals("SF1000000001", courier.getStringExtra("KUAIDI_CODE"));
        Rows.click(info.findViewById(R.id.search_changge));
        // Buying again opens the purchase page of the pass, product 801.
        assertEquals("801", next(info, BuyNpiaoActivity.class).getIntent().getStringExtra("ID"));
    }

    @Test
    public void aPaidElectronicPassIsBoundFromItsOrder() {
        loggedIn("1", "13800000001");
        OrderInfoActivity info = detail("700");
        // The paid order shows the card number it issued.
        assertEquals("JJJ20200009", text(info, R.id.bianma_code));
        Rows.click(info.findViewById(R.id.submit));
        // One card bound so far, under the limit of four: on to binding.
        Wait.until(() -> shadowOf(info).peekNextStartedActivity() != null);
        assertEquals(BindViewActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }
}
