package table.net.hjf.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.Fukuanxiangqing;
import hbw.net.com.work.activity.Shouhuodizhi_message;
import hbw.net.com.work.testing.OldShopTestBase;
import hbw.net.com.work.testing.Wait;
import table.net.hjf.Action.UserAddressAction;

/** A mailed product (Pcategory "2", 黄鹤楼门票, 601): the address, then the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class TbPayCheckAddressActivityTest extends OldShopTestBase {

    @Test
    public void theChosenAddressGoesWithTheOrder() {
        loggedIn();
        TbYearBuyItemActivity page = TbYearBuyItemActivityTest.product("601", "黄鹤楼门票");
        TbYearBuyItemActivityTest.buy(page, "黄鹤楼门票", 0);
        TbPayCheckAddressActivity addresses = open(shadowOf(page).getNextStartedActivity());
        assertEquals("选择地址", text(addresses, R.id.myfootmark_title));
        RecyclerView list = addresses.findViewById(R.id.recycler_list);
        Wait.until(() -> shows(list, "北京市 北京市 东城区 东长安街1号"));
        click(list.getChildAt(0).findViewById(R.id.item));

        click(addresses.findViewById(R.id.wodeshouhuo_add));
        Intent add = shadowOf(addresses).getNextStartedActivity();
        assertEquals(Shouhuodizhi_message.class.getName(), add.getComponent().getClassName());
        assertEquals("0", add.getStringExtra("key"));

        click(addresses.findViewById(R.id.shouhuo_but));
        Intent payIntent = shadowOf(addresses).getNextStartedActivity();
        assertEquals("张明", JSON.parseObject(payIntent.getStringExtra("Address"), UserAddressAction.class).getDname());
        TbPayActivity pay = open(payIntent);
        click(pay.findViewById(R.id.yangqing_querenzhifu));
        Fukuanxiangqing result = open(waitForStart(pay));
        assertEquals("未支付", text(result, R.id.sucess_zhifuzhuangtai));
        assertEquals("65.0", text(result, R.id.sucess_price));
    }
}
