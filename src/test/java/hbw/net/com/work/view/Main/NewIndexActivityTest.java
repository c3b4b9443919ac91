package hbw.net.com.work.view.Main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hbw.net.com.work.testing.Screen;
import hbw.net.com.work.view.Fragment.NewIndexFragment;

/** The new home's bottom bar for a guest: the order tab asks for a login first. */
@RunWith(RobolectricTestRunner.class)
public class NewIndexActivityTest extends AccountTestBase {

    @After
    public void closeScreens() {
        Screen.closeAll();
    }

    @Test
    public void aGuestTappingTheOrderTabLandsOnLogin() {
        NewIndexActivity a = Screen.open(NewIndexActivity.class);
        a.indexButtonView.findViewWithTag(3).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(NewIndexFragment.class, a.mainFragmentHelper.getCurrentFragment().getClass());
    }
}
