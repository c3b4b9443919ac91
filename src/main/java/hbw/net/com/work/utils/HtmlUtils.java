/*
 * Wraps one HTML string and converts it to styled text through Html.fromHtml each time getHtml is
 * called.
 */
package hbw.net.com.work.utils;

import android.text.Html;
import android.text.Spanned;

@SuppressWarnings("deprecation")
public class HtmlUtils {
    private String html;
    private Spanned str;
    public HtmlUtils(String html){
        this.html = html;
    }

    public Spanned getHtml(){
        str = Html.fromHtml(html);
        return str;
    }
}
