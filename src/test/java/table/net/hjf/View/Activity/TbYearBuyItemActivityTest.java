/*
 * Tests the product page opened with an Id and Type "2". It covers price and address, the spec
 * dialog with its count and purchase limit, the map link, the login gate, booking products, and a
 * product that fails to load. product and buy are static so the order-submit and address tests
 * reuse them. product treats a matching title as the sign the product data arrived. The Alipay
 * test follows one order from the page through the selection screen, the pay screen and the unpaid
 * result to the order details.
 */
package table.net.hjf.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.Dingdan_Xiangqing;
import hbw.net.com.work.activity.Fukuanxiangqing;
import hbw.net.com.work.activity.Zhoubian_activity;
import hbw.net.com.work.testing.OldShopTestBase;
import hbw.net.com.work.testing.Wait;
import table.net.hjf.Config.Constants;

@RunWith(RobolectricTestRunner.class)
public class TbYearBuyItemActivityTest extends OldShopTestBase {

    /** The product page as the offer lists open it (Type "2"), once it has loaded. */
    static TbYearBuyItemActivity product(String id, String title) {
        // The class is named by package and class-name strings, as an offer list opens it, not by
        // a class literal with a context.
        Intent intent = new Intent().setClassName("hbw.net.com.work", TbYearBuyItemActivity.class.getName());
        intent.putExtra("Id", id);
        intent.putExtra("Type", "2");
        TbYearBuyItemActivity page = open(intent);
        // The page loads asynchronously. A matching title shows the data is in, so the callers can
        // use the buy button.
        Wait.until(() -> text(page, R.id.goumai_title).equals(title));
        return page;
    }

    /** Opens the spec dialog, picks spec, adds to the count and pays. */
    static void buy(TbYearBuyItemActivity page, String spec, int more) {
        // For a normal product this button opens the spec dialog. For a booking product the same
        // button opens the booking screen instead, as a test below shows.
        click(page.findViewById(R.id.niao_buy3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A spec is chosen by clicking the view that shows its name.
        click(find(dialog.getWindow().getDecorView(), spec));
        // Each goumai_jia click adds one to the count, so more = 1 takes the starting count of 1
        // to 2.
        for (int i = 0; i < more; i++) click(dialog.findViewById(R.id.goumai_jia));
        click(dialog.findViewById(R.id.pay_ok));
    }

    @Test
    public void buyingTwoElectronicallyWithAlipayLeavesAnUnpaidOrder() {
        loggedIn();
        TbYearBuyItemActivity page = product("502", "八达岭长城门票");
        assertEquals("￥35.00", text(page, R.id.goumai_price));
        assertEquals("地址:北京市延庆区八达岭镇", text(page, R.id.w_address));
        buy(page, "八达岭长城门票", 1);

        TbSelectBuyItemActivity choose = open(shadowOf(page).getNextStartedActivity());
        // ￥35.00 per ticket times the count of 2 gives the 70.00 on the selection screen.
        assertEquals("70.00", text(choose, R.id.piaozhongxuanze_price));
        click(choose.findViewById(R.id.piaozhongxuanze_shiti));
        click(choose.findViewById(R.id.piaozhongxuanze_quzhifu));
        // With the first option chosen, going to pay starts the address screen.
        assertEquals(TbPayCheckAddressActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
        click(choose.findViewById(R.id.piaozhongxuanze_dianzi));
        click(choose.findViewById(R.id.piaozhongxuanze_quzhifu));
        // With the second option chosen, going to pay starts TbPayActivity directly.
        TbPayActivity pay = open(shadowOf(choose).getNextStartedActivity());
        assertEquals("x2", text(pay, R.id.ding_count));
        assertEquals("￥70.00", text(pay, R.id.dind_ja));
        click(pay.findViewById(R.id.image_zhifubao_duihao));
        click(pay.findViewById(R.id.yangqing_querenzhifu));

        // The payment does not complete, so the result screen shows unpaid and the latest toast is
        // the failure message.
        Fukuanxiangqing result = open(waitForStart(pay));
        assertEquals("未支付", text(result, R.id.sucess_zhifuzhuangtai));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        click(result.findViewById(R.id.mydingdan_1));
        Dingdan_Xiangqing order = open(shadowOf(result).getNextStartedActivity());
        Wait.until(() -> text(order, R.id.xiangqing_dingdan_type).equals("待支付"));
        // The order detail keeps the count of 2 and the total of 70.00, and its button offers a
        // new purchase.
        assertEquals("(2张)", text(order, R.id.xiangqing_num_tv));
        assertEquals("70.00", text(order, R.id.dingdan_meny_tv));
        assertEquals("重新购买", text(order, R.id.kuaidi_chaxun));
    }

    @Test
    public void thePageShowsTheMapAndBuyingLoggedOutAsksForTheLoginAndABookingProductOpensTheBooking() {
        TbYearBuyItemActivity page = product("501", "故宫博物院成人票");
        click(page.findViewById(R.id.w_click));
        Intent map = shadowOf(page).getNextStartedActivity();
        assertEquals(Zhoubian_activity.class.getName(), map.getComponent().getClassName());
        // XYS carries a serializable list with a single entry for this product.
        assertEquals(1, ((List<?>) map.getSerializableExtra("XYS")).size());
        buy(page, "学生票", 0);
        // Logged out, choosing a spec and confirming does not go on: a toast asks for a login and
        // the login screen starts.
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        assertEquals(TbLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        TbYearBuyItemActivity booking = product("503", "北京海洋馆亲子套票");
        // A booking product relabels the buy button, opens TbHySelectActivity and keeps the
        // product in Constants.productAction.
        assertEquals("预约购买", text(booking, R.id.niao_buy3));
        click(booking.findViewById(R.id.niao_buy3));
        assertEquals(TbHySelectActivity.class.getName(), shadowOf(booking).getNextStartedActivity().getComponent().getClassName());
        assertEquals("503", Constants.productAction.getId());
    }

    @Test
    public void aProductThatDidNotLoadIgnoresTheBuyAndMapButtons() {
        Intent intent = new Intent().setClassName("hbw.net.com.work", TbYearBuyItemActivity.class.getName());
        intent.putExtra("Id", "999");
        intent.putExtra("Type", "2");
        TbYearBuyItemActivity page = open(intent);
        // Id 999 never loads a title, so the test waits for the loads to settle instead of for a
        // title.
        waitForLoads();
        click(page.findViewById(R.id.niao_buy3));
        click(page.findViewById(R.id.w_click));
        // Neither button starts anything while the product is missing.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aSpecLimitCapsTheCountAndShowsTheStock() {
        TbYearBuyItemActivity page = product("501", "故宫博物院成人票");
        click(page.findViewById(R.id.niao_buy3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(find(dialog.getWindow().getDecorView(), "学生票"));
        // Three clicks from 1 would reach 4. The spec's limit of 2 holds the count at 2, and an
        // over-limit click raises the toast.
        for (int i = 0; i < 3; i++) click(dialog.findViewById(R.id.goumai_jia));
        assertEquals("本产品限购2份", ((TextView) dialog.findViewById(R.id.g_prdouct)).getText().toString());
        assertEquals("库存100件", ((TextView) dialog.findViewById(R.id.g_maxcount)).getText().toString());
        assertEquals("2", ((TextView) dialog.findViewById(R.id.goumai_count)).getText().toString());
        assertEquals("超过最大购买数量", ShadowToast.getTextOfLatestToast());
    }
}
