package hbw.net.com.work.view.jsCode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import hbw.net.com.work.R;
import hbw.net.com.work.testing.WeChatApp;
import hbw.net.com.work.view.Main.AccountTestBase;
import hbw.net.com.work.view.Main.BuyNpiaoActivity;

@RunWith(RobolectricTestRunner.class)
public class WebJsCallTest extends AccountTestBase {

    @Test
    public void aPageOpensAMiniProgramInWeChat() throws Exception {
        WeChatApp.install();
        BuyNpiaoActivity page = Robolectric.buildActivity(BuyNpiaoActivity.class, new Intent().putExtra("ID", "801")).setup().get();
        // The interface is looked up by the name the page's script uses, "client".
        WebJsCall client = (WebJsCall) shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("client");
        // What the page's script calls: client.showMessage(userName, path) with no type, the release build.
        client.showMessage("gh_0a1b2c3d4e5f", "pages/card/index?rid=101", null);
        // The launch records the app id, the mini program user name, its path and its type; the
        // null type passed above is expected to become "0".
        assertEquals(Arrays.asList("YOUR_WECHAT_APP_ID", "gh_0a1b2c3d4e5f", "pages/card/index?rid=101", "0"),
                Arrays.asList(WeChatApp.launch).subList(0, 4));
    }
}
