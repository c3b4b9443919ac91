/*
 * Fills BindProcessActivity's ProgressWebView and title fields and routes back-button taps to its
 * no-argument onViewClicked; unbind undoes both, once only.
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
 * Wires BindProcessActivity's views and its back button; unbind must be called at most once.
 */
public class BindProcessActivity_ViewBinding implements Unbinder {
  private BindProcessActivity target;

  private View backView;

  /**
   * Roots all lookups at the window's decor view, so it must run after the activity's layout is
   * set.
   */
  public BindProcessActivity_ViewBinding(BindProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindProcessActivity_ViewBinding(final BindProcessActivity target, View source) {
    this.target = target;

    View view;
    // These are required lookups: a missing web or top_title id throws here instead of leaving a
    // null field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", ProgressWebView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BindProcessActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.topTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
