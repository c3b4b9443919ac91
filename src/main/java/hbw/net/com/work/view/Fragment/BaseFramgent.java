package hbw.net.com.work.view.Fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Base for the tab fragments of the home shells. Subclasses inflate rootView in onCreateView and
 * use mActivity as their Context. MainFragmentHelper calls onShow each time the tab is shown.
 */
public class BaseFramgent extends Fragment {
    protected View rootView;
    protected FragmentActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    /**
     * Called when the tab becomes visible; subclasses reload here.
     */
    public void onShow() {
    }
}
