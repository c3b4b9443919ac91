/*
 * Covers sign-up on TbRegActivity: the success path, a phone that is already registered, and a
 * password that is too short. It also checks that the new account works on the newer
 * LoginActivity. signUp types the phone and asks for a code. It waits for the countdown text, then
 * types the code the test API recorded for that phone and submits.
 */
package table.net.hjf.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hbw.net.com.work.R;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.testing.Wait;
import hbw.net.com.work.view.Main.LoginActivity;
import table.net.hjf.Config.Constants;
import table.net.hjf.testing.OldScreens;

@RunWith(RobolectricTestRunner.class)
public class TbRegActivityTest extends OldScreens {

    /** Fills the form with the SMS code the stand-in sent to the phone and submits it. */
    private TbRegActivity signUp(String phone, String password) {
        TbRegActivity a = Robolectric.buildActivity(TbRegActivity.class, new Intent()).setup().get();
        type(a, R.id.wUser, phone);
        click(a, R.id.yzm_click);
        // The button label turning into a count such as "59s" shows the code request went out.
        // Reading lastCode before that could find nothing.
        Wait.until(() -> text(a, R.id.yzm_name).matches("\\d+s"));
        type(a, R.id.wCode, api.lastCode(phone));
        type(a, R.id.wPassword, password);
        click(a, R.id.sub_click);
        return a;
    }

    @Test
    public void signsUpWithTheSmsCodeAndTheNewestVersionLogsIn() {
        signUp("13900000011", "abcde");
        // Success shows as a "login" event plus the stored user. The new account gets id "3".
        Wait.until(() -> events.contains("login"));
        assertEquals("13900000011", Constants.userAction.getPhone());
        assertEquals("3", Constants.userAction.getId());

        // The newest login screen knows the account made here.
        C.qiuGridAction = Constants.qiuGridAction;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        type(login, R.id.username, "13900000011");
        type(login, R.id.password, "abcde");
        click(login, R.id.login_btn);
        Wait.until(login::isFinishing);
        assertEquals("3", C.userAction.getId());
    }

    @Test
    public void aRegisteredPhoneIsRefused() {
        signUp("13800000001", "abcde");
        waitForToast("该手机号已注册不可重复注册");
        // A refused sign-up leaves nobody logged in.
        assertNull(Constants.userAction);
    }

    @Test
    public void aShortPasswordIsRefusedBeforeSending() {
        TbRegActivity a = Robolectric.buildActivity(TbRegActivity.class, new Intent()).setup().get();
        type(a, R.id.wUser, "13900000011");
        type(a, R.id.wCode, "1234");
        type(a, R.id.wPassword, "abcd");
        // "abcd" has 4 characters, one below the 5 the toast names. The check fires before
        // anything is sent, so the made-up code 1234 never matters.
        click(a, R.id.sub_click);
        waitForToast("密码不能少于5位");
    }
}
