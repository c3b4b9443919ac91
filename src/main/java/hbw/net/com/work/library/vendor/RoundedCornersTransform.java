/*
 * Draws the source through a BitmapShader into a pooled bitmap of the target size, clipped by a
 * path with per-corner radii. The radius and the chosen corners form key(), which equals, hashCode
 * and updateDiskCacheKey all use, so Glide caches each setting separately. Calling setNeedCorner
 * after the transform is in use changes that key.
 */
package hbw.net.com.work.library.vendor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: crops the image to the target size (centre crop) and rounds the corners
 * chosen with setNeedCorner (all four by default) with the radius given in px.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "hbw.net.com.work.library.vendor.RoundedCornersTransform";

    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    public RoundedCornersTransform(Context context, int radius) {
        this.radius = radius;
    }

    /**
     * 设置需要圆角的角：左上、右上、左下、右下
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        // A size of zero or less, such as Glide's original-size marker, falls back to the source's
        // own size.
        int width = outWidth > 0 ? outWidth : source.getWidth();
        int height = outHeight > 0 ? outHeight : source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Corners outside the path stay transparent, which needs an alpha channel in the result.
        result.setHasAlpha(true);

        // Centre crop: scale to cover the target, then centre.
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Example: a 200x100 source into 100x100 gives scale max(0.5, 1.0) = 1 and an x offset of
        // (100 - 200) / 2 = -50, so the middle 100 columns show.
        matrix.postTranslate((width - source.getWidth() * scale) / 2f, (height - source.getHeight() * scale) / 2f);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);

        float lt = leftTop ? radius : 0;
        float rt = rightTop ? radius : 0;
        float rb = rightBottom ? radius : 0;
        float lb = leftBottom ? radius : 0;
        Path path = new Path();
        // Radii go in x,y pairs clockwise from top-left: top-left, top-right, bottom-right,
        // bottom-left, which is why rb comes before lb.
        path.addRoundRect(new RectF(0, 0, width, height), new float[]{lt, lt, rt, rt, rb, rb, lb, lb}, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    private String key() {
        // The radius and all four corner flags are joined to ID, so transforms with different
        // corners or radius do not share a cache entry.
        return ID + radius + leftTop + rightTop + leftBottom + rightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }
}
