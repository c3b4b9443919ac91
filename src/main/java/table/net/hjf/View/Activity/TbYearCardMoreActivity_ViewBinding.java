/*
 * Wires TbYearCardMoreActivity's five view fields to the layout and routes four click targets to
 * its onViewClicked. The constructor looks up each required view by id and keeps the clickable
 * views in fields. unbind clears the activity's view fields and removes those listeners; it can
 * run only once, since a second call throws IllegalStateException.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

import table.net.hjf.View.UiView.ProgressWebView;
import table.net.hjf.View.UiView.UiTableView;

public class TbYearCardMoreActivity_ViewBinding<T extends TbYearCardMoreActivity> implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated call is
   * detected.
   */
  protected T target;

  private View view2131296752;

  private View view2131297236;

  private View view2131297248;

  private View view2131297249;

  @UiThread
  public TbYearCardMoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name when the id is missing or the view
    // has a different type.
    target.myfootmarkTitle = Utils.findRequiredViewAsType(source, R.id.myfootmark_title, "field 'myfootmarkTitle'", TextView.class);
    target.yearCity = Utils.findRequiredViewAsType(source, R.id.year_city, "field 'yearCity'", TextView.class);
    target.yearTable = Utils.findRequiredViewAsType(source, R.id.year_table, "field 'yearTable'", UiTableView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.gonggao, "field 'webView'", ProgressWebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.myfootmark_back, "method 'onViewClicked'");
    view2131296752 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after one being handled, so
    // a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_city_btn, "method 'onViewClicked'");
    view2131297236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_more_jiazhi_goumai, "method 'onViewClicked'");
    view2131297248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_more_jiazhi_lvfanhui, "method 'onViewClicked'");
    view2131297249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myfootmarkTitle = null;
    target.yearCity = null;
    target.yearTable = null;
    target.webView = null;
    target.scrollView = null;

    // Removing the listeners means the views no longer hold references to the activity after
    // unbind.
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131297248.setOnClickListener(null);
    view2131297248 = null;
    view2131297249.setOnClickListener(null);
    view2131297249 = null;

    this.target = null;
  }
}
