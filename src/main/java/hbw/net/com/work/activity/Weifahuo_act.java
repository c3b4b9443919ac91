package hbw.net.com.work.activity;

import android.os.Bundle;
import android.view.View;

import hbw.net.com.work.R;
import hbw.net.com.work.base.BaseActivity;

/**
 * 尚未发货: shown for a mailed order that has no courier number yet. Back closes it.
 */
public class Weifahuo_act extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weifahuo_act);
        findViewById(R.id.weifahuo_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
