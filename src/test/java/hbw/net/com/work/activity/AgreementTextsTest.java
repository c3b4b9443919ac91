/*
 * Opens the agreement and privacy activities under Robolectric and checks that each text view
 * fills with its heading. On the privacy screen, tapping the back view must also finish the
 * activity.
 */
package hbw.net.com.work.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hbw.net.com.work.R;
import hbw.net.com.work.testing.Wait;
import table.net.hjf.testing.OldScreens;

/** The agreement and privacy texts the sign-up and login screens link to. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTextsTest extends OldScreens {

    @Test
    public void agreementShowsTheUserAgreement() {
        User_xieyi a = Robolectric.buildActivity(User_xieyi.class, new Intent()).setup().get();
        // The text may arrive after setup, so the check polls through Wait.until instead of
        // asserting once.
        Wait.until(() -> text(a, R.id.xieyi_tv).startsWith("用户协议："));
    }

    @Test
    public void privacyShowsThePrivacyStatement() {
        Yinsi_Activity a = Robolectric.buildActivity(Yinsi_Activity.class, new Intent()).setup().get();
        Wait.until(() -> text(a, R.id.yingshi_tv).startsWith("隐私政策："));
        // The back view is expected to call finish(), which shows here as isFinishing() turning
        // true.
        click(a, R.id.yingsi_back);
        assertEquals(true, a.isFinishing());
    }
}
