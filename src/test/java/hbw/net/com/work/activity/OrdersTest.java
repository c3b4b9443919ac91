/*
 * Checks the order list and the order detail screen for user 2: the rows, the receipt button,
 * refunds, and where the parcel and binding links lead. row() finds a row by building each adapter
 * view and reading its title. confirm() presses the latest alert's positive button. order() opens
 * a detail by id and waits for its state text. A receipt confirmed on the list is kept by the
 * server, and the detail opened afterwards reflects it.
 */
package hbw.net.com.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import hbw.net.com.work.R;
import hbw.net.com.work.testing.OldShopTestBase;
import hbw.net.com.work.testing.Wait;
import hbw.net.com.work.view.Main.WebKuaidiActivity;
import table.net.hjf.Common.Comm;

/** The older order screens: My_Dingdan_Activity (with DingDan_Adapter) and Dingdan_Xiangqing. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends OldShopTestBase {

    /** The row of the list that shows this title. */
    private static int row(ListView list, String title) {
        // Rows are built from the adapter, not read from the ListView's children, so rows that are
        // off screen are found too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (title.equals(((TextView) row.findViewById(R.id.dingdan_title)).getText().toString())) return i;
        }
        throw new AssertionError("no row shows " + title);
    }

    private static void confirm() {
        // Only the latest alert is pressed, so each confirm() must follow the tap that opened its
        // dialog.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static Dingdan_Xiangqing order(String id, String state) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Dingdan_Xiangqing.class).putExtra("PID", id);
        Dingdan_Xiangqing order = open(intent);
        // Waiting for the given state both marks the detail as loaded and checks that the order is
        // in that state.
        Wait.until(() -> text(order, R.id.xiangqing_dingdan_type).equals(state));
        return order;
    }

    @Test
    public void myOrdersListsTheOrdersConfirmsAReceiptAndOpensOne() {
        loggedIn("2", "13800000002");
        My_Dingdan_Activity orders = open(new Intent(RuntimeEnvironment.getApplication(), My_Dingdan_Activity.class));
        ListView list = orders.findViewById(R.id.mydingdan_list);
        // It loads twice (create and resume); the rows are the second answer's.
        waitForLoads();
        View shipped = list.getAdapter().getView(row(list, "八达岭长城门票"), null, list);
        assertEquals("(2张)", ((TextView) shipped.findViewById(R.id.dingdan_size)).getText().toString());
        int i = row(list, "黄鹤楼门票");
        View mailed = list.getAdapter().getView(i, null, list);
        // The mailed order that has not been received yet offers the receipt button.
        assertEquals(View.VISIBLE, mailed.findViewById(R.id.shou_btn).getVisibility());

        click(mailed.findViewById(R.id.shou_btn));
        confirm();
        waitForToast("操作成功");
        // The row is rebuilt after the answer: the receipt time is today's date from
        // Comm.getDay(), and the state reads paid.
        View received = list.getAdapter().getView(i, null, list);
        assertEquals(Comm.getDay(), ((TextView) received.findViewById(R.id.shoutime)).getText().toString());
        assertEquals("已支付", ((TextView) received.findViewById(R.id.dingdan_type)).getText().toString());

        // Clicking the row at i opens the detail with the order number in the PID extra.
        list.performItemClick(received, i, i);
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals("20200504001", detail.getStringExtra("PID"));
        // The server kept the receipt: the detail no longer offers it.
        Dingdan_Xiangqing order = open(detail);
        Wait.until(() -> text(order, R.id.xiangqing_dingdan_tv).equals("20200504001"));
        assertEquals(View.GONE, order.findViewById(R.id.shouhu).getVisibility());
    }

    @Test
    public void aShippedOrderIsNotRefundableAndShowsItsParcel() {
        loggedIn("2", "13800000002");
        Dingdan_Xiangqing order = order("20200502001", "已发货");
        assertEquals("实体票", text(order, R.id.dingdan_niankaleixing));
        // A shipped order still shows the refund button, but the refund is refused with a toast.
        click(order.findViewById(R.id.qrShou));
        confirm();
        waitForToast("退款失败，该订单不支持退款");

        // The parcel link passes the carrier key and the tracking number to the web tracking
        // screen.
        click(order.findViewById(R.id.kuaidi_chaxun));
        Intent parcel = shadowOf(order).getNextStartedActivity();
        assertEquals(WebKuaidiActivity.class.getName(), parcel.getComponent().getClassName());
        assertEquals("shunfeng", parcel.getStringExtra("KUAIDI_KEY"));
        assertEquals("SF1020304050", parcel.getStringExtra("KUAIDI_CODE"));
    }

    @Test
    public void aPaidTicketIsRefundedAndAnUnshippedOneHasNoParcelYet() {
        loggedIn("2", "13800000002");
        Dingdan_Xiangqing ticket = order("20200503001", "已支付");
        assertEquals(View.VISIBLE, ticket.findViewById(R.id.qrShou).getVisibility());
        click(ticket.findViewById(R.id.qrShou));
        confirm();
        Wait.until(() -> text(ticket, R.id.xiangqing_dingdan_type).equals("已退款"));
        // The order turns to refunded, and the success dialog names the refunded amount of 54.00.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退款成功，54.00元将原路退回"));

        Dingdan_Xiangqing mailed = order("20200504001", "已支付");
        // A paid mailed order that has not shipped keeps the parcel label but opens the
        // not-shipped screen.
        assertEquals("查询快递", text(mailed, R.id.kuaidi_chaxun));
        click(mailed.findViewById(R.id.kuaidi_chaxun));
        assertEquals(Weifahuo_act.class.getName(), shadowOf(mailed).getNextStartedActivity().getComponent().getClassName());

        Dingdan_Xiangqing pass = order("20200501001", "已支付");
        // For a pass order the same view is labelled for binding the pass and opens Binding_Year.
        // waitForStart is needed because that start comes after a wait.
        assertEquals("绑定年票", text(pass, R.id.kuaidi_chaxun));
        click(pass.findViewById(R.id.kuaidi_chaxun));
        assertEquals(Binding_Year.class.getName(), waitForStart(pass).getComponent().getClassName());
    }
}
