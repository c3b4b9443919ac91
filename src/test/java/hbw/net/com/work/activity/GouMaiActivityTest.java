/*
 * Walks the annual-pass purchase through its screens. The pass page sets the count and total, and
 * the kind screen picks an electronic or mailed pass. The address screen fills the shared
 * MyApplication.dingdanBean, and the payment screen sends the order. Each screen reads the order
 * bean the one before it filled, so several tests skip ahead by setting dingdanBean's fields and
 * opening a later screen directly. Paying with WeChat needs WeChatApp.install() first.
 */
package hbw.net.com.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.testing.OldShopTestBase;
import hbw.net.com.work.testing.Wait;
import hbw.net.com.work.testing.WeChatApp;
import table.net.hjf.View.Activity.TbLoginActivity;

/** The annual pass's purchase: GouMai_Activity, Piaozhongxuanze, Shouhuodizhi, Zhifuxiangqing_2. */
@RunWith(RobolectricTestRunner.class)
public class GouMaiActivityTest extends OldShopTestBase {

    /** The pass page as the pass screens open it: dingdanBean's Id and the extra ID. */
    private static GouMai_Activity passPage(String id, String title) {
        MyApplication.dingdanBean.setId(id);
        GouMai_Activity page = open(new Intent(RuntimeEnvironment.getApplication(), GouMai_Activity.class).putExtra("ID", id));
        // The title appears only after the pass loads, so waiting on it makes the price and sale
        // state ready before any tap.
        Wait.until(() -> text(page, R.id.act_goumai_title).equals(title));
        return page;
    }

    /** Taps buy until the pass's sale state has arrived and something answers. */
    private static Intent buy(GouMai_Activity page) {
        // A one-element array lets the lambda hand back the intent, since a captured local must be
        // effectively final.
        Intent[] next = new Intent[1];
        Wait.until(() -> {
            click(page.findViewById(R.id.goumai_activity_go));
            // Each poll taps again, because taps made before the sale state arrives start nothing.
            // getNextStartedActivity consumes the intent it returns.
            next[0] = shadowOf(page).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }

    @Test
    public void twoPassesArePaidElectronicallyWithAlipay() throws Exception {
        GouMai_Activity page = passPage("801", "京津冀旅游年票");
        // One pass costs 120.00. The plus view raises the count to 2 and the total to 2 × 120.00 =
        // 240.00.
        assertEquals("120.00", text(page, R.id.act_goumai_jiage));
        click(page.findViewById(R.id.jia));
        assertEquals("240.00", text(page, R.id.chanpin_price));
        // Nobody is logged in yet, so the first buy leads to the login screen and not to the kind
        // screen.
        assertEquals(TbLoginActivity.class.getName(), buy(page).getComponent().getClassName());

        loggedIn();
        Intent choose = buy(page);
        // The count travels on as a string extra, and the kind screen shows the same 240.00 total.
        assertEquals("2", choose.getStringExtra("shuliang_key"));
        Piaozhongxuanze kind = open(choose);
        assertEquals("240.00", text(kind, R.id.piaozhongxuanze_price));
        // No kind is tapped, so the default electronic kind, dianzi, goes into dingdanBean.
        click(kind.findViewById(R.id.piaozhongxuanze_quzhifu));
        Zhifuxiangqing_2 pay = open(shadowOf(kind).getNextStartedActivity());
        assertEquals("240.00", text(pay, R.id.zhifu_xiangqing_price));
        assertEquals("dianzi", MyApplication.dingdanBean.getPiaozhong());
        click(pay.findViewById(R.id.zhifu_yangqing_querenzhifu));
        // The first confirm goes through Alipay and is expected to end with the payment-failed
        // toast.
        waitForToast("支付失败");

        // WeChat: the order is made on the server first, then WeChat is asked to pay it with the server's request.
        WeChatApp.install();
        click(pay.findViewById(R.id.image_weixin_duihao));
        click(pay.findViewById(R.id.zhifu_yangqing_querenzhifu));
        PayReq req = new PayReq();
        req.fromBundle(waitForStart(pay).getExtras());
        // The prepay id starts with wx followed by the order id, which ties the WeChat request to
        // the order just made on the server.
        assertTrue(req.prepayId.startsWith("wx" + MyApplication.getDingdanID()));
        Dingdan_Xiangqing order = open(new Intent(RuntimeEnvironment.getApplication(), Dingdan_Xiangqing.class)
                .putExtra("PID", MyApplication.getDingdanID()));
        // The detail, opened with the same order id, shows the order as unpaid, with a count of 2
        // and the electronic kind.
        Wait.until(() -> text(order, R.id.xiangqing_dingdan_type).equals("待支付"));
        assertEquals("(2张)", text(order, R.id.xiangqing_num_tv));
        assertEquals("电子年票", text(order, R.id.dingdan_niankaleixing));
    }

    @Test
    public void plusAndMinusWaitForThePassPrice() {
        MyApplication.dingdanBean.setId("899");
        GouMai_Activity page = open(new Intent(RuntimeEnvironment.getApplication(), GouMai_Activity.class).putExtra("ID", "899"));
        // Pass 899 fails to load, as the network toast shows, so no price is known when plus and
        // minus are tapped.
        waitForToast("网络出现问题，请重试");
        click(page.findViewById(R.id.jia));
        click(page.findViewById(R.id.jian));
        // With no price loaded, the taps must not move the count away from 1.
        assertEquals("1", text(page, R.id.tv));
    }

    @Test
    public void aQuotedAddressReachesTheWeChatOrder() throws Exception {
        loggedIn();
        WeChatApp.install();
        // The payment screen is opened directly, with the bean filled the way the address screen
        // leaves it.
        MyApplication.dingdanBean.setId("801");
        MyApplication.dingdanBean.setNum("1");
        MyApplication.dingdanBean.setPrice("120.00");
        MyApplication.dingdanBean.setPiaozhong("shiti");
        MyApplication.dingdanBean.setName("张明");
        MyApplication.dingdanBean.setPhone2("13800000001");
        MyApplication.dingdanBean.setShouhuodizhi("北京市 北京市 东城区 \"阳光\"小区1号");
        Zhifuxiangqing_2 pay = open(new Intent(RuntimeEnvironment.getApplication(), Zhifuxiangqing_2.class));
        click(pay.findViewById(R.id.image_weixin_duihao));
        click(pay.findViewById(R.id.zhifu_yangqing_querenzhifu));
        waitForStart(pay);
        // The stored order's Oaddress must keep the address's double quotes exactly as entered.
        assertEquals("北京市 北京市 东城区 \"阳光\"小区1号", api.order(MyApplication.getDingdanID()).getString("Oaddress"));
    }

    @Test
    public void aChangedCouponCodeDoesNotTakeTheCheckedCodesDiscount() throws Exception {
        loggedIn("2", "13800000002");
        WeChatApp.install();
        MyApplication.dingdanBean.setId("801");
        MyApplication.dingdanBean.setNum("1");
        MyApplication.dingdanBean.setPrice("120.00");
        MyApplication.dingdanBean.setPiaozhong("dianzi");
        Zhifuxiangqing_2 pay = open(new Intent(RuntimeEnvironment.getApplication(), Zhifuxiangqing_2.class));
        EditText code = pay.findViewById(R.id.zhifu_xiangqing_yaoqingma);
        code.setText("YQ8888");
        click(pay.findViewById(R.id.zhifu_xiangqing_yaoqingmatijiao));
        // Wait.forAnswers and idle let the check of YQ8888 finish and apply its discount before
        // the field is edited.
        Wait.forAnswers();
        idle();
        // Editing the field after the check must drop the checked code: the order is sent with an
        // empty Ucode.
        code.setText("YQ0000");
        click(pay.findViewById(R.id.image_weixin_duihao));
        click(pay.findViewById(R.id.zhifu_yangqing_querenzhifu));
        waitForStart(pay);
        assertEquals("", api.order(MyApplication.getDingdanID()).getString("Ucode"));
    }

    @Test
    public void aSoldOutPassIsNotSold() {
        loggedIn();
        GouMai_Activity page = passPage("802", "京津冀亲子年票");
        // Every poll taps buy again until the sold-out toast appears, since taps made before the
        // sale state arrives do nothing.
        Wait.until(() -> {
            click(page.findViewById(R.id.goumai_activity_go));
            return "已售罄，感谢您的支持！".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void aMailedPassNeedsAnAddressBeforeThePayment() {
        loggedIn();
        MyApplication.dingdanBean.setId("801");
        MyApplication.dingdanBean.setPcategory("0");
        Piaozhongxuanze kind = open(new Intent(RuntimeEnvironment.getApplication(), Piaozhongxuanze.class)
                .putExtra("price_key", "120.00").putExtra("shuliang_key", "1"));
        // Choosing the mailed kind sends the next tap to the address screen instead of payment.
        click(kind.findViewById(R.id.piaozhongxuanze_shiti));
        click(kind.findViewById(R.id.piaozhongxuanze_quzhifu));
        Shouhuodizhi where = open(shadowOf(kind).getNextStartedActivity());
        // Confirming before any address is chosen must be refused with a toast.
        click(where.findViewById(R.id.shouhuo_but));
        waitForToast("请选择地址");

        ListView list = where.findViewById(R.id.shouhuo_list);
        // The saved addresses load asynchronously, and this user's single address becomes one row.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // getView builds a fresh row, and its item view carries the click that picks the address.
        View row = list.getAdapter().getView(0, null, list);
        click(row.findViewById(R.id.item));
        click(where.findViewById(R.id.shouhuo_but));
        // Once an address is picked, confirm moves on to payment and copies the name and address
        // into dingdanBean, keeping the mailed kind shiti.
        assertEquals(Zhifuxiangqing_2.class.getName(), shadowOf(where).getNextStartedActivity().getComponent().getClassName());
        assertEquals("张明", MyApplication.dingdanBean.getName());
        assertEquals("北京市 北京市 东城区 东长安街1号", MyApplication.dingdanBean.getShouhuodizhi());
        assertEquals("shiti", MyApplication.dingdanBean.getPiaozhong());
    }
}
