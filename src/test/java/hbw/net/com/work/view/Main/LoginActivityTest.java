/*
 * Tests LoginActivity against the stub API. logIn opens a fresh activity, types a phone number and
 * password, and by default leaves remember-me as it is; passing false taps check_line, which turns
 * it off, before tapping login. A successful login is checked in four places: the static
 * C.userAction, the event codes, the "userLogin" entry in SharedStorage, and the Tuser rows that
 * savedUsers reads through the greenDAO session in C.dbManager. The remaining tests cover the
 * server's error text, refusal without the agreement, and the targets of the links.
 */
package hbw.net.com.work.view.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import hbw.net.com.work.Filds.UserAction;
import hbw.net.com.work.R;
import hbw.net.com.work.Sqlite.Field.Tuser;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.SharedStorage;
import hbw.net.com.work.testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AccountTestBase {

    private LoginActivity logIn(String phone, String password, boolean remember) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        ((EditText) activity.findViewById(R.id.username)).setText(phone);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        if (!remember) {
            // idle() applies the toggle before the login tap reads it.
            activity.findViewById(R.id.check_line).performClick();
            idle();
        }
        activity.findViewById(R.id.login_btn).performClick();
        return activity;
    }

    static List<Tuser> savedUsers() {
        // Lists every Tuser row; with remember-me on, exactly one row per account is expected.
        return C.dbManager.getDaoSession().getTuserDao().queryBuilder().list();
    }

    @Test
    public void loginSetsTheUserWithCardFieldsRemembersItAndCloses() {
        LoginActivity activity = logIn("13800000001", "123456", true);
        // Login is asynchronous; the activity finishes only after the server answers and the user
        // is stored.
        Wait.until(activity::isFinishing);

        assertEquals("1", C.userAction.getId());
        assertEquals("13800000001", C.userAction.getPhone());
        // BindBySinPhone filled the card fields from the bound card.
        assertEquals("张小明", C.userAction.getCname());
        // The first event recorded after the login is "login".
        assertEquals("login", events.codes.get(0));
        // The stored object is read back under the "userLogin" key as a UserAction, so a later
        // start can restore the user.
        UserAction stored = new SharedStorage(activity).GetObject("userLogin", UserAction.class);
        assertEquals("1", stored.getId());
        List<Tuser> users = savedUsers();
        // One row only: the account is saved once.
        assertEquals(1, users.size());
        assertEquals("13800000001", users.get(0).getUserName());
    }

    @Test
    public void loginWithoutRememberSavesNoAccountRow() {
        LoginActivity activity = logIn("13800000002", "abc123", false);
        Wait.until(activity::isFinishing);

        assertEquals("2", C.userAction.getId());
        // With remember-me off no account row is written, though the user is still set.
        assertTrue(savedUsers().isEmpty());
    }

    @Test
    public void wrongPasswordOrUnknownUserShowsTheServersAnswer() {
        LoginActivity activity = logIn("13800000001", "nope", true);
        waitForToast("用户名或密码不正确");
        // A failed login leaves C.userAction null, as it was before, and the screen open.
        assertNull(C.userAction);
        assertFalse(activity.isFinishing());

        logIn("13900000000", "123456", true);
        // The error toast is the server's own text for each case.
        waitForToast("没有此用户，请注册");
    }

    @Test
    public void loginIsRefusedWithoutTheAgreement() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        // Tapping check_img2 turns the agreement off; the check happens before any request, so the
        // toast is read at once without waiting.
        activity.findViewById(R.id.check_img2).performClick();
        idle();
        ((EditText) activity.findViewById(R.id.username)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.password)).setText("123456");
        activity.findViewById(R.id.login_btn).performClick();
        assertEquals("请同意用户协议和用户隐私条款", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linksOpenAgreementPrivacyResetAndCodeLogin() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        TextView tip = activity.findViewById(R.id.login_tip);
        // The tip text holds two clickable spans in order: the agreement first, the privacy terms
        // second.
        ClickableSpan[] spans = ((Spanned) tip.getText()).getSpans(0, tip.getText().length(), ClickableSpan.class);
        spans[0].onClick(tip);
        // Both open the same screen and differ only in the "action" extra: "2" for the agreement,
        // "1" for privacy.
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("action"));
        spans[1].onClick(tip);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(TbXieyiActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("1", privacy.getStringExtra("action"));

        activity.findViewById(R.id.forget_password).performClick();
        assertEquals(ForgetActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // idle() lets the first click's work finish before the second link is tapped.
        idle();
        activity.findViewById(R.id.login_ks).performClick();
        assertEquals(VerificationLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
