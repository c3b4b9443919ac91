/*
 * Wires the six view fields of IndexProductApapter.MyViewHolder to the children of its row view,
 * and releases them again. ButterKnife.bind in the holder's constructor creates this class by its
 * name. The constructor fetches each child by resource id with findRequiredViewAsType, which
 * throws when a view is absent or not of the expected class.
 */
package hbw.net.com.work.view.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class IndexProductApapter$MyViewHolder_ViewBinding implements Unbinder {
  private IndexProductApapter.MyViewHolder target;

  public IndexProductApapter$MyViewHolder_ViewBinding(IndexProductApapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.hotImg = Utils.findRequiredViewAsType(source, R.id.hot_img, "field 'hotImg'", ImageView.class);
    target.lineLinear = Utils.findRequiredViewAsType(source, R.id.line_left, "field 'lineLinear'", RelativeLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.title, "field 'textView'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'textPrice'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.salw = Utils.findRequiredViewAsType(source, R.id.salw, "field 'salw'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexProductApapter.MyViewHolder target = this.target;
    // unbind works only once: it nulls target first, so a second call throws here instead of
    // clearing the fields of a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotImg = null;
    target.lineLinear = null;
    target.textView = null;
    target.textPrice = null;
    target.oldPrice = null;
    target.salw = null;
  }
}
