/*
 * Shows a titled confirm dialog with an OK and a No button. Once the views are bound, their clicks
 * go to one listener as ALERT_OK or ALERT_NO. Set the text, buttons and type before ShowData(),
 * which applies the type and shows the dialog if it isn't already showing.
 */
package table.net.hjf.Org;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hbw.net.com.work.R;

public class UiAlertDialog extends Dialog {
    public static int ALERT_OK = 1;
    public static int ALERT_NO = 2;

    @BindView(R.id.alert_title)
    TextView alertTitle;
    @BindView(R.id.alert_no)
    Button alertNo;
    @BindView(R.id.alert_ok)
    Button alertOk;
    /**
     * Type 1 hides the No button in ShowData(); any other value, including the default 0, leaves
     * it as laid out.
     */
    int TypeInf;
    private UiAlertDialogLinster uiAlertDialogLinster;

    /**
     * Only this constructor sets the layout and binds the views; after the other two, the title
     * and button fields stay null.
     */
    public UiAlertDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.ui_dialog_alert);
        ButterKnife.bind(this);
    }

    public void addUiAlertDialogLinster(UiAlertDialogLinster uiAlertDialogLinster) {
        this.uiAlertDialogLinster = uiAlertDialogLinster;
    }

    public UiAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected UiAlertDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void SetType(int typ) {
        this.TypeInf = typ;
    }

    public void SetText(String text) {
        alertTitle.setText(text);
    }

    public void SetBtn(String btn) {
        alertOk.setText(btn);
    }

    public void SetBtn(String btn1,String btn2) {
        alertOk.setText(btn1);
        alertNo.setText(btn2);
    }

    /**
     * Hiding is never undone here, so setting the type back after a call leaves No hidden.
     */
    public void ShowData() {
        if (TypeInf == 1) {
            alertNo.setVisibility(View.GONE);
        }
        if (!isShowing())
            show();
    }

    @OnClick({R.id.alert_no, R.id.alert_ok})
    public void AlertClick(View view) {
        // With a listener set, the dialog stays open and the listener must dismiss it; without
        // one, either button just closes it.
        switch (view.getId()) {
            case R.id.alert_no:
                if (uiAlertDialogLinster != null)
                    uiAlertDialogLinster.Click(ALERT_NO);
                else
                    UiAlertDialog.this.dismiss();
                break;
            case R.id.alert_ok:
                if (uiAlertDialogLinster != null)
                    uiAlertDialogLinster.Click(ALERT_OK);
                else
                    UiAlertDialog.this.dismiss();
                break;
        }
    }

    public interface UiAlertDialogLinster {
        void Click(int typ);
    }
}
