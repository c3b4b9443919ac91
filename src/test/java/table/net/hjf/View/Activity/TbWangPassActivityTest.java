/*
 * Exercises the password reset screen for phone 13800000002: request a code, type it along with
 * the new password twice, and submit. reset returns the screen right after submitting, so each
 * test waits for its own toast. The success case then proves the new password by logging in
 * through User_PassLogin.
 */
package table.net.hjf.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.User_PassLogin;
import hbw.net.com.work.testing.Wait;
import hbw.net.com.work.utils.YZM_Cody;
import table.net.hjf.Config.Constants;
import table.net.hjf.testing.OldScreens;

@RunWith(RobolectricTestRunner.class)
public class TbWangPassActivityTest extends OldScreens {

    private TbWangPassActivity reset(String password, String again) {
        TbWangPassActivity a = Robolectric.buildActivity(TbWangPassActivity.class, new Intent()).setup().get();
        assertEquals("找回密码", text(a, R.id.myfootmark_title));
        type(a, R.id.wUser, "13800000002");
        click(a, R.id.yzm_click);
        // Waits for the recorded code rather than the countdown, so the next line always finds a
        // value to type.
        Wait.until(() -> api.lastCode("13800000002") != null);
        type(a, R.id.ym_code, api.lastCode("13800000002"));
        type(a, R.id.wPassword, password);
        type(a, R.id.wPassword2, again);
        click(a, R.id.sub_click);
        return a;
    }

    @Test
    public void resetsThePasswordWhichThenLogsIn() {
        TbWangPassActivity a = reset("xyz789", "xyz789");
        waitForToast("密码修改成功，请重新登录");
        // A successful reset finishes the screen.
        assertTrue(a.isFinishing());

        loginCaller();
        User_PassLogin login = Robolectric.buildActivity(User_PassLogin.class, new Intent()).setup().get();
        type(login, R.id.login_activity_phone_et, "13800000002");
        type(login, R.id.login_activity_pass_et, "xyz789");
        // The password login also needs the image code, read here from the YZM_Cody singleton.
        type(login, R.id.login_activity_yanzhengma_et, YZM_Cody.getInstance().getCode());
        click(login, R.id.login_activity_pass_tv);
        Wait.until(() -> events.contains("login"));
        assertEquals("2", Constants.userAction.getId());
    }

    @Test
    public void theSecondPasswordMustMatch() {
        reset("xyz789", "xyz788");
        // Passwords that differ only in the last character are refused with this toast.
        waitForToast("二次密码不一样，请检查重新操作");
    }
}
