/*
 * Connects a TbYearFramgent's view fields and click handlers to the views of an inflated layout,
 * and later disconnects them. The constructor looks up seven views by id and stores them, cast, in
 * the target's fields. It then finds eight clickable views, keeps each in a field and attaches a
 * debounced listener that forwards the click to a method of the target. unbind reverses both steps
 * and drops the target, so it runs once, after the constructor and before the views are discarded.
 */
package table.net.hjf.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

/**
 * The type parameter lets one binding serve TbYearFramgent or a subclass, with target kept at that
 * type so its fields and handlers are reachable directly.
 */
public class TbYearFramgent_ViewBinding<T extends TbYearFramgent> implements Unbinder {
  /**
   * Held until unbind, and null afterwards to mark the binding as cleared.
   */
  protected T target;

  /**
   * Each clickable view is kept in a field only so unbind can remove its listener.
   */
  private View view2131296407;

  private View view2131296403;

  private View view2131297028;

  private View view2131297259;

  private View view2131297236;

  private View view2131296817;

  private View view2131296820;

  private View view2131296821;

  @UiThread
  public TbYearFramgent_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, when the id is absent from source or the view has another type, so a layout missing
    // any of these views fails here rather than on first use.
    target.yearFragNew = Utils.findRequiredViewAsType(source, R.id.year_frag_new, "field 'yearFragNew'", TextView.class);
    target.yearCity = Utils.findRequiredViewAsType(source, R.id.year_city, "field 'yearCity'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_year, "field 'recyclerView'", XRecyclerView.class);
    target.clSelectImg = Utils.findRequiredViewAsType(source, R.id.cl_select_img, "field 'clSelectImg'", ImageView.class);
    target.CitySelectImg = Utils.findRequiredViewAsType(source, R.id.city_select_img, "field 'CitySelectImg'", ImageView.class);
    target.clSelectName = Utils.findRequiredViewAsType(source, R.id.cl_select_name, "field 'clSelectName'", TextView.class);
    target.citySelectName = Utils.findRequiredViewAsType(source, R.id.city_select_name, "field 'citySelectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_select, "method 'clSelect'");
    view2131296407 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches clSelect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clSelect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_select, "method 'citySelect'");
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.citySelect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sreach_select, "method 'sreachSelect'");
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sreachSelect();
      }
    });
    // Four views share onViewClicked and pass themselves as v, so the handler must tell them apart
    // by the view it receives.
    view = Utils.findRequiredView(source, R.id.year_qq, "method 'onViewClicked'");
    view2131297259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_city_btn, "method 'onViewClicked'");
    view2131297236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.niao_buy2, "method 'onViewClicked'");
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.niao_more2, "method 'onViewClicked'");
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.niaopiao_dianhua, "method 'onViewClicked'");
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other onViewClicked bindings, this one calls the overload without the view
        // argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and checking it makes a second unbind fail with a clear message.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields lets the fragment outlive its views without keeping them reachable.
    target.yearFragNew = null;
    target.yearCity = null;
    target.recyclerView = null;
    target.clSelectImg = null;
    target.CitySelectImg = null;
    target.clSelectName = null;
    target.citySelectName = null;

    // Each anonymous listener captures target, so removing listeners stops the views from keeping
    // the fragment reachable.
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131297259.setOnClickListener(null);
    view2131297259 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;

    this.target = null;
  }
}
