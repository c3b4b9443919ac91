/*
 * Wires TbHyShitingActivity's three bound views and three click handlers in the constructor and
 * undoes all of it in unbind. Each click view is kept in a field so that unbind can detach its
 * listener.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class TbHyShitingActivity_ViewBinding<T extends TbHyShitingActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the myfootmark_back view so unbind can remove the listener that calls onViewClicked2.
   */
  private View view2131296752;

  /**
   * Holds sb_button, whose clicks add an input field through onViewClicked.
   */
  private View view2131296966;

  /**
   * Holds dz_button, whose clicks submit the entered codes through onViewClicked3.
   */
  private View view2131296470;

  /**
   * Each required lookup throws if the id is absent from source or the view has another type, so
   * the layout must contain all six ids.
   */
  @UiThread
  public TbHyShitingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.myfootmarkTitle = Utils.findRequiredViewAsType(source, R.id.myfootmark_title, "field 'myfootmarkTitle'", TextView.class);
    target.linearWs = Utils.findRequiredViewAsType(source, R.id.linear_ws, "field 'linearWs'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.myfootmark_back, "method 'onViewClicked2'");
    view2131296752 = view;
    // Clicks go through DebouncingOnClickListener, which ignores rapid repeat clicks before
    // forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked2();
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_button, "method 'onViewClicked'");
    view2131296966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dz_button, "method 'onViewClicked3'");
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked3();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myfootmarkTitle = null;
    target.linearWs = null;
    target.webView = null;

    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;

    this.target = null;
  }
}
