package hbw.net.com.work.view.Base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

/**
 * Base for the home shells that hold tab fragments (MainActivity, NewIndexActivity). Like
 * BaseActivity, each instance registers for the "finish" broadcast, so one sendBroadcast closes
 * the shells together with every other open screen.
 */
public class BaseFragmentActivity extends AppCompatActivity {
    protected Context mContext;
    protected String TAG;

    private BroadcastReceiver mFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("finish".equals(intent.getAction())) {
                Log.i(TAG, "I am " + getLocalClassName() + ",now finishing myself...");
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("finish");
        // Registered here and unregistered in onDestroy, the same pair as BaseActivity.
        registerReceiver(mFinishReceiver, filter);
        mContext = this;
        TAG = this.getClass().getSimpleName();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mFinishReceiver);
    }
}
