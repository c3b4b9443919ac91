package hbw.net.com.work.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Helper for the WeChat share of the older screens (Year_Nei, My_Yaoqing): the thumbnail as bytes.
 */
public class Util {

    /** The bitmap as PNG bytes; recycles it afterwards when needRecycle is set. */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
