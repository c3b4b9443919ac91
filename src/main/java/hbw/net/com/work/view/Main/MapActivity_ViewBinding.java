/*
 * Binds MapActivity's map view and navigation button by id, and routes clicks on the navigation
 * and back buttons to onViewClicked; unbind reverses every assignment and listener.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;

import hbw.net.com.work.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  private View opendaohangView;
  private View topBackView;

  public MapActivity_ViewBinding(MapActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail with the quoted description if the layout lacks that id, so
    // the layout must contain map, opendaohang and top_back.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    view = Utils.findRequiredView(source, R.id.opendaohang, "field 'opendaohang' and method 'onViewClicked'");
    target.opendaohang = Utils.castView(view, R.id.opendaohang, "field 'opendaohang'", ImageView.class);
    opendaohangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // top_back has no field, only a click route; its view is kept only so that unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    // unbind works once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.opendaohang = null;

    opendaohangView.setOnClickListener(null);
    opendaohangView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
