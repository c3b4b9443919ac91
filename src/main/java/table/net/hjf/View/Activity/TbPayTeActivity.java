package table.net.hjf.View.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import hbw.net.com.work.R;

import java.util.ArrayList;

import table.net.hjf.Action.YdataAction;
import table.net.hjf.Sys.Http.Http;

/**
 * 确认订单 of a booking product: TbPayActivity plus the booking date ("sTime") and the card codes
 * it books for ("gCodeList"), sent with the order as Ydata. Its result page closes the booking
 * screens (PayTypeCode 1).
 */
public class TbPayTeActivity extends TbPayActivity {
    @BindView(R.id.yd_time)
    TextView ydTime;

    private String sTime;
    private ArrayList<String> gCodeList;

    @Override
    void initView() {
        super.initView();
        payTypeCode = 1;
        sTime = getIntent().getStringExtra("sTime");
        gCodeList = getIntent().getStringArrayListExtra("gCodeList");
        ydTime.setVisibility(View.VISIBLE);
        ydTime.setText("预约日期：" + (sTime == null ? "" : sTime));
    }

    @Override
    void addBooking(Http http) {
        YdataAction ydata = new YdataAction();
        ydata.setYdate(sTime);
        ydata.setCcodes(gCodeList);
        http.AddPost("Ydata", ydata);
    }
}
