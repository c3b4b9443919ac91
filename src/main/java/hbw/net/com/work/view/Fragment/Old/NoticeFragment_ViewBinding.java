/*
 * Looks up the notice screen's search field, list, empty-state block and title bar into
 * NoticeFragment's fields. Taps on the search button and on the search_changge view go to its
 * onViewClicked with the tapped view. unbind nulls the fields and detaches both listeners.
 */
package hbw.net.com.work.view.Fragment.Old;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

/**
 * Binds the region-notice tab's views; the search button and the region switch take clicks.
 */
public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  /**
   * These are kept only so unbind can take the listeners off again; search_changge has no field on
   * the fragment.
   */
  private View searchBtnView;
  private View searchChanggeView;

  public NoticeFragment_ViewBinding(final NoticeFragment target, View source) {
    this.target = target;

    View view;
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
    // The search button is both a field and a click source, so it is found once and cast, rather
    // than looked up twice.
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnView = view;
    // The listener is debounced by ButterKnife: a second tap that lands before the first has been
    // handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xrecycler = Utils.findRequiredViewAsType(source, R.id.xrecycler, "field 'xrecycler'", XRecyclerView.class);
    target.notEmpty = Utils.findRequiredViewAsType(source, R.id.not_empty, "field 'notEmpty'", LinearLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_changge, "method 'onViewClicked'");
    searchChanggeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchInput = null;
    target.searchBtn = null;
    target.xrecycler = null;
    target.notEmpty = null;
    target.topTitle = null;
    target.topBack = null;

    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    searchChanggeView.setOnClickListener(null);
    searchChanggeView = null;
  }
}
