/*
 * Logs user 1 in with city 京津冀, opens the new home and switches to bottom button 3, the order tab.
 * The test waits for two orders, checks their statuses in order, then taps the first and checks
 * that OrderInfoActivity is started with that order's id.
 */
package hbw.net.com.work.view.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import hbw.net.com.work.R;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.testing.Screen;
import hbw.net.com.work.testing.Wait;
import hbw.net.com.work.view.Main.AccountTestBase;
import hbw.net.com.work.view.Main.NewIndexActivity;
import hbw.net.com.work.view.Main.OrderInfoActivity;
import table.net.hjf.Action.QiuGridAction;

/** The order tab of the new home, once logged in: the user's orders in the city, newest first. */
@RunWith(RobolectricTestRunner.class)
public class NewOrderFragmentTest extends AccountTestBase {

    @After
    public void closeScreens() {
        Screen.closeAll();
    }

    @Test
    public void theUsersOrdersAreListedAndOpenTheirPage() {
        QiuGridAction city = new QiuGridAction();
        city.setRid("1");
        city.setRname("京津冀");
        C.qiuGridAction = city;
        // The user must be set before the screen opens, since the tab loads that user's orders.
        loggedIn("1", "13800000001");
        NewIndexActivity a = Screen.open(NewIndexActivity.class);
        a.indexButtonView.findViewWithTag(3).performClick();
        // Runs the posted tab switch so getCurrentFragment returns the order tab.
        idle();
        View page = a.mainFragmentHelper.getCurrentFragment().getView();
        // Waits on the status column because the rows are filled by an answer that arrives later.
        Wait.until(() -> Screen.column(page.findViewById(R.id.xrecycler), R.id.order_status).size() == 2);
        assertEquals(Arrays.asList("已发货", "已支付"), Screen.column(page.findViewById(R.id.xrecycler), R.id.order_status));

        Screen.tap(page.findViewById(R.id.xrecycler), "已发货");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), next.getComponent().getClassName());
        // Id "701" is the order whose status is 已发货, the first row.
        assertEquals("701", next.getStringExtra("id"));
    }
}
