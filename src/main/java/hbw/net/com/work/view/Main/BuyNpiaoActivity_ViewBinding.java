/*
 * Looks up the purchase page's views in a root view and stores six of them in BuyNpiaoActivity's
 * fields. Clicks on four other views go to the activity's onViewClicked(View), which tells them
 * apart by the clicked view. This binder keeps those four views so unbind can detach their
 * listeners, and it nulls the fields in the same call, which may happen only once.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

/**
 * Binds the annual-pass purchase page's views and its click handler (back, minus, plus, buy).
 */
public class BuyNpiaoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null when unbind runs, which is how a second unbind call
   * is detected.
   */
  private BuyNpiaoActivity target;

  private View topBackView;
  private View subJjView;
  private View subAddView;
  private View submitView;

  public BuyNpiaoActivity_ViewBinding(BuyNpiaoActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set; otherwise
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public BuyNpiaoActivity_ViewBinding(final BuyNpiaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not a
    // TextView. The quoted text names the field in that message.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.subCount = Utils.findRequiredViewAsType(source, R.id.sub_count, "field 'subCount'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    // ButterKnife's debouncing listener ignores further clicks, on this or any other debounced
    // view, until the main thread runs the re-enable it posts after a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_jj, "method 'onViewClicked'");
    subJjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_add, "method 'onViewClicked'");
    subAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyNpiaoActivity target = this.target;
    // A repeated unbind fails here instead of running the cleanup again on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.title = null;
    target.price = null;
    target.subCount = null;
    target.total = null;
    target.webView = null;

    // Removing each listener drops the anonymous class that captured the activity, so these views
    // no longer keep it reachable.
    topBackView.setOnClickListener(null);
    topBackView = null;
    subJjView.setOnClickListener(null);
    subJjView = null;
    subAddView.setOnClickListener(null);
    subAddView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
