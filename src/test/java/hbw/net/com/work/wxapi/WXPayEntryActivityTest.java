/*
 * Checks the WeChat payment callback screen. Each test stores the order id in C.dingdanID and
 * starts WXPayEntryActivity with a signed PayResp. When WeChat reports success, the screen asks
 * the server about the order and shows success only if the server confirms it. From a success, the
 * back button opens that order's details. A cancel shows failure at once.
 */
package hbw.net.com.work.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import hbw.net.com.work.R;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.testing.Wait;
import hbw.net.com.work.view.Main.AccountTestBase;
import hbw.net.com.work.view.Main.OrderInfoActivity;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest extends AccountTestBase {

    /** WeChat's answer to the payment of the order PayActivity left in C.dingdanID. */
    private static WXPayEntryActivity answer(String order, int errCode) {
        // The payment screen reads the order id from the static C.dingdanID, so it must be set
        // before the activity is built.
        C.dingdanID = order;
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return Robolectric.buildActivity(WXPayEntryActivity.class, FromWeChat.answer(resp)).setup().get();
    }

    private static String title(WXPayEntryActivity a) {
        return ((TextView) a.findViewById(R.id.pay_title)).getText().toString();
    }

    @Test
    public void aPaymentWeChatReportsIsConfirmedByTheServer() {
        loggedIn("1", "13800000001");
        WXPayEntryActivity result = answer("700", BaseResp.ErrCode.ERR_OK);
        // The server check runs behind a progress dialog, so its closing marks the moment the
        // result title is final.
        Wait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("支付成功", title(result));
        result.findViewById(R.id.backs_btn).performClick();
        Intent detail = shadowOf(result).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The order id from C.dingdanID is passed to the detail screen as "id".
        assertEquals("700", detail.getStringExtra("id"));
    }

    @Test
    public void aPaymentTheServerDoesNotConfirmShowsFailure() {
        loggedIn("1", "13800000001");
        // WeChat reports success, but the server holds no payment for the order (40006).
        WXPayEntryActivity result = answer("799", BaseResp.ErrCode.ERR_OK);
        // The server is asked about order 799 just as for a confirmed order, so the test waits for
        // the same dialog to close.
        Wait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("支付失败", title(result));
    }

    @Test
    public void aCancelledPaymentShowsFailure() {
        loggedIn("1", "13800000001");
        // A cancel is checked right after setup, with no wait for a server dialog.
        assertEquals("支付失败", title(answer("700", BaseResp.ErrCode.ERR_USER_CANCEL)));
    }
}
