/*
 * A single shared instance from getInstance holds the current code. Each getBitmap replaces that
 * code before drawing it, so getCode must be compared against the picture last shown. Any later
 * getBitmap call, from any caller, invalidates the earlier code. The picture is drawn in layers: a
 * light grey fill, then four tilted characters in dark random colours, then three random lines on
 * top.
 */
package hbw.net.com.work.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * The on-device picture code of the password login: each getBitmap() makes a new random code of
 * lower-case letters and digits and draws it, slightly rotated and crossed by lines; getCode()
 * gives the code of the last picture.
 */
public class YZM_Cody {
    /**
     * The digits 0 and 1 and the letters i, l and o are left out, which leaves 31 characters.
     */
    private static final String CHARS = "23456789abcdefghjkmnpqrstuvwxyz";
    private static final int LENGTH = 4, WIDTH = 240, HEIGHT = 80;
    private static YZM_Cody instance;

    private final Random random = new Random();
    /**
     * This is empty until the first getBitmap call.
     */
    private String code = "";

    public static synchronized YZM_Cody getInstance() {
        if (instance == null) instance = new YZM_Cody();
        return instance;
    }

    public Bitmap getBitmap() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) s.append(CHARS.charAt(random.nextInt(CHARS.length())));
        code = s.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xEE, 0xEE, 0xEE));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        // Example: 240 / 5 = 48. Characters are anchored at x = 24, 72, 120 and 168 on the
        // baseline y = 56, with a text size of 48.
        float step = WIDTH / (float) (LENGTH + 1);
        for (int i = 0; i < LENGTH; i++) {
            // Each channel stays below 150, so the characters stand out against the 0xEE
            // background.
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            float x = step * (i + 0.5f), y = HEIGHT * 0.7f;
            canvas.save();
            // Each character is rotated between -15 and 14 degrees about its own anchor. Because
            // of save and restore, the rotation affects only that one character.
            canvas.rotate(random.nextInt(30) - 15, x, y);
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
            canvas.restore();
        }
        paint.setStrokeWidth(2);
        // The lines are drawn after the text so that they cross it.
        for (int i = 0; i < 3; i++) {
            paint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }
}
