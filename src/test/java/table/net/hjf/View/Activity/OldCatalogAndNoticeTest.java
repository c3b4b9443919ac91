/*
 * Checks older screens that show server HTML and price tables. The binding example goes on to the
 * holder form, a notice's links open the app's screens by scheme, the pass catalogue lists venues
 * and buys the pass after login, and the table with the relief column fills when it opens. Helpers
 * build activities from bare intents, wait for the HTML a WebView was given, and read a
 * UiTableView as rows of cell text.
 */
package table.net.hjf.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.OldVenueTestBase;
import hbw.net.com.work.testing.Wait;
import table.net.hjf.View.UiView.UiTableView;

/** The binding example, a notice with its links, and the pass catalogue's price tables. */
@RunWith(RobolectricTestRunner.class)
public class OldCatalogAndNoticeTest extends OldVenueTestBase {

    /**
     * setClass writes the target into the intent, so callers pass only the extras.
     */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** The HTML the page's web view was given. */
    static String html(Activity a, int id) {
        ShadowWebView web = shadowOf((WebView) a.findViewById(id));
        // The HTML comes in asynchronously, so this waits for the first loadDataWithBaseURL before
        // returning its data.
        Wait.until(() -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL().data;
    }

    /** The rows of a price table as the user sees them, each a list of its cells. */
    static List<List<String>> table(UiTableView t) {
        List<List<String>> out = new ArrayList<>();
        // Child 1 of the table holds the body rows; child 0 is the header row, which the
        // relief-column test reads by itself.
        ViewGroup content = (ViewGroup) t.getChildAt(1);
        for (int r = 0; r < content.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) content.getChildAt(r);
            List<String> cells = new ArrayList<>();
            // Every child of a row is taken to be a TextView, so a row holding any other view
            // would fail the cast.
            for (int c = 0; c < row.getChildCount(); c++) cells.add(((TextView) row.getChildAt(c)).getText().toString());
            out.add(cells);
        }
        return out;
    }

    @Test
    public void theBindingExampleShowsTheRegionsStepsAndGoesOnToTheHoldersForm() {
        // As Binding_Framgent opens it after the card check.
        TbBdingTipActivity a = open(TbBdingTipActivity.class, new Intent().putExtra("name", "JJJ20200001"));
        assertEquals("事例说明", text(a, R.id.myfootmark_title));
        assertTrue(html(a, R.id.web_view).contains("绑定流程：1. 输入亲子编码与密码"));
        // Passes the card code on from this screen to the holder form.
        click(a.findViewById(R.id.web_btn));
        Intent form = next(a);
        // The form is named by a string, since its class lies in another package.
        assertEquals("hbw.net.com.work.activity.Binding_Message", target(form));
        assertEquals("JJJ20200001", form.getStringExtra("name"));
    }

    @Test
    public void aNoticeShowsItsTitleDateAndBodyAndItsLinksOpenTheAppsScreens() {
        TbGongGaoAcitivity a = open(TbGongGaoAcitivity.class, new Intent().putExtra("ID", "2"));
        String body = html(a, R.id.gonggao);
        assertEquals("故宫博物院实行预约入园", text(a, R.id.gonggao_text));
        assertEquals("2020-01-05 10:30:00", text(a, R.id.gonggao_nei_time));
        assertTrue(body.contains("持年票游览故宫博物院须提前一天预约。"));

        WebViewClient links = shadowOf((WebView) a.findViewById(R.id.gonggao)).getWebViewClient();
        WebView view = a.findViewById(R.id.gonggao);
        // A handled scheme returns true, so the web view itself does not load it; "jingqu:" opens
        // the venue page with the id after the colon as Year_Id.
        assertTrue(links.shouldOverrideUrlLoading(view, "jingqu:1003"));
        Intent venue = next(a);
        assertEquals("hbw.net.com.work.activity.Year_Nei", target(venue));
        assertEquals("1003", venue.getStringExtra("Year_Id"));
        // "tehui:502" opens the product purchase screen with "502" as Id.
        links.shouldOverrideUrlLoading(view, "tehui:502");
        Intent product = next(a);
        assertEquals(TbYearBuyItemActivity.class.getName(), target(product));
        assertEquals("502", product.getStringExtra("Id"));
        // "gongao:1" opens a notice again, with "1" as its ID.
        links.shouldOverrideUrlLoading(view, "gongao:1");
        assertEquals("1", next(a).getStringExtra("ID"));
        // The address ending in "/mulu" opens the catalogue screen instead of loading in the view.
        links.shouldOverrideUrlLoading(view, "http://www.app-home.example/mulu");
        assertEquals(TbYearCardMoreActivity.class.getName(), target(next(a)));
        links.shouldOverrideUrlLoading(view, "tel:4006000000");
        Intent call = next(a);
        // A "tel:" link becomes an ACTION_VIEW intent with the same URI.
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel:4006000000", call.getDataString());
        links.shouldOverrideUrlLoading(view, "http://www.app-home.example/news");
        // Any other http link is loaded inside the same web view.
        assertEquals("http://www.app-home.example/news", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void theCatalogueListsTheRegionsVenuesItsNoticeAndBuysThePass() {
        TbYearCardMoreActivity a = open(TbYearCardMoreActivity.class, new Intent());
        assertTrue(html(a, R.id.gonggao).contains("年票说明：持卡人凭电子年票二维码"));
        UiTableView prices = a.findViewById(R.id.year_table);
        List<List<String>> rows = table(prices);
        assertEquals("京津冀", text(a, R.id.year_city));
        // Twelve venue rows; column 0 holds the serial number and column 2 the venue name.
        assertEquals(12, rows.size());
        assertEquals(Arrays.asList("1", "故宫博物院"), Arrays.asList(rows.get(0).get(0), rows.get(0).get(2)));
        assertEquals("中国科学技术馆", rows.get(11).get(2));
        // The row at index 2 belongs to venue 1003, so clicking it opens that venue.
        click(((ViewGroup) prices.getChildAt(1)).getChildAt(2));
        Intent venue = next(a);
        assertEquals("hbw.net.com.work.activity.Year_Nei", target(venue));
        assertEquals("1003", venue.getStringExtra("Year_Id"));

        click(a.findViewById(R.id.year_more_jiazhi_goumai));
        // The purchase button first checks login and shows this alert when no user is logged in.
        assertEquals("您还未登录，请先登录。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        loggedIn();
        click(a.findViewById(R.id.year_more_jiazhi_goumai));
        // After login, the purchase screen starts only after an asynchronous step, so the test
        // waits for it.
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent buy = next(a);
        assertEquals("hbw.net.com.work.activity.GouMai_Activity", target(buy));
        assertEquals("801", buy.getStringExtra("ID"));
    }

    @Test
    public void thePriceTableWithTheReliefColumnIsFilledWhenItOpens() {
        TbYearJiazhiMore a = open(TbYearJiazhiMore.class, new Intent());
        UiTableView prices = a.findViewById(R.id.year_table);
        // This table fills asynchronously; the wait needs the header plus all twelve body rows.
        Wait.until(() -> prices.getChildCount() > 1 && ((ViewGroup) prices.getChildAt(1)).getChildCount() == 12);
        assertEquals("京津冀", text(a, R.id.index_gonggao_1));
        // Column 6 of the header is the relief column that only this table has.
        assertEquals("减免", ((TextView) ((ViewGroup) prices.getChildAt(0)).getChildAt(6)).getText().toString());
        assertEquals("八达岭长城", table(prices).get(1).get(2));
        // The first body row belongs to venue 1001.
        click(((ViewGroup) prices.getChildAt(1)).getChildAt(0));
        assertEquals("1001", next(a).getStringExtra("Year_Id"));
    }
}
