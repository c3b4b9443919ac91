package table.net.hjf.View.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Base of the table screens that host fragments (TbMainActivity). mContext is this activity,
 * ready from onCreate on.
 */
public class TbFbaseActivity extends FragmentActivity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }
}
