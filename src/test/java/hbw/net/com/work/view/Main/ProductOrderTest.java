package hbw.net.com.work.view.Main;

import static hbw.net.com.work.view.Main.BuyPassTest.next;
import static hbw.net.com.work.view.Main.BuyPassTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import hbw.net.com.work.R;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.testing.Wait;
import hbw.net.com.work.testing.WeChatApp;

/** Ordering a bookable product: its page, the purchase sheet and the visitor forms. */
@RunWith(RobolectricTestRunner.class)
public class ProductOrderTest extends AccountTestBase {

    /** The product page of id as a product card opens it, the sheet's spec-th specification, count. */
    private TehuiItemSelectActivity forms(String id, int spec, int count) {
        TehuiItemActivity item = Robolectric.buildActivity(TehuiItemActivity.class,
                new Intent().putExtra("Type", "2").putExtra("Id", id)).setup().get();
        // The product page loads asynchronously; an empty title means it isn't ready.
        Wait.until(() -> !text(item, R.id.title).isEmpty());
        Rows.click(item.findViewById(R.id.submit));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The spec-th child of the fenlei row is the chosen specification; 0 is the first.
        Rows.click(((LinearLayout) sheet.findViewById(R.id.fenlei)).getChildAt(spec));
        // The count starts at 1, so the plus button is tapped count - 1 times; for 2 that is one
        // tap.
        for (int i = 1; i < count; i++) Rows.click(sheet.findViewById(R.id.goumai_jia));
        Rows.click(sheet.findViewById(R.id.pay_ok));
        // Confirming starts the visitor-form screen, returned here as an activity.
        return next(item, TehuiItemSelectActivity.class);
    }

    private static void type(TehuiItemSelectActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Opens the date picker and picks today (the first day it offers). */
    private static void pickToday(TehuiItemSelectActivity a) {
        // Tapping start_line opens the date picker as a popup window, which is taken from the
        // application's shadow.
        Rows.click(a.findViewById(R.id.start_line));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Picks the view showing today's day of month, for example "5" on the 5th.
        Rows.click(Rows.find(pop.getContentView(), String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))));
    }

    @Test
    public void theProductPageSellsTheChosenSpecification() {
        loggedIn("1", "13800000001");
        TehuiItemSelectActivity forms = forms("501", 1, 2);
        assertEquals("故宫博物院成人票", text(forms, R.id.title));
        assertEquals("学生票", text(forms, R.id.tag));
        // The total is for two of the chosen specification.
        assertEquals("¥54.00", text(forms, R.id.total_price));
    }

    @Test
    public void fillsOneFormPerVisitorAndPays() throws Exception {
        loggedIn("1", "13800000001");
        TehuiItemSelectActivity a = forms("503", 0, 1);
        ViewGroup tabs = a.findViewById(R.id.nav_botton);
        // Product 503 with spec 0 and a count of 1 still yields two visitor tabs, one form each.
        assertEquals(2, tabs.getChildCount());

        type(a, R.id.name, "李雷");
        type(a, R.id.id, "11010519491231002X");
        type(a, R.id.tel2, "13811112222");
        pickToday(a);
        // Switching tabs keeps the first form, whose tab now shows the name typed into it.
        Rows.click(tabs.getChildAt(1));
        assertEquals("李雷", ((TextView) tabs.getChildAt(0)).getText().toString());
        type(a, R.id.name, "韩梅梅");
        type(a, R.id.id, "110101199003074530");
        type(a, R.id.tel2, "13833334444");
        pickToday(a);
        Rows.click(a.findViewById(R.id.submit));

        PayActivity pay = next(a, PayActivity.class);
        // The forms arrive in tab order, so index 0 is the first visitor and index 1 the second.
        JSONArray visitors = JSON.parseArray(pay.getIntent().getStringExtra("infoBeans"));
        assertEquals("韩梅梅", visitors.getJSONObject(1).getString("uname"));
        assertEquals("11010519491231002X", visitors.getJSONObject(0).getString("idContent"));
        assertEquals("¥198.00", text(pay, R.id.total_price));
        // WeChat is asked to pay with the request the server answered for this order.
        WeChatApp.install();
        Intent weChat = BuyPassTest.pay(pay, R.id.weixin_linear);
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());
        PayReq req = new PayReq();
        // fromBundle rebuilds the pay request from the intent's extras.
        req.fromBundle(weChat.getExtras());
        assertEquals("YOUR_WECHAT_APP_ID", req.appId);
        // The prepay id begins with "wx" followed by the id of the order just placed.
        assertTrue(req.prepayId.startsWith("wx" + C.dingdanID));
        assertEquals("Sign=WXPay", req.packageValue);
        assertEquals(32, req.sign.length());
    }

    @Test
    public void checksTheIdNumberTyped() {
        loggedIn("1", "13800000001");
        TehuiItemSelectActivity a = forms("503", 0, 1);
        type(a, R.id.name, "李雷");
        type(a, R.id.tel2, "13811112222");
        pickToday(a);
        Rows.click(a.findViewById(R.id.submit));
        // With no ID number typed, submit stops with this tip.
        waitForToast("请输入证件号码");
        // This number differs from the valid 11010519491231002X only in its final check character,
        // so the check digit alone causes the rejection.
        type(a, R.id.id, "110105194912310021");
        Rows.click(a.findViewById(R.id.submit));
        waitForToast("请输入正确的身份证号码");
        // Neither failed submit starts a screen.
        assertTrue(shadowOf(a).peekNextStartedActivity() == null);
    }
}
