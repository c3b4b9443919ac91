/*
 * Keeps one static ProgressDialog for the whole app and shows it for an activity, reusing it when
 * the same activity asks again and replacing it when another one does. Every overload ends in the
 * four-argument show method, and both cancel methods clear the shared field so the next show
 * builds a fresh dialog.
 */
package hbw.net.com.work.library.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

public class CProgressDialogUtils {
    private static final String TAG = CProgressDialogUtils.class.getSimpleName();
    /**
     * Null before the first show and after a cancel that found it showing; a dialog the user
     * closed stays referenced here until the next show reuses or replaces it.
     */
    private static ProgressDialog sCircleProgressDialog;

    private CProgressDialogUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void showProgressDialog(Activity activity) {
        showProgressDialog(activity, "加载中", false, null);
    }

    /**
     * Supplying a listener makes the dialog cancelable, so the user can close it and the listener
     * then runs.
     */
    public static void showProgressDialog(Activity activity, DialogInterface.OnCancelListener cancelListener) {
        showProgressDialog(activity, "加载中", true, cancelListener);
    }

    public static void showProgressDialog(Activity activity, String message) {
        showProgressDialog(activity, message, false, null);
    }

    public static void showProgressDialog(Activity activity, String message, DialogInterface.OnCancelListener cancelListener) {
        showProgressDialog(activity, message, true, cancelListener);
    }

    public static void showProgressDialog(Activity activity, String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // A null or finishing activity makes the call a no-op, since a dialog can't be shown over
        // a window that is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (sCircleProgressDialog == null) {
            sCircleProgressDialog = new ProgressDialog(activity);
            sCircleProgressDialog.setMessage(message);
            sCircleProgressDialog.setOwnerActivity(activity);
            sCircleProgressDialog.setOnCancelListener(cancelListener);
            sCircleProgressDialog.setCancelable(cancelable);
        } else {
            // With the same owner the existing dialog is updated in place, so repeated calls from
            // one screen never stack dialogs.
            if (activity.equals(sCircleProgressDialog.getOwnerActivity())) {
                sCircleProgressDialog.setMessage(message);
                sCircleProgressDialog.setCancelable(cancelable);
                sCircleProgressDialog.setOnCancelListener(cancelListener);
            } else {
                // Cancels the old dialog only if it is showing; the field is overwritten on the
                // next line either way.
                cancelProgressDialog();
                sCircleProgressDialog = new ProgressDialog(activity);
                sCircleProgressDialog.setMessage(message);
                sCircleProgressDialog.setCancelable(cancelable);
                sCircleProgressDialog.setOwnerActivity(activity);
                sCircleProgressDialog.setOnCancelListener(cancelListener);
            }
        }
        if (!sCircleProgressDialog.isShowing()) {
            sCircleProgressDialog.show();
        }
    }

    public static void cancelProgressDialog(Activity activity) {
        // The owner is compared by reference; if another activity owns the dialog or it is not
        // showing, nothing changes and the field stays set.
        if (sCircleProgressDialog != null && sCircleProgressDialog.isShowing() && sCircleProgressDialog.getOwnerActivity() == activity) {
            sCircleProgressDialog.cancel();
            sCircleProgressDialog = null;
        }
    }

    public static void cancelProgressDialog() {
        if (sCircleProgressDialog != null && sCircleProgressDialog.isShowing()) {
            sCircleProgressDialog.cancel();
            sCircleProgressDialog = null;
        }
    }
}
