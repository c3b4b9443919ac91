/*
 * Tests the saved-accounts screen. Two Tuser rows are written to the local database, user 1 is
 * logged in, and TbUserAboutActivity lists both. Tapping another row logs in with its stored
 * password, which is reported through a MainEvent that this class collects by registering itself
 * on the default EventBus. Edit mode deletes a row from both the list and the database. The logout
 * button clears the current user and its saved login.
 */
package table.net.hjf.View.Activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import hbw.net.com.work.R;
import hbw.net.com.work.Sqlite.Field.Tuser;
import hbw.net.com.work.Sqlite.Field.TuserDao;
import hbw.net.com.work.testing.Lists;
import hbw.net.com.work.testing.OldShopTestBase;
import hbw.net.com.work.testing.Wait;
import table.net.hjf.Action.UserAction;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import table.net.hjf.Org.SharedStorage;

/** Switching among the saved accounts, deleting one, logging out. */
@RunWith(RobolectricTestRunner.class)
public class TbUserAboutActivityTest extends OldShopTestBase {
    /**
     * Codes of the MainEvents received while this instance is registered. Only the switch test
     * registers, and it unregisters straight after.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * EventBus calls this for each posted MainEvent while the instance is registered. Only the
     * event code is kept.
     */
    @Subscribe
    public void onEvent(MainEvent event) {
        events.add(event.getmCode());
    }

    /** The two seed users saved on the phone (the second with the given password), the first logged in. */
    private static RecyclerView accounts(String secondPassword) {
        // The rows go in before loggedIn and before the screen opens, so its first load finds both
        // accounts. The second row's password decides whether switching to it succeeds.
        TuserDao dao = Constants.dbManager.getDaoSession().getTuserDao();
        dao.insert(new Tuser(null, "1", "13800000001", "13800000001", "123456", ""));
        dao.insert(new Tuser(null, "2", "13800000002", "13800000002", secondPassword, ""));
        loggedIn();
        TbUserAboutActivity about = open(new Intent(RuntimeEnvironment.getApplication(), TbUserAboutActivity.class));
        return about.findViewById(R.id.xrecyclerview);
    }

    @Test
    public void switchingToAnotherSavedAccountLogsItIn() {
        RecyclerView list = accounts("abc123");
        TbUserAboutActivity about = (TbUserAboutActivity) list.getContext();
        assertEquals(asList("13800000001", "13800000002"), Lists.texts(list, R.id.phone));
        // tb_check is shown on the row of the account that is logged in.
        assertEquals(View.VISIBLE, Lists.row(list, R.id.phone, "13800000001").findViewById(R.id.tb_check).getVisibility());

        EventBus.getDefault().register(this);
        click(Lists.row(list, R.id.phone, "13800000002"));
        // A successful switch finishes the screen, so this wait marks the end of the login.
        Wait.until(about::isFinishing);
        EventBus.getDefault().unregister(this);
        assertEquals("2", Constants.userAction.getId());
        // The switch also saves the new user under userLogin, read back here through a fresh
        // SharedStorage.
        assertEquals("13800000002", new SharedStorage(about).GetObject("userLogin", UserAction.class).getPhone());
        assertEquals(asList("login"), events);
    }

    @Test
    public void aStoredPasswordTheServerNoLongerTakesIsRefused() {
        RecyclerView list = accounts("old-pass");
        click(Lists.row(list, R.id.phone, "13800000002"));
        // The server refuses "old-pass", so user 1 stays current.
        waitForToast("用户名或密码不正确");
        assertEquals("1", Constants.userAction.getId());
    }

    @Test
    public void editModeDeletesAnAccountAndLogOutForgetsTheUser() {
        RecyclerView list = accounts("abc123");
        TbUserAboutActivity about = (TbUserAboutActivity) list.getContext();
        // saved as a login saves it, through the app's storage
        Constants.storage.Set("userLogin", Constants.userAction).commit();
        click(about.findViewById(R.id.tb_edit_click));
        // The label change confirms edit mode is on before the delete button is tapped.
        assertEquals("取消", text(about, R.id.tb_edit));
        click(Lists.row(list, R.id.phone, "13800000002").findViewById(R.id.tb_del));
        assertEquals(asList("13800000001"), Lists.texts(list, R.id.phone));
        // The deletion reaches the database as well as the list: one row remains.
        assertEquals(1, Constants.dbManager.getDaoSession().getTuserDao().count());

        click(about.findViewById(R.id.tui_click));
        waitForToast("已安全退出");
        assertNull(Constants.userAction);
        Constants.storage.commit(); // a later save of anything else keeps the user out
        // GetString gives null once userLogin is gone from storage.
        assertNull(new SharedStorage(about).GetString("userLogin"));
    }
}
