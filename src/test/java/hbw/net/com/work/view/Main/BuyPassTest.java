/*
 * Walks the pass purchase screen by screen: BuyNpiaoActivity, TehuiChangeActivity,
 * PayCheckAddressActivity for physical delivery, PayActivity and PayBackActivity. Each next screen
 * is built with Robolectric from the intent the previous one started, so extras pass as they would
 * on a device. Choice sets the pass and count, pay picks a payment service and submits, and the
 * results are read from screens, toasts and the order api.order returns.
 */
package hbw.net.com.work.view.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hbw.net.com.work.R;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.testing.Wait;

/** Buying annual passes: the pass page, the delivery choice, the address choice and paying. */
@RunWith(RobolectricTestRunner.class)
public class BuyPassTest extends AccountTestBase {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Takes the next started intent off the queue, asserts its target class and builds that screen
     * from it through setup, so the intent must have been started already.
     */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The pass page of pass id, count passes, on to the delivery choice. */
    private TehuiChangeActivity choice(String id, int count) {
        BuyNpiaoActivity buy = Robolectric.buildActivity(BuyNpiaoActivity.class, new Intent().putExtra("ID", id)).setup().get();
        // The title is empty until the pass answer arrives, so this waits for the pass to load
        // before changing the count.
        Wait.until(() -> !text(buy, R.id.title).isEmpty());
        // The count starts at 1, so count - 1 taps are needed: count 2 gives one tap, count 1
        // none.
        for (int i = 1; i < count; i++) Rows.click(buy.findViewById(R.id.sub_add));
        Rows.click(buy.findViewById(R.id.submit));
        return next(buy, TehuiChangeActivity.class);
    }

    /** Pays and returns what the result screen is opened with. */
    static Intent pay(PayActivity pay, int service) {
        Rows.click(pay.findViewById(service));
        Rows.click(pay.findViewById(R.id.submit));
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // still take it.
        Wait.until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        return shadowOf(pay).getNextStartedActivity();
    }

    @Test
    public void buysTwoElectronicPassesWithWeChat() {
        loggedIn("1", "13800000001");
        TehuiChangeActivity change = choice("801", 2);
        Wait.until(() -> text(change, R.id.dz_np_text).startsWith("电子年票"));
        Rows.click(change.findViewById(R.id.dz_np_line));
        Rows.click(change.findViewById(R.id.submit));

        PayActivity pay = next(change, PayActivity.class);
        assertEquals("京津冀旅游年票", text(pay, R.id.ding_name));
        assertEquals("2", text(pay, R.id.ding_count));
        // Two passes at 120.00 each give 240.00.
        assertEquals("¥240.00", text(pay, R.id.total_price));
        PayBackActivity back = Robolectric.buildActivity(PayBackActivity.class, pay(pay, R.id.weixin_linear)).setup().get();
        assertTrue(pay.isFinishing());
        // The result screen gets the order id kept in C.dingdanID.
        assertEquals(C.dingdanID, back.getIntent().getStringExtra("id"));
        assertEquals("支付失败", text(back, R.id.pay_status));

        // The order is on the server, unpaid: its detail says so.
        Rows.click(back.findViewById(R.id.pay_back_order));
        OrderInfoActivity info = next(back, OrderInfoActivity.class);
        Wait.until(() -> text(info, R.id.title).equals("待支付"));
        assertEquals("2", text(info, R.id.count));
        // The detail uses the full-width ￥ while the pay screen uses ¥; both are compared
        // character for character.
        assertEquals("￥240.00", text(info, R.id.price));
    }

    @Test
    public void aGuestIsSentToLogInFirst() {
        // No login here: AccountTestBase set C.userAction to null.
        BuyNpiaoActivity buy = Robolectric.buildActivity(BuyNpiaoActivity.class, new Intent().putExtra("ID", "801")).setup().get();
        // Waiting for the price makes sure the pass has loaded before submitting.
        Wait.until(() -> text(buy, R.id.total).equals("120.00"));
        Rows.click(buy.findViewById(R.id.submit));
        waitForToast("请登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPassIssuedOnlyElectronicallyGoesStraightToPayingWithUnionPay() {
        loggedIn("1", "13800000001");
        TehuiChangeActivity change = choice("802", 1);
        // Pass 802 has no physical delivery row, so submitting goes straight to paying.
        assertEquals(View.GONE, change.findViewById(R.id.st_np_line).getVisibility());
        Rows.click(change.findViewById(R.id.submit));
        PayActivity pay = next(change, PayActivity.class);
        assertEquals("¥168.00", text(pay, R.id.total_price));
        assertEquals("0", pay(pay, R.id.yxf_linear).getStringExtra("type"));
    }

    @Test
    public void physicalDeliveryCarriesTheChosenAddressAndPaysWithAlipay() {
        loggedIn("1", "13800000001");
        TehuiChangeActivity change = choice("801", 1);
        Rows.click(change.findViewById(R.id.st_np_line));
        Rows.click(change.findViewById(R.id.submit));
        PayCheckAddressActivity check = next(change, PayCheckAddressActivity.class);
        RecyclerView list = check.findViewById(R.id.shouhui_list);
        // User 1 starts with one address.
        Wait.until(() -> list.getAdapter().getItemCount() == 1);

        // A second address, added from here, shows up in the list.
        Rows.click(check.findViewById(R.id.shouhuo_add));
        UserAddressAddActivity add = next(check, UserAddressAddActivity.class);
        ((EditText) add.findViewById(R.id.name)).setText("李雷");
        ((EditText) add.findViewById(R.id.phone)).setText("13811112222");
        ((EditText) add.findViewById(R.id.address)).setText("长安街2号");
        // Picks the region with index 0 as UserAddressActivityTest does.
        UserAddressActivityTest.pickRegion(add, 0);
        Rows.click(add.findViewById(R.id.sbtn));
        // The list grows to two once the new address is saved.
        Wait.until(() -> list.getAdapter().getItemCount() == 2);
        Rows.click(Rows.row(list, R.id.name, "李雷"));
        Rows.click(check.findViewById(R.id.submit));

        PayActivity pay = next(check, PayActivity.class);
        Intent back = pay(pay, R.id.alipay_linear);
        assertEquals("0", back.getStringExtra("type"));
        waitForToast("支付失败");
        // Reads back the order the server stored for the id the result screen was given.
        JSONObject order = api.order(back.getStringExtra("id"));
        assertEquals("2", order.getString("Oclass"));
        assertEquals("李雷", order.getString("Oname"));
        // endsWith is used because the stored address has the region before the street.
        assertTrue(order.getString("Oaddress").endsWith("长安街2号"));
    }

    @Test
    public void physicalDeliveryWithoutAnAddressAsksForOne() {
        // User 2 has no address saved.
        loggedIn("2", "13800000002");
        TehuiChangeActivity change = choice("801", 1);
        Rows.click(change.findViewById(R.id.st_np_line));
        Rows.click(change.findViewById(R.id.submit));
        PayCheckAddressActivity check = next(change, PayCheckAddressActivity.class);
        // An item count of 0 holds before the answer too, so pending main-looper work is run
        // first.
        idle();
        Wait.until(() -> ((RecyclerView) check.findViewById(R.id.shouhui_list)).getAdapter().getItemCount() == 0);
        Rows.click(check.findViewById(R.id.submit));
        waitForToast("请添加收货地址");
    }

    @Test
    public void theCountStillChangesWhenThePassCannotBeLoaded() {
        // Id 999 gives no pass; forAnswers lets its answer arrive before the count is changed.
        BuyNpiaoActivity buy = Robolectric.buildActivity(BuyNpiaoActivity.class, new Intent().putExtra("ID", "999")).setup().get();
        Wait.forAnswers();
        Rows.click(buy.findViewById(R.id.sub_add));
        assertEquals("2", text(buy, R.id.sub_count));
    }
}
