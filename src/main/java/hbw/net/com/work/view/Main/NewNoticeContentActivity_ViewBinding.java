/*
 * Looks up three of NewNoticeContentActivity's views by id into its fields and routes clicks on
 * top_back to its no-argument onViewClicked. unbind clears those fields and removes the one
 * listener. The decor-view constructor needs the layout set first.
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
 * Wires NewNoticeContentActivity's views and its back button; unbind must be called at most once.
 */
public class NewNoticeContentActivity_ViewBinding implements Unbinder {
  /**
   * target doubles as the bound flag: null means the bindings are cleared.
   */
  private NewNoticeContentActivity target;

  private View topBackView;

  public NewNoticeContentActivity_ViewBinding(NewNoticeContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewNoticeContentActivity_ViewBinding(final NewNoticeContentActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The webView field is bound to the id content, not to an id matching the field name. The view
    // there must be a WebView or binding throws.
    target.webView = Utils.findRequiredViewAsType(source, R.id.content, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed; top_back is the only
        // view routed here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewNoticeContentActivity target = this.target;
    // A repeat call throws because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.title = null;
    target.webView = null;

    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
