/*
 * Walks a mailed product (601) from the buy dialog through the address picker and on to an unpaid
 * order result. The address screen is built with an ActivityController so the test can pause and
 * resume it around the address form, as when the user leaves and comes back. firstPicker and
 * addAddress serve only that form: one finds the region wheel inside the picker dialog, the other
 * fills and saves an address.
 */
package table.net.hjf.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.Fukuanxiangqing;
import hbw.net.com.work.activity.Shouhuodizhi_message;
import hbw.net.com.work.testing.OldShopTestBase;
import hbw.net.com.work.testing.Wait;
import table.net.hjf.Action.UserAddressAction;

/** A mailed product (Pcategory "2", 黄鹤楼门票, 601): the address, then the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class TbPayCheckAddressActivityTest extends OldShopTestBase {

    /**
     * Searches the view tree depth-first and returns the first NumberPicker it meets. Returns null
     * when the tree has none.
     */
    private static NumberPicker firstPicker(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = firstPicker(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    /** Adds an address in Hebei through the address form the screen opens. */
    private static void addAddress(Intent add, String name) {
        Shouhuodizhi_message form = open(add);
        ((EditText) form.findViewById(R.id.guanli_name)).setText(name);
        ((EditText) form.findViewById(R.id.guanli_phone)).setText("13833334444");
        ((EditText) form.findViewById(R.id.xiangxidizhi)).setText("中山路8号");
        click(form.findViewById(R.id.dizhi_linear));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Only the first wheel is moved, to index 2. The other wheels keep the values the dialog
        // starts with.
        firstPicker(picker.getWindow().getDecorView()).setValue(2);
        click(find(picker.getWindow().getDecorView(), "确定"));
        click(form.findViewById(R.id.shouhuo_but));
        // Saving finishes the form. Waiting for that keeps the list reload on resume from running
        // before the address is stored.
        Wait.until(form::isFinishing);
    }

    @Test
    public void theChosenAddressGoesWithTheOrder() {
        loggedIn();
        TbYearBuyItemActivity page = TbYearBuyItemActivityTest.product("601", "黄鹤楼门票");
        // more is 0, so the count stays at its starting value.
        TbYearBuyItemActivityTest.buy(page, "黄鹤楼门票", 0);
        // Built by hand rather than through open, so the controller can pause and resume this
        // screen later.
        ActivityController<TbPayCheckAddressActivity> screen =
                Robolectric.buildActivity(TbPayCheckAddressActivity.class, shadowOf(page).getNextStartedActivity()).setup();
        TbPayCheckAddressActivity addresses = screen.get();
        assertEquals("选择地址", text(addresses, R.id.myfootmark_title));
        RecyclerView list = addresses.findViewById(R.id.recycler_list);
        // The list fills after a load, so the test waits for the existing address instead of
        // asserting at once.
        Wait.until(() -> shows(list, "北京市 北京市 东城区 东长安街1号"));

        // A second address, added through the form; the list shows it on return.
        click(addresses.findViewById(R.id.wodeshouhuo_add));
        Intent add = shadowOf(addresses).getNextStartedActivity();
        assertEquals(Shouhuodizhi_message.class.getName(), add.getComponent().getClassName());
        // The screen passes key "0" when it opens the form to add an address.
        assertEquals("0", add.getStringExtra("key"));
        // Pausing before the form and resuming after mirrors the screen going to the background
        // and back. The new address appears only after that return.
        screen.pause();
        addAddress(add, "韩梅梅");
        screen.resume();
        Wait.until(() -> shows(list, "韩梅梅"));

        // The chosen one stays chosen when the screen comes back to the front.
        click(((View) find(list, "韩梅梅").getParent().getParent().getParent()));
        // A one-element array so the anonymous observer can change it. It counts onChanged calls
        // from this point on.
        int[] reloads = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloads[0]++;
            }
        });
        screen.pause().resume();
        // Exactly one reload happens on return. The choice must survive it, as the Address extra
        // checked below shows.
        Wait.until(() -> reloads[0] == 1);
        click(addresses.findViewById(R.id.shouhuo_but));
        Intent payIntent = shadowOf(addresses).getNextStartedActivity();
        // The pay intent carries the chosen address as JSON of UserAddressAction.
        assertEquals("韩梅梅", JSON.parseObject(payIntent.getStringExtra("Address"), UserAddressAction.class).getDname());

        TbPayActivity pay = open(payIntent);
        click(pay.findViewById(R.id.yangqing_querenzhifu));
        Fukuanxiangqing result = open(waitForStart(pay));
        assertEquals("未支付", text(result, R.id.sucess_zhifuzhuangtai));
        assertEquals("65.00", text(result, R.id.sucess_price));
    }
}
