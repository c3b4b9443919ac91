/*
 * Tests login by one-time code. Each test calls open(), which builds VerificationLoginActivity
 * with a fixed phone number. A tap on the SMS or voice button is expected to turn the button's
 * label into a seconds countdown. The code the backend issued is read back through api.lastCode.
 * Entering that code logs the user in and stores the account. A wrong code leaves C.userAction
 * null. The last test taps the agreement link inside the tip text and checks the activity it
 * starts.
 */
package hbw.net.com.work.view.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import hbw.net.com.work.R;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class VerificationLoginActivityTest extends AccountTestBase {

    private static final String PHONE = "13800000002";

    private VerificationLoginActivity open() {
        VerificationLoginActivity activity = Robolectric.buildActivity(VerificationLoginActivity.class, new Intent()).setup().get();
        ((EditText) activity.findViewById(R.id.username)).setText(PHONE);
        return activity;
    }

    @Test
    public void smsCodeStartsTheCountdownAndLogsIn() {
        VerificationLoginActivity activity = open();
        TextView yzmBtn = activity.findViewById(R.id.yzm_btn);
        yzmBtn.performClick();
        // A label such as 59s, digits then s, shows that the countdown has started.
        Wait.until(() -> yzmBtn.getText().toString().matches("\\d+s"));
        // The code is read from what the backend issued for PHONE, so the test does not need a
        // fixed value.
        String code = api.lastCode(PHONE);
        assertNotNull(code);

        ((EditText) activity.findViewById(R.id.yzm_code)).setText(code);
        activity.findViewById(R.id.login_btn).performClick();
        Wait.until(() -> events.codes.contains("login"));
        assertEquals("2", C.userAction.getId());
        assertEquals(PHONE, C.userAction.getPhone());
        assertTrue(activity.isFinishing());
        // A successful code login stores exactly one account row locally.
        assertEquals(1, LoginActivityTest.savedUsers().size());
    }

    @Test
    public void voiceCodeCountsDownOnItsButton() {
        VerificationLoginActivity activity = open();
        TextView yuyin = activity.findViewById(R.id.get_yuyin);
        yuyin.performClick();
        Wait.until(() -> yuyin.getText().toString().matches("\\d+s"));
        assertNotNull(api.lastCode(PHONE));
    }

    @Test
    public void wrongCodeIsRefused() {
        VerificationLoginActivity activity = open();
        activity.findViewById(R.id.yzm_btn).performClick();
        Wait.until(() -> api.lastCode(PHONE) != null);
        idle();
        // Picks a code that cannot match: if the issued code is 0000 the test enters 1111, and
        // otherwise it enters 0000.
        String wrong = api.lastCode(PHONE).equals("0000") ? "1111" : "0000";
        ((EditText) activity.findViewById(R.id.yzm_code)).setText(wrong);
        activity.findViewById(R.id.login_btn).performClick();
        waitForToast("登录失败，请重新登录");
        assertNull(C.userAction);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void agreementLinksCanBeTapped() {
        VerificationLoginActivity activity = open();
        TextView tip = activity.findViewById(R.id.login_tip);
        assertTrue(tip.getMovementMethod() instanceof LinkMovementMethod);
        // A tap on 《用户协议》 (characters 6-12) goes through the movement method to its span.
        tip.measure(1000, 1000);
        tip.layout(0, 0, 1000, 1000);
        float x = tip.getLayout().getPrimaryHorizontal(8);
        float y = tip.getLayout().getLineTop(0) + 1;
        tip.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        tip.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TbXieyiActivity.class.getName(), next.getComponent().getClassName());
        // The agreement screen is started with action 2.
        assertEquals("2", next.getStringExtra("action"));
    }
}
