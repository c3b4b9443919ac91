package table.net.hjf.Common;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import table.net.hjf.Org.UiAlertDialog;

/**
 * 公共方法 of the table screens. Members that the newer hbw Comm has in the same form hand on to
 * it, so both sides behave alike.
 */
public class Comm {

    /**
     * 短提示
     */
    public static void Tip(Context context, String msg) {
        hbw.net.com.work.library.utils.Comm.Tip(context, msg);
    }

    /**
     * Shows a UiAlertDialog with msg. With one button only "OK" shows (buttons[0]); with two,
     * buttons[0] is OK and buttons[1] is No. Without a listener a button just closes the dialog;
     * with one, the listener gets ALERT_OK / ALERT_NO and must close it itself.
     *
     * @return the shown dialog
     */
    public static Dialog AlertTip(Context context, String msg, String[] buttons,
                                  UiAlertDialog.UiAlertDialogLinster linster) {
        UiAlertDialog dialog = new UiAlertDialog(context);
        dialog.SetText(msg);
        if (buttons.length > 1) {
            dialog.SetBtn(buttons[0], buttons[1]);
        } else {
            dialog.SetType(1);
            dialog.SetBtn(buttons[0]);
        }
        if (linster != null) {
            dialog.addUiAlertDialogLinster(linster);
        }
        dialog.ShowData();
        return dialog;
    }

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        return hbw.net.com.work.library.utils.Comm.dip2px(context, dpValue);
    }

    /**
     * sp 转 px (for setTextSize(COMPLEX_UNIT_PX, …))
     */
    public static int sp2px(Context context, float spValue) {
        return hbw.net.com.work.library.utils.Comm.sp2px(context, spValue);
    }

    /**
     * 屏幕宽度 (px)
     */
    public static int getWmWidth(Context context) {
        return getMetrics(context).widthPixels;
    }

    /**
     * 屏幕高度 (px)
     */
    public static int getWmHeight(Context context) {
        return getMetrics(context).heightPixels;
    }

    private static DisplayMetrics getMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * 是否安装了某应用
     */
    public static boolean checkApkExist(Context context, String packageName) {
        return hbw.net.com.work.library.utils.Comm.checkApkExist(context, packageName);
    }

    /**
     * Wraps an HTML fragment in a page for WebView.loadData.
     */
    public static String getHtmlHead(String html) {
        return hbw.net.com.work.library.utils.Comm.getHtmlHead(html);
    }

    /**
     * 当前版本名 (versionName), "" if it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 当前版本号 (versionCode), 0 if it cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * MD5 of the UTF-8 bytes, 32 lower-case hex digits.
     */
    public static String MD5(String str) {
        return hbw.net.com.work.library.utils.Comm.MD5(str);
    }

    /**
     * 读取本地图片, null when the file is missing or does not decode.
     */
    public static Bitmap getDiskBitmap(String path) {
        return hbw.net.com.work.library.utils.Comm.getDiskBitmap(path);
    }

    /**
     * 图片转 Base64
     */
    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        return hbw.net.com.work.library.utils.Comm.Bitmap2StrByBase64(bitmap);
    }

    /**
     * 邮箱格式
     */
    public static boolean isEmail(String email) {
        return hbw.net.com.work.library.utils.Comm.isEmail(email);
    }

    /**
     * 精确计算 value (op) number, op is "+", "-", "*" or "/".
     */
    public static float FloatBig(float value, int number, String op) {
        return hbw.net.com.work.library.utils.Comm.FloatBig(value, number, op);
    }

    /**
     * 按格式输出数字, e.g. (37.5f, "0.00") gives "37.50".
     */
    public static String FloatToStr(float value, String pattern) {
        return hbw.net.com.work.library.utils.Comm.FloatToStr(value, pattern);
    }

    /**
     * The icon res tinted normalColor, and selectedColor while its view is selected
     * (View.setSelected(true)).
     */
    public static Drawable ImgViewSelect(Context context, int res, int normalColor, int selectedColor) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, res).mutate());
        ColorStateList colors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{selectedColor, normalColor});
        DrawableCompat.setTintList(drawable, colors);
        return drawable;
    }

    /**
     * 平移动画 from (startX, startY) to (toX, toY) in ms milliseconds; the view stays where it
     * ends until the listener clears the animation.
     */
    public static void moveFrontBg(View v, int startX, int toX, int startY, int toY, int ms,
                                   Animation.AnimationListener listener) {
        TranslateAnimation anim = new TranslateAnimation(startX, toX, startY, toY);
        anim.setDuration(ms);
        anim.setFillAfter(true);
        anim.setAnimationListener(listener);
        v.startAnimation(anim);
    }

    /**
     * 今天的日期, "yyyy-MM-dd".
     */
    public static String getDay() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
