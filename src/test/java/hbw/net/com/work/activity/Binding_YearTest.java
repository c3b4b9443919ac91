/*
 * Drives the pass-binding screen. open() waits for its instruction text, and enter() types the
 * code and password and taps next. Each test then reads where the screen went from the next
 * started intent, an alert dialog or a toast. Whether loggedIn() was called decides whether a tap
 * is checked at all or sent to the login screen.
 */
package hbw.net.com.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import hbw.net.com.work.R;
import hbw.net.com.work.testing.Wait;

/** Binding a pass: the card code and password checked before the binding example. */
@RunWith(RobolectricTestRunner.class)
public class Binding_YearTest extends OldVenueTestBase {

    static Binding_Year open() {
        Binding_Year a = Robolectric.buildActivity(Binding_Year.class,
                new Intent(RuntimeEnvironment.getApplication(), Binding_Year.class)).setup().get();
        // The wait keeps enter() from typing before the screen has loaded its instruction text.
        Wait.until(() -> text(a, R.id.bangding_tv).length() > 0);
        return a;
    }

    static void enter(Binding_Year a, String code, String pwd) {
        ((EditText) a.findViewById(R.id.binding_fragment_biancode)).setText(code);
        ((EditText) a.findViewById(R.id.binding_fragment_cpw)).setText(pwd);
        click(a.findViewById(R.id.binding_fragment_layout_next));
    }

    @Test
    public void aCheckedCardGoesOnToTheBindingExample() {
        loggedIn();
        Binding_Year a = open();
        assertEquals("请输入年票卡背面的亲子编码与密码，电子年票密码可不填。", text(a, R.id.bangding_tv));
        // Spaces typed into the code are expected to be stripped: JJJ 2020 0001 reaches the tip
        // screen as JJJ20200001, as the name extra shows.
        enter(a, "JJJ 2020 0001", "123456");
        Wait.until(() -> a.isFinishing());
        Intent tip = next(a);
        assertEquals("table.net.hjf.View.Activity.TbBdingTipActivity", target(tip));
        assertEquals("JJJ20200001", tip.getStringExtra("name"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        loggedIn();
        Binding_Year a = open();
        enter(a, "JJJ20200001", "000000");
        // All three conditions are needed because the latest dialog may not exist yet, may not be
        // showing, or may not have the alert layout yet.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.alert_title) != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("亲子编码或密码有误", ((TextView) alert.findViewById(R.id.alert_title)).getText().toString());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void anEmptyCodeIsRefusedAndNobodyLoggedInIsSentToLogIn() {
        // No loggedIn() call here: with nobody logged in, the tap goes to the login screen before
        // the empty code is checked.
        Binding_Year a = open();
        enter(a, "", "");
        assertEquals("table.net.hjf.View.Activity.TbLoginActivity", target(next(a)));
        loggedIn();
        // Once logged in, a single space counts as an empty code, so the code is trimmed before
        // the empty check.
        enter(a, " ", "");
        assertEquals("亲子编码不能为空", ShadowToast.getTextOfLatestToast());
    }
}
