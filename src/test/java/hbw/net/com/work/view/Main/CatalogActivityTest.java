/*
 * Drives CatalogActivity under Robolectric on a tall screen so that most rows lay out at once.
 * Each test opens the activity with a title and a rid, then waits for the stub API to fill the
 * adapter before checking the price table, the intro web view, the header ids, the venue paging
 * and where each button leads. The helpers open and openWithVenues must return before any view is
 * read, because loading is asynchronous. Login state comes from AccountTestBase through loggedIn.
 * The binding tests first put regions() into the static C.regionNewActions, and that value
 * persists across activities.
 */
package hbw.net.com.work.view.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;

import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.CryptOldTools;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.testing.Wait;
import stubs.api.ApiStandIn;

/** One region's annual pass: its price table, intro and venues, and the buttons around them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class CatalogActivityTest extends AccountTestBase {

    /** As the pass cards of the home (IndexNiaoPiaoAdpter) open it. */
    static CatalogActivity open(String title, String rid) {
        // The intent is built on the application context; the "title" extra becomes the header
        // text (checked on textView below), and "rid" is passed on to the screens opened from
        // here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatalogActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("rid", rid);
        // setup() runs create, start and resume, so the views exist, but the data arrives later;
        // returning without the wait below would hand tests an empty adapter.
        CatalogActivity a = Robolectric.buildActivity(CatalogActivity.class, intent).setup().get();
        // Polls until at least one adapter item is bound, which means the first response has been
        // applied.
        Wait.until(() -> a.catelogApapter.getItemCount() > 0);
        return a;
    }

    static CatalogActivity openWithVenues(String title, String rid) {
        CatalogActivity a = open(title, rid);
        // Venues load after the prices, so a non-empty list of tag_content rows shows that the
        // first venue page is bound, not just the price table.
        Wait.until(() -> !Rows.texts(a.xrecycler, R.id.tag_content).isEmpty());
        return a;
    }

    @Test
    public void theRegionShowsTenPricesUntilExpandedAndItsIntroUnderTheirHeaders() {
        // Region 101 has twelve prices and twelve venues in the stub data, which lets this test
        // check both the collapsed and the expanded table.
        CatalogActivity a = openWithVenues("京津冀旅游年票", "101");

        assertEquals("京津冀旅游年票", a.textView.getText().toString());
        List<String> prices = Rows.texts(a.xrecycler, R.id.price);
        // Ten of the twelve prices show until the more button is tapped; afterwards all twelve
        // show and the button disappears, so shownMore returns null.
        assertEquals(10, prices.size());
        assertEquals("60", prices.get(0));
        assertEquals("故宫博物院", Rows.texts(a.xrecycler, R.id.title).get(0));
        Rows.click(shownMore(a));
        assertEquals(12, Rows.texts(a.xrecycler, R.id.price).size());
        assertNull(shownMore(a));

        WebView intro = a.xrecycler.findViewById(R.id.web_view);
        // The intro is handed to the web view with loadDataWithBaseURL, so the shadow's record of
        // that last call holds the HTML shown.
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("年票说明"));
        // Rows 0-11 prices under the price header, row 12 the intro without one, then the venues.
        assertEquals(1L, a.catelogApapter.getHeaderId(0));
        assertEquals(1L, a.catelogApapter.getHeaderId(11));
        assertEquals(-1L, a.catelogApapter.getHeaderId(12));
        assertEquals(2L, a.catelogApapter.getHeaderId(13));
    }

    @Test
    public void eachRegionShowsItsOwnIntro() {
        // Both regions are opened one after the other, and each intro must contain its own heading
        // and not the other one's, which catches one region's intro leaking into the next.
        String family = intro(openWithVenues("京津冀亲子年票", "102"));
        String wuhan = intro(openWithVenues("武汉旅游年票", "201"));
        assertTrue(family.contains("亲子年票说明") && !family.contains("武汉旅游年票说明"));
        assertTrue(wuhan.contains("武汉旅游年票说明") && !wuhan.contains("亲子年票说明"));
    }

    /**
     * findViewById on the recycler returns the first web_view among its laid-out children, which
     * is the single intro row.
     */
    private static String intro(CatalogActivity a) {
        WebView intro = a.xrecycler.findViewById(R.id.web_view);
        return shadowOf(intro).getLastLoadDataWithBaseURL().data;
    }

    /** The "展开全部" button of the price table, if one shows. */
    private static View shownMore(CatalogActivity a) {
        // The list Rows.texts returns is discarded here; only the scan below decides the result.
        Rows.texts(a.xrecycler, R.id.more_text);
        // Only attached children are scanned, so a button scrolled out of view is not found;
        // isShown also requires every ancestor to be visible, so a hidden more row yields null.
        for (int i = 0; i < a.xrecycler.getChildCount(); i++) {
            View more = a.xrecycler.getChildAt(i).findViewById(R.id.more);
            if (more != null && more.isShown()) return more;
        }
        return null;
    }

    @Test
    public void twelveVenuesComeInTwoPagesAndOneOpensItsPage() {
        CatalogActivity a = openWithVenues("京津冀旅游年票", "101");
        // The first page gives ten venues out of twelve.
        assertEquals(10, Rows.texts(a.xrecycler, R.id.tag_content).size());

        // Calling onScrollStateChanged with IDLE directly stands in for a finished scroll, the
        // moment at which XRecyclerView asks for its next page.
        a.xrecycler.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // The "没有更多了" footer appears only once the last page has arrived, so waiting for it means
        // the second page is bound.
        Wait.until(() -> Rows.shows(a.xrecycler, "没有更多了"));
        List<String> tags = Rows.texts(a.xrecycler, R.id.tag);
        assertEquals(12, tags.size());
        // Ten rows from page one plus two from page two make twelve; index 10 is the first venue
        // of page two.
        assertEquals("130元", tags.get(10));

        // The row is found by its description text, and the tap goes to its scenic_click area
        // rather than to the row itself.
        Rows.click(Rows.row(a.xrecycler, R.id.tag_content, "中国开放最早、动物种类最多的动物园之一。").findViewById(R.id.scenic_click));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ScenicSpotItemActivity.class.getName(), next.getComponent().getClassName());
        // The venue's id and the region title travel to the venue page as "id" and "rname".
        assertEquals("1003", next.getStringExtra("id"));
        assertEquals("京津冀旅游年票", next.getStringExtra("rname"));
    }

    @Test
    public void aPassOnSaleOpensItsPurchasePageAndASoldOutOneSaysSo() {
        // Only open is used, since the buy button sits outside the list and doesn't need the
        // venues.
        CatalogActivity a = open("京津冀旅游年票", "101");
        Rows.click(a.findViewById(R.id.buy_btn));
        // The purchase page starts only after an asynchronous step, so the test peeks (which
        // leaves the intent queued) before getNextStartedActivity takes it.
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BuyNpiaoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("801", next.getStringExtra("ID"));

        CatalogActivity soldOut = open("京津冀亲子年票", "102");
        Rows.click(soldOut.findViewById(R.id.buy_btn));
        // Region 102 is sold out in the stub data; the toast replaces navigation, hence the null
        // intent below.
        waitForToast("已售罄，感谢您的支持");
        assertNull(shadowOf(soldOut).getNextStartedActivity());
    }

    @Test
    public void myTicketsAskAGuestToLogInAndShowAUsersTicketsOfTheRegion() {
        CatalogActivity a = open("京津冀旅游年票", "101");
        // No user is logged in yet, so the tickets button sends the guest to login.
        Rows.click(a.findViewById(R.id.yp_btn));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The same activity is reused after logging in; the button reads the login state at click
        // time.
        loggedIn("1", "13800000001");
        Rows.click(a.findViewById(R.id.yp_btn));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TicketCheckingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("rid"));
        assertEquals("京津冀旅游年票", next.getStringExtra("rname"));
    }

    @Test
    public void bookingNearbyAndSearchOpenTheRegionsLists() {
        CatalogActivity a = open("京津冀旅游年票", "101");
        Rows.click(a.findViewById(R.id.yy_btn));
        Intent booking = shadowOf(a).getNextStartedActivity();
        assertEquals(AppointmentActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("101", booking.getStringExtra("rid"));
        Rows.click(a.findViewById(R.id.fj_btn));
        Intent nearby = shadowOf(a).getNextStartedActivity();
        assertEquals(NearbyActivity.class.getName(), nearby.getComponent().getClassName());
        assertEquals("京津冀旅游年票", nearby.getStringExtra("rname"));
        Rows.click(a.findViewById(R.id.search));
        assertEquals(SearchNpActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anExpiredPassCannotBeBound() {
        // The bind button reads region data from the static C.regionNewActions, so it must be
        // filled before the click; region 103 is the expired one.
        C.regionNewActions = regions();
        CatalogActivity a = open("2019京津冀旅游年票", "103");
        Rows.click(a.findViewById(R.id.bind_btn));
        waitForToast("此票已过期，不可绑定");
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void withThreeCardsBoundTheBindingScreenOpensAndWithFourTheLimitShows() throws Exception {
        C.regionNewActions = regions();
        loggedIn("1", "13800000001");
        // These two bindings, together with the card the account already has, make the three cards
        // the test name speaks of.
        TicketBindingTest.boundEarlier("13800000001", "JJJ20200001", "张小红");
        TicketBindingTest.boundEarlier("13800000001", "JJJ20200002", "张小刚");
        CatalogActivity a = open("京津冀旅游年票", "101");
        Rows.click(a.findViewById(R.id.bind_btn));
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BindViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("rid"));
        assertEquals("京津冀旅游年票", next.getStringExtra("title"));

        // A fourth card, of the parent-and-child pass.
        Http http = new Http();
        // This request is built by hand with the same fields the binding screen posts, adding a
        // fourth card to the same account outside the UI.
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GETUserBinddbV3()).AddPost("Rid", "102").AddPost("Csex", "1").AddPost("Cage", "7")
                .AddPost("NewName", "张小亮").AddPost("NewPhone", "13800000001").AddPost("Uname", "13800000001")
                .AddPost("Code", CryptOldTools.encode("JJJ20200003"))
                .AddPost("Cpath", Base64.getEncoder().encodeToString(Files.readAllBytes(TicketBindingTest.jpeg("p.jpg").toPath())));
        // The sign is computed from the fields posted so far, so it has to be added after every
        // other AddPost.
        http.AddPost("sign", http.Sign(false));
        // Code "200" means the stub accepted the fourth card, so the next tap reaches the limit.
        assertEquals("200", TicketBindingTest.answer(http).get("code").toString());
        Rows.click(a.findViewById(R.id.bind_btn));
        // At four cards the limit appears as an AlertDialog instead of a new screen, so the test
        // waits for that dialog type.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(Rows.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "每个账号最多绑定四张电子年票，已达上限，请重新注册或更换账号继续绑定。"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** The regions as the start screen loads them into C.regionNewActions. */
    static List<RegionV5> regions() {
        // Reads the stub API's seed file as UTF-8 and maps its "regions" array to RegionV5
        // objects.
        try {
            String seed = new String(Files.readAllBytes(Paths.get(ApiStandIn.SEED)), StandardCharsets.UTF_8);
            return JSON.parseObject(seed).getJSONArray("regions").toJavaList(RegionV5.class);
        } catch (IOException e) {
            // The IOException is wrapped in an unchecked exception so that callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }

    @Test
    @Config(qualifiers = "h470dp")
    public void backToTopAppearsOnceTheListIsScrolled() {
        // The shorter h470dp screen on this test lets the list overflow and scroll.
        CatalogActivity a = open("京津冀旅游年票", "101");
        // More than twenty items make the list taller than the screen, so scrollBy can move it.
        Wait.until(() -> a.catelogApapter.getItemCount() > 20);
        assertEquals(View.GONE, a.top.getVisibility());
        a.xrecycler.scrollBy(0, 200);
        // idle() runs the posted scroll work that switches the back-to-top button from GONE to
        // VISIBLE.
        idle();
        assertEquals(View.VISIBLE, a.top.getVisibility());
    }
}
