/*
 * Connects TbPreActivity's layout to its three fields and routes back-view clicks to onClick, and
 * unbind releases them exactly once.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

public class TbPreActivity_ViewBinding<T extends TbPreActivity> implements Unbinder {
  protected T target;

  /**
   * Stored only so unbind can remove the back view's listener.
   */
  private View view2131296752;

  @UiThread
  public TbPreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the myfootmarkBack field and the click binding, and castView checks
    // that this view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.myfootmark_back, "field 'myfootmarkBack' and method 'onClick'");
    target.myfootmarkBack = Utils.castView(view, R.id.myfootmark_back, "field 'myfootmarkBack'", LinearLayout.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.myZhujiWenzi = Utils.findRequiredViewAsType(source, R.id.my_zhuji_wenzi, "field 'myZhujiWenzi'", TextView.class);
    target.xrecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'xrecyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myfootmarkBack = null;
    target.myZhujiWenzi = null;
    target.xrecyclerview = null;

    // Removing the listener drops the view's hold on the activity, which the listener captured as
    // target.
    view2131296752.setOnClickListener(null);
    view2131296752 = null;

    this.target = null;
  }
}
