/*
 * On each draw, clips the canvas to a rounded rectangle the size of the view and lets ImageView
 * paint inside it. The image gets round corners; the view's background, drawn before onDraw, does
 * not.
 */
package hbw.net.com.work.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose picture is drawn with rounded corners (a tenth of the shorter side).
 */
public class XCRoundRectImageView extends ImageView {
    /**
     * Path and rectangle are reused between draws instead of allocated in onDraw.
     */
    private final Path clip = new Path();
    private final RectF rect = new RectF();

    public XCRoundRectImageView(Context context) {
        super(context);
    }

    public XCRoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCRoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 200 by 120 view the radius is 12 px.
        float radius = Math.min(getWidth(), getHeight()) / 10f;
        rect.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
