/*
 * Shows the outcome of a WeChat payment handed back by the SDK: onCreate sets up the result
 * layout, binds its views and passes the intent to the SDK, which calls onResp. An error code of
 * zero does not count as success by itself; it starts getService, which asks the server for the
 * state of order C.dingdanID behind a loading dialog that cannot be cancelled. Non-zero codes and
 * failed server checks switch the image and title to a failure state. The back button opens the
 * order details for the same order id.
 */
package hbw.net.com.work.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.Base.BaseActivity;
import hbw.net.com.work.view.Main.OrderInfoActivity;

import java.util.Map;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler{

    private IWXAPI api;
    private Context mContext;
    @BindView(R.id.pay_img)
    ImageView payImg;
    @BindView(R.id.pay_title)
    TextView payTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhifu_sucess);

        // onResp writes to payImg and payTitle, so ButterKnife binding has to come before
        // handleIntent.
        ButterKnife.bind(this);
        mContext=this;
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {


    }

    public void getService(){

        final LoadingDialog loadingDialog=new LoadingDialog(mContext);
        loadingDialog.setCancelable(false);
        loadingDialog.SetText("确认支付中...");
        loadingDialog.show();
        Http http=new Http();
        // The same order id fills both Tid and Oid.
        http.AddPost("Tid", C.dingdanID);
        http.AddPost("Oid", C.dingdanID);
        http.AddPost("Otype","文化微信支付");
        http.AddPost("appid", "YOUR_WECHAT_APP_ID");
        // Region id comes from C.qiuRegion when it is set, else from C.qiuGridAction.
        http.AddPost("Rid",C.qiuRegion==null?C.qiuGridAction.getRid():C.qiuRegion.getRid());
        http.MeType=1;
        http.jsonType=true;
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {

                   // The dialog is dismissed first, so it closes whichever branch follows.
                   loadingDialog.dismiss();
                   // A null obj shows failure on screen. A code other than "200" shows a tip
                   // and also shows failure on screen.
                   if(obj==null){
                        Comm.Tip(mContext,"支付失败，请联系客服人员");
                        payImg.setImageResource(R.mipmap.open_error);
                        payTitle.setText("支付失败");
                   }else{
                       // A "200" code leaves the image and title as the layout set them.
                       if(!obj.get("code").toString().equals("200")){
                           Comm.Tip(mContext,"支付宝失败，失败编码"+obj.get("code").toString()+",请及时联系客服");
                           payImg.setImageResource(R.mipmap.open_error);
                           payTitle.setText("支付失败");
                       }
                   }
            }
        });
        http.Url(ApiUrl.GetQueryOrderState());
        http.fetch();
    }
    @Override
    public void onResp(BaseResp baseResp) {


        // Only 0 goes to the server check; 1 shows the cancel title, while -1 and every other code
        // show the failure title, and every non-zero code shows the failure image.
        switch (baseResp.errCode) {
            case 0:
                Log.i("TAG", "onResp: 支付成功");
                //通过接口确认是否支付成功
                getService();
                break;
            case -1:
                Log.i("TAG", "onResp: 支付失败");
                payImg.setImageResource(R.mipmap.open_error);
                payTitle.setText("支付失败");
                break;
            case 1:
                Log.i("TAG", "onResp: 支付取消");
                payImg.setImageResource(R.mipmap.open_error);
                payTitle.setText("取消支付");
                break;
            default:
                payImg.setImageResource(R.mipmap.open_error);
                payTitle.setText("支付失败");
                break;

        }
    }
    @OnClick(R.id.backs_btn)
    public void onViewClicked() {
        // Opens the order details for C.dingdanID, the id getService queried; this activity is not
        // finished, so it stays on the back stack.
        Intent intent=new Intent(mContext,OrderInfoActivity.class);
        intent.putExtra("id",C.dingdanID);
        startActivity(intent);
    }
}
