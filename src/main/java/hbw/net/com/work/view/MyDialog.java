package hbw.net.com.work.view;

import android.content.Context;

import hbw.net.com.work.library.vendor.LoadingDialog;

/**
 * Loading dialog of the older screens: showDialog, setText and dialogDismiss.
 */
public class MyDialog extends LoadingDialog {

    public MyDialog(Context context) {
        super(context);
    }

    public void showDialog() {
        show();
    }

    public void setText(String text) {
        SetText(text);
    }

    public void dialogDismiss() {
        dismiss();
    }
}
