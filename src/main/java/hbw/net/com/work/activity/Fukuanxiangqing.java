/*
 * Shows the page after a payment: the "zhifu_leixing" extra as the status text and the
 * "zhifu_price" extra rounded to two decimals. The order button acts on Constants.PayTypeCode.
 * With 1 it opens My_Dingdan_Activity and posts a PayOkEvent; otherwise it opens Dingdan_Xiangqing
 * for the order id stored in MyApplication. Both back views and the hardware back key finish every
 * activity in MyApplication.getContexts().
 */
package hbw.net.com.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.base.BaseInterface;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import table.net.hjf.Config.Constants;
import table.net.hjf.Event.PayOkEvent;

/**
 * 支付成功之后的页面
 */
public class Fukuanxiangqing extends BaseActivity implements BaseInterface, View.OnClickListener {
    /**
     * liaojie_ll is bound to the mydingdan_1 view, which is the button that leads to the order
     * pages.
     */
    private TextView liaojie_ll, sucess_zhifuzhuangtai, sucess_price;
    private LinearLayout fukuan_back;
    private ImageView fukuanxiangqing_bacd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fukuan_sucess);
        setActivity(this);
        // Passes this screen to MyApplication.setContexts; the back handlers below finish whatever
        // list getContexts() returns.
        MyApplication.setContexts(this);
        initView();
        initData();
        initViewOpen();
    }

    /**
     * Returns "" for a missing or empty extra. Otherwise it parses the value as a float and rounds
     * half up to two places, so "12.5" gives "12.50" and "9.999" gives "10.00". A value that is
     * not a number makes Float.parseFloat throw NumberFormatException.
     */
    private String getPrice() {
        String stringExtra = getIntent().getStringExtra("zhifu_price");
        if (stringExtra != null) {
            if (!stringExtra.equals("")) {
                float price = Float.parseFloat(stringExtra);//保留两位小数。。
                // The float is widened and converted exactly, so its binary error is kept: 0.1f
                // becomes 0.100000001490116..., and rounding to two places then gives "0.10".
                BigDecimal bigDecimal = new BigDecimal(price);
                BigDecimal rounded = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                return rounded.toPlainString();
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * May return null when the extra is absent.
     */
    private String getLeixing() {
        return getIntent().getStringExtra("zhifu_leixing");
    }

    @Override
    public void initView() {
        liaojie_ll = (TextView) findViewById(R.id.mydingdan_1);
        sucess_zhifuzhuangtai = (TextView) findViewById(R.id.sucess_zhifuzhuangtai);
        sucess_price = (TextView) findViewById(R.id.sucess_price);
        fukuan_back = (LinearLayout) findViewById(R.id.fukuan_back);
        fukuanxiangqing_bacd = (ImageView) findViewById(R.id.fukuanxiangqing_bacd);
    }


    @Override
    public void initData() {
        sucess_zhifuzhuangtai.setText(getLeixing());
        sucess_price.setText(getPrice());
    }

    @Override
    public void initViewOpen() {
        liaojie_ll.setOnClickListener(this);
        fukuan_back.setOnClickListener(this);
        fukuanxiangqing_bacd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mydingdan_1:
                // PayTypeCode is a shared static in Constants. With 1 the screen opens the order
                // list, posts PayOkEvent on the default EventBus and finishes itself. With any
                // other value it opens one order's detail page and stays open.
                if (Constants.PayTypeCode == 1) {
                    Intent intent = new Intent(this, My_Dingdan_Activity.class);
                    startActivity(intent);
                    EventBus.getDefault().post(new PayOkEvent());
                    finish();
                } else {
                    // The order id comes from MyApplication rather than from this screen's intent,
                    // and it is sent on as "PID".
                    String dingdanID = MyApplication.getDingdanID();
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), Dingdan_Xiangqing.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("PID", dingdanID);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.fukuan_back:
                // Finishes each activity in the shared list, skipping the loop when getContexts()
                // returns null; the second back view below does the same.
                List<Activity> contexts = MyApplication.getContexts();
                if (contexts != null) {
                    for (int i = 0; i < contexts.size(); i++) {
                        contexts.get(i).finish();
                    }
                }
                break;
            case R.id.fukuanxiangqing_bacd:
                List<Activity> contexts1 = MyApplication.getContexts();
                if (contexts1 != null) {
                    for (int i = 0; i < contexts1.size(); i++) {
                        contexts1.get(i).finish();
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key triggers the bulk finish. Every key, including back, is still passed
        // to super afterwards, so the default handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            List<Activity> contexts = MyApplication.getContexts();
            if (contexts != null) {
                for (int i = 0; i < contexts.size(); i++) {
                    contexts.get(i).finish();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the reference set by setActivity(this) in onCreate.
        setActivity(null);
    }

}
