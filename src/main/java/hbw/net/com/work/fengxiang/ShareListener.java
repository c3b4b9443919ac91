/*
 * Reacts to the outcome of a share made through the tauth IUiListener callbacks. On completion it
 * POSTs a hand-built JSON body with the user's phone and the current Rid to a server endpoint.
 * When the reply arrives it posts a share MainEvent with code 1 on EventBus and shows a toast
 * chosen by the reply code. On error or cancel it posts the same event name with code -2 and shows
 * a toast instead.
 */
package hbw.net.com.work.fengxiang;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.bean.FengXiangCode;

import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.EventBus;

import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;

public class ShareListener implements IUiListener {

    @Override
    public void onComplete(Object o) {
        Log.i("TAG", "onComplete: 分享成功");
        RequestParams params = new RequestParams();
        // The Phone and Rid keys are concatenated into the JSON text by hand.
        // Constants.qiuGridAction must already be set, or this line throws before any request is
        // made.
        String content = "{" +
                "\"Phone\":\"" + getPhone() + "\"," +
                "\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"" +
                "}";

        params.setContentType("application/json");
        try {
            // Building a StringEntity with an explicit charset can throw. Here the exception is
            // only printed, and the request is still sent without a body entity having been set.
            params.setBodyEntity(new StringEntity(content, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/User/UserAddUcode", params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The event is posted before the reply is parsed, so subscribers hear of the share
                // even when the reply code is neither 200 nor 40024.
                EventBus.getDefault().post(new MainEvent("share", 1));
                Log.i("TAG", "onSuccess: " + responseInfo.result);
                FengXiangCode bean = JSON.parseObject(responseInfo.result, FengXiangCode.class);
                // Code 200 shows the coupon-granted toast and 40024 shows the already-claimed
                // toast. Any other code shows nothing.
                if (bean.getCode().equals("200")) {
                    Toast.makeText(MyApplication.sContext, "已成功领取优惠码", Toast.LENGTH_LONG).show();
                } else if (bean.getCode().equals("40024")) {
                    Toast.makeText(MyApplication.sContext, "分享成功，优惠码不可重复领取", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    /**
     * Returns null when Constants.userAction is unset, otherwise the phone stored on it.
     */
    public String getPhone() {
        if (Constants.userAction == null) {
            return null;
        } else {
            return Constants.userAction.getPhone();
        }

    }

    @Override
    public void onError(UiError uiError) {
        // Error and cancel both post share with code -2, so subscribers cannot tell them apart
        // from the event alone.
        EventBus.getDefault().post(new MainEvent("share", -2));
        Toast.makeText(MyApplication.sContext, "分享失败", Toast.LENGTH_LONG).show();
        Log.i("TAG", "onComplete: 分享失败");

    }

    @Override
    public void onCancel() {
        EventBus.getDefault().post(new MainEvent("share", -2));
        Toast.makeText(MyApplication.sContext, "取消分享", Toast.LENGTH_LONG).show();
        Log.i("TAG", "onComplete: 取消分享");
    }
}
