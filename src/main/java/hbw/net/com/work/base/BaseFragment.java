/*
 * Base fragment with a generic view lookup, an inflater shortcut and one reusable Toast. Each
 * helper goes through getActivity(), so it works only while the fragment is attached.
 */
package hbw.net.com.work.base;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.widget.Toast;

public class BaseFragment extends Fragment {

	private Toast mToast;
	
	/**
	 * Searches the host activity's whole view tree, not just this fragment's view. The cast to T
	 * is unchecked, so a type mismatch shows up as a ClassCastException where the caller assigns
	 * the result.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getView(int resourceId) {
		return (T) this.getActivity().findViewById(resourceId);
	}

	public LayoutInflater getInflater() {
		return getActivity().getLayoutInflater();
	}
	
	/**
	 * Reuses one Toast per fragment, so repeated calls replace its text instead of stacking new
	 * toasts.
	 */
	public void showToast(String message) {
		if (mToast == null) {
			mToast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
		} else {
			mToast.setText(message);
			mToast.setDuration(Toast.LENGTH_SHORT);
		}
		mToast.show();
	}
}
