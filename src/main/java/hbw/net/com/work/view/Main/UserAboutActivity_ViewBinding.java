/*
 * Looks up UserAboutActivity's title text and progress web view, and wires its back button. unbind
 * undoes all of it. Construction must follow setContentView, because every lookup is required and
 * throws an exception when its view is absent. unbind reverses each assignment, so neither the
 * activity nor the button's listener outlives the screen.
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
 * Binds the about screen's title and web view, and the back button.
 */
public class UserAboutActivity_ViewBinding implements Unbinder {
  private UserAboutActivity target;

  /**
   * Kept only so unbind can detach the listener. That listener captures target and would otherwise
   * keep the activity reachable from the view.
   */
  private View topBackView;

  public UserAboutActivity_ViewBinding(UserAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAboutActivity_ViewBinding(final UserAboutActivity target, View source) {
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
    UserAboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.webView = null;

    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
