/*
 * Shared static helpers with no state between calls, apart from one precompiled e-mail pattern.
 * They cover toasts, unit conversion, MD5 hashing, float arithmetic and formatting, price text,
 * HTML wrapping, launching intents, bitmaps, status-bar and animation setup, and reading WeChat's
 * XML pay fields into a map. The Context and View methods touch the UI, so call them on the main
 * thread.
 */
package hbw.net.com.work.library.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 公共方法
 */
public class Comm {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * 短提示
     */
    public static void Tip(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 2.75, 10dp is 27.5,
        // plus 0.5 gives 28.0, so the result is 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * sp 转 px
     */
    public static int sp2px(Context context, float spValue) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Uses scaledDensity rather than density so the user's font-size setting is included.
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * MD5 of the UTF-8 bytes, as 32 lower-case hex digits.
     */
    public static String MD5(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns each signed byte into 0..255, so every byte becomes
                // exactly two hex digits; byte -1 becomes "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java SE platforms must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 按格式输出数字, e.g. (12.5f, "0.00") gives "12.50".
     */
    public static String FloatToStr(float value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * 精确计算 value (op) number, op is "+", "-", "*" or "/" (division keeps 2 decimals).
     */
    public static float FloatBig(float value, int number, String op) {
        // Going through Float.toString keeps the short decimal form. 0.1f becomes 0.1, whereas new
        // BigDecimal(0.1f) would be 0.100000001490116….
        BigDecimal a = new BigDecimal(Float.toString(value));
        BigDecimal b = new BigDecimal(number);
        BigDecimal r;
        switch (op) {
            case "+":
                r = a.add(b);
                break;
            case "-":
                r = a.subtract(b);
                break;
            case "/":
                // Rounds half-up to 2 decimals: 10 / 3 gives 3.33 and 2 / 3 gives 0.67. A number
                // of 0 throws ArithmeticException.
                r = a.divide(b, 2, RoundingMode.HALF_UP);
                break;
            default:
                // Any op other than "+", "-" or "/" multiplies, including unknown strings.
                r = a.multiply(b);
                break;
        }
        // Converting back to float can reintroduce binary error, so format the result (for example
        // with FloatToStr) before showing it.
        return r.floatValue();
    }

    /**
     * 去掉价格末尾无用的0: "12.00" gives "12", "12.50" gives "12.5". Text that is not a number
     * comes back as it is.
     */
    public static String FloatMush(String value) {
        try {
            // toPlainString avoids exponent form: "100.00" strips to 1E+2 but prints as "100".
            // Surrounding spaces are trimmed first.
            return new BigDecimal(value.trim()).stripTrailingZeros().toPlainString();
        } catch (NullPointerException | NumberFormatException e) {
            // A null value also ends up here, because trim throws NullPointerException, so null
            // comes back as null.
            return value;
        }
    }

    /**
     * Wraps an HTML fragment in a page for WebView.loadData / loadDataWithBaseURL: a mobile
     * viewport, and images no wider than the screen.
     */
    public static String getHtmlHead(String html) {
        // The fragment is inserted without escaping, so it must already be valid HTML.
        return "<html><head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:0;word-wrap:break-word;}</style>"
                + "</head><body>" + html + "</body></html>";
    }

    /**
     * 用浏览器打开链接. An empty link opens nothing.
     */
    public static void OpenWm(Context context, String url) {
        // A null link or one made only of spaces opens nothing.
        if (url == null || url.trim().equals("")) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
        // Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 权限未开启: shows msg, and "确定" opens this app's settings page.
     */
    public static void OpenSeting(String msg, final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The URI has the form package:<this app's package>, which the settings screen
                // needs to show this app.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        });
        // A null listener means "取消" only closes the dialog.
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * 是否安装了某应用
     */
    public static boolean checkApkExist(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra metadata; only the package's presence matters.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 字符串长度不少于 num
     */
    public static boolean getStringMinlength(String string, int num) {
        // A null string throws NullPointerException here.
        return string.length() >= num;
    }

    /**
     * 邮箱格式
     */
    public static boolean isEmail(String email) {
        // Surrounding spaces are ignored before matching, and null gives false.
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * 图片转 Base64 (JPEG)
     */
    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // JPEG at quality 80 drops any transparency. NO_WRAP keeps the Base64 text on one line,
        // with no newlines.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 读取本地图片, null when there is no such file.
     */
    public static Bitmap getDiskBitmap(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        // An existing file may still return null, because BitmapFactory.decodeFile gives null when
        // it cannot decode the file.
        if (!file.exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 透明状态栏: the status bar becomes translucent and the content view keeps clear of it.
     */
    public static void transportStatus(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content view needs a child, so call this after setContentView; otherwise only the
        // window flag is applied.
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(true);
            content.setClipToPadding(true);
        }
    }

    /**
     * 系统版本
     */
    public static int currentapiVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 平移动画, the view stays where it ends.
     */
    public static void moveFrontBg(View v, float startX, float toX, float startY, float toY, int duration) {
        TranslateAnimation anim = new TranslateAnimation(startX, toX, startY, toY);
        // Fill-after keeps the drawn end position, but the view's layout bounds stay where they
        // were.
        anim.setFillAfter(true);
        anim.setDuration(duration);
        v.startAnimation(anim);
    }

    /** WeChat's pay fields by name, from the server's XML: <xml><appid>…</appid>…<sign>…</sign></xml>. */
    public static Map<String, String> weChatFields(String xml) {
        Map<String, String> fields = new HashMap<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            // The loop walks every event until the end of the document, so a flat list of tags
            // yields one entry per tag.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // The root tag is skipped and every other tag is taken as a text-only leaf. A tag
                // with child elements would make nextText throw. A repeated tag name keeps its
                // last value.
                if (event == XmlPullParser.START_TAG && !parser.getName().equals("xml"))
                    fields.put(parser.getName(), parser.nextText());
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error stops reading and is only logged, so the caller gets the fields read
            // up to that point, possibly none.
            e.printStackTrace();
        }
        return fields;
    }
}
