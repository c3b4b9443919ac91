/*
 * Binds a TbUserAboutActivity to its list and edit label, and sends clicks on the back and edit
 * views to the activity's onViewClicked. The two clickable views are kept privately so that unbind
 * can remove their listeners after clearing the target's fields. A second unbind throws
 * IllegalStateException.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

public class TbUserAboutActivity_ViewBinding<T extends TbUserAboutActivity> implements Unbinder {
  protected T target;

  /**
   * Both private views exist only so that unbind can detach their listeners; neither has a
   * matching field on the activity.
   */
  private View view2131296752;

  private View view2131297059;

  @UiThread
  public TbUserAboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.xrecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'xrecyclerview'", XRecyclerView.class);
    target.tbEdit = Utils.findRequiredViewAsType(source, R.id.tb_edit, "field 'tbEdit'", TextView.class);
    // The error description names only the method, because this view is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.myfootmark_back, "method 'onViewClicked'");
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_edit_click, "method 'onViewClicked'");
    view2131297059 = view;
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
    // The null target marks bindings that were already cleared, so repeating unbind fails instead
    // of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrecyclerview = null;
    target.tbEdit = null;

    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;

    this.target = null;
  }
}
