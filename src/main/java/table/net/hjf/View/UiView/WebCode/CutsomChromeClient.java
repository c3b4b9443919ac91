/*
 * Routes navigation inside a WebView. Custom URL prefixes and keywords open native activities,
 * tel: links go to the system handler, and every other URL is reloaded in the same view. After
 * each page finishes, image loading is switched on if it was off, and a script rewrites link
 * targets. Certificate failures cancel the request. Image settings are changed on the WebView
 * given to the constructor, while scripts and loads go to the view passed into each callback.
 */
package table.net.hjf.View.UiView.WebCode;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import hbw.net.com.work.activity.Tehui_Activity;
import hbw.net.com.work.activity.Year_Nei;
import hbw.net.com.work.application.MyApplication;

import table.net.hjf.View.Activity.TbGongGaoAcitivity;
import table.net.hjf.View.Activity.TbYearBuyItemActivity;
import table.net.hjf.View.Activity.TbYearCardMoreActivity;

public class CutsomChromeClient extends WebViewClient {

    /**
     * Kept so onPageFinished can change its settings rather than those of the callback's view.
     */
    private WebView webView;
    /**
     * Every intent here is started through this context, and none sets FLAG_ACTIVITY_NEW_TASK, so
     * it needs to be an Activity.
     */
    private Context mContent;

    public CutsomChromeClient(WebView webView, Context mContent) {
        this.webView = webView;
        this.mContent = mContent;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // This only ever switches image loading on; once the first page completes, the setting
        // stays on for later pages.
        if (!webView.getSettings().getLoadsImagesAutomatically()) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        }
        Log.i("CutsomChromeClient", "adasdas");
        // Make links with target="_blank" open in the same WebView
        view.loadUrl("javascript: var allLinks = document.getElementsByTagName('a'); if (allLinks) {var i;for (i=0; i<allLinks.length; i++) {var link = allLinks[i];var target = link.getAttribute('target'); if (target && target == '_blank') {link.setAttribute('target','_self');}}}");
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Load errors are ignored
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                   SslError error) {
        Log.e("CutsomChromeClient", "onReceivedSslError sslError=" + error.toString());
        // Pages with certificate errors are never loaded
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (url.startsWith("jingqu:")) {
            // "jingqu:" is 7 characters, so "jingqu:42" yields the id "42", which is sent as
            // Year_Id.
            String jqid = url.substring(7);
            Intent intent = new Intent();
            intent.setClass(mContent, Year_Nei.class);
            Bundle bundle = new Bundle();
            bundle.putString("Year_Id", jqid);
            intent.putExtras(bundle);
            mContent.startActivity(intent);
            return true;
        } else if (url.indexOf("tehui_list") > 0) {
            Intent intent = new Intent(mContent, Tehui_Activity.class);
            mContent.startActivity(intent);

            return true;
        } else if (url.startsWith("tehui:")) {
            String jqid = url.substring(6);
            Intent intent = new Intent(mContent, TbYearBuyItemActivity.class);
            // The id goes both into the shared application bean and into the Id extra, with Type
            // "2".
            MyApplication.dingdanBean.setId(jqid);
            intent.putExtra("Type", "2");
            intent.putExtra("Id", jqid);
            mContent.startActivity(intent);
            return true;
        }else if (url.startsWith("gongao:")) {
            // "gongao:" is also 7 characters long, so the rest of the URL becomes the ID extra.
            String jqid = url.substring(7);
            Intent intent = new Intent();
            intent.setClass(mContent, TbGongGaoAcitivity.class);

            intent.putExtra("ID", jqid);
            intent.putExtra("TYPE", "2");

            mContent.startActivity(intent);
            return true;
        }else if (url.indexOf("mulu") > 0) {
            Intent intent = new Intent();
            intent.setClass(mContent, TbYearCardMoreActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("KEY", String.valueOf(1));
            intent.putExtras(bundle);
            mContent.startActivity(intent);
            return true;
        } else if (url.startsWith("tel:")) {
            // ACTION_VIEW on a tel: URI shows the number in the dialer rather than placing the
            // call.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            mContent.startActivity(intent);
            return true;
        }


        // Returning true after loading here keeps all remaining navigation inside this WebView
        // instead of handing it to a browser.
        view.loadUrl(url);
        return true;
    }

}
