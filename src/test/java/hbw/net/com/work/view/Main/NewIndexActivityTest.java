/*
 * Opens NewIndexActivity through Screen for a guest and checks two shell behaviours. Tapping the
 * tab tagged 3 starts LoginActivity while the home fragment stays current. Two back presses in a
 * row close the activity, with a toast after the first. Screen.closeAll runs after each test so
 * that no opened screen carries into the next.
 */
package hbw.net.com.work.view.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hbw.net.com.work.testing.Screen;
import hbw.net.com.work.view.Fragment.NewIndexFragment;

/** The new home's shell for a guest: the order tab asks for a login first; two backs close it. */
@RunWith(RobolectricTestRunner.class)
public class NewIndexActivityTest extends AccountTestBase {

    @After
    public void closeScreens() {
        Screen.closeAll();
    }

    @Test
    public void aGuestTappingTheOrderTabLandsOnLogin() {
        NewIndexActivity a = Screen.open(NewIndexActivity.class);
        // The tab is found by its tag, 3, not by its position among the children.
        a.indexButtonView.findViewWithTag(3).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The tab switch is refused, so the helper still shows NewIndexFragment.
        assertEquals(NewIndexFragment.class, a.mainFragmentHelper.getCurrentFragment().getClass());
    }

    @Test
    public void twoBacksInARowCloseTheHome() {
        NewIndexActivity a = Screen.open(NewIndexActivity.class);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown is called directly with a back key-down event, bypassing dispatch.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        waitForToast("再按一次退出");
        // The first press only warns.
        assertFalse(a.isFinishing());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The second press, made straight after the first, finishes the home.
        assertTrue(a.isFinishing());
    }
}
