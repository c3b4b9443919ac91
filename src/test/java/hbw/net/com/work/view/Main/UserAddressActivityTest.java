/*
 * Tests the delivery address screens. Addresses are added through UserAddressAddActivity, one row
 * is edited, and the list in UserAddressActivity is expected to follow each change. The region is
 * chosen by the static helper pickRegion. It opens the region dialog, walks the dialog's whole
 * view tree, sets the first NumberPicker it finds and clicks the confirm button. Row text is read
 * only after idle() and a wait, because the list changes only after the save completes. A further
 * test checks the list of an account that already has one address, and the tip shown when no
 * region was picked.
 */
package hbw.net.com.work.view.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import hbw.net.com.work.R;
import hbw.net.com.work.testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class UserAddressActivityTest extends AccountTestBase {

    private static RecyclerView list(UserAddressActivity activity) {
        return activity.findViewById(R.id.shouhui_list);
    }

    /**
     * Reads a TextView by id from the bound row at position i. It calls idle() first so the holder
     * exists.
     */
    private static String rowText(UserAddressActivity activity, int i, int id) {
        idle();
        RecyclerView.ViewHolder holder = list(activity).findViewHolderForAdapterPosition(i);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Collects v and then every descendant, depth first, into out, so the caller can search a
     * dialog without knowing its layout ids.
     */
    private static void views(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Opens the region picker, turns its first column to the province at index and confirms. */
    static void pickRegion(UserAddressAddActivity add, int province) {
        add.findViewById(R.id.city_linear).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> all = new ArrayList<>();
        views(picker.getWindow().getDecorView(), all);
        for (View v : all) {
            // The first NumberPicker in depth-first order is taken as the province column, and
            // only that one is changed. The loop breaks so that later columns keep their defaults.
            if (v instanceof NumberPicker) {
                ((NumberPicker) v).setValue(province);
                break;
            }
        }
        // Clicks every button labelled 确定 in the tree.
        for (View v : all) {
            if (v instanceof Button && ((Button) v).getText().toString().equals("确定")) v.performClick();
        }
        idle();
    }

    private static void fill(UserAddressAddActivity add, String name, String phone, String address) {
        ((EditText) add.findViewById(R.id.name)).setText(name);
        ((EditText) add.findViewById(R.id.phone)).setText(phone);
        ((EditText) add.findViewById(R.id.address)).setText(address);
    }

    @Test
    public void addsTwoAddressesAndEditsOne() {
        loggedIn("2", "13800000002");
        UserAddressActivity activity = Robolectric.buildActivity(UserAddressActivity.class, new Intent()).setup().get();
        // User 2 starts this test with no addresses.
        Wait.until(() -> list(activity).getAdapter().getItemCount() == 0);

        // First: the municipality (北京市) shows province and district only.
        activity.findViewById(R.id.shouhuo_add).performClick();
        Intent addIntent = shadowOf(activity).getNextStartedActivity();
        UserAddressAddActivity add = Robolectric.buildActivity(UserAddressAddActivity.class, addIntent).setup().get();
        assertEquals("添加地址", ((TextView) add.findViewById(R.id.top_title)).getText().toString());
        fill(add, "李雷", "13811112222", "长安街2号");
        // Province index 0 gives a two-part label, province and district, as the next assertion
        // shows.
        pickRegion(add, 0);
        assertEquals("北京市 东城区", ((TextView) add.findViewById(R.id.city_name)).getText().toString());
        add.findViewById(R.id.sbtn).performClick();
        waitForToast("添加成功");
        Wait.until(() -> list(activity).getAdapter().getItemCount() == 1);
        assertTrue(add.isFinishing());

        // Second: a province shows province, city and district.
        UserAddressAddActivity add2 = Robolectric.buildActivity(UserAddressAddActivity.class, addIntent).setup().get();
        fill(add2, "韩梅梅", "13833334444", "中山路8号");
        // Index 2 gives a three-part region. The list row then shows it before the street, for
        // example 河北省 石家庄市 长安区 中山路8号.
        pickRegion(add2, 2);
        add2.findViewById(R.id.sbtn).performClick();
        Wait.until(() -> list(activity).getAdapter().getItemCount() == 2);
        assertEquals("李雷", rowText(activity, 0, R.id.name));
        assertEquals("河北省 石家庄市 长安区 中山路8号", rowText(activity, 1, R.id.address));
        // The first recorded event code comes from the first save.
        assertEquals("install_add", events.codes.get(0));

        // Edit: the row opens the edit screen filled with it.
        idle();
        // idle() before this line ensures the holder for row 1 exists. Tapping a row starts the
        // add screen in edit mode, titled 修改地址 and filled from that row.
        list(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent editIntent = shadowOf(activity).getNextStartedActivity();
        UserAddressAddActivity edit = Robolectric.buildActivity(UserAddressAddActivity.class, editIntent).setup().get();
        assertEquals("修改地址", ((TextView) edit.findViewById(R.id.top_title)).getText().toString());
        assertEquals("韩梅梅", ((EditText) edit.findViewById(R.id.name)).getText().toString());
        ((EditText) edit.findViewById(R.id.address)).setText("解放路9号");
        edit.findViewById(R.id.sbtn).performClick();
        waitForToast("修改成功");
        // Editing replaces row 1 in place, and the item count stays 2.
        Wait.until(() -> rowText(activity, 1, R.id.address).equals("河北省 石家庄市 长安区 解放路9号"));
        assertEquals(2, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void listsTheSavedAddressAndAsksForARegion() {
        loggedIn("1", "13800000001");
        UserAddressActivity activity = Robolectric.buildActivity(UserAddressActivity.class, new Intent()).setup().get();
        // User 1 starts with one address, named 张明.
        Wait.until(() -> list(activity).getAdapter().getItemCount() == 1);
        assertEquals("张明", rowText(activity, 0, R.id.name));

        UserAddressAddActivity add = Robolectric.buildActivity(UserAddressAddActivity.class, new Intent()).setup().get();
        fill(add, "李雷", "13811112222", "长安街2号");
        add.findViewById(R.id.sbtn).performClick();
        // Saving without pickRegion is refused with a tip asking for a region.
        waitForToast("请选择地区");
    }
}
