/*
 * Runs the sign-up form. form() accepts the agreement, requests the SMS code and fills the
 * password and invitation fields. Each test then types a code and confirms. A right code signs up
 * and logs in as a new user, while a wrong one is refused and leaves no user.
 */
package hbw.net.com.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hbw.net.com.work.R;
import hbw.net.com.work.testing.Wait;
import table.net.hjf.Config.Constants;
import table.net.hjf.testing.OldScreens;

@RunWith(RobolectricTestRunner.class)
public class RegActivityTest extends OldScreens {

    /** Accepts the agreement, asks for the SMS code and fills the form (code not yet typed). */
    private Reg_Activity form(String phone) {
        Reg_Activity a = Robolectric.buildActivity(Reg_Activity.class, new Intent()).setup().get();
        click(a, R.id.reg_activity_tongyi_img);
        type(a, R.id.reg_act_phone, phone);
        click(a, R.id.reg_activity_huoqu_tv);
        // Waiting for the sent toast makes sure the api has recorded a code before lastCode is
        // read.
        waitForToast("验证码已发送");
        type(a, R.id.reg_act_pass, "pass123");
        type(a, R.id.reg_act_date, "YQ2020");
        return a;
    }

    @Test
    public void signsUpWithAnInvitationCodeAndLogsIn() {
        Reg_Activity a = form("13900000021");
        type(a, R.id.reg_act_key, api.lastCode("13900000021"));
        click(a, R.id.reg_activity_queding);
        Wait.until(() -> events.contains("login"));
        assertEquals("13900000021", Constants.userAction.getPhone());
        // The new account's id comes from the api, and 3 is what this test expects for a fresh
        // sign-up.
        assertEquals("3", Constants.userAction.getId());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aWrongCodeIsRefused() {
        Reg_Activity a = form("13900000021");
        // This picks a code that always differs from the real one: if the real code is 0000 it
        // types 1111, otherwise it types 0000.
        type(a, R.id.reg_act_key, api.lastCode("13900000021").equals("0000") ? "1111" : "0000");
        click(a, R.id.reg_activity_queding);
        waitForToast("验证码不正确");
        // A refused sign-up must not leave a logged-in user behind.
        assertNull(Constants.userAction);
    }
}
