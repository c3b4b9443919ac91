/*
 * Butter Knife binding for TbGongFrament: the constructor finds the required XRecyclerView in
 * source and stores it in the fragment, and unbind clears it again.
 */
package table.net.hjf.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

public class TbGongFrament_ViewBinding<T extends TbGongFrament> implements Unbinder {
  protected T target;

  @UiThread
  public TbGongFrament_ViewBinding(T target, View source) {
    this.target = target;

    target.xrecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'xrecyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrecyclerview = null;

    this.target = null;
  }
}
