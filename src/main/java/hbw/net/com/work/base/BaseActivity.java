/*
 * Base activity that gives subclasses typed view lookups, a logging helper with a fixed tag, and a
 * single reusable Toast. showToast and showToast2 share that one Toast object, and a back press
 * cancels it before the normal back handling runs.
 */
package hbw.net.com.work.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class BaseActivity extends FragmentActivity {

	/**
	 * Null until setActivity is called; getActivity returns this field and not the current
	 * instance.
	 */
	private BaseActivity activity;
	private Toast mToast;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public BaseActivity getActivity() {
		return activity;
	}

	public void setActivity(BaseActivity activity) {
		this.activity = activity;
	}

	/**
	 * Returns null when no view has the id, and throws ClassCastException when the id belongs to a
	 * view of another type; the three helpers below behave the same way.
	 */
	public ImageView imgById(int id) {
		return (ImageView) findViewById(id);
	}

	public TextView textVById(int id) {
		return (TextView) findViewById(id);
	}

	public Button butById(int id) {
		return (Button) findViewById(id);
	}

	public EditText edById(int id) {
		return (EditText) findViewById(id);
	}

	public void Logi(String str) {
		Log.i("示例应用", str);
	}
	
	/**
	 * Reusing one Toast makes a new message replace the text of the one already shown, instead of
	 * queuing a new toast; it is built with the application context, so it does not hold this
	 * activity.
	 */
	public void showToast(String message) {
		if (mToast == null) {
			mToast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
		} else {
			mToast.setText(message);
			mToast.setDuration(Toast.LENGTH_SHORT);
		}
		mToast.show();
	}
	
	/**
	 * Shares mToast with showToast, so a later call to either one changes both the text and the
	 * duration of the same toast.
	 */
	public void showToast2(String message) {
		if (mToast == null) {
			mToast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
		} else {
			mToast.setText(message);
			mToast.setDuration(Toast.LENGTH_LONG);
		}
		mToast.show();
	}
	/**
	 * 关闭Toast
	 */
	public void cancelToast() {
		if (mToast != null) {
			mToast.cancel();
		}
	}
	@Override
	public void onBackPressed() {
		// Cancelling before super makes the toast disappear along with the screen instead of
		// staying visible after the activity closes.
		cancelToast();
		super.onBackPressed();
	}
}
