/*
 * Finds the three child views of a login-user row inside the given source view and stores them on
 * the holder's fields, and unbind later clears them. Unbind works only once: a second call finds
 * target null and throws IllegalStateException.
 */
package table.net.hjf.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class RecyclerLoginUser$MyViewHolder_ViewBinding<T extends RecyclerLoginUser.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecyclerLoginUser$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.tbAvatar = Utils.findRequiredViewAsType(source, R.id.tb_avatar, "field 'tbAvatar'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.tbClick = Utils.findRequiredViewAsType(source, R.id.tb_click, "field 'tbClick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tbAvatar = null;
    target.phone = null;
    target.tbClick = null;

    this.target = null;
  }
}
