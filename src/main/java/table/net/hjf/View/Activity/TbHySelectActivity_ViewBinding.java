/*
 * Binds TbHySelectActivity's two text views and attaches debounced click listeners to three views:
 * the two booking buttons and the back view. Every listener forwards the clicked view to the
 * single onViewClicked method, which branches on its id. unbind clears the text fields, removes
 * each listener from the view it was set on, and throws if the bindings were already cleared.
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

public class TbHySelectActivity_ViewBinding<T extends TbHySelectActivity> implements Unbinder {
  protected T target;

  /**
   * One field per clicked view, so unbind can detach each listener from the same view.
   */
  private View view2131296470;

  private View view2131296469;

  private View view2131296752;

  @UiThread
  public TbHySelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.myfootmarkTitle = Utils.findRequiredViewAsType(source, R.id.myfootmark_title, "field 'myfootmarkTitle'", TextView.class);
    target.yuTitle = Utils.findRequiredViewAsType(source, R.id.yu_title, "field 'yuTitle'", TextView.class);
    // Debouncing stops one rapid double tap from opening the target screen twice.
    view = Utils.findRequiredView(source, R.id.dz_button, "method 'onViewClicked'");
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dt_button, "method 'onViewClicked'");
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myfootmark_back, "method 'onViewClicked'");
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myfootmarkTitle = null;
    target.yuTitle = null;

    // Removing the listeners drops their references to the activity before the view fields are
    // cleared.
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;

    this.target = null;
  }
}
