/*
 * Binds TbGongGaoAcitivity to its layout by looking up four required views by id and storing them
 * in the activity's fields. It also attaches a debounced click listener to the back view that
 * calls onViewClicked. unbind reverses both steps and clears the target, so a second unbind fails.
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

public class TbGongGaoAcitivity_ViewBinding<T extends TbGongGaoAcitivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from the same back view.
   */
  private View view2131296752;

  @UiThread
  public TbGongGaoAcitivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change surfaces at bind time.
    target.myfootmarkTitle = Utils.findRequiredViewAsType(source, R.id.myfootmark_title, "field 'myfootmarkTitle'", TextView.class);
    target.gonggaoNeiTime = Utils.findRequiredViewAsType(source, R.id.gonggao_nei_time, "field 'gonggaoNeiTime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.gonggao, "field 'webView'", ProgressWebView.class);
    target.gonggaoText = Utils.findRequiredViewAsType(source, R.id.gonggao_text, "field 'gonggaoText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myfootmark_back, "method 'onViewClicked'");
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myfootmarkTitle = null;
    target.gonggaoNeiTime = null;
    target.webView = null;
    target.gonggaoText = null;

    view2131296752.setOnClickListener(null);
    view2131296752 = null;

    this.target = null;
  }
}
