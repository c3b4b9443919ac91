/*
 * Shows a message dialog with one button that reports its clicks to a single optional listener.
 * Views are looked up by id in the constructor, so setText works right after construction.
 */
package table.net.hjf.Org;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import hbw.net.com.work.R;

public class UpdateDialog extends Dialog {

    TextView updateMsg;
    Button button;
    private UpdateDialogLinsten updateDialogLinsten;

    public UpdateDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.tb_update_dialog);
        updateMsg = findViewById(R.id.update_msg);
        button = findViewById(R.id.button);
        // The click never dismisses the dialog; the listener must do that, and with none set the
        // button does nothing.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateDialogLinsten != null)
                    updateDialogLinsten.Click();
            }
        });
    }

    public void setUpdateDialogLinsten(UpdateDialogLinsten updateDialogLinsten) {
        this.updateDialogLinsten = updateDialogLinsten;
    }

    public void setText(String text) {
        updateMsg.setText(text);
    }

    public interface UpdateDialogLinsten {
        void Click();
    }
}
