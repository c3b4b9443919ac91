/*
 * Assigns the three TextView fields of MsgEvaluateAdpter.ViewHolder from its row view by resource
 * id when ButterKnife.bind runs in the holder's constructor, and throws if any required view is
 * missing or of another class. unbind nulls the fields and may run only once; a second call throws
 * because target is already cleared.
 */
package hbw.net.com.work.view.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class MsgEvaluateAdpter$ViewHolder_ViewBinding implements Unbinder {
  private MsgEvaluateAdpter.ViewHolder target;

  public MsgEvaluateAdpter$ViewHolder_ViewBinding(MsgEvaluateAdpter.ViewHolder target,
      View source) {
    this.target = target;

    target.cName = Utils.findRequiredViewAsType(source, R.id.c_name, "field 'cName'", TextView.class);
    target.ctime = Utils.findRequiredViewAsType(source, R.id.ctime, "field 'ctime'", TextView.class);
    target.cmsg = Utils.findRequiredViewAsType(source, R.id.cmsg, "field 'cmsg'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgEvaluateAdpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cName = null;
    target.ctime = null;
    target.cmsg = null;
  }
}
