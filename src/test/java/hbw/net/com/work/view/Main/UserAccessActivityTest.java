/*
 * Tests the saved-account screen. Each test inserts accounts straight into the local user table,
 * may open a session with loggedIn, builds UserAccessActivity with Robolectric and then clicks its
 * list rows and buttons. The tests cover switching to another saved account, deleting the
 * logged-in one, and listing accounts while nobody is logged in. The last test adds an account
 * through LoginActivity, and the list that is already open then shows the new row.
 */
package hbw.net.com.work.view.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import hbw.net.com.work.Filds.UserAction;
import hbw.net.com.work.R;
import hbw.net.com.work.Sqlite.Field.Tuser;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.SharedStorage;
import hbw.net.com.work.testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class UserAccessActivityTest extends AccountTestBase {

    /**
     * Writes a Tuser row directly through the DAO session, so the account list has entries without
     * going through a login.
     */
    private static void saved(String uid, String phone) {
        Tuser u = new Tuser();
        u.setUid(uid);
        u.setUserName(phone);
        u.setAvatar("");
        C.dbManager.getDaoSession().getTuserDao().insert(u);
    }

    private static UserAccessActivity open() {
        return Robolectric.buildActivity(UserAccessActivity.class, new Intent()).setup().get();
    }

    /**
     * Calls idle() before the lookup because findViewHolderForAdapterPosition returns null for a
     * position that is not yet bound and laid out.
     */
    private static TextView row(UserAccessActivity activity, int i) {
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        idle();
        return list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.user_name);
    }

    @Test
    public void switchesToAnotherSavedAccount() {
        saved("1", "13800000001");
        saved("2", "13800000002");
        loggedIn("1", "13800000001");
        UserAccessActivity activity = open();
        assertEquals("13800000001", row(activity, 0).getText().toString());
        assertEquals("13800000002", row(activity, 1).getText().toString());

        ((android.view.View) row(activity, 1).getParent()).performClick();
        idle();
        activity.findViewById(R.id.login_btn).performClick();

        // A switch is checked in three places: the global C.userAction, the userLogin object in
        // SharedStorage, and the first recorded event code.
        assertEquals("2", C.userAction.getId());
        assertEquals("13800000002", C.userAction.getPhone());
        assertEquals("2", new SharedStorage(activity).GetObject("userLogin", UserAction.class).getId());
        assertEquals("login", events.codes.get(0));
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensWithSavedAccountsWhileNoneIsLoggedIn() {
        saved("1", "13800000001");
        UserAccessActivity activity = open();
        assertEquals("13800000001", row(activity, 0).getText().toString());
    }

    @Test
    public void deletingTheCurrentAccountLogsOut() {
        saved("1", "13800000001");
        saved("2", "13800000002");
        loggedIn("1", "13800000001");
        UserAccessActivity activity = open();

        // Only user 1 is logged in here, so the delete targets the current account and must be
        // confirmed in the alert dialog.
        activity.findViewById(R.id.del_btn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // Removing the current account clears the session and records an unlogin event. It leaves
        // user 2 in the table and in the adapter.
        assertNull(C.userAction);
        assertEquals("unlogin", events.codes.get(0));
        List<Tuser> left = LoginActivityTest.savedUsers();
        assertEquals(1, left.size());
        assertEquals("2", left.get(0).getUid());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycler_list)).getAdapter().getItemCount());
    }

    @Test
    public void addingAnAccountLogsItInAndListsIt() {
        saved("1", "13800000001");
        loggedIn("1", "13800000001");
        UserAccessActivity activity = open();
        activity.findViewById(R.id.add_user).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // LoginActivity is built from the intent the add button started, so it receives whatever
        // extras that button put on it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("13800000002");
        ((EditText) login.findViewById(R.id.password)).setText("abc123");
        login.findViewById(R.id.login_btn).performClick();
        Wait.until(login::isFinishing);

        // The new account shows as row 1 in the same activity instance, so the list refreshes
        // without the screen being reopened.
        assertEquals("13800000002", row(activity, 1).getText().toString());
    }
}
