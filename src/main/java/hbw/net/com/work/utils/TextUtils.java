/*
 * Static helpers for reading a view's text and checking or limiting string length.
 */
package hbw.net.com.work.utils;

import android.view.View;
import android.widget.TextView;

/**
 * 对各个控件text的操作方法的工具类
 */
public class TextUtils {

    /**
     * 获得控件的text值哦
     * @param view
     * @return
     */
    public static String getViewText(View view) {
        String string = null;
        try {
            // Returns the trimmed text. Any exception, such as a view that is not a TextView or a
            // null view, yields null.
            string = ((TextView) view).getText().toString().trim();
        } catch (Exception e) {
        }
        return string;
    }
    /**
     * 获取字符串长度限制,返回boolean
     *
     * @param string
     * @param num
     * @return
     */
    public static boolean getStringMinlength(String string, int num) {
        // True when the string has at least num characters; for example, "abc" with 3 gives true.
        // A null string throws.
        return string.length() >= num;

    }

    /**
     * 将字符串限制长度
     *
     * @param str
     * @param length
     * @param omit
     * @return
     */
    public static String getStringMaxlength(String str, int length,
                                            boolean omit) {
        String substring = "";
        // Cuts to the first length characters and appends "..." when omit is set; for example,
        // "abcdef", 3, true gives "abc...". A string of exactly length characters also gets the
        // suffix, while a shorter one is returned unchanged.
        if (str.length() >= length) {
            if (omit) {
                substring = substring + "...";
            }
            substring = str.substring(0, length) + substring;
        } else {
            substring = str;
        }
        return substring;
    }
}
