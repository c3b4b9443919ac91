/*
 * Binds TbXieyiActivity's progress web view and title text, and sends taps on top_back to its
 * no-argument onViewClicked; unbind clears them and may run only once.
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
 * Binds the agreement/privacy screen's web view and title, and the back button.
 */
public class TbXieyiActivity_ViewBinding implements Unbinder {
  private TbXieyiActivity target;

  /**
   * The only click view, kept so unbind can detach its listener.
   */
  private View topBackView;

  public TbXieyiActivity_ViewBinding(TbXieyiActivity target) {
    // The decor view is searched, so the content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public TbXieyiActivity_ViewBinding(final TbXieyiActivity target, View source) {
    this.target = target;

    View view;
    // The view at web_view must be a ProgressWebView, or binding throws.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", ProgressWebView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed because only this one view calls the handler.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TbXieyiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws instead of clearing again.
    this.target = null;

    target.webView = null;
    target.topTitle = null;

    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
