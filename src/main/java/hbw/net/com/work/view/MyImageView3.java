package hbw.net.com.work.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image of the older pass pages (Liaojie_Activity, New/Old_Year_Fragment): as wide as it is laid
 * out, as high as the loaded picture's aspect ratio asks.
 */
public class MyImageView3 extends ImageView {

    public MyImageView3(Context context) {
        super(context);
    }

    public MyImageView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = width * d.getIntrinsicHeight() / d.getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }
}
