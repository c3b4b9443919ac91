/*
 * Binds CitySelectAdpter.ViewHolder's three view fields to children of a row view, and clears them
 * again in unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * binary name plus "_ViewBinding". The constructor then fills the fields, and unbind releases them
 * once.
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

public class CitySelectAdpter$ViewHolder_ViewBinding<T extends CitySelectAdpter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CitySelectAdpter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or names a view of another type, so a row
    // layout missing any of these ids fails when the holder is created.
    target.citySeName = Utils.findRequiredViewAsType(source, R.id.city_se_name, "field 'citySeName'", TextView.class);
    target.citySeImg = Utils.findRequiredViewAsType(source, R.id.city_se_img, "field 'citySeImg'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.line_citiy_select, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.citySeName = null;
    target.citySeImg = null;
    target.linearLayout = null;

    this.target = null;
  }
}
