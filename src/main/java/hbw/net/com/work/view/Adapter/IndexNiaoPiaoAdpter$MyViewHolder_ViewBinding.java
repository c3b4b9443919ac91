/*
 * Fills the six view fields of an IndexNiaoPiaoAdpter.MyViewHolder from its item view by id, and
 * clears them again in unbind.
 */
package hbw.net.com.work.view.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class IndexNiaoPiaoAdpter$MyViewHolder_ViewBinding implements Unbinder {
  private IndexNiaoPiaoAdpter.MyViewHolder target;

  public IndexNiaoPiaoAdpter$MyViewHolder_ViewBinding(IndexNiaoPiaoAdpter.MyViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view has another type. The
    // string names the field in that error.
    target.hotImg = Utils.findRequiredViewAsType(source, R.id.hot_img, "field 'hotImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.pirce = Utils.findRequiredViewAsType(source, R.id.pirce, "field 'pirce'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.subText = Utils.findRequiredViewAsType(source, R.id.sub_text, "field 'subText'", TextView.class);
    target.reclative = Utils.findRequiredViewAsType(source, R.id.reclative, "field 'reclative'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IndexNiaoPiaoAdpter.MyViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotImg = null;
    target.title = null;
    target.pirce = null;
    target.tag = null;
    target.subText = null;
    target.reclative = null;
  }
}
