/*
 * Attaches the tip screen's title and web view fields, and hooks the back view and the web-button
 * view to onViewClicked and onViewClicked2 through debouncing click listeners. Both clickable
 * views are held so unbind can detach their listeners and drop the references. A second unbind
 * throws.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

import table.net.hjf.View.UiView.ProgressWebView;

public class TbBdingTipActivity_ViewBinding<T extends TbBdingTipActivity> implements Unbinder {
  protected T target;

  private View view2131296752;

  private View view2131297190;

  @UiThread
  public TbBdingTipActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.myfootmarkTitle = Utils.findRequiredViewAsType(source, R.id.myfootmark_title, "field 'myfootmarkTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", ProgressWebView.class);
    view = Utils.findRequiredView(source, R.id.myfootmark_back, "method 'onViewClicked'");
    view2131296752 = view;
    // DebouncingOnClickListener ignores a tap that follows another too quickly, so a double tap on
    // either view triggers its method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.web_btn, "method 'onViewClicked2'");
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so reaching this check means bindings were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myfootmarkTitle = null;
    target.webView = null;

    // Each listener is removed before its view reference is dropped, so taps after unbind no
    // longer call into the activity.
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;

    this.target = null;
  }
}
