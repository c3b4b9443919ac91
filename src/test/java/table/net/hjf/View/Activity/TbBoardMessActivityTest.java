/*
 * Drives the review screen under Robolectric after a login and with a venue id set in
 * MyApplication, then checks what the review endpoint received. Each test counts the received
 * reviews before opening the screen, so reviews already held there don't affect the assertions.
 */
package table.net.hjf.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;
import stubs.api.OldAccountEndpoints;
import table.net.hjf.testing.OldScreens;

@RunWith(RobolectricTestRunner.class)
public class TbBoardMessActivityTest extends OldScreens {

    /** Opened as the venue page opens it: the venue's id in MyApplication, its title as NAME. */
    private TbBoardMessActivity open() {
        // The login and the venue id are set before setup(), so they are already in place while
        // the activity is being created.
        loggedIn("1", "13800000001");
        MyApplication.jingquweiyiId = "1002";
        return Robolectric.buildActivity(TbBoardMessActivity.class,
                new Intent().putExtra("NAME", "八达岭长城")).setup().get();
    }

    /** The reviews the stand-in holds, seed ones included. */
    private int reviews() {
        return OldAccountEndpoints.received(api, "reviews").size();
    }

    @Test
    public void aTwoStarReviewReachesTheServer() {
        int before = reviews();
        TbBoardMessActivity a = open();
        assertEquals("八达岭长城", text(a, R.id.fabu_title));
        // Clicking image2 picks the second star; the server then receives Clevel "2".
        click(a, R.id.image2);
        type(a, R.id.pinlun_act_et, "城墙很壮观，人有点多");
        assertEquals("290", text(a, R.id.tangshisanbeishou));
        click(a, R.id.fabu_fabiao);
        waitForToast("恭喜你评价成功！");
        // A successful review shows the toast and then finishes the screen.
        assertTrue(a.isFinishing());

        List<JSONObject> comments = OldAccountEndpoints.received(api, "reviews");
        assertEquals(before + 1, comments.size());
        // The test relies on received reviews staying in arrival order, so the one added here sits
        // at index before.
        JSONObject added = comments.get(before);
        assertEquals("2", added.getString("Clevel"));
        assertEquals("1002", added.getString("SSid"));
        assertEquals("城墙很壮观，人有点多", added.getString("Ccontent"));
    }

    @Test
    public void anEmptyReviewIsNotSent() {
        int before = reviews();
        TbBoardMessActivity a = open();
        // Publishing with the text box left empty is refused on the client: the count stays at
        // before, so no request went out.
        click(a, R.id.fabu_fabiao);
        waitForToast("请输入评价内容");
        assertEquals(before, reviews());
    }
}
