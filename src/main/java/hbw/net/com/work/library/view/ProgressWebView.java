/*
 * WebView that reports page progress, completion and titles through two optional listeners. Every
 * constructor routes its context through getFixedContext and installs the inner WebChromeClient,
 * built on InjectedChromeClient with the name "qznp" and WebJsCode. That client forwards title and
 * progress events to the listeners and answers new-window requests with a child WebView.
 */
package hbw.net.com.work.library.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Message;
import android.util.AttributeSet;
import android.webkit.WebView;

import hbw.net.com.work.library.vendor.InjectedChromeClient;

import table.net.hjf.View.UiView.WebCode.WebJsCode;

public class ProgressWebView extends WebView{
    public ProgressWebView(Context context) {
        super(getFixedContext(context));
        setWebChromeClient(new WebChromeClient("qznp", WebJsCode.class));
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        setWebChromeClient(new WebChromeClient("qznp", WebJsCode.class));
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
        setWebChromeClient(new WebChromeClient("qznp", WebJsCode.class));
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
        setWebChromeClient(new WebChromeClient("qznp", WebJsCode.class));
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
        setWebChromeClient(new WebChromeClient("qznp", WebJsCode.class));
    }
    /**
     * Returns the context that createConfigurationContext derives from the given one using a
     * freshly constructed Configuration; every constructor passes its context through here before
     * calling super.
     */
    public static Context getFixedContext(Context context) {
        return context.createConfigurationContext(new Configuration());
    }
    private OnloadOkListener _onloadoklistener;
    private OnloadTitileListener _onloadTitileListener;
    public void SetloadOkListener(OnloadOkListener _l){
        this._onloadoklistener = _l;
    }
    public void setLoadTitleListener(OnloadTitileListener _l){
        this._onloadTitileListener = _l;
    }
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }
    public interface OnloadOkListener{
        void Load();
        void Progressbar(int progress);
    }
    public interface OnloadTitileListener{
        void Title(String title);
    }
    /**
     * Non-static inner class, so it reads the outer view's listener fields and getContext() when
     * each event arrives.
     */
    public class WebChromeClient extends InjectedChromeClient{

        public WebChromeClient(String injectedName, Class injectedCls) {
            super(injectedName, injectedCls);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if(_onloadTitileListener!=null) _onloadTitileListener.Title(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress 100 triggers Load instead of Progressbar, so Progressbar only ever receives
            // values below 100.
            if (newProgress == 100) {

               if(_onloadoklistener!=null) _onloadoklistener.Load();
            } else {
               if(_onloadoklistener!=null) _onloadoklistener.Progressbar(newProgress);
            }
            // The superclass handler runs after the listeners have been notified.
            super.onProgressChanged(view, newProgress);
        }
        @Override
        public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
            // The new window is a plain WebView built with the outer view's context and added as
            // its child; it gets neither this chrome client nor the listeners.
            WebView newWebView = new WebView(getContext());
            addView(newWebView);
            // The WebViewTransport in the message carries the new view back to the WebView;
            // sending the message completes the handoff, and returning true reports that a window
            // was created.
            WebView.WebViewTransport transport = (WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;
        }
    }
}
