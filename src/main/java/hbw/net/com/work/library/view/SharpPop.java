/*
 * Bottom-anchored share sheet that sends a title, summary, link and image to WeChat (chat or
 * timeline scene) or to QQ through two variants of shareToQQ. The constructor builds the window
 * and creates both share clients, the fluent setters replace the default texts, and onClick routes
 * each button. The WeChat buttons send a webpage message and dismiss. The QQ buttons pass this
 * dialog as the listener, so a completed QQ share lands in onComplete, which posts a request to
 * ApiUrl.UserAddUcode and shows a tip chosen by the response code.
 */
package hbw.net.com.work.library.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import hbw.net.com.work.Filds.FenxiaoCode;
import hbw.net.com.work.R;
import hbw.net.com.work.library.Event.MainEvent;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.utils.Util;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SharpPop extends Dialog implements View.OnClickListener, IUiListener{
    private Context mContext;
    private Activity mAciticy;
    private ImageView qq,qqkongjian,weixin,pengyouquan;
    private String cTitle="亲子年票官方APP";
    private String cContent="下载APP购买年票更快捷，超多景区任您游玩，点击查看详情。";
    private String cUrl="http://www.app-home.example";
    private String cImg="http://www.app-images.example/Images/logo.jpg";
    /**
     * Reused for every QQ share and never cleared, so keys put by one click are still in the
     * bundle at the next.
     */
    private final Bundle params = new Bundle();
    private Tencent mTencent;
    private IWXAPI wxApi;
    public SharpPop(Context context, Activity activity) {
        super(context, R.style.AnimBottom);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.gravity  = Gravity.BOTTOM;
        getWindow().setAttributes(wlp);
        setContentView(R.layout.pop_sharp);
        mContext=context;
        mAciticy=activity;
        // These lookups only find views after setContentView has run above.
        qq=findViewById(R.id.qqfengxing);
        qqkongjian=findViewById(R.id.qqkjfengxing);
        weixin=findViewById(R.id.weixinfengxing);
        pengyouquan=findViewById(R.id.pengyfengxing);
        qq.setOnClickListener(this);
        qqkongjian.setOnClickListener(this);
        weixin.setOnClickListener(this);
        pengyouquan.setOnClickListener(this);
        findViewById(R.id.cannel).setOnClickListener(this);
        // Both clients are created once per dialog and kept for the click handlers.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext);
        wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");
    }
    /**
     * Setters return this for chaining; they must run before the user taps, since onClick reads
     * the fields at tap time.
     */
    public SharpPop setText(String sting){
        cTitle=sting;
        return this;
    }
    public SharpPop setContent(String sting){
        cContent=sting;
        return this;
    }
    public SharpPop setUrl(String sting){
        cUrl=sting;
        return this;
    }
    public SharpPop setImg(String sting){
        cImg=sting;
        return this;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cannel:
                dismiss();
                break;
            case R.id.pengyfengxing:
                shareWeixin(1);
                dismiss();
                break;
            case R.id.qqfengxing:
                // Fills the bundle from the current fields; unlike the WeChat cases the dialog
                // stays open after a QQ share.
                params.putInt("req_type", 1);
                params.putString("title", cTitle);
                params.putString("summary", cContent);
                params.putString("targetUrl", cUrl);
                params.putString("imageUrl", cImg);
                mTencent.shareToQQ(mAciticy, params, this);
                break;
            case R.id.qqkjfengxing:
                params.putInt("req_type", 1);
                params.putString("title", cTitle);
                params.putString("summary", cContent);
                params.putString("targetUrl", cUrl);
                params.putString("imageUrl", cImg);
                // Same as the case above plus a cflag entry of 1.
                params.putInt("cflag", 1);
                mTencent.shareToQQ(mAciticy, params, this);
                break;
            case R.id.weixinfengxing:
                shareWeixin(0);
                dismiss();
                break;
        }
    }
    /**
     * An i of 0 picks the chat scene and any other value the timeline. The thumbnail is decoded
     * from a local mipmap; cImg is only sent to QQ.
     */
    private void shareWeixin(int i) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = cUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = cTitle;
        msg.description = cContent;
        Bitmap thumb = BitmapFactory.decodeResource(mAciticy.getResources(), R.mipmap.login_avatar);
        msg.thumbData = Util.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = i == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        //发送消息给微信
        wxApi.sendReq(req);
    }
    private String buildTransaction(final String type) {
        // "webpage" at 1700 ms gives "webpage1700"; a null type gives just the millisecond string.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void onComplete(Object o) {
        Log.i("TAG", "onComplete: 分享成功");
        Http http=new Http();
        http.isTread=true;
        http.jsonType=true;
        http.MeType=1;
        // Phone is posted as null when C.userAction is null; C.qiuGridAction has no such check and
        // must be set before a QQ share completes.
        http.AddPost("Phone",C.userAction==null?null:C.userAction.getPhone());
        http.AddPost("Rid",C.qiuGridAction.getRid());
        http.Url(ApiUrl.UserAddUcode());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String response,Map<String, Object> header) {
                // Posted before parsing, so subscribers hear of the share whatever code comes
                // back.
                EventBus.getDefault().post(new MainEvent("share",1));
                FenxiaoCode cody=JSON.parseObject(response,FenxiaoCode.class);
                // The code is compared as a string; any code other than these two shows no tip.
                if(cody.getCode().equals("200")){
                    Comm.Tip(mContext,"已成功领取优惠码");
                }else if(cody.getCode().equals("40024")){
                    Comm.Tip(mContext,"分享成功，优惠码不可重复领取");
                }
            }
        });
        // The request goes out only here, after the callback is registered.
        http.fetch();
    }
    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }
}
