/*
 * Finds the avatar, phone, check-mark and delete views of a user row inside the source view and
 * assigns them to the holder's fields. unbind clears those fields and the target. Calling unbind
 * twice throws IllegalStateException because target is already null.
 */
package table.net.hjf.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class RecyclerUserAdapter$MyViewHolder_ViewBinding<T extends RecyclerUserAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecyclerUserAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view class differs, and the quoted field name
    // appears in that error.
    target.tbAvatar = Utils.findRequiredViewAsType(source, R.id.tb_avatar, "field 'tbAvatar'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.tbCheck = Utils.findRequiredViewAsType(source, R.id.tb_check, "field 'tbCheck'", ImageView.class);
    target.tbDel = Utils.findRequiredViewAsType(source, R.id.tb_del, "field 'tbDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tbAvatar = null;
    target.phone = null;
    target.tbCheck = null;
    target.tbDel = null;

    this.target = null;
  }
}
