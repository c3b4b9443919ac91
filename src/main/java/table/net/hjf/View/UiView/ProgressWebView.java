package table.net.hjf.View.UiView;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.webkit.WebView;

import hbw.net.com.work.library.vendor.InjectedChromeClient;

import table.net.hjf.View.UiView.WebCode.WebJsCode;

/**
 * 带进度条的浏览器
 */
public class ProgressWebView extends WebView {
    private OnloadOkListener _onloadoklistener;
    private OnloadTitileListener _onloadTitileListener;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The listeners are read from the enclosing view on every callback, so setting them after
        // construction still takes effect.
        this.setWebChromeClient(new WebChromeClient("qznp", WebJsCode.class));
    }

    public void SetloadOkListener(OnloadOkListener onloadOkListener) {
        this._onloadoklistener = onloadOkListener;
    }

    public void setLoadTitleListener(OnloadTitileListener onloadTitileListener) {
        this._onloadTitileListener = onloadTitileListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public class WebChromeClient extends InjectedChromeClient {
        public WebChromeClient(String interfaceName, Class<?> injectedCls) {
            super(interfaceName, injectedCls);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (_onloadTitileListener != null) {
                _onloadTitileListener.Title(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress 100 calls only Load(), so Progressbar never receives 100. Every other value
            // goes to Progressbar.
            if (newProgress == 100) {
                if (_onloadoklistener != null) {
                    _onloadoklistener.Load();
                }

            } else {
                if (_onloadoklistener != null) {
                    _onloadoklistener.Progressbar(newProgress);
                }

            }
            super.onProgressChanged(view, newProgress);
        }


        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // 以下代码实现了在当前页面WebView标签打开超链接
            WebView newWebView = new WebView(getContext());
            // The popup WebView becomes a child of this view. The transport hands it back so the
            // new window's page loads into it, and returning true reports that a window was
            // created.
            addView(newWebView);
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;

        }
    }

    public interface OnloadOkListener {
        void Load();

        void Progressbar(int progress);
    }

    public interface OnloadTitileListener {
        void Title(String title);
    }



}
