/*
 * Runs the older list and hub screens: search, footprints, reviews, the coupon share page, the
 * e-pass pager and the login hub. Each test opens an activity and waits for its list or text to
 * load. It then taps a row or view and reads the class or extras of the next started activity, or
 * the latest toast. The logged-in user decides which data the screens load, and one test switches
 * user by replacing Constants.userAction.
 */
package hbw.net.com.work.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hbw.net.com.work.R;
import hbw.net.com.work.fengxiang.ShareListener;
import hbw.net.com.work.testing.Lists;
import hbw.net.com.work.testing.OldShopTestBase;
import hbw.net.com.work.testing.Wait;
import stubs.api.OldShellEndpoints;
import table.net.hjf.Config.Constants;
import table.net.hjf.View.Activity.TbWangPassActivity;

/** Older activities: search results, footprints, coupon, e-annual tickets, login hub. */
@RunWith(RobolectricTestRunner.class)
public class OldListScreensTest extends OldShopTestBase {

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /**
     * getNextStartedActivity consumes the intent, so each start is read only once. The call fails
     * with a null pointer if nothing was started.
     */
    private static String started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void findListsTheMatchingVenuesAndOpensOne() {
        FindActivity find = open(intent(FindActivity.class).putExtra("FIND", "长城"));
        ListView list = find.findViewById(R.id.find_year_act_lv);
        // The list fills only after the search answer arrives, so the test waits until a title is
        // bound.
        Wait.until(() -> !Lists.texts(list, R.id.year_fragment_list_item_tv).isEmpty());
        assertEquals(asList("八达岭长城"), Lists.texts(list, R.id.year_fragment_list_item_tv));
        assertEquals(asList("40"), Lists.texts(list, R.id.year_fragment_list_item_youhui));
        // Clicking position 0 opens that venue, with its id in the Year_Id extra.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("1002", shadowOf(find).getNextStartedActivity().getStringExtra("Year_Id"));

        // A search with no match leaves the list empty and shows the no-content toast instead.
        open(intent(FindActivity.class).putExtra("FIND", "颐和园"));
        waitForToast("无此内容，请重试");
    }

    @Test
    public void myFootprintsListTheVenuesVisited() {
        loggedIn();
        MyFootmark footmark = open(intent(MyFootmark.class));
        ListView list = footmark.findViewById(R.id.myfootmark_yesping_list);
        Wait.until(() -> !Lists.texts(list, R.id.zj_activity_title).isEmpty());
        assertEquals(asList("北京动物园", "故宫博物院"), Lists.texts(list, R.id.zj_activity_title));
        Wait.until(() -> text(footmark, R.id.my_zhuji_wenzi).equals("您使用年票游览过的景区"));
        // Position 1 is the second venue listed, whose id is 1001.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("1001", shadowOf(footmark).getNextStartedActivity().getStringExtra("Year_Id"));
    }

    @Test
    public void myReviewsAreListedWithTheirVenues() {
        loggedIn();
        open(intent(My_PingLun_Activity.class));
        // The default user has no reviews, which shows only as a toast.
        waitForToast("暂时无评价信息");

        // Replacing Constants.userAction switches to user 2, whose reviews the next open loads.
        table.net.hjf.Action.UserAction user = new table.net.hjf.Action.UserAction();
        user.setId("2");
        user.setPhone("13800000002");
        Constants.userAction = user;
        My_PingLun_Activity reviews = open(intent(My_PingLun_Activity.class));
        ListView list = reviews.findViewById(R.id.my_pinglun_lv);
        Wait.until(() -> !Lists.texts(list, R.id.jingqu_title).isEmpty());
        // Both reviews are of the same venue, so its title appears twice.
        assertEquals(asList("故宫博物院", "故宫博物院"), Lists.texts(list, R.id.jingqu_title));
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("1001", shadowOf(reviews).getNextStartedActivity().getStringExtra("Year_Id"));
    }

    @Test
    public void aShareThatQqAnswersGrantsTheCouponCode() {
        loggedIn();
        My_Yaoqing coupon = open(intent(My_Yaoqing.class));
        Wait.until(() -> text(coupon, R.id.my_yaoqing_tv).startsWith("邀请好友"));
        click(coupon.findViewById(R.id.my_youhui_fengxiang));
        // The share menu is a popup window, found as the application's latest popup.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(share.getContentView().findViewById(R.id.qqfengxing));
        // The QQ tap alone ends with the share-failed toast, and the link to more activities stays
        // hidden.
        waitForToast("分享失败");
        assertEquals(View.GONE, coupon.findViewById(R.id.genduo_activity_tv).getVisibility());

        // QQ hands a finished share back to the listener the screen gave it.
        new ShareListener().onComplete(null);
        // the code and its value come with the reload the share starts
        Wait.until(() -> text(coupon, R.id.yaoqingma_yaoqingma).equals("FX1101")
                && text(coupon, R.id.yaoqingma_jiazhi).equals("10.00"));
        // The loaded code is also kept in Constants.vCode.
        assertEquals("FX1101", Constants.vCode);
        click(coupon.findViewById(R.id.genduo_activity_tv));
        // The link that appears after the share opens the pass page with an ID extra. waitForStart
        // waits for that start.
        Intent buy = waitForStart(coupon);
        assertEquals(GouMai_Activity.class.getName(), buy.getComponent().getClassName());
        assertNotNull(buy.getStringExtra("ID"));
    }

    @Test
    public void myTicketsPageThroughTwoBoundCards() {
        loggedIn();
        // A second card is bound to the user first, so the pager holds two cards and sun_id shows
        // the count 2.
        OldShellEndpoints.bind(api, "JJJ20200001", "13800000001", "李小红");
        My_Year_Activity tickets = open(intent(My_Year_Activity.class));
        Wait.until(() -> text(tickets, R.id.sun_id).equals("2"));
        assertEquals("张小明", text(tickets, R.id.my_year_mane));
        // The first card shows its holder and a non-null card image.
        assertNotNull(((ImageView) tickets.findViewById(R.id.myyear_act_vp)).getDrawable());
        // The right arrow moves to the second card. A further tap past the last card is refused
        // with a toast.
        click(tickets.findViewById(R.id.my_year_rt));
        assertEquals("李小红", text(tickets, R.id.my_year_mane));
        assertEquals("JJJ20200001", text(tickets, R.id.my_year_yearcard));
        click(tickets.findViewById(R.id.my_year_rt));
        waitForToast("后面没有了");
    }

    @Test
    public void loginHubOpensItsScreens() {
        User_Login_Activity hub = open(intent(User_Login_Activity.class));
        // links and screens are parallel arrays: the link at index i must start the screen at the
        // same index. started() consumes each intent, so each check sees only its own tap.
        int[] links = {R.id.login_activity_login_tv, R.id.login_activity_quickly_tv, R.id.login_activity_reg,
                R.id.login_activity_wangji_tv, R.id.liaojie_ll};
        Class<?>[] screens = {User_PassLogin.class, Phone_Activity.class, Reg_Activity.class,
                TbWangPassActivity.class, Liaojie_Activity.class};
        for (int i = 0; i < links.length; i++) {
            click(hub.findViewById(links[i]));
            assertEquals(screens[i].getName(), started(hub));
        }
    }
}
