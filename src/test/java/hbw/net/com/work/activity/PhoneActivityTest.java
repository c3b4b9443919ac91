/*
 * Drives the phone-number login screen from start to finish. A number is typed, an SMS code is
 * requested and the code the api recorded is read back. The confirm tap is refused until the
 * agreement image is tapped, and then login completes.
 */
package hbw.net.com.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
public class PhoneActivityTest extends OldScreens {

    @Test
    public void quickLoginBySmsCode() {
        // The screen that asked for login is kept so the test can check that it closes too once
        // login succeeds.
        Activity hub = loginCaller();
        Phone_Activity a = Robolectric.buildActivity(Phone_Activity.class, new Intent()).setup().get();
        type(a, R.id.phonglogin_act_et, "13800000002");
        click(a, R.id.login_phone_activity_huoqu);
        waitForToast("验证码已发送");
        // The code typed is the one the api recorded last for this number, so the test never has
        // to guess it.
        type(a, R.id.phonglogin_act_code, api.lastCode("13800000002"));
        click(a, R.id.login_activity_queding_tv);
        // The agreement is not yet accepted.
        waitForToast("您还未同意用户协议");

        click(a, R.id.login_phone_tongy_img);
        click(a, R.id.login_activity_queding_tv);
        Wait.until(() -> events.contains("login"));
        // User 2 is the account behind this phone number, and a successful login leaves it in
        // Constants.userAction.
        assertEquals("2", Constants.userAction.getId());
        assertTrue(a.isFinishing());
        assertTrue(hub.isFinishing());
    }
}
