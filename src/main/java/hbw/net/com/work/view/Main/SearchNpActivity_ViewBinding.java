/*
 * Assigns SearchNpActivity's view fields from a source view and forwards clicks on top_btn and
 * top_back to onViewClicked. unbind later nulls those fields and detaches the listeners, using the
 * two views it stored for that purpose.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class SearchNpActivity_ViewBinding implements Unbinder {
  private SearchNpActivity target;

  private View topBtnView;
  private View topBackView;

  /**
   * The lookup root is the window's decor view, which only holds the layout after setContentView.
   */
  public SearchNpActivity_ViewBinding(SearchNpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchNpActivity_ViewBinding(final SearchNpActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field if the id is missing or the view
    // has another type.
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
    target.lishiRecyclerview = Utils.findRequiredViewAsType(source, R.id.lishi_recyclerview, "field 'lishiRecyclerview'", RecyclerView.class);
    target.hotSearch = Utils.findRequiredViewAsType(source, R.id.hot_search, "field 'hotSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_btn, "field 'topBtn' and method 'onViewClicked'");
    target.topBtn = Utils.castView(view, R.id.top_btn, "field 'topBtn'", LinearLayout.class);
    topBtnView = view;
    // ButterKnife's debouncing listener drops quick repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchV1 = Utils.findRequiredViewAsType(source, R.id.search_v1, "field 'searchV1'", LinearLayout.class);
    target.xrecycler = Utils.findRequiredViewAsType(source, R.id.xrecycler, "field 'xrecycler'", RecyclerView.class);
    target.searchV2 = Utils.findRequiredViewAsType(source, R.id.search_v2, "field 'searchV2'", LinearLayout.class);
    // No activity field exists for top_back. The view is kept only so unbind can clear its
    // listener.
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
    SearchNpActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchInput = null;
    target.lishiRecyclerview = null;
    target.hotSearch = null;
    target.topBtn = null;
    target.searchV1 = null;
    target.xrecycler = null;
    target.searchV2 = null;

    // Clearing the listeners drops the views' references back to the activity.
    topBtnView.setOnClickListener(null);
    topBtnView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
