/*
 * Exposes one method to JavaScript in a WebView that asks the WeChat SDK to open a mini program
 * page, using the mini program id, page path and version type passed in by the script.
 */
package hbw.net.com.work.view.jsCode;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WebJsCall {
    private Context context;

    public WebJsCall(Context mContext) {
        this.context = mContext;
    }

    @JavascriptInterface
    public void showMessage(String UserName,String path,String miniProgramType) {
        String appId = "YOUR_WECHAT_APP_ID"; // 填应用AppId

        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);


        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = UserName; // 填小程序原始id
        req.path = path;                  // 拉起小程序页面的路径，可带参数
        // A null type falls back to the release build; any other value must be a decimal integer
        // string, since Integer.parseInt reads it, so "1" becomes 1.
        req.miniprogramType =miniProgramType==null? WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE:Integer.parseInt(miniProgramType);// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

}
