/*
 * Finds CatalogActivity's views in a root view, assigns three of them to its fields and sends
 * clicks on eight views to its single onViewClicked(View), which must branch on the view's id. The
 * top view plays both roles: it is stored in the field top and also gets a listener. The eight
 * clicked views are held in this binder so unbind can remove their listeners. unbind also nulls
 * the three fields and may be called only once.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

/**
 * Wires CatalogActivity's title, back-to-top button and list container, and its buttons to onViewClicked.
 */
public class CatalogActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind checks this and throws.
   */
  private CatalogActivity target;

  /**
   * The eight views that get listeners. They are kept here so their listeners can still be removed
   * after the activity's fields are cleared.
   */
  private View fjBtnView;
  private View backView;
  private View yyBtnView;
  private View ypBtnView;
  private View buyBtnView;
  private View searchView;
  private View topView;
  private View bindBtnView;

  public CatalogActivity_ViewBinding(CatalogActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CatalogActivity_ViewBinding(final CatalogActivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    // One lookup serves both the field and the listener. castView then checks that the found view
    // is an ImageView and throws IllegalStateException if it is not.
    view = Utils.findRequiredView(source, R.id.top, "field 'top' and method 'onViewClicked'");
    target.top = Utils.castView(view, R.id.top, "field 'top'", ImageView.class);
    // This separate copy is needed because unbind nulls target.top before it reaches the listener
    // cleanup.
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // xlinear is only assigned; it gets no click handling here.
    target.xlinear = Utils.findRequiredViewAsType(source, R.id.xlinear, "field 'xlinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fj_btn, "method 'onViewClicked'");
    fjBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yy_btn, "method 'onViewClicked'");
    yyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yp_btn, "method 'onViewClicked'");
    ypBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_btn, "method 'onViewClicked'");
    buyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_btn, "method 'onViewClicked'");
    bindBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes the target into a local and clears the field first, so any later unbind call hits the
    // exception.
    CatalogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.top = null;
    target.xlinear = null;

    // Each of the eight listeners is removed on its own view, so the order here has no effect.
    // Each removal releases an anonymous listener holding the activity.
    fjBtnView.setOnClickListener(null);
    fjBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    yyBtnView.setOnClickListener(null);
    yyBtnView = null;
    ypBtnView.setOnClickListener(null);
    ypBtnView = null;
    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    topView.setOnClickListener(null);
    topView = null;
    bindBtnView.setOnClickListener(null);
    bindBtnView = null;
  }
}
