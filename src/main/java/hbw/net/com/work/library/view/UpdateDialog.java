/*
 * Two-button prompt dialog whose buttons report 1 or 0 to an UpdateItemListener; neither button
 * dismisses it, so the listener must.
 */
package hbw.net.com.work.library.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import hbw.net.com.work.R;

public class UpdateDialog extends Dialog {
    private UpdateItemListener updateItemListener;
    public void setUpdateItemListener(UpdateItemListener updateItemListener) {
        this.updateItemListener = updateItemListener;
    }
    public UpdateDialog(Context context) {
        // Only this constructor sets the layout and wires the buttons; the other two set no
        // content, so setTitle and setCancel need this one.
        super(context, R.style.DialogTheme);
        setContentView(R.layout.update_dialog);
        UpdateDialog.this.findViewById(R.id.update_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the listener may be set after construction; with none set
                // a click does nothing.
                if(updateItemListener!=null){
                    updateItemListener.Click(1);
                }
            }
        });
        UpdateDialog.this.findViewById(R.id.update_cel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(updateItemListener!=null){
                    updateItemListener.Click(0);
                }
            }
        });
    }
    public UpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    protected UpdateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * A String overload: it sets the update_text view, not the window title that
     * Dialog.setTitle(CharSequence) sets.
     */
    public void setTitle(String text){
        ((TextView)UpdateDialog.this.findViewById(R.id.update_text)).setText(text);
    }
    public void setCancel(boolean istrue){
        // false changes nothing, so this method cannot show the button again once hidden.
        if (istrue){
            UpdateDialog.this.findViewById(R.id.update_cel).setVisibility(View.GONE);
            UpdateDialog.this.findViewById(R.id.line).setVisibility(View.GONE);
        }
    }
    public interface  UpdateItemListener{
        void Click(int i);
    }
}
