/*
 * Tests the change-password screen against the logged-in user. The helper change builds a fresh
 * UserPassActivity on each call, fills in the old and new passwords, and submits them. Each
 * outcome is then read from the toast and from whether the activity is finishing.
 */
package hbw.net.com.work.view.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hbw.net.com.work.R;

@RunWith(RobolectricTestRunner.class)
public class UserPassActivityTest extends AccountTestBase {

    /**
     * Types the same new password into both the password and check_password fields, so the two
     * always match. Only the old password and the session decide the result.
     */
    private UserPassActivity change(String oldPass, String newPass) {
        UserPassActivity activity = Robolectric.buildActivity(UserPassActivity.class, new Intent()).setup().get();
        ((EditText) activity.findViewById(R.id.old_password)).setText(oldPass);
        ((EditText) activity.findViewById(R.id.password)).setText(newPass);
        ((EditText) activity.findViewById(R.id.check_password)).setText(newPass);
        activity.findViewById(R.id.submit).performClick();
        return activity;
    }

    @Test
    public void changesThePasswordOfTheLoggedInUser() {
        loggedIn("1", "13800000001");
        UserPassActivity activity = change("123456", "newpass88");
        // The header shows the phone of the logged-in user behind the 账号： prefix.
        assertEquals("账号：13800000001", ((TextView) activity.findViewById(R.id.user_name)).getText().toString());
        waitForToast("密码修改成功");
        assertTrue(activity.isFinishing());

        // The old password no longer works, the new one does.
        idle();
        // After the change, the old 123456 is refused and newpass88 is accepted. This shows the
        // new password is stored on the backend.
        change("123456", "other1234");
        waitForToast("密码不正确");
        idle();
        change("newpass88", "other1234");
        waitForToast("密码修改成功");
    }

    @Test
    public void wrongOldPasswordAndUnknownUserGetTheirTips() {
        loggedIn("1", "13800000001");
        UserPassActivity activity = change("wrong", "newpass88");
        waitForToast("密码不正确");
        assertFalse(activity.isFinishing());

        idle();
        // User id 77 is logged in but unknown to the backend, so the request gets the log-in-first
        // tip instead of a password error.
        loggedIn("77", "13900000000");
        change("123456", "newpass88");
        waitForToast("请先登陆");
    }
}
