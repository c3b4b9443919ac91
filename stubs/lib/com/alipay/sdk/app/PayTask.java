/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), whose host (the Alipay app and its
 * payment service) can't be had here: written from the app's call (new PayTask(activity)
 * .payV2(orderInfo, showLoading) on a worker thread, hbw.net.com.work.zhifubao.PayDemoActivity).
 * No payment can be made, so every payment answers unpaid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * One payment request of the Alipay SDK for an activity.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Would hand orderInfo to Alipay and wait for the payer. Alipay can't be reached here, so the
     * answer is the SDK's "network error" result: resultStatus "6002" (only "9000" means paid).
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6002");
        result.put("result", "");
        result.put("memo", "网络连接出错");
        return result;
    }
}
