/*
 * Exercises the venue page. open() starts it with a Year_Id, waits until the reviews and the title
 * have loaded, then runs 100 ms of delayed main-looper work; PingLun_ActivityTest reuses it. The
 * tests check the venue's text fields and its five latest reviews, the phone list dialog and call
 * intent, and the links to photos, map, reviews, review writing, notices and purchase. They also
 * check the login redirect for logged-out users and the QQ share path, where the coupon code is
 * granted only once.
 */
package hbw.net.com.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.bean.Xys;
import hbw.net.com.work.bean.Year_Nei_Bean_Body;
import hbw.net.com.work.fengxiang.ShareListener;
import hbw.net.com.work.testing.Lists;
import hbw.net.com.work.testing.Wait;

/** The older venue page, as the spot lists and links open it (extra Year_Id). */
@RunWith(RobolectricTestRunner.class)
public class Year_NeiTest extends OldVenueTestBase {

    static Year_Nei open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Year_Nei.class).putExtra("Year_Id", id);
        Year_Nei a = Robolectric.buildActivity(Year_Nei.class, intent).setup().get();
        ListView reviews = a.findViewById(R.id.year_nei_pinglun_lv);
        // The wait covers both the review list and the venue title, so neither is read before it
        // has loaded.
        Wait.until(() -> reviews.getAdapter() != null && text(a, R.id.yearcard_titile).length() > 0);
        // Idling the main looper for 100 ms runs work posted with up to that delay, so anything
        // the page schedules right after loading has run before the tests read it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return a;
    }

    @Test
    public void theVenuePageShowsTheVenueItsPhonesAndTheFiveLatestReviews() {
        Year_Nei a = open("1003");
        // Venue 1003 needs booking, so opening its page shows this notice dialog.
        assertEquals("此场馆须预约使用", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("北京动物园", text(a, R.id.yearcard_titile));
        assertEquals("北京市西城区西直门外大街137号", text(a, R.id.yearcard_add));
        assertEquals("持年票不限次入园，熊猫馆另收费。", text(a, R.id.yearcard_guiding));
        assertEquals("地铁4号线动物园站下车。", text(a, R.id.yearcard_jiaotong));
        // For this venue the feature block is hidden and the booking mark is shown.
        assertEquals(View.GONE, a.findViewById(R.id.tese_top).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.zzyy).getVisibility());
        // The gallery's two items match the two-photo list the photo screen receives in the next
        // test.
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.nei_recyclerview)).getAdapter().getItemCount());
        List<String> reviews = Lists.texts(a.findViewById(R.id.year_nei_pinglun_lv), R.id.pinglun_item_neirong);
        assertEquals(5, reviews.size());
        // Reviews run newest first: the five rows go from review 23 down to review 19.
        assertTrue(reviews.get(0).startsWith("第23条"));
        assertTrue(reviews.get(4).startsWith("第19条"));

        // Only the first phone shows; a tap lists them all, and a choice calls it.
        assertEquals("010-68390274.. ", text(a, R.id.yearcard_phone));
        click(a.findViewById(R.id.yearcard_phone));
        // Robolectric's showDialog asks the one-argument onCreateDialog; Android asks the
        // two-argument one, which the page implements: made here as Android would.
        assertEquals(a.LIST_DIALOG, (int) shadowOf(a).getLastShownDialogId());
        AlertDialog phones = (AlertDialog) a.onCreateDialog(a.LIST_DIALOG, null);
        phones.show();
        assertEquals(2, phones.getListView().getAdapter().getCount());
        // Item 1 is the second number, and the call intent carries it as a tel: URI.
        shadowOf(phones).clickOnItem(1);
        Intent call = next(a);
        assertEquals("android.intent.action.CALL", call.getAction());
        assertEquals("tel:010-68315131", call.getDataString());
    }

    @Test
    public void theVenuePageLeadsToItsPhotosMapReviewsNoticesAndThePass() {
        loggedIn();
        Year_Nei a = open("1003");
        RecyclerView gallery = a.findViewById(R.id.nei_recyclerview);
        // Tapping the second photo passes its position, 1, as dangqian together with the whole
        // list.
        click(gallery.getChildAt(1));
        Intent photos = next(a);
        assertEquals(Bag_Pic_activity.class.getName(), target(photos));
        assertEquals(1, photos.getIntExtra("dangqian", -1));
        assertEquals(2, ((List<?>) photos.getSerializableExtra("list")).size());

        click(a.findViewById(R.id.yearcard_add));
        Intent map = next(a);
        assertEquals(Zhoubian_activity.class.getName(), target(map));
        // The map gets a list of points, and the first one is named after the venue.
        assertEquals("北京动物园", ((Xys) ((List<?>) map.getSerializableExtra("XYS")).get(0)).getName());

        click(a.findViewById(R.id.genduo_activity_tv));
        Intent more = next(a);
        assertEquals(PingLun_Activity.class.getName(), target(more));
        // The review screen receives the whole venue body, not just its id.
        assertEquals("1003", ((Year_Nei_Bean_Body) more.getSerializableExtra("list")).getId());

        click(a.findViewById(R.id.pinlun_tv));
        Intent write = next(a);
        assertEquals("table.net.hjf.View.Activity.TbBoardMessActivity", target(write));
        assertEquals("北京动物园", write.getStringExtra("NAME"));

        click(a.findViewById(R.id.gfgg_act_tv));
        assertEquals(Guanfang_Gonggao_Act.class.getName(), target(next(a)));

        click(a.findViewById(R.id.goumai_activity_tv));
        // The buy path starts its screen asynchronously, so the test waits before taking the
        // intent; by then the order bean's id is also 801.
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent buy = next(a);
        assertEquals(GouMai_Activity.class.getName(), target(buy));
        assertEquals("801", buy.getStringExtra("ID"));
        assertEquals("801", MyApplication.dingdanBean.getId());
    }

    @Test
    public void writingAndBuyingAskToLogInFirst() {
        // There is no loggedIn() here, so both actions redirect to the login screen, and writing
        // also shows a login prompt toast.
        Year_Nei a = open("1002");
        click(a.findViewById(R.id.pinlun_tv));
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        assertEquals("table.net.hjf.View.Activity.TbLoginActivity", target(next(a)));
        click(a.findViewById(R.id.goumai_activity_tv));
        assertEquals("table.net.hjf.View.Activity.TbLoginActivity", target(next(a)));
    }

    @Test
    public void sharingToQqGoesThroughTheSharePanel() {
        Year_Nei a = open("1002");
        click(a.findViewById(R.id.lin_fengxiang_tanchu));
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The panel closes on the QQ tap, and the failed share shows a toast and records share:-2.
        assertTrue(panel.isShowing());
        click(panel.getContentView().findViewById(R.id.qqfengxing));
        assertTrue(!panel.isShowing());
        // The QQ app is not there (stand-in): the share listener reports the failure.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertTrue(events.contains("share:-2"));
    }

    @Test
    public void aSharedVenueEarnsTheCouponCodeOnce() {
        // As the QQ app answers a share that went through (its stand-in never does).
        loggedIn();
        // Calling onComplete directly drives the success path. The first call grants the code and
        // logs share:1, while the second is told the code cannot be claimed again. Both toasts
        // arrive asynchronously, hence the waits.
        ShareListener listener = new ShareListener();
        listener.onComplete(null);
        Wait.until(() -> "已成功领取优惠码".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(events.contains("share:1"));
        listener.onComplete(null);
        Wait.until(() -> "分享成功，优惠码不可重复领取".equals(ShadowToast.getTextOfLatestToast()));
    }
}
