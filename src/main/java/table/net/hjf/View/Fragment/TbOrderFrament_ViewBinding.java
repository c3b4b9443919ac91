/*
 * Butter Knife binding for TbOrderFrament: the constructor finds the required ListView in source
 * and stores it in the fragment, and unbind clears it again.
 */
package table.net.hjf.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class TbOrderFrament_ViewBinding<T extends TbOrderFrament> implements Unbinder {
  protected T target;

  @UiThread
  public TbOrderFrament_ViewBinding(T target, View source) {
    this.target = target;

    target.mydingdanList = Utils.findRequiredViewAsType(source, R.id.mydingdan_list, "field 'mydingdanList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mydingdanList = null;

    this.target = null;
  }
}
