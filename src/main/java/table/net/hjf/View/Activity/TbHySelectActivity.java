/*
 * Booking-choice screen for the current product: it shows the product title and offers two booking
 * paths. Each path opens its own screen only when a user is signed in; otherwise it opens
 * TbLoginActivity instead. It listens on the EventBus so a PayOkEvent closes it, and the back view
 * finishes it.
 */
package table.net.hjf.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hbw.net.com.work.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import table.net.hjf.Config.Constants;
import table.net.hjf.Event.PayOkEvent;

public class TbHySelectActivity extends TbBaseActivity {

    @BindView(R.id.myfootmark_title)
    TextView myfootmarkTitle;
    @BindView(R.id.yu_title)
    TextView yuTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_hy_select);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so PayOkEvent can close this screen while
        // the screens it opened are in front.
        EventBus.getDefault().register(this);
        initView();
    }

    @Subscribe
    public void onEvent(PayOkEvent payOkEvent){
        finish();
    }

    private void initView() {
        myfootmarkTitle.setText("预约选择");
        // Constants.productAction must already be set by the screen that opened this one.
        yuTitle.setText(Constants.productAction.getPtitle());
    }

    @OnClick({R.id.dz_button, R.id.dt_button, R.id.myfootmark_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dz_button:
                // With no signed-in user, a toast is shown and the login screen opens; the return
                // skips the booking screen.
                if (Constants.userAction==null){
                    Toast.makeText(mContext,"请登录",Toast.LENGTH_LONG).show();
                    startActivity(new Intent(mContext,TbLoginActivity.class));
                    return;
                }
                startActivity(new Intent(this,TbHyDiaElectronActivity.class));
                break;
            case R.id.dt_button:
                // Same login check as for dz_button, here before opening TbHyShitingActivity.
                if (Constants.userAction==null){
                    Toast.makeText(mContext,"请登录",Toast.LENGTH_LONG).show();
                    startActivity(new Intent(mContext,TbLoginActivity.class));
                    return;
                }
                startActivity(new Intent(mContext, TbHyShitingActivity.class));
                break;
            case R.id.myfootmark_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
