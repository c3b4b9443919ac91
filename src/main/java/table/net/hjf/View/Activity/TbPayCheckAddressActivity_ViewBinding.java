/*
 * Connects the address-selection screen's layout to its fields and click handler. The title text
 * and the list are looked up as required views, and the back, add and shouhuo_but views all
 * forward clicks to onViewClicked, which switches on the view id. unbind undoes all of this and
 * may run only once.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class TbPayCheckAddressActivity_ViewBinding<T extends TbPayCheckAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the back view's click listener; the two fields below do the
   * same for the add and shouhuo_but views.
   */
  private View view2131296752;

  private View view2131297197;

  private View view2131297001;

  @UiThread
  public TbPayCheckAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the layout lacks the id or
    // the view has another type, so a broken layout fails at bind time rather than later.
    target.myfootmarkTitle = Utils.findRequiredViewAsType(source, R.id.myfootmark_title, "field 'myfootmarkTitle'", TextView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.myfootmark_back, "method 'onViewClicked'");
    view2131296752 = view;
    // DebouncingOnClickListener ignores further clicks until the previous click has been handled,
    // which damps double taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodeshouhuo_add, "method 'onViewClicked'");
    view2131297197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouhuo_but, "method 'onViewClicked'");
    view2131297001 = view;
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
    // target is nulled at the end of this method, so a second call throws here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myfootmarkTitle = null;
    target.recyclerList = null;

    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;

    this.target = null;
  }
}
