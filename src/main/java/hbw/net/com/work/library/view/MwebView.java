/*
 * Supplies a WebView whose constructors all pass the given context through getFixedContext before
 * reaching the platform constructor. Only on API levels 21 and 22 is the context replaced; on any
 * other version the caller's context is used unchanged.
 */
package hbw.net.com.work.library.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MwebView extends WebView {
    public MwebView(Context context) {
        super(getFixedContext(context));
    }

    public MwebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public MwebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    public MwebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    public MwebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    // On API 21 and 22 the WebView is created with a context built from a default configuration.
    public static Context getFixedContext(Context context) {
        // The range is inclusive of 21 and 22 only: LOLLIPOP is 21 and the check stops below M,
        // which is 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return context.createConfigurationContext(new Configuration());
        return context;
    }
}
