/*
 * Drives ScenicSpotItemActivity under Robolectric and checks what a venue page shows and where its
 * buttons lead. Each test builds the activity through open() or an equivalent intent and waits
 * until the detail has loaded and no review page is in flight. It then reads the page's public
 * widgets, clicks views through Rows.click so the main looper runs, and inspects either the next
 * started intent or the newest dialog of a type found by latest(). A fixed location is set before
 * every test, login comes from loggedIn in AccountTestBase, and reward events are read from
 * events.codes.
 */
package hbw.net.com.work.view.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import hbw.net.com.work.Filds.ProductAction;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.view.ListBttomDialog;
import hbw.net.com.work.library.view.SharpPop;
import hbw.net.com.work.library.view.WeixinDialog;
import hbw.net.com.work.testing.Wait;

/** A venue's page, as the catalogue's venue rows open it. */
@RunWith(RobolectricTestRunner.class)
public class ScenicSpotItemActivityTest extends AccountTestBase {

    /**
     * Runs before every test. The page's distance line depends on C.lat and C.lnt, so the 3.08 km
     * expected below only holds for this exact point and the venue's coordinates.
     */
    @Before
    public void atBeijingRailwayStation() {
        C.lat = 39.9029;
        C.lnt = 116.4272;
    }

    /**
     * Starts the venue page the way the catalogue does, with the venue id, region name and region
     * id as extras, and setup() takes it through create, start and resume. Each call builds a new
     * activity, so a second open() in one test gets a fresh page that shares only what was stored
     * in between.
     */
    static ScenicSpotItemActivity open(String id, String rid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScenicSpotItemActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("rname", "京津冀旅游年票");
        intent.putExtra("rid", rid);
        ScenicSpotItemActivity a = Robolectric.buildActivity(ScenicSpotItemActivity.class, intent).setup().get();
        // Both conditions are needed: a filled title means the detail answer arrived, and a
        // cleared isLoad means the first review page is no longer loading, so the review lists
        // read next are complete.
        Wait.until(() -> a.title.length() > 0 && !a.isLoad);
        return a;
    }

    @Test
    public void theVenueShowsItsPhotosCounterTextsDistanceAndReviews() {
        ScenicSpotItemActivity a = open("1001", "101");

        assertEquals("故宫博物院", a.title.getText().toString());
        // The banner counter reads current photo over photo count, so three photos with the first
        // one showing give 1/3.
        assertEquals("1/3", a.bannerCheck.getText().toString());
        assertEquals("《京津冀旅游年票》 可用场馆", a.tag.getText().toString());
        assertEquals("地址:北京市东城区景山前街4号", a.address.getText().toString());
        assertEquals("距您 3.08 km", a.addressArea.getText().toString());
        assertEquals("持年票每年可免费游览一次，需提前一天预约。", a.textGz.getText().toString());
        assertEquals("明清两代的皇家宫殿。", a.textCg.getText().toString());
        assertEquals("地铁1号线天安门东站下车，步行约15分钟。", a.textJt.getText().toString());
        // Rows.texts idles the looper before reading, so both review rows are laid out; the
        // reviewer's phone is shown with its middle digits masked.
        assertEquals(Arrays.asList("138****0002", "138****0002"), Rows.texts(a.xRecyclerView, R.id.c_name));
        assertEquals("2020-05-02 09:30:00", Rows.texts(a.xRecyclerView, R.id.ctime).get(0));
    }

    @Test
    public void aVenueOpenedWithoutARegionWhileNoneIsPickedShowsItsPage() {
        // As the home page's venue rows open it: the id alone, and C.qiuRegion is null.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScenicSpotItemActivity.class);
        intent.putExtra("id", "1001");
        // Built without the rid and rname extras that open() adds, so the page has to load its
        // detail from the id alone.
        ScenicSpotItemActivity a = Robolectric.buildActivity(ScenicSpotItemActivity.class, intent).setup().get();
        Wait.until(() -> a.title.length() > 0 && !a.isLoad);
        assertEquals("地址:北京市东城区景山前街4号", a.address.getText().toString());
    }

    @Test
    public void theMustReadNoticeClosesOnlyAfterItsCountdownAndOnlyOncePerVenue() {
        open("1001", "101");
        // Only the notice from this open is used, since latest() returns the most recently shown
        // WeixinDialog.
        WeixinDialog notice = latest(WeixinDialog.class);
        View ok = notice.findViewById(R.id.update_ok);
        // A click before the countdown ends must leave the notice showing.
        Rows.click(ok);
        assertTrue(notice.isShowing());
        // Polls until the button's label changes to the read label, which marks the end of the
        // countdown.
        Wait.until(() -> Rows.shows(ok, "我已经阅读"));
        Rows.click(ok);
        assertFalse(notice.isShowing());

        // Opening the same venue again must show the button already in its final state, so the
        // countdown runs only once per venue.
        open("1001", "101");
        assertTrue(Rows.shows(latest(WeixinDialog.class).findViewById(R.id.update_ok), "我已经阅读"));
    }

    @Test
    public void reviewsPageByTenUntilAShortPage() {
        // Venue 1003 carries 23 reviews, so pages of ten give 10, then 20, then 23.
        ScenicSpotItemActivity a = open("1003", "101");
        assertEquals(10, Rows.texts(a.xRecyclerView, R.id.cmsg).size());
        // The second scroll gets a short page of three, and the loop's last value, still 23,
        // checks that a further scroll after that short page adds nothing.
        for (int shown : new int[]{20, 23, 23}) {
            scrollToBottom(a);
            Wait.until(() -> !a.isLoad);
            assertEquals(shown, Rows.texts(a.xRecyclerView, R.id.cmsg).size());
        }
        // Index 22 is the last of the 23 rows, and it holds the review numbered 1, so the oldest
        // review comes last.
        assertEquals("第1条：景色很美，工作人员服务热情，下次还会再来游玩。", Rows.texts(a.xRecyclerView, R.id.cmsg).get(22));
    }

    private static void scrollToBottom(ScenicSpotItemActivity a) {
        // Rows.texts is called only for its looper idling, so the content's height is final before
        // it is used as the scroll target.
        Rows.texts(a.xRecyclerView, R.id.cmsg);
        // Scrolling by the full height of the scroll view's child reaches its bottom, which is
        // what starts the next page.
        a.scrollview.scrollTo(0, a.scrollview.getChildAt(0).getHeight());
    }

    @Test
    public void aReviewUnderFifteenCharactersIsRefusedAndALongerOneIsListedFirst() {
        loggedIn("1", "13800000001");
        ScenicSpotItemActivity a = open("1003", "101");
        // Three characters, under the fifteen the page asks for, so this submit ends in the length
        // toast.
        a.editText.setText("很好玩");
        Rows.click(a.findViewById(R.id.msg_sub));
        waitForToast("输入评价内容，最少15字");

        // Clicking the star at index 2 picks a three-star rating, and the label below follows it.
        Rows.click(a.ratingbar.getChildAt(2));
        assertEquals("一般", a.ratingTxt.getText().toString());
        // Twenty-one characters including punctuation, so it passes the fifteen-character minimum.
        String review = "动物种类很多，熊猫馆人有点多，建议早上去。";
        a.editText.setText(review);
        Rows.click(a.findViewById(R.id.msg_sub));
        waitForToast("恭喜你评价成功，等待后台人员审核！");
        assertTrue(a.isFinishing());

        // A fresh page for the same venue lists the new review first, under the logged-in user's
        // masked phone.
        ScenicSpotItemActivity again = open("1003", "101");
        assertEquals(review, Rows.texts(again.xRecyclerView, R.id.cmsg).get(0));
        assertEquals("138****0001", Rows.texts(again.xRecyclerView, R.id.c_name).get(0));
    }

    @Test
    public void aGuestIsSentToLoginToReview() {
        // There is no loggedIn call here, so the submit goes to LoginActivity instead of posting
        // the review.
        ScenicSpotItemActivity a = open("1003", "101");
        a.editText.setText("动物种类很多，熊猫馆人有点多，建议早上去。");
        Rows.click(a.findViewById(R.id.msg_sub));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHeaderTurnsSolidOnceTheBannerHasScrolledAway() {
        ScenicSpotItemActivity a = open("1003", "101");
        // Idles the looper first so the banner has its laid-out height; before layout, getHeight()
        // would still be 0.
        Rows.texts(a.xRecyclerView, R.id.cmsg);
        int banner = a.banner.getHeight();
        // Fifty pixels past the banner the solid header is showing, but its alpha is still
        // strictly between 0 and 1, so the fade has started and not yet ended.
        a.scrollview.scrollTo(0, banner + 50);
        assertEquals(View.VISIBLE, a.topBackLine.getVisibility());
        assertEquals(View.GONE, a.topBackLine2.getVisibility());
        float alpha = a.topBackLine.getAlpha();
        assertTrue(alpha > 0 && alpha < 1);

        // Back at the top, the two header bars swap again.
        a.scrollview.scrollTo(0, 0);
        assertEquals(View.GONE, a.topBackLine.getVisibility());
        assertEquals(View.VISIBLE, a.topBackLine2.getVisibility());
    }

    @Test
    public void theMapShowsTheVenuesPoint() {
        ScenicSpotItemActivity a = open("1003", "101");
        Rows.click(a.findViewById(R.id.address_linear));
        // The map screen receives the venue's point as the serializable extra XYS.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<ProductAction.XYsBean> xys = (List<ProductAction.XYsBean>) next.getSerializableExtra("XYS");
        // One venue gives exactly one point, named after the venue and with its longitude as a
        // string.
        assertEquals(1, xys.size());
        assertEquals("北京动物园", xys.get(0).getName());
        assertEquals("116.338833", xys.get(0).getX());
    }

    @Test
    public void thePhonesAreListedWithTheirNamesAndOneIsCalled() {
        ScenicSpotItemActivity a = open("1001", "101");
        Rows.click(a.findViewById(R.id.tel_linear));
        // Clicking the phone row opens a ListBttomDialog whose rows sit in the line_ar container.
        ListBttomDialog phones = latest(ListBttomDialog.class);
        View rows = phones.findViewById(R.id.line_ar);
        // The annual-pass office's number is left out.
        assertFalse(Rows.shows(rows, "年票办公室电话4006-000-000"));
        // Child 0 is the first phone row, and clicking it must start a call intent whose tel: data
        // holds the number shown after the label.
        View call = ((android.view.ViewGroup) rows).getChildAt(0);
        assertTrue(Rows.shows(call, "故宫服务电话010-85007421"));
        Rows.click(call);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, next.getAction());
        assertEquals("tel:010-85007421", next.getDataString());
    }

    @Test
    public void bookingOpensTheVenuesBookingPageForTheUser() {
        // Booking needs a user, so login comes before the page opens.
        loggedIn("1", "13800000001");
        ScenicSpotItemActivity a = open("1003", "101");
        assertEquals(View.VISIBLE, a.yyBtns.getVisibility());
        assertEquals("预约入园", a.npyuyueText.getText().toString());
        Rows.click(a.yyBtns);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(table.net.hjf.View.Activity.TbWebView.class.getName(), next.getComponent().getClassName());
        assertEquals("自助预约", next.getStringExtra("title"));
        // The url carries a Base64 JSON payload after json=.
        String url = next.getStringExtra("url");
        assertTrue(url.startsWith("http://www.app-home.example/yy/1003?json="));
        // indexOf('=') finds the sign after json, because the prefix before it holds no '='; any
        // Base64 padding comes later and stays in the decoded part.
        String json = new String(android.util.Base64.decode(url.substring(url.indexOf('=') + 1), android.util.Base64.DEFAULT));
        // The payload holds the user id from loggedIn and the region id from the intent.
        assertEquals("{\"Uid\":\"1\",\"Rid\":\"101\"}", json);
    }

    @Test
    public void buyingNeedsALoginAndASoldOutPassSaysSo() {
        // Venue 1101 in region 102 has a sold-out pass.
        ScenicSpotItemActivity a = open("1101", "102");
        Rows.click(a.findViewById(R.id.buy_btn));
        // getNextStartedActivity removes the intent it returns, so the null check below only sees
        // activities started after this line.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Login happens after the page is open, so the same activity must pick it up at the next
        // click.
        loggedIn("1", "13800000001");
        Rows.click(a.findViewById(R.id.buy_btn));
        waitForToast("已售罄，感谢您的支持");
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void theShareSheetOffersQqAndWechatAndClosesOnWechat() {
        ScenicSpotItemActivity a = open("1003", "101");
        Rows.click(a.findViewById(R.id.sharp_1));
        SharpPop sheet = latest(SharpPop.class);
        assertTrue(sheet.isShowing());
        // No WeChat app here: the SDK sends nothing, and the sheet closes as after a share.
        Rows.click(sheet.findViewById(R.id.weixinfengxing));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aCompletedQqShareGetsTheCouponOnce() {
        loggedIn("1", "13800000001");
        ScenicSpotItemActivity a = open("1003", "101");
        Rows.click(a.findViewById(R.id.sharp));
        SharpPop sheet = latest(SharpPop.class);
        // No QQ app here: the share ends in an error and the sheet stays open.
        Rows.click(sheet.findViewById(R.id.qqfengxing));
        assertTrue(sheet.isShowing());

        // As QQ reports a completed share.
        sheet.onComplete(null);
        // The first completed share grants the coupon and records a share event.
        waitForToast("已成功领取优惠码");
        assertTrue(events.codes.contains("share"));
        // A second completion gets the already-claimed toast, so the coupon is granted only once.
        sheet.onComplete(null);
        waitForToast("分享成功，优惠码不可重复领取");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T latest(Class<T> cls) {
        // Scans the dialogs Robolectric recorded as shown from the newest back, so a dialog shown
        // by a later open() wins over an earlier one. The isInstance check is what makes the
        // unchecked cast hold, and finding no match fails the test.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (cls.isInstance(shown.get(i))) return (T) shown.get(i);
        throw new AssertionError("no " + cls.getSimpleName() + " shown");
    }
}
