/*
 * Tests the password reset screen against the stub API. fill opens a fresh ForgetActivity and
 * types a phone number, a new password (into both password fields) and a code. The happy path asks
 * for a code, reads the issued code back from api, submits it, then proves the change by logging
 * in with the new password. The other test checks the toast for a wrong code, an unknown number
 * and a weak password, each submitted from its own new activity.
 */
package hbw.net.com.work.view.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hbw.net.com.work.R;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class ForgetActivityTest extends AccountTestBase {

    /**
     * Each call builds a new activity; the same password goes into both fields, so the two never
     * differ here.
     */
    private ForgetActivity fill(String phone, String password, String code) {
        ForgetActivity activity = Robolectric.buildActivity(ForgetActivity.class, new Intent()).setup().get();
        ((EditText) activity.findViewById(R.id.phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        ((EditText) activity.findViewById(R.id.check_password)).setText(password);
        ((EditText) activity.findViewById(R.id.yzm_code)).setText(code);
        return activity;
    }

    @Test
    public void resetWithTheSentCodeLetsTheNewPasswordLogIn() {
        // The code is left empty at first and filled once the stub has issued one.
        ForgetActivity activity = fill("13800000001", "newpass88", "");
        activity.findViewById(R.id.yzm_btn).performClick();
        // api.lastCode returns the code the stub sent to that number, or null until one has been
        // sent.
        Wait.until(() -> api.lastCode("13800000001") != null);
        // idle() lets pending main-thread work from the send finish before the code is typed in.
        idle();
        ((EditText) activity.findViewById(R.id.yzm_code)).setText(api.lastCode("13800000001"));
        activity.findViewById(R.id.submit).performClick();
        waitForToast("密码修改成功，请重新登录");
        // A successful reset closes the screen.
        assertTrue(activity.isFinishing());

        // A new login with the new password succeeding shows that the server side changed, not
        // just the UI.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password)).setText("newpass88");
        login.findViewById(R.id.login_btn).performClick();
        Wait.until(login::isFinishing);
        assertEquals("1", C.userAction.getId());
    }

    @Test
    public void wrongCodeUnknownUserAndWeakPasswordGetTheirTips() {
        // The code "9999" was never issued, so the server rejects it and the screen stays open.
        ForgetActivity activity = fill("13800000001", "newpass88", "9999");
        activity.findViewById(R.id.submit).performClick();
        waitForToast("验证码不正确");
        assertFalse(activity.isFinishing());

        // 13900000000 is not a user in the stub, which gets its own tip.
        fill("13900000000", "newpass88", "9999").findViewById(R.id.submit).performClick();
        waitForToast("查无此用户");

        // Letters only: PassWordCheck wants digits and letters.
        idle();
        // This code is never issued either; the assertion only needs the password tip.
        fill("13800000001", "onlyletters", "9999").findViewById(R.id.submit).performClick();
        waitForToast("请输入新密码(8-20位数字+字母)");
    }
}
