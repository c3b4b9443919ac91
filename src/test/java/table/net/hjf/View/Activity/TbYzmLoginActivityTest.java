/*
 * Tests logging in with a voice code. codeSent types the phone, taps yy_click and waits for the
 * button to show a countdown, after which the test API holds the code for that phone. A correct
 * code logs in user 1 with its bound card holder, saves the login and finishes both screens. A
 * wrong code leaves nobody logged in.
 */
package table.net.hjf.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hbw.net.com.work.R;
import hbw.net.com.work.testing.Wait;
import table.net.hjf.Action.UserAction;
import table.net.hjf.Config.Constants;
import table.net.hjf.Org.SharedStorage;
import table.net.hjf.testing.OldScreens;

@RunWith(RobolectricTestRunner.class)
public class TbYzmLoginActivityTest extends OldScreens {

    private TbYzmLoginActivity codeSent(String phone) {
        TbYzmLoginActivity a = Robolectric.buildActivity(TbYzmLoginActivity.class, new Intent()).setup().get();
        type(a, R.id.wUser, phone);
        click(a, R.id.yy_click);
        Wait.until(() -> text(a, R.id.yy_click).matches("\\d+s"));
        return a;
    }

    @Test
    public void voiceCodeLoginTakesTheBoundCardsHolder() {
        // Kept so the end of the test can check that a successful login also finishes this
        // activity.
        Activity caller = loginCaller();
        TbYzmLoginActivity a = codeSent("13800000001");
        type(a, R.id.wCode, api.lastCode("13800000001"));
        click(a, R.id.sub_click);
        Wait.until(() -> events.contains("login"));

        assertEquals("1", Constants.userAction.getId());
        assertEquals("张小明", Constants.userAction.getCname());
        assertEquals("JJJ20200005", Constants.userAction.getCcode());
        assertEquals("13800000001", new SharedStorage(a).GetObject("userLogin", UserAction.class).getPhone());
        assertTrue(a.isFinishing());
        assertTrue(caller.isFinishing());
    }

    @Test
    public void aWrongCodeIsRefused() {
        TbYzmLoginActivity a = codeSent("13800000002");
        // Types a code that always differs from the real one: 1111 if the real code is 0000,
        // otherwise 0000.
        type(a, R.id.wCode, api.lastCode("13800000002").equals("0000") ? "1111" : "0000");
        click(a, R.id.sub_click);
        waitForToast("登录失败，请重新登录");
        assertNull(Constants.userAction);
    }
}
