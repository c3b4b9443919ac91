/*
 * Wires the product-notice tab's views into NewNoticeFragment's fields and sends search-button
 * clicks to its onViewClicked. Each lookup throws if the id is missing from the layout, so a
 * layout change shows up when binding rather than later as a null field. unbind clears all five
 * fields and the button's listener, and throws if called a second time.
 */
package hbw.net.com.work.view.Fragment;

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
 * Binds the product-notice tab's views; the search button runs the search.
 */
public class NewNoticeFragment_ViewBinding implements Unbinder {
  private NewNoticeFragment target;

  private View searchBtnView;

  public NewNoticeFragment_ViewBinding(final NewNoticeFragment target, View source) {
    this.target = target;

    View view;
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", LinearLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.xrecycler = Utils.findRequiredViewAsType(source, R.id.xrecycler, "field 'xrecycler'", XRecyclerView.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnView = view;
    // The listener captures target, so unbind removes it along with the view reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewNoticeFragment target = this.target;
    // The first call nulls target, which is what marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.xrecycler = null;
    target.searchInput = null;
    target.searchBtn = null;

    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
