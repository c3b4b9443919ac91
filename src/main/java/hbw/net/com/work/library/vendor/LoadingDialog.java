/*
 * Builds its whole layout in code in the constructor. Only textView is kept as a field, because it
 * is the single view the setters touch; everything else stays fixed once built.
 */
package hbw.net.com.work.library.vendor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small loading dialog: a spinner above one line of text, built in code. setTitle and SetText
 * both change that line, before or while it shows.
 */
public class LoadingDialog extends Dialog {
    private TextView textView;

    public LoadingDialog(Context context) {
        super(context);
        // Must run before setContentView, because Android refuses window features once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are dp times density: at density 2, pad is 32 px, so the sides get 64 px and the
        // box is at least 240 px wide.
        int pad = (int) (16 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad * 2, pad, pad * 2, pad);
        layout.setMinimumWidth((int) (120 * density));
        GradientDrawable bg = new GradientDrawable();
        // Alpha 204 of 255 makes the background black at 80% opacity.
        bg.setColor(Color.argb(204, 0, 0, 0));
        bg.setCornerRadius(8 * density);
        layout.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        layout.addView(progressBar, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));

        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        // Default text until SetText or setTitle replaces it.
        textView.setText("加载中..");
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = pad / 2;
        layout.addView(textView, textParams);

        setContentView(layout);
        if (getWindow() != null) {
            // A transparent window background lets only the rounded black box show, not the
            // dialog's default frame around it.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * 设置提示文字
     */
    public void SetText(String text) {
        textView.setText(text);
    }

    /**
     * The text under the spinner; the dialog has no title bar.
     */
    @Override
    public void setTitle(CharSequence title) {
        // super is not called, so the title goes only to the text line.
        textView.setText(title);
    }
}
