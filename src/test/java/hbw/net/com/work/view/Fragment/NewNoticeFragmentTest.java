/*
 * Checks the notice tab of the new home for user 1 in city 京津冀. The test waits for the badge on
 * bottom button 1 to show, switches to that tab, and checks that the three notices are listed and
 * the badge is hidden. Typing 长城 and tapping 搜索 then narrows the list to the one notice with that
 * word.
 */
package hbw.net.com.work.view.Fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import hbw.net.com.work.R;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.testing.Screen;
import hbw.net.com.work.testing.Wait;
import hbw.net.com.work.view.Main.AccountTestBase;
import hbw.net.com.work.view.Main.NewIndexActivity;
import table.net.hjf.Action.QiuGridAction;

/** The product notices of the new home: the unread badge, the list and the search. */
@RunWith(RobolectricTestRunner.class)
public class NewNoticeFragmentTest extends AccountTestBase {

    @After
    public void closeScreens() {
        Screen.closeAll();
    }

    /**
     * Runs after AccountTestBase.setUpState, replacing its city of Rid "101" with Rid "1" and
     * logging a user in.
     */
    @Before
    public void beijing() {
        QiuGridAction city = new QiuGridAction();
        city.setRid("1");
        city.setRname("京津冀");
        C.qiuGridAction = city;
        loggedIn("1", "13800000001");
    }

    /** The badge dot of a bottom-bar button: the second child of its cell. */
    private static View badge(NewIndexActivity a, int button) {
        // The tag is the boxed Integer of button; the dot is found by position, so a change in the
        // cell's child order would return another view.
        return ((ViewGroup) a.indexButtonView.findViewWithTag(button).getParent()).getChildAt(1);
    }

    @Test
    public void theUnreadNoticesAreListedAndFoundByAWordOfThem() {
        NewIndexActivity a = Screen.open(NewIndexActivity.class);
        // The dot shows only once the unread answer has arrived, so the test waits rather than
        // checking at once.
        Wait.until(() -> badge(a, 1).getVisibility() == View.VISIBLE);

        a.indexButtonView.findViewWithTag(1).performClick();
        // Runs the work posted by the click so the current fragment read below is the notice tab.
        idle();
        View page = a.mainFragmentHelper.getCurrentFragment().getView();
        Wait.until(() -> Screen.column(page.findViewById(R.id.xrecycler), R.id.title).size() == 3);
        assertEquals(Arrays.asList("故宫夜场门票开售", "长城门票春节特惠", "海洋馆亲子套票上新"),
                Screen.column(page.findViewById(R.id.xrecycler), R.id.title));
        // Opening the list hides the dot.
        assertEquals(View.GONE, badge(a, 1).getVisibility());

        ((EditText) page.findViewById(R.id.search_input)).setText("长城");
        Screen.tap(page, "搜索");
        Wait.until(() -> Screen.column(page.findViewById(R.id.xrecycler), R.id.title).size() == 1);
        assertEquals(Arrays.asList("长城门票春节特惠"), Screen.column(page.findViewById(R.id.xrecycler), R.id.title));
    }
}
