/*
 * Binds OpenYearAdapter.ViewHolder's textShow and openYear fields to children of a row view,
 * throwing at construction if either id is missing or names a view of another type. unbind nulls
 * both fields and the target, and a second call throws IllegalStateException.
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

public class OpenYearAdapter$ViewHolder_ViewBinding<T extends OpenYearAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OpenYearAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textShow = Utils.findRequiredViewAsType(source, R.id.textShow, "field 'textShow'", TextView.class);
    target.openYear = Utils.findRequiredViewAsType(source, R.id.open_year, "field 'openYear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks an instance that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textShow = null;
    target.openYear = null;

    this.target = null;
  }
}
