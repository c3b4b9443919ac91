/*
 * Binds the wText and lwLine fields of UbinsSelectAdpter.ViewHolder to views in a row, and clears
 * them once on unbind.
 */
package table.net.hjf.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class UbinsSelectAdpter$ViewHolder_ViewBinding<T extends UbinsSelectAdpter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UbinsSelectAdpter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.wText = Utils.findRequiredViewAsType(source, R.id.w_text, "field 'wText'", TextView.class);
    // lwLine must be a LinearLayout or this throws, and the quoted text names the field in the
    // error.
    target.lwLine = Utils.findRequiredViewAsType(source, R.id.lw_line, "field 'lwLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wText = null;
    target.lwLine = null;

    this.target = null;
  }
}
