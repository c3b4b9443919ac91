/*
 * Links CityContentAdpter.MyViewHolder's annotated fields to views. ButterKnife.bind in that
 * holder finds this class by its name and calls the constructor. The constructor looks up each
 * field's view by id in source and assigns it, and unbind later sets those fields back to null.
 * The field list here must match the @BindView fields in the holder.
 */
package hbw.net.com.work.view.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class CityContentAdpter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set to null by unbind, which marks the bindings as cleared.
   */
  private CityContentAdpter.MyViewHolder target;

  public CityContentAdpter$MyViewHolder_ViewBinding(CityContentAdpter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the exception ButterKnife throws when the id is missing
    // or the view has another type.
    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    target.relativew = Utils.findRequiredViewAsType(source, R.id.relativew, "field 'relativew'", RelativeLayout.class);
    target.rtext1 = Utils.findRequiredViewAsType(source, R.id.rtext1, "field 'rtext1'", TextView.class);
    target.rtext2 = Utils.findRequiredViewAsType(source, R.id.rtext2, "field 'rtext2'", TextView.class);
    target.rtext3 = Utils.findRequiredViewAsType(source, R.id.rtext3, "field 'rtext3'", TextView.class);
    target.rtext4 = Utils.findRequiredViewAsType(source, R.id.rtext4, "field 'rtext4'", TextView.class);
    target.rtext5_1 = Utils.findRequiredViewAsType(source, R.id.rtext5_1, "field 'rtext5_1'", TextView.class);
    target.rtext5_2 = Utils.findRequiredViewAsType(source, R.id.rtext5_2, "field 'rtext5_2'", TextView.class);
    target.rtext6 = Utils.findRequiredViewAsType(source, R.id.rtext6, "field 'rtext6'", TextView.class);
    target.rtext7 = Utils.findRequiredViewAsType(source, R.id.rtext7, "field 'rtext7'", TextView.class);
    target.rtext8 = Utils.findRequiredViewAsType(source, R.id.rtext8, "field 'rtext8'", TextView.class);
  }

  @Override
  public void unbind() {
    CityContentAdpter.MyViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call finds null and throws.
    this.target = null;

    target.imgView = null;
    target.relativew = null;
    target.rtext1 = null;
    target.rtext2 = null;
    target.rtext3 = null;
    target.rtext4 = null;
    target.rtext5_1 = null;
    target.rtext5_2 = null;
    target.rtext6 = null;
    target.rtext7 = null;
    target.rtext8 = null;
  }
}
