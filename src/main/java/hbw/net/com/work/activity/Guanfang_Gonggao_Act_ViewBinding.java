/*
 * Binds Guanfang_Gonggao_Act's views by id. The constructor stores the list and title views in the
 * activity's fields. It also attaches a debounced click listener to the back button that calls
 * onViewClicked, and keeps that view. unbind clears those fields, detaches the listener and drops
 * the target; calling it again throws IllegalStateException.
 */
package hbw.net.com.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

public class Guanfang_Gonggao_Act_ViewBinding<T extends Guanfang_Gonggao_Act> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View view2131296752;

  @UiThread
  public Guanfang_Gonggao_Act_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.xrecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'xrecyclerview'", XRecyclerView.class);
    target.myfootmarkTitle = Utils.findRequiredViewAsType(source, R.id.myfootmark_title, "field 'myfootmarkTitle'", TextView.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrecyclerview = null;
    target.myfootmarkTitle = null;

    view2131296752.setOnClickListener(null);
    view2131296752 = null;

    this.target = null;
  }
}
