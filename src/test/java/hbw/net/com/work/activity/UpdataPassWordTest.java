/*
 * Changes the logged-in user's password through the form, then tries again with the old password
 * and expects a refusal. change() fills in the old password, types the same new password twice and
 * confirms.
 */
package hbw.net.com.work.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hbw.net.com.work.R;
import table.net.hjf.testing.OldScreens;

@RunWith(RobolectricTestRunner.class)
public class UpdataPassWordTest extends OldScreens {

    private Updata_PassWord change(String old, String next) {
        Updata_PassWord a = Robolectric.buildActivity(Updata_PassWord.class, new Intent()).setup().get();
        type(a, R.id.updata_pass, old);
        type(a, R.id.updata_newpass01, next);
        type(a, R.id.updata_newpass02, next);
        click(a, R.id.login_activity_queding_tv);
        return a;
    }

    @Test
    public void changesThePasswordAndTheOldOneNoLongerWorks() {
        loggedIn("1", "13800000001");
        Updata_PassWord a = change("123456", "654321");
        waitForToast("密码修改成功");
        assertTrue(a.isFinishing());

        // The first change made 654321 the current password, so 123456 is now wrong.
        change("123456", "777777");
        waitForToast("密码不正确");
    }
}
