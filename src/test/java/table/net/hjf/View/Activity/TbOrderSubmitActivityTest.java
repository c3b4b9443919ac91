/*
 * Drives the participant form reached by buying two 天津水上公园游船票 on product 504, one tab per ticket,
 * and checks the submit rules. form() reuses the static product-page helpers of
 * TbYearBuyItemActivityTest, so a change to their flow breaks these tests too. The tests switch
 * participants by clicking children of nav_botton, then call fill again. The form must keep each
 * tab's values when another tab is chosen, because the pay intent carries every participant.
 */
package table.net.hjf.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import hbw.net.com.work.R;
import hbw.net.com.work.testing.OldShopTestBase;
import table.net.hjf.Action.OrderSubmitAction;

/** The participant forms of a product with Pcategory "4" (天津水上公园游船票, 504: name, ID, phone). */
@RunWith(RobolectricTestRunner.class)
public class TbOrderSubmitActivityTest extends OldShopTestBase {

    /**
     * The same three field ids serve every tab. What is typed lands on whichever participant tab
     * is current, so select the tab before calling this.
     */
    private static void fill(TbOrderSubmitActivity form, String name, String id, String phone) {
        ((EditText) form.findViewById(R.id.name)).setText(name);
        ((EditText) form.findViewById(R.id.id)).setText(id);
        ((EditText) form.findViewById(R.id.tel2)).setText(phone);
    }

    /** The participant form that buying one 天津水上公园游船票 opens. */
    private TbOrderSubmitActivity form() {
        TbYearBuyItemActivity page = TbYearBuyItemActivityTest.product("504", "天津水上公园游船票");
        // One click of the add button on top of the starting count gives two tickets, which is why
        // the form below has two tabs and Count is 2.
        TbYearBuyItemActivityTest.buy(page, "天津水上公园游船票", 1);
        return open(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void twoParticipantsAreCheckedAndHandedToThePayScreen() {
        loggedIn();
        TbOrderSubmitActivity form = form();
        LinearLayout tabs = form.findViewById(R.id.nav_botton);
        assertEquals(2, tabs.getChildCount());

        fill(form, "李雷", "110105198503150027", "13811112222");
        // The first tab's label takes the typed name.
        assertEquals("李雷", ((TextView) tabs.getChildAt(0)).getText().toString());
        click(tabs.getChildAt(1));
        fill(form, "韩梅梅", "", "13833334444");
        click(form.findViewById(R.id.submit));
        // With the ID empty, submit stops on this toast. The empty check runs before the format
        // check.
        assertEquals("请输入证件号码", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.id)).setText("110105198503150021");
        click(form.findViewById(R.id.submit));
        // This 18-digit value is refused while the one set below is accepted, so the check looks
        // at more than length.
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.id)).setText("11010120120101001X");
        click(form.findViewById(R.id.submit));
        Intent pay = shadowOf(form).getNextStartedActivity();
        assertEquals(TbPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(2, pay.getIntExtra("Count", 0));
        // infoBeans is a JSON array in tab order: index 0 is the first tab, index 1 the second.
        List<OrderSubmitAction.infoBaen> people = JSON.parseArray(pay.getStringExtra("infoBeans"), OrderSubmitAction.infoBaen.class);
        assertEquals("李雷", people.get(0).getUname());
        assertEquals("11010120120101001X", people.get(1).getIdContent());
        assertTrue(pay.getStringExtra("Data").contains("天津水上公园游船票"));
    }

    @Test
    public void eachParticipantsIdIsCheckedAgainstItsOwnDocumentType() {
        loggedIn();
        TbOrderSubmitActivity form = form();
        LinearLayout tabs = form.findViewById(R.id.nav_botton);
        fill(form, "李雷", "110105198503150021", "13811112222");
        click(tabs.getChildAt(1));
        ((Spinner) form.findViewById(R.id.spinner)).setSelection(1);   // 护照
        // Gives the spinner's selection change a chance to be handled before the fields are
        // filled.
        idle();
        fill(form, "韩梅梅", "E12345678", "13833334444");
        click(form.findViewById(R.id.submit));
        // The refused value is the first participant's, typed under its default document type. The
        // second tab's passport choice does not carry over to it.
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        // While any participant fails the check, no pay screen is started.
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
