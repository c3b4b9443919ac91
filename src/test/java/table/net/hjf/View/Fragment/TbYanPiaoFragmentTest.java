/*
 * Robolectric tests of the ticket tab in TbMainActivity, which shows the logged-in user's bound
 * e-tickets one at a time with holder, code and QR image. Cards are bound to a phone through
 * OldShellEndpoints.bind before the activity starts, so the tab's first load already sees them.
 * The tests wait for the count text before reading a card, because the list arrives after the tab
 * is shown. They then page with the next button, open the holder edit screen, or pick a region
 * from the popup offered when the user has no tickets in the current one.
 */
package table.net.hjf.View.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import hbw.net.com.work.R;
import hbw.net.com.work.testing.OldShellTestBase;
import hbw.net.com.work.testing.Wait;
import stubs.api.OldShellEndpoints;
import table.net.hjf.Action.UserAction;
import table.net.hjf.Config.Constants;
import table.net.hjf.View.Activity.TbEditBindActivity;
import table.net.hjf.View.Activity.TbMainActivity;

/** The ticket tab: the user's e-tickets with QR code, editing a holder, and regions with bindings. */
@RunWith(RobolectricTestRunner.class)
public class TbYanPiaoFragmentTest extends OldShellTestBase {

    /**
     * Selects the tab by its navigation label and returns its fragment, failing with an
     * AssertionError when none is attached.
     */
    private TbYanPiaoFragment ticketTab(TbMainActivity a) {
        tap(a.mainNavbutton, "验票");
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof TbYanPiaoFragment) return (TbYanPiaoFragment) f;
        throw new AssertionError("no ticket tab");
    }

    @Test
    public void myTicketsPageThroughTwoBoundCards() {
        // A second card for the logged-in phone, so the count reads two and paging has somewhere
        // to go.
        OldShellEndpoints.bind(api, "JJJ20200001", "13800000001", "张小红");
        loggedIn();
        TbMainActivity a = start(TbMainActivity.class);
        TbYanPiaoFragment tab = ticketTab(a);
        Wait.until(() -> "(共2张电子年票)".equals(tab.recodeText.getText().toString()));

        assertEquals("张小明", tab.yanpiaoName.getText().toString());
        assertEquals("JJJ20200005", tab.yanpiaoCode.getText().toString());
        assertEquals("京津冀旅游年票", tab.yearFragNew.getText().toString());
        assertTrue(tab.recodeImg.getDrawable() != null);
        // The next button moves to the second card; pressing it again on the last card only gives
        // a toast.
        click(a.findViewById(R.id.yanpiao_next));
        assertEquals("张小红", tab.yanpiaoName.getText().toString());
        assertEquals("女", tab.yanpiaoSex.getText().toString());
        click(a.findViewById(R.id.yanpiao_next));
        waitForToast("没有下一页了");
    }

    @Test
    public void editingAHolderChecksTheCardFirst() {
        loggedIn();
        TbMainActivity a = start(TbMainActivity.class);
        TbYanPiaoFragment tab = ticketTab(a);
        Wait.until(() -> "JJJ20200005".equals(tab.yanpiaoCode.getText().toString()));

        // The edit screen receives the shown card's code and holder name as the extras Ccode and
        // Cname.
        click(a.findViewById(R.id.niao_edit));
        Intent next = waitForStart(a);
        assertEquals(TbEditBindActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("JJJ20200005", next.getStringExtra("Ccode"));
        assertEquals("张小明", next.getStringExtra("Cname"));
    }

    @Test
    public void withoutTicketsHereTheRegionsWithBindingsAreOffered() {
        // The card is bound to phone 2, whose user is set by hand, so the current region shows
        // zero tickets while another region has one.
        OldShellEndpoints.bind(api, "WH20200001", "13800000002", "李四");
        UserAction user = new UserAction();
        user.setId("2");
        user.setPhone("13800000002");
        Constants.userAction = user;
        TbMainActivity a = start(TbMainActivity.class);
        TbYanPiaoFragment tab = ticketTab(a);
        Wait.until(() -> "(共0张电子年票)".equals(tab.recodeText.getText().toString()));
        // The popup comes when the tab is shown again.
        tap(a.mainNavbutton, "首页");
        tap(a.mainNavbutton, "验票");
        // The popup is created and shown after the tab is reselected, so both the null check and
        // isShowing are polled.
        Wait.until(() -> tab.popupWindow != null && tab.popupWindow.isShowing());

        RecyclerView regions = tab.popupWindow.getContentView().findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("武汉旅游年票"), texts(regions, R.id.w_text));
        tap(regions, "武汉旅游年票");
        // Picking a region replaces Constants.qiuGridAction, after which the tab reloads and shows
        // that region's card holder.
        assertEquals("201", Constants.qiuGridAction.getRid());
        Wait.until(() -> "李四".equals(tab.yanpiaoName.getText().toString()));
    }
}
