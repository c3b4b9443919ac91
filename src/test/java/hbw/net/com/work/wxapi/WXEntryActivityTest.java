/*
 * Checks how the WeChat callback entry handles a share response. A successful share claims a
 * coupon once, and a second share by the same user is refused. A cancelled share only posts the
 * "share" event to the other screens.
 */
package hbw.net.com.work.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hbw.net.com.work.testing.Wait;
import hbw.net.com.work.view.Main.AccountTestBase;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest extends AccountTestBase {

    /**
     * Wraps a share response with the given error code in a signed WeChat intent and starts the
     * entry activity with it.
     */
    private static WXEntryActivity share(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        return Robolectric.buildActivity(WXEntryActivity.class, FromWeChat.answer(resp)).setup().get();
    }

    @Test
    public void aSharedPageEarnsTheCouponOnce() {
        loggedIn("1", "13800000001");
        // The entry activity finishes as soon as it has handled the response.
        assertTrue(share(BaseResp.ErrCode.ERR_OK).isFinishing());
        waitForToast("已成功领取优惠码");
        assertEquals("share", events.codes.get(0));
        // A second successful share by the same user is expected to give the "cannot claim twice"
        // message instead of a second coupon.
        share(BaseResp.ErrCode.ERR_OK);
        waitForToast("分享成功，优惠码不可重复领取");
    }

    @Test
    public void aCancelledShareOnlyTellsTheScreens() {
        loggedIn("1", "13800000001");
        share(BaseResp.ErrCode.ERR_USER_CANCEL);
        // Even a cancelled share posts the "share" event, so screens waiting on it are released.
        Wait.until(() -> events.codes.contains("share"));
    }
}
