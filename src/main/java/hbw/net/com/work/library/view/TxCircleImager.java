/*
 * Image view that clips its drawing to a path with 10 dp quadratic corners, sized from the bounds
 * cached at each layout.
 */
package hbw.net.com.work.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import android.support.v7.widget.AppCompatImageView;

import hbw.net.com.work.library.utils.Comm;

public class TxCircleImager extends AppCompatImageView {
    /**
     * Chains through the other constructors, so init runs more than once; it only reassigns
     * mContext and the layer type, so repeats leave the same state.
     */
    public TxCircleImager(Context context) {
        this(context,null);
        init(context,null);
    }
    public TxCircleImager(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        init(context,attrs);
    }
    public TxCircleImager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }
    private Context mContext;
    private void init(Context context, AttributeSet attrs) {
        mContext=context;
        // Canvas.clipPath is not supported on hardware-accelerated canvases below API 18, so those
        // devices draw this view in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    float width;
    float height;
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for onDraw; before the first layout both are 0 and the size check skips clipping.
        width=getWidth();
        height=getHeight();

    }
    @Override
    protected void onDraw(Canvas canvas) {
        // Views smaller than twice the 10 dp inset skip clipping. Otherwise the 10 dp insets would cross and
        // produce an inverted path.
        if(width>=2*Comm.dip2px(mContext, 10)&&height>=2*Comm.dip2px(mContext, 10)){
            Path path = new Path();
            path.moveTo(Comm.dip2px(mContext, 10), 0);
            path.lineTo(width - Comm.dip2px(mContext, 10), 0);  // 上边
            path.quadTo(width, 0, width, Comm.dip2px(mContext, 10)); // 右上角
            path.lineTo(width, height -Comm.dip2px(mContext, 10));  // 右边
            // The control point equals the end point, and the lower-left curve runs along the left
            // edge, so both bottom corners stay square; only the top two are rounded.
            path.quadTo(width, height,width-0,height);//右下角
            path.lineTo(0, height);                               // 底边
            path.quadTo(0, height, 0, height - Comm.dip2px(mContext, 10));//左下角
            path.lineTo(0, Comm.dip2px(mContext, 10));              // 左边
            path.quadTo(0, 0, Comm.dip2px(mContext, 10), 0);        // 左上角
            // Set before super.onDraw so the image is drawn inside the clip.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

}
