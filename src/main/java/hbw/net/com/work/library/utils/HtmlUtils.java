/*
 * Wraps an HTML string and turns it into styled Spanned text with Html.fromHtml on each getHtml
 * call.
 */
package hbw.net.com.work.library.utils;

import android.text.Html;
import android.text.Spanned;

public class HtmlUtils {
    private String html;
    private Spanned str;

    public HtmlUtils(String html) {
        this.html = html;
    }
    public Spanned getHtml(){
        str=Html.fromHtml(html);
        return str;
    }

}
