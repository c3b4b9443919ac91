package hbw.net.com.work.zhifubao;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Hands a payment to Alipay (the SDK's PayTask, on a worker thread as it requires) and reports the
 * answer on the main thread: a tip, and the listener when one is set. Only resultStatus "9000" is
 * paid. The order string is Alipay's app-pay request: app id, method, charset, version, timestamp
 * and biz_content (amount, subject, trade number). diaoyongzhifubao(price) makes a trade number
 * from the time; PayActivity passes its order id.
 */
public class PayDemoActivity {
    public static final String APPID = "YOUR_ALIPAY_APP_ID";

    public interface OnPayResult {
        void onPayResult(boolean paid);
    }

    private final Activity activity;
    private OnPayResult onPayResult;

    public PayDemoActivity(Activity activity) {
        this.activity = activity;
    }

    public void setOnPayResult(OnPayResult onPayResult) {
        this.onPayResult = onPayResult;
    }

    public void diaoyongzhifubao(String price) {
        diaoyongzhifubao(price, new SimpleDateFormat("yyMMddHHmmss", Locale.CHINA).format(new Date()) + new Random().nextInt(1000));
    }

    public void diaoyongzhifubao(String price, String tradeNo) {
        String biz = "{\"total_amount\":\"" + price + "\",\"subject\":\"年票\",\"out_trade_no\":\"" + tradeNo
                + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        final String orderInfo = "app_id=" + APPID + "&method=alipay.trade.app.pay&charset=utf-8&version=1.0&timestamp="
                + Uri.encode(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()))
                + "&biz_content=" + Uri.encode(biz);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        boolean paid = "9000".equals(result.get("resultStatus"));
                        Toast.makeText(activity, paid ? "支付成功" : "支付失败", Toast.LENGTH_SHORT).show();
                        if (onPayResult != null) onPayResult.onPayResult(paid);
                    }
                });
            }
        }).start();
    }
}
