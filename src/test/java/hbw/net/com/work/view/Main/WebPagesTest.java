/*
 * Checks the screens that show server text or web pages: two notice screens, courier tracking, the
 * binding guide and a titled web page. Each test builds its activity from an Intent like the one
 * its caller sends, then reads what reached the WebView through the Robolectric shadow. Pages that
 * fetch HTML are awaited with Wait.until before any assertion, while URL loads are checked at
 * once.
 */
package hbw.net.com.work.view.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.testing.Wait;
import table.net.hjf.View.Activity.TbWebView;

/** Screens that show a web page or server HTML: notices, courier tracking, binding guide. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends AccountTestBase {
    /**
     * Returns the last loadDataWithBaseURL call the shadow recorded, or null until the screen has
     * passed HTML to the view, which is why the tests poll it.
     */
    private static ShadowWebView.LoadDataWithBaseURL html(WebView web) {
        return shadowOf(web).getLastLoadDataWithBaseURL();
    }

    @Test
    public void aNoticeShowsItsTitleAndBody() {
        RegionV5.RbodyBean region = new RegionV5.RbodyBean();
        region.setRid("101");
        region.setPtitle("京津冀旅游年票");
        // The region must be in the static C.qiuRegion before the activity is built, because the
        // expected top title is this ptitle followed by "(公告)".
        C.qiuRegion = region;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeContentActivity.class);
        intent.putExtra("id", "2");
        NoticeContentActivity a = Robolectric.buildActivity(NoticeContentActivity.class, intent).setup().get();
        // The notice body arrives asynchronously, so the test waits for the first HTML load before
        // it reads the title and body.
        Wait.until(() -> html(a.webView) != null);

        assertEquals("京津冀旅游年票(公告)", a.topTitle.getText().toString());
        assertEquals("故宫博物院实行预约入园", a.title.getText().toString());
        assertTrue(html(a.webView).data.contains("持年票游览故宫博物院须提前一天预约。"));

        Intent intent2 = new Intent(RuntimeEnvironment.getApplication(), NewNoticeContentActivity.class);
        intent2.putExtra("id", "3");
        // The newer notice screen takes its id the same way, but its expected top title is the
        // fixed "产品通知" and not a region name.
        NewNoticeContentActivity b = Robolectric.buildActivity(NewNoticeContentActivity.class, intent2).setup().get();
        Wait.until(() -> html(b.webView) != null);
        assertEquals("产品通知", b.topTitle.getText().toString());
        assertEquals("海洋馆亲子套票上新", b.title.getText().toString());
        assertTrue(html(b.webView).data.contains("北京海洋馆亲子套票限时特惠。"));
    }

    @Test
    public void courierTrackingOpensTheWaybillPage() {
        // As OrderInfoActivity starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebKuaidiActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KUAIDI_KEY", "shunfeng");
        bundle.putString("KUAIDI_CODE", "SF 1234&5");
        intent.putExtras(bundle);
        // The courier screen loads a URL rather than HTML, so its page can be checked right after
        // setup without waiting.
        WebKuaidiActivity a = Robolectric.buildActivity(WebKuaidiActivity.class, intent).setup().get();

        assertEquals("查询快递", a.topTitle.getText().toString());
        // The waybill code is URL-encoded into the query: "SF 1234&5" becomes "SF+1234%265", so
        // the space and the ampersand cannot split the postid parameter.
        assertEquals("http://m.kuaidi100.com/index_all.html?type=shunfeng&postid=SF+1234%265",
                shadowOf(a.webView).getLastLoadedUrl());
    }

    @Test
    public void theBindingGuideOfTheRegionIsShown() {
        // As BindViewActivity starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindProcessActivity.class);
        // The key here is "Rid" with a capital R, unlike the lowercase "id" the notice screens
        // use.
        intent.putExtra("Rid", "101");
        BindProcessActivity a = Robolectric.buildActivity(BindProcessActivity.class, intent).setup().get();
        Wait.until(() -> html(a.webView) != null);

        assertEquals("绑定流程", a.topTitle.getText().toString());
        // The guide's HTML is expected wrapped in a div with 20px padding.
        assertTrue(html(a.webView).data.contains("<div style='padding:20px'><p>绑定流程：1. 输入亲子编码与密码"));
    }

    @Test
    public void aWebPageOpensWithItsTitle() {
        // As ScenicSpotItemActivity opens a venue's booking page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TbWebView.class);
        intent.putExtra("title", "故宫博物院预约");
        // The URL is expected to reach the web view unchanged, query string included.
        intent.putExtra("url", "http://www.app-home.example/yy/1001?json=eyJVaWQiOiIxIn0=");
        TbWebView a = Robolectric.buildActivity(TbWebView.class, intent).setup().get();

        assertEquals("故宫博物院预约", ((android.widget.TextView) a.findViewById(hbw.net.com.work.R.id.myfootmark_title)).getText().toString());
        assertEquals("http://www.app-home.example/yy/1001?json=eyJVaWQiOiIxIn0=",
                shadowOf((WebView) a.findViewById(hbw.net.com.work.R.id.web_view)).getLastLoadedUrl());
        // The back control in the title bar is expected to finish the activity.
        Rows.click(a.findViewById(hbw.net.com.work.R.id.myfootmark_back));
        assertTrue(a.isFinishing());
    }
}
