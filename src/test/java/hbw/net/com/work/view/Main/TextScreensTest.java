/*
 * Checks that the about screen and the agreement and privacy screens each set their title and load
 * their text as HTML into web_view. shownHtml waits for the web view's last loadDataWithBaseURL
 * call, checks the WebViewClient, the WebChromeClient and the JavaScript interface named client
 * that the screens install, and returns the loaded data for a contains check.
 */
package hbw.net.com.work.view.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import hbw.net.com.work.R;
import hbw.net.com.work.library.vendor.CutsomChromeClient;
import hbw.net.com.work.library.vendor.InjectedChromeClient;
import hbw.net.com.work.testing.Wait;
import hbw.net.com.work.view.jsCode.WebJsCall;

/** The about text and the agreement / privacy texts, shown as HTML in the screens' web view. */
@RunWith(RobolectricTestRunner.class)
public class TextScreensTest extends AccountTestBase {

    private static String shownHtml(Activity activity) {
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.web_view));
        // The HTML can be loaded after setup() returns, so the test polls until a load has
        // happened.
        Wait.until(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getWebViewClient() instanceof CutsomChromeClient);
        assertTrue(web.getWebChromeClient() instanceof InjectedChromeClient);
        assertTrue(web.getJavascriptInterface("client") instanceof WebJsCall);
        // Only the last load counts; any earlier loads are not checked.
        return web.getLastLoadDataWithBaseURL().data;
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.top_title)).getText().toString();
    }

    @Test
    public void aboutShowsTheAboutText() {
        UserAboutActivity about = Robolectric.buildActivity(UserAboutActivity.class, new Intent()).setup().get();
        assertEquals("关于我们", title(about));
        assertTrue(shownHtml(about).contains("关于我们：本应用提供景区年票"));
    }

    @Test
    public void agreementAndPrivacyFollowTheAction() {
        // The action extra picks the text: 2 gives the user agreement's title and text, and 1
        // gives the privacy statement's.
        Intent agreement = new Intent().putExtra("action", "2");
        TbXieyiActivity a = Robolectric.buildActivity(TbXieyiActivity.class, agreement).setup().get();
        assertEquals("《用户协议》", title(a));
        assertTrue(shownHtml(a).contains("用户协议：注册即表示"));

        Intent privacy = new Intent().putExtra("action", "1");
        TbXieyiActivity p = Robolectric.buildActivity(TbXieyiActivity.class, privacy).setup().get();
        assertEquals("《用户隐私声明》", title(p));
        assertTrue(shownHtml(p).contains("隐私政策："));
    }
}
