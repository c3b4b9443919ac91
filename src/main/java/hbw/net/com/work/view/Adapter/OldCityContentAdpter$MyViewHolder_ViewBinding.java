/*
 * Fills the five view fields of OldCityContentAdpter.MyViewHolder from its row view by resource id
 * and nulls them on unbind; ButterKnife.bind in the holder's constructor creates this class.
 * findRequiredViewAsType throws when a view is absent or of another class.
 */
package hbw.net.com.work.view.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class OldCityContentAdpter$MyViewHolder_ViewBinding implements Unbinder {
  private OldCityContentAdpter.MyViewHolder target;

  public OldCityContentAdpter$MyViewHolder_ViewBinding(OldCityContentAdpter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    target.relativew = Utils.findRequiredViewAsType(source, R.id.relativew, "field 'relativew'", RelativeLayout.class);
    target.rtext1 = Utils.findRequiredViewAsType(source, R.id.rtext1, "field 'rtext1'", TextView.class);
    target.rtext2 = Utils.findRequiredViewAsType(source, R.id.rtext2, "field 'rtext2'", TextView.class);
    target.rtext3 = Utils.findRequiredViewAsType(source, R.id.rtext3, "field 'rtext3'", TextView.class);
  }

  @Override
  public void unbind() {
    OldCityContentAdpter.MyViewHolder target = this.target;
    // Clearing target first makes unbind single-use: a repeat call fails here rather than touching
    // a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.relativew = null;
    target.rtext1 = null;
    target.rtext2 = null;
    target.rtext3 = null;
  }
}
