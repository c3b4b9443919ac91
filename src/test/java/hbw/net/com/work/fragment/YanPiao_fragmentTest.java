/*
 * Drives YanPiao_fragment inside a started TbMainActivity against the local API that the base
 * class resets before each test, and checks what its card views show. Each test sets the login
 * state in Constants first. It then adds the fragment with commitNow so its views exist at once,
 * and polls with Wait.until for answers that arrive on background threads. The shell screens
 * started here are destroyed after each test by OldShellTestBase.
 */
package hbw.net.com.work.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import hbw.net.com.work.R;
import hbw.net.com.work.testing.OldShellTestBase;
import hbw.net.com.work.testing.Wait;
import hbw.net.com.work.utils.Cunchu;
import stubs.api.OldShellEndpoints;
import table.net.hjf.View.Activity.TbMainActivity;

/** The older ticket tab: it reads the main shell's tab bar (Constants.tbMainActivity). */
@RunWith(RobolectricTestRunner.class)
public class YanPiao_fragmentTest extends OldShellTestBase {

    private TbMainActivity withTicketTab() {
        TbMainActivity a = start(TbMainActivity.class);
        // commitNow makes the fragment's views exist before this returns, so tests can read them
        // straight away.
        a.getSupportFragmentManager().beginTransaction().add(R.id.main_activity_framelayout, new YanPiao_fragment()).commitNow();
        return a;
    }

    @Test
    public void theUsersBoundCardShowsWithItsPassTitle() {
        loggedIn();
        // Stores the region name under rName; the tab shows it in index_gonggao_1, as the last
        // assert checks.
        Cunchu.cun(org.robolectric.RuntimeEnvironment.getApplication(), "rName", "京津冀");
        TbMainActivity a = withTicketTab();
        Wait.until(() -> "京津冀旅游年票".equals(text(a, R.id.myyanpiao_title)));

        assertEquals("张小明", text(a, R.id.my_year_mane));
        assertEquals("JJJ20200005", text(a, R.id.my_year_yearcard));
        assertEquals("男", text(a, R.id.sax_yanpiao));
        assertEquals("1", text(a, R.id.tv_sum));
        assertEquals("京津冀", text(a, R.id.index_gonggao_1));
    }

    @Test
    public void aUserWithFewerCardsSeesTheFirstAfterAnotherUserPagedOn() {
        OldShellEndpoints.bind(api, "JJJ20200001", "13800000001", "张小红");
        OldShellEndpoints.bind(api, "JJJ20200002", "13800000002", "李四");
        loggedIn();
        TbMainActivity a = start(TbMainActivity.class);
        YanPiao_fragment tab = new YanPiao_fragment();
        a.getSupportFragmentManager().beginTransaction().add(R.id.main_activity_framelayout, tab).commitNow();
        // After the bind above, user 1 holds two cards, so the count reads 2; the click on
        // my_year_rt pages to the second card, 张小红.
        Wait.until(() -> "2".equals(text(a, R.id.tv_sum)));
        click(a.findViewById(R.id.my_year_rt));
        assertEquals("张小红", text(a, R.id.my_year_mane));

        // The user logs out and in as one with a single card; the tab reloads when it shows again.
        loggedIn("2", "13800000002");
        // Detaching and attaching the same fragment rebuilds its view, which triggers the reload.
        // The waited count of 1 and the name 李四 show that the page position of the earlier user
        // was not kept.
        a.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        Wait.until(() -> "1".equals(text(a, R.id.tv_sum)));
        assertEquals("李四", text(a, R.id.my_year_mane));
    }

    @Test
    public void onTheTicketTabALoggedOutUserIsAskedToLogIn() {
        TbMainActivity a = start(TbMainActivity.class);
        // Sets the shell's tab-bar index before the fragment is added, since the fragment reads
        // the tab bar when it starts; with nobody logged in it raises the login dialog and leaves
        // the name empty.
        a.mainNavbutton.Index = 2;
        a.getSupportFragmentManager().beginTransaction().add(R.id.main_activity_framelayout, new YanPiao_fragment()).commitNow();

        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(shows(login.getWindow().getDecorView(), "您还未登录，请先登录。"));
        assertEquals("", text(a, R.id.my_year_mane));
    }
}
