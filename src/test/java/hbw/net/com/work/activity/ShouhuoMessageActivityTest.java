/*
 * Covers the address list screen and its add and edit form. Helpers read the list, walk a dialog's
 * view tree to turn the region picker and confirm it, and read a row's text. One test adds, edits
 * and deletes an address, reloading the list by pausing and resuming the screen. The other deletes
 * a row while a reload is held back and expects the list to end empty.
 */
package hbw.net.com.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import hbw.net.com.work.R;
import hbw.net.com.work.testing.Wait;
import table.net.hjf.testing.OldScreens;

/** The address list of the older user tab, with its add / edit form. */
@RunWith(RobolectricTestRunner.class)
public class ShouhuoMessageActivityTest extends OldScreens {

    private static ListView list(ShouhuoMessage_Activity a) {
        return a.findViewById(R.id.shouhuo_list);
    }

    private static int rows(ShouhuoMessage_Activity a) {
        // Returning -1 means "not loaded yet", which keeps Wait.until(rows == 0) from passing
        // before the first answer arrives.
        return list(a).getAdapter() == null ? -1 : list(a).getAdapter().getCount();
    }

    private static String row(ShouhuoMessage_Activity a, int i, int id) {
        // populateItems lays out the rows so that getChildAt(i) returns a view; without it the
        // list may have no children.
        shadowOf(list(a)).populateItems();
        return ((android.widget.TextView) list(a).getChildAt(i).findViewById(id)).getText().toString();
    }

    /** Turns the picker's first column to the province at index and confirms. */
    private static void pickRegion(Shouhuodizhi_message form, int province) {
        click(form, R.id.dizhi_linear);
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        // first() returns the first NumberPicker in a depth-first walk, so in a picker with
        // several columns only the first column is turned.
        first(root, NumberPicker.class).setValue(province);
        for (View v : all(root)) {
            // The confirm button is found by its label, and every button whose text matches is
            // clicked.
            if (v instanceof Button && ((Button) v).getText().toString().equals("确定")) v.performClick();
        }
        // idle() lets the main looper run the confirm's posted work before the caller reads the
        // form.
        idle();
    }

    private static java.util.List<View> all(View v) {
        java.util.List<View> out = new java.util.ArrayList<>();
        // The root comes first and its children follow recursively, giving a pre-order list of the
        // whole tree.
        out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static <T> T first(View root, Class<T> type) {
        for (View v : all(root)) if (type.isInstance(v)) return type.cast(v);
        // Throwing an AssertionError turns a missing widget into a test failure that names the
        // type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void addsEditsAndDeletesAnAddress() {
        loggedIn("2", "13800000002");
        ActivityController<ShouhuoMessage_Activity> c = Robolectric.buildActivity(ShouhuoMessage_Activity.class, new Intent()).setup();
        ShouhuoMessage_Activity a = c.get();
        // An empty list for user 2 is the starting point; rows() == 0 rather than -1 proves the
        // load finished.
        Wait.until(() -> rows(a) == 0);

        // Add: the province 河北省 shows province, city and district.
        click(a, R.id.shouhuo_add);
        Intent add = shadowOf(a).getNextStartedActivity();
        // Extra key "0" opens the form for a new address, while the edit path below passes "1".
        assertEquals("0", add.getStringExtra("key"));
        Shouhuodizhi_message form = Robolectric.buildActivity(Shouhuodizhi_message.class, add).setup().get();
        type(form, R.id.guanli_name, "韩梅梅");
        type(form, R.id.guanli_phone, "13833334444");
        type(form, R.id.xiangxidizhi, "中山路8号");
        click(form, R.id.shouhuo_but);
        // Saving before a region is picked is refused with a toast, so the region step cannot be
        // skipped.
        waitForToast("请选择地区");
        // Index 2 in the first column gives the province, city and district checked on the next
        // line.
        pickRegion(form, 2);
        assertEquals("河北省 石家庄市 长安区", text(form, R.id.guanli_dizhi));
        click(form, R.id.shouhuo_but);
        waitForToast("添加成功");
        assertTrue(form.isFinishing());
        // Pausing and resuming the list screen is what reloads it here, so the test then waits for
        // the new row.
        c.pause().resume();
        Wait.until(() -> rows(a) == 1);
        // The row joins the region and the street with a space.
        assertEquals("河北省 石家庄市 长安区 中山路8号", row(a, 0, R.id.shouhuo_list_form));

        // Edit: the row's edit button opens the form filled with it.
        list(a).getChildAt(0).findViewById(R.id.more).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals("1", edit.getStringExtra("key"));
        Shouhuodizhi_message form2 = Robolectric.buildActivity(Shouhuodizhi_message.class, edit).setup().get();
        assertEquals("韩梅梅", text(form2, R.id.guanli_name));
        type(form2, R.id.xiangxidizhi, "解放路9号");
        click(form2, R.id.shouhuo_but);
        waitForToast("修改成功");
        c.pause().resume();
        Wait.until(() -> rows(a) == 1 && row(a, 0, R.id.shouhuo_list_form).endsWith("解放路9号"));

        // Delete: a long press asks first.
        View first = list(a).getChildAt(0);
        // The long-click listener is called directly with position 0, as a long press on the first
        // row would call it.
        list(a).getOnItemLongClickListener().onItemLongClick(list(a), first, 0, 0);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Wait.until(() -> rows(a) == 0);
    }

    @Test
    public void aRowDeletedWhileTheListReloadsIsTheOneShown() {
        loggedIn();
        ActivityController<ShouhuoMessage_Activity> c = Robolectric.buildActivity(ShouhuoMessage_Activity.class, new Intent()).setup();
        ShouhuoMessage_Activity a = c.get();
        Wait.until(() -> rows(a) == 1);
        // Rows are laid out before the lock is taken, so the first row's view exists for the long
        // press.
        shadowOf(list(a)).populateItems();

        // Back on the screen, the reload is on its way when the row is deleted: the stand-in
        // answers only when it has its lock back.
        synchronized (api) {
            c.pause().resume();
            list(a).getOnItemLongClickListener().onItemLongClick(list(a), list(a).getChildAt(0), 0, 0);
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        // The list ends empty only if the late reload does not bring back the row deleted in the
        // meantime.
        Wait.until(() -> rows(a) == 0);
    }
}
