/*
 * Binds TbYearJiazhiMore's six view fields and sends taps on the back area and on the region label
 * to its onViewClicked. unbind nulls those fields and removes both listeners, and it throws
 * IllegalStateException if called again.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

import table.net.hjf.View.UiView.UiTableView;

public class TbYearJiazhiMore_ViewBinding<T extends TbYearJiazhiMore> implements Unbinder {
  protected T target;

  private View view2131297247;

  private View view2131296606;

  @UiThread
  public TbYearJiazhiMore_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target. It is found once and then cast, and the
    // message names both the field and the method in case the id is missing.
    view = Utils.findRequiredView(source, R.id.year_jiazhi_more_back_img1, "field 'yearJiazhiMoreBackImg1' and method 'onViewClicked'");
    // castView fails if the found view is not a LinearLayout.
    target.yearJiazhiMoreBackImg1 = Utils.castView(view, R.id.year_jiazhi_more_back_img1, "field 'yearJiazhiMoreBackImg1'", LinearLayout.class);
    view2131297247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yearMoreJiazhiNew1 = Utils.findRequiredViewAsType(source, R.id.year_more_jiazhi_new1, "field 'yearMoreJiazhiNew1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.index_gonggao_1, "field 'indexGonggao1' and method 'onViewClicked'");
    target.indexGonggao1 = Utils.castView(view, R.id.index_gonggao_1, "field 'indexGonggao1'", TextView.class);
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexFragmentPopwindow = Utils.findRequiredViewAsType(source, R.id.index_fragment_popwindow, "field 'indexFragmentPopwindow'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.yearTable = Utils.findRequiredViewAsType(source, R.id.year_table, "field 'yearTable'", UiTableView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.yearJiazhiMoreBackImg1 = null;
    target.yearMoreJiazhiNew1 = null;
    target.indexGonggao1 = null;
    target.indexFragmentPopwindow = null;
    target.progressBar = null;
    target.yearTable = null;

    // Clearing the listeners drops the references to the activity held by the anonymous listeners.
    view2131297247.setOnClickListener(null);
    view2131297247 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;

    this.target = null;
  }
}
