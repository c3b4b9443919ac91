/*
 * Receives WeChat SDK replies sent to this activity: onCreate hands the launching intent to the
 * SDK, which calls back onResp. A mini program launch reply is logged and then sends the user to
 * the app's own start screen. Any other reply is sorted by error code: denial and cancel post a
 * "share" MainEvent carrying that code and close the activity. Success sends a request to record a
 * code for the user's phone and region, then posts a "share" event with value 1 and shows a tip
 * when the reply arrives.
 */
package hbw.net.com.work.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import hbw.net.com.work.Filds.FenxiaoCode;
import hbw.net.com.work.library.Event.MainEvent;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

  private IWXAPI api;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    // The SDK reads the intent and dispatches to onReq or onResp on this handler.
    api.handleIntent(getIntent(), this);
  }

  @Override
  public void onReq(BaseReq baseReq) {

  }

  @Override
  public void onResp(BaseResp baseResp) {

    Log.i("adasdasdas", String.valueOf(baseResp));

    // Only the mini program launch reply carries extMsg, so the cast is made only inside this type
    // check.
    if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
      WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp)baseResp;
      String extraData =launchMiniProResp.extMsg; //对应小程序组件 <button open-type="launchApp"  binderror="launchAppError">  中的 app-parameter 属性
      Log.d("adasdasdas", "onResp   ---   " + extraData);


      String msg = "onResp   ---   errStr："+baseResp.errStr
              +" --- errCode： "+baseResp.errCode
              +" --- transaction： "+baseResp.transaction
              +" --- openId："+baseResp.openId
              +" --- extMsg："+launchMiniProResp.extMsg;

      Log.d("adasdasdas", msg);

      // Opens the app's launch activity to bring the user back from the mini program; this branch
      // does not call finish.
      Intent intent = this.getPackageManager().getLaunchIntentForPackage(getPackageName());
      startActivity(intent);
      return;
    }


    // Reached for every reply type except the mini program launch; each branch ends by finishing
    // this activity.
    switch (baseResp.errCode) {
      case BaseResp.ErrCode.ERR_AUTH_DENIED:
        EventBus.getDefault().post(new MainEvent("share",baseResp.errCode));
        Log.i("TAG", "onResp: 分享失败");
        WXEntryActivity.this.finish();
        break;
      case BaseResp.ErrCode.ERR_USER_CANCEL:
        EventBus.getDefault().post(new MainEvent("share",baseResp.errCode));
        Log.i("TAG", "onResp: 分享取消");
        WXEntryActivity.this.finish();
        break;
      case BaseResp.ErrCode.ERR_OK:
        Http http=new Http();
        http.isTread=true;
        http.jsonType=true;
        http.MeType=1;
        http.AddPost("Phone",C.userAction==null?null:C.userAction.getPhone());
        // Region id comes from C.qiuRegion when it is set, else from C.qiuGridAction.
        http.AddPost("Rid",C.qiuRegion==null?C.qiuGridAction.getRid():C.qiuRegion.getRid());
        http.Url(ApiUrl.UserAddUcode());
        http.AddHttpRequest(new Http.HttpRequest() {
          @Override
          public void run(String v, Map<String, Object> obj) {
            Log.i("TAG", "onSuccess: "+v);
            // The success event is posted before the reply is parsed, so it fires whatever code
            // comes back; only "200" and "40024" show a tip.
            EventBus.getDefault().post(new MainEvent("share",1));
            FenxiaoCode cody= JSON.parseObject(v,FenxiaoCode.class);
            if(cody.getCode().equals("200")){
              Comm.Tip(WXEntryActivity.this,"已成功领取优惠码");

            }else if(cody.getCode().equals("40024")){
              Comm.Tip(WXEntryActivity.this,"分享成功，优惠码不可重复领取");
            }

          }
        });http.fetch();
        // finish is called once fetch returns, not from the reply callback.
        WXEntryActivity.this.finish();
        break;
      default:
        WXEntryActivity.this.finish();
        break;
    }

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
