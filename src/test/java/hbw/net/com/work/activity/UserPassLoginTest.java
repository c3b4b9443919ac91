/*
 * Checks password login with a picture code. fill() types the phone, the password and a given
 * code. The code is read from YZM_Cody after a tap on the image redraws it, and it is typed in
 * capitals, which the test expects to be accepted. A code that cannot match is refused and no user
 * is set.
 */
package hbw.net.com.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hbw.net.com.work.R;
import hbw.net.com.work.testing.Wait;
import hbw.net.com.work.utils.YZM_Cody;
import table.net.hjf.Config.Constants;
import table.net.hjf.testing.OldScreens;

@RunWith(RobolectricTestRunner.class)
public class UserPassLoginTest extends OldScreens {

    private User_PassLogin fill(String pictureCode) {
        User_PassLogin a = Robolectric.buildActivity(User_PassLogin.class, new Intent()).setup().get();
        type(a, R.id.login_activity_phone_et, "13800000001");
        type(a, R.id.login_activity_pass_et, "123456");
        type(a, R.id.login_activity_yanzhengma_et, pictureCode);
        return a;
    }

    @Test
    public void passwordLoginWithTheRefreshedPictureCode() {
        loginCaller();
        User_PassLogin a = fill("");
        // A tap on the picture draws a new code; it is typed in capitals.
        click(a, R.id.pass_login_huoqu);
        // The tap must leave a bitmap on the image view, which shows that a code was drawn.
        assertNotNull(((BitmapDrawable) ((ImageView) a.findViewById(R.id.pass_login_huoqu)).getDrawable()).getBitmap());
        String code = YZM_Cody.getInstance().getCode();
        // The drawn code is four lowercase letters or digits.
        assertTrue(code.matches("[a-z0-9]{4}"));
        type(a, R.id.login_activity_yanzhengma_et, code.toUpperCase());
        click(a, R.id.login_activity_pass_tv);
        Wait.until(() -> events.contains("login"));
        // User 1 is the account for this phone and password.
        assertEquals("1", Constants.userAction.getId());
        assertEquals("张小明", Constants.userAction.getCname());
    }

    @Test
    public void aWrongPictureCodeIsRefused() {
        // "----" can never match a code made of letters and digits, so the refusal does not depend
        // on chance.
        User_PassLogin a = fill("----");
        click(a, R.id.login_activity_pass_tv);
        waitForToast("验证码错误");
        assertNull(Constants.userAction);
    }
}
