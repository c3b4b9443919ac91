package hbw.net.com.work.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** The intent WeChat starts its callback entries with to answer a request: the response, signed. */
final class FromWeChat {
    private FromWeChat() {
    }

    static Intent answer(BaseResp resp) {
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdk = 0x28000000;
        return new Intent().putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                // The SDK's own checksum over content, version and package, as WeChat computes it.
                .putExtra("_mmessage_checksum", a.a(content, sdk, "com.tencent.mm"));
    }
}
