/*
 * Looks up WebKuaidiActivity's title and progress web view, and sends the back button's taps to
 * the activity's no-argument onViewClicked(), so no view is passed along. unbind clears both
 * fields and removes the listener.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;
import hbw.net.com.work.library.view.ProgressWebView;

/**
 * Wires WebKuaidiActivity's views and its back button; unbind must be called at most once.
 */
public class WebKuaidiActivity_ViewBinding implements Unbinder {
  private WebKuaidiActivity target;

  private View topBackView;

  /**
   * Searches the window's decor view, so construct it after the content view is set; each required
   * lookup throws if its id is missing.
   */
  public WebKuaidiActivity_ViewBinding(WebKuaidiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebKuaidiActivity_ViewBinding(final WebKuaidiActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", ProgressWebView.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebKuaidiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.webView = null;

    // The listener captures target, so it is removed to stop the back view holding the activity.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
