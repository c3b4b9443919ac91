/*
 * Confirmation dialog whose submit view runs the registered PhotogClickLinster callback, if any,
 * and then dismisses itself; only the one-argument constructor sets the layout and this click
 * handling.
 */
package hbw.net.com.work.library.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import hbw.net.com.work.R;

public class PhotographDialog extends Dialog {
    private Context mContext;
    public interface PhotogClickLinster{
        void Click();
    }
    private PhotogClickLinster photogClickLinster;
    public PhotographDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PhotographDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    public PhotographDialog(Context context){
        super(context, R.style.DialogTheme);
        mContext = context;
        setContentView(R.layout.photograph_dialog);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after construction
                // is still used.
                if(photogClickLinster!=null) photogClickLinster.Click();
                PhotographDialog.this.dismiss();
            }
        });
    }

    public void setPhotogClickLinster(PhotogClickLinster photogClickLinster) {
        this.photogClickLinster = photogClickLinster;
    }
}
