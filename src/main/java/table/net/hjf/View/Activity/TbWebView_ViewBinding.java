/*
 * Binds the web screen's back button, title and ProgressWebView into a TbWebView with ButterKnife,
 * routing back-button clicks to the target's no-argument onViewClicked(). unbind() clears the
 * three fields and the one listener, and throws if called a second time.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

import table.net.hjf.View.UiView.ProgressWebView;

public class TbWebView_ViewBinding<T extends TbWebView> implements Unbinder {
  protected T target;

  private View view2131296752;

  @UiThread
  public TbWebView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click source, so it is found once, cast to LinearLayout,
    // and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.myfootmark_back, "field 'myfootmarkBack' and method 'onViewClicked'");
    target.myfootmarkBack = Utils.castView(view, R.id.myfootmark_back, "field 'myfootmarkBack'", LinearLayout.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.myfootmarkTitle = Utils.findRequiredViewAsType(source, R.id.myfootmark_title, "field 'myfootmarkTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a repeated unbind, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myfootmarkBack = null;
    target.myfootmarkTitle = null;
    target.webView = null;

    // Detaching the listener drops its reference to the target before the view field is cleared.
    view2131296752.setOnClickListener(null);
    view2131296752 = null;

    this.target = null;
  }
}
