package table.net.hjf.View.Fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of the table tab fragments. Subclasses inflate into rootView in onCreateView; mActivity is
 * the host activity from onAttach on.
 */
public class TbBaseFramgent extends Fragment {
    protected View rootView;
    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }
}
