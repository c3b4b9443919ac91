/*
 * Walks the booking flow of product 503 through a chain of screens: product page, booking choice,
 * card list or typed codes, spec and date check, then payment. Each screen is opened from the
 * intent the previous one started. getNextStartedActivity reads that intent at once, and
 * waitForStart waits for it when the start follows a server answer. bookingChoice and specAndDate
 * hold the steps both tests repeat. The pay screen's price scales with the number of cards: 198.00
 * for one and 396.00 for two.
 */
package table.net.hjf.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.Fukuanxiangqing;
import hbw.net.com.work.activity.My_Dingdan_Activity;
import hbw.net.com.work.testing.OldShopTestBase;
import hbw.net.com.work.testing.Wait;

/** The booking flow of a product with IsDate "1" (北京海洋馆亲子套票, 503). */
@RunWith(RobolectricTestRunner.class)
public class TbBookingTest extends OldShopTestBase {

    /**
     * Clicking niao_buy3 starts the choice screen, which is then opened from the recorded intent.
     */
    private static TbHySelectActivity bookingChoice(TbYearBuyItemActivity page) {
        click(page.findViewById(R.id.niao_buy3));
        return open(shadowOf(page).getNextStartedActivity());
    }

    /** The 15th of the month after today's, as the booking shows it. */
    private static String nextMonths15th() {
        Calendar day = Calendar.getInstance();
        // Setting the day to 15 before adding a month keeps it on the 15th, so the add never
        // clamps to a shorter month's end. December rolls into January of the next year.
        day.set(Calendar.DAY_OF_MONTH, 15);
        day.add(Calendar.MONTH, 1);
        // Locale.CHINA with yyyy-MM-dd gives the form the pay screen prints after its label, so
        // the two strings can be compared.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime());
    }

    /**
     * Picks the spec, tries the 15th of the month before today's (past, after the product's
     * BeginTime: not picked), then picks the 15th of the month after today's and goes on to pay.
     */
    private static TbPayTeActivity specAndDate(TbhyCheckActivity check) {
        // The spec is chosen by its visible text anywhere in the window.
        click(find(check.getWindow().getDecorView(), "一大一小"));
        click(check.findViewById(R.id.selectTime));
        PopupWindow calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View days = calendar.getContentView();
        // "<" moves back a month. That month's 15th is in the past, so clicking it must leave the
        // calendar open.
        click(find(days, "<"));
        click(find(days, "15"));
        // The popup still showing means the past day was not taken.
        assertTrue(calendar.isShowing());
        // Two ">" steps return to the current month and go on to the next one, matching
        // nextMonths15th whatever day the test runs on.
        click(find(days, ">"));
        click(find(days, ">"));
        click(find(days, "15"));
        // pay_ok starts the pay screen with the chosen spec and date.
        click(check.findViewById(R.id.pay_ok));
        return open(shadowOf(check).getNextStartedActivity());
    }

    @Test
    public void anElectronicTicketBooksADateAndPayingClosesTheBookingScreens() {
        loggedIn();
        TbYearBuyItemActivity page = TbYearBuyItemActivityTest.product("503", "北京海洋馆亲子套票");
        TbHySelectActivity choice = bookingChoice(page);
        assertEquals("北京海洋馆亲子套票", text(choice, R.id.yu_title));
        click(choice.findViewById(R.id.dz_button));
        TbHyDiaElectronActivity cards = open(shadowOf(choice).getNextStartedActivity());
        // Polls because the card list fills only after the server answers.
        Wait.until(() -> shows(cards.getWindow().getDecorView(), "姓名：张小明  亲子编码：JJJ20200005"));
        assertTrue(shows(cards.getWindow().getDecorView(), "预约情况:未预约"));
        WebView notice = cards.findViewById(R.id.web_view);
        // The notice arrives later through loadDataWithBaseURL; the shadow records its data once
        // it has been loaded.
        Wait.until(() -> shadowOf(notice).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(notice).getLastLoadDataWithBaseURL().data.contains("每个产品限预约一次"));

        click(cards.findViewById(R.id.dz_button));
        // Booking with no card selected only shows a toast.
        assertEquals("请选择预约用户", ShadowToast.getTextOfLatestToast());
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        // Selecting the first card's row makes the same button go on to the check screen.
        click(list.getChildAt(0).findViewById(R.id.eletron_line));
        click(cards.findViewById(R.id.dz_button));
        TbhyCheckActivity check = open(waitForStart(cards));
        // One selected card gives a count of 1.
        assertEquals("1", text(check, R.id.goumai_count));
        TbPayTeActivity pay = specAndDate(check);
        assertEquals("预约日期：" + nextMonths15th(), text(pay, R.id.yd_time));
        assertEquals("￥198.00", text(pay, R.id.dind_ja));

        // Picks the payment option behind image_zhifubao_duihao, then confirms.
        click(pay.findViewById(R.id.image_zhifubao_duihao));
        click(pay.findViewById(R.id.yangqing_querenzhifu));
        Fukuanxiangqing result = open(waitForStart(pay));
        click(result.findViewById(R.id.mydingdan_1));
        // Opening the orders from the result screen starts My_Dingdan_Activity. By then the
        // product page, the choice screen and the card list are all finishing.
        assertEquals(My_Dingdan_Activity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
        assertTrue(choice.isFinishing());
        assertTrue(cards.isFinishing());
    }

    @Test
    public void typedCardCodesAreCheckedBeforeTheBooking() {
        loggedIn();
        TbHySelectActivity choice = bookingChoice(TbYearBuyItemActivityTest.product("503", "北京海洋馆亲子套票"));
        click(choice.findViewById(R.id.dt_button));
        TbHyShitingActivity typed = open(shadowOf(choice).getNextStartedActivity());
        LinearLayout codes = typed.findViewById(R.id.linear_ws);
        ((EditText) codes.getChildAt(0)).setText("WH20200001");
        click(typed.findViewById(R.id.dz_button));
        waitForToast("亲子编码所属区域与产品区域不符，不能进行购买预约");

        ((EditText) codes.getChildAt(0)).setText("JJJ20200001");
        // sb_button adds a second code field, which becomes child 1 of linear_ws.
        click(typed.findViewById(R.id.sb_button));
        ((EditText) codes.getChildAt(1)).setText("JJJ20200002");
        click(typed.findViewById(R.id.dz_button));
        TbhyCheckActivity check = open(waitForStart(typed));
        // Two valid codes give a count of 2 and twice the single-card price: 2 × 198.00 = 396.00.
        assertEquals("2", text(check, R.id.goumai_count));
        assertEquals("￥396.00", text(specAndDate(check), R.id.dind_ja));
    }
}
