/*
 * WebViewClient that keeps navigation inside one WebView. URLs passed to shouldOverrideUrlLoading
 * load in the view itself, except tel: links, which go to the system through mContent. Certificate
 * errors cancel the load, and after each page a script rewrites _blank link targets.
 */
package hbw.net.com.work.library.vendor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of a page inside its WebView and hands phone links to the system.
 */
public class CutsomChromeClient extends WebViewClient {

    private WebView webView;
    private Context mContent;

    public CutsomChromeClient(WebView webView, Context mContent) {
        this.webView = webView;
        this.mContent = mContent;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // If image loading was switched off on the settings, it is switched back on once a page
        // has finished.
        if (!webView.getSettings().getLoadsImagesAutomatically()) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        }
        // Links with target="_blank" open in this same WebView.
        view.loadUrl("javascript: var allLinks = document.getElementsByTagName('a'); if (allLinks) {var i;for (i=0; i<allLinks.length; i++) {var link = allLinks[i];var target = link.getAttribute('target'); if (target && target == '_blank') {link.setAttribute('target','_self');}}}");
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Load errors are ignored
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Pages with certificate errors are not loaded
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // mContent must be able to start an activity; the tel: URL is not loaded in the
            // WebView.
            mContent.startActivity(intent);
            return true;
        }
        view.loadUrl(url);
        // Returning true after loadUrl stops the WebView from navigating on its own, so each URL
        // is loaded once, here.
        return true;
    }
}
