/*
 * Builds a QR-code Bitmap from text with ZXing and can overlay a logo at its centre. createQRImage
 * encodes the text, paints each module black or white into a w×h pixel array and, when a logo is
 * given, passes the result to addLogo.
 */
package hbw.net.com.work.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {

    /**
     * 生成二维码图片
     *
     * @param text 需要生成二维码的文字、链接
     * @param w 二维码的宽
     * @param h 二维码的高
     * @param logo 二维码中间的logo图片
     * @return
     */
    public static Bitmap createQRImage(String text, int w, int h, Bitmap logo) {
        try {
            // Null or empty text gives null, and so does a WriterException during encoding.
            if (text == null || "".equals(text)) {
                return null;
            }
            Map<EncodeHintType, Object> hst = new HashMap<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // The highest error-correction level lets the code still decode when the centre is
            // covered by the logo. The margin of 2 sets the quiet-zone width in modules.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hst.put(EncodeHintType.MARGIN, 2);

            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(text, BarcodeFormat.QR_CODE, w, h, hst);

            // Row-major layout: pixel (x, y) sits at y*w + x; for example, w=200 and (x=5, y=2)
            // gives index 405.
            int[] pixels = new int[w * h];
            for(int y = 0; y < h; y++){
                for(int x = 0; x < w; x++){
                    if(matrix.get(x, y)){
                        pixels[y * w + x] = 0xff000000;
                    }else{
                        pixels[y * w + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            if (logo != null) {
                bitmap = addLogo(bitmap, logo);
            }
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 在二维码中间添加logo图案
     * @param src
     * @param logo
     * @return
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        // Null or zero-sized source gives null. A null or zero-sized logo returns the source
        // unchanged.
        if (src == null) {
            return null;
        }
        if (logo == null) {
            return src;
        }
        int w1 = src.getWidth();	//二维码的宽度
        int h1 = src.getHeight();	//二维码的高度
        int w2 = logo.getWidth();
        int h2 = logo.getHeight();
        if (w1 == 0 || h1 == 0) {
            return null;
        }
        if (w2 == 0 || h2 == 0) {
            return src;
        }

        //logo大小为二维码整体大小的1/5
        float scaleFactor = w1 * 1.0f / 5 / w2;
        Bitmap bitmap = Bitmap.createBitmap(w1, h1, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(src, 0, 0, null);
            // The scale pivots on the centre, and the logo is placed at ((w1-w2)/2, (h1-h2)/2).
            // For example, w1=500 and w2=50 place it at 225, and a factor of 2 about 250 stretches
            // it over 200..300, so it stays centred.
            canvas.scale(scaleFactor, scaleFactor, w1 / 2 , h1 / 2);
            canvas.drawBitmap(logo, (w1 - w2) / 2, (h1 - h2) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }
}
