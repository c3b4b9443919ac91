/*
 * Binds UiAlertDialog's title and two buttons from the source view and routes both buttons' clicks
 * to AlertClick. ButterKnife.bind creates it with the dialog's window view as the source, and
 * unbind() reverses the binding.
 */
package table.net.hjf.Org;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class UiAlertDialog_ViewBinding<T extends UiAlertDialog> implements Unbinder {
  protected T target;

  private View alertNoView;

  private View alertOkView;

  @UiThread
  public UiAlertDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout or the view has the wrong
    // type, naming the field in its message.
    target.alertTitle = Utils.findRequiredViewAsType(source, R.id.alert_title, "field 'alertTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alert_no, "field 'alertNo' and method 'AlertClick'");
    target.alertNo = Utils.castView(view, R.id.alert_no, "field 'alertNo'", Button.class);
    alertNoView = view;
    // The debouncing listener drops further clicks until a reset it posts to the main thread runs,
    // so a double tap reaches AlertClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.AlertClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_ok, "field 'alertOk' and method 'AlertClick'");
    target.alertOk = Utils.castView(view, R.id.alert_ok, "field 'alertOk'", Button.class);
    alertOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.AlertClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.alertTitle = null;
    target.alertNo = null;
    target.alertOk = null;

    // Listeners are removed so the views no longer hold the dialog through them.
    alertNoView.setOnClickListener(null);
    alertNoView = null;
    alertOkView.setOnClickListener(null);
    alertOkView = null;

    this.target = null;
  }
}
