/*
 * Tests the login screen: a password login against the server's answers, the failures it reports,
 * the saved-account popup and the links to other screens. A successful login is checked in
 * Constants.userAction, SharedStorage under "userLogin", the saved Tuser rows, and a MainEvent
 * collected through EventBus.
 */
package table.net.hjf.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import hbw.net.com.work.R;
import hbw.net.com.work.Sqlite.Field.Tuser;
import hbw.net.com.work.activity.Liaojie_Activity;
import hbw.net.com.work.testing.OldShopTestBase;
import hbw.net.com.work.testing.Wait;
import table.net.hjf.Action.UserAction;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import table.net.hjf.Org.SharedStorage;

@RunWith(RobolectricTestRunner.class)
public class TbLoginActivityTest extends OldShopTestBase {
    /**
     * Codes of the MainEvents delivered while this test is registered, in delivery order.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MainEvent event) {
        events.add(event.getmCode());
    }

    private static TbLoginActivity logIn(String phone, String password) {
        // Opens a fresh login screen, fills both fields and submits; it returns without waiting
        // for the answer.
        TbLoginActivity activity = Robolectric.buildActivity(TbLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.wUser)).setText(phone);
        ((EditText) activity.findViewById(R.id.wPassword)).setText(password);
        click(activity.findViewById(R.id.sub_click));
        return activity;
    }

    private static List<Tuser> savedUsers() {
        // Reads every saved Tuser row from the local database.
        return Constants.dbManager.getDaoSession().getTuserDao().queryBuilder().list();
    }

    @Test
    public void passwordLoginKeepsTheUserItsCardAndTheSavedAccount() {
        // EventBus.getDefault() is one instance shared by the whole process, so the test registers
        // only around the login. Unregistering afterwards stops later posts reaching this
        // instance.
        EventBus.getDefault().register(this);
        TbLoginActivity activity = logIn("13800000001", "123456");
        // The screen finishes once the login succeeds.
        Wait.until(activity::isFinishing);
        EventBus.getDefault().unregister(this);

        assertEquals("1", Constants.userAction.getId());
        assertEquals("张小明", Constants.userAction.getCname());
        assertEquals("1", new SharedStorage(activity).GetObject("userLogin", UserAction.class).getId());
        // The saved account keeps both the phone and the password, which the popup later uses to
        // fill the form.
        assertEquals("13800000001", savedUsers().get(0).getUserName());
        assertEquals("123456", savedUsers().get(0).getPassWord());
        assertEquals("login", events.get(0));
    }

    @Test
    public void wrongPasswordAndUnknownUserShowTheServersAnswer() {
        TbLoginActivity activity = logIn("13800000001", "nope");
        waitForToast("用户名或密码不正确");
        // A failed login leaves no user set and keeps the screen open.
        assertNull(Constants.userAction);
        assertFalse(activity.isFinishing());

        logIn("13900000000", "123456");
        waitForToast("没有此用户，请注册");
    }

    @Test
    public void savedAccountsFillTheFormAndLinksOpenTheirScreens() {
        // The row is inserted before the screen opens, so its account popup lists it.
        Tuser saved = new Tuser(null, "2", "13800000002", "13800000002", "abc123", "");
        Constants.dbManager.getDaoSession().getTuserDao().insert(saved);
        TbLoginActivity activity = Robolectric.buildActivity(TbLoginActivity.class).setup().get();
        click(activity.findViewById(R.id.tb_select));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView users = popup.getContentView().findViewById(R.id.recyclerView);
        // measure(0, 0) passes unspecified sizes, and the 600 by 600 layout makes the row views
        // exist.
        users.measure(0, 0);
        users.layout(0, 0, 600, 600);
        // Picking the saved account fills both fields from its row.
        click(users.getChildAt(0).findViewById(R.id.tb_click));
        assertEquals("13800000002", text(activity, R.id.wUser));
        assertEquals("abc123", text(activity, R.id.wPassword));

        // links and screens are paired by index. Each click must start the matching screen, and
        // each read takes that started intent off the queue.
        int[] links = {R.id.yzm_click, R.id.reg_click, R.id.pass_click, R.id.about_check};
        Class<?>[] screens = {TbYzmLoginActivity.class, TbRegActivity.class, TbWangPassActivity.class, Liaojie_Activity.class};
        for (int i = 0; i < links.length; i++) {
            click(activity.findViewById(links[i]));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
