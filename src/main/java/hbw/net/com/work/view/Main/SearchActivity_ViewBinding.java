/*
 * Fills SearchActivity's view fields from a source view and routes clicks on top_btn and top_back
 * to onViewClicked. unbind undoes every assignment and listener. The two clickable views are kept
 * in fields so their listeners can be detached later.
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

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View topBtnView;
  private View topBackView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in the error.
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
    target.lishiRecyclerview = Utils.findRequiredViewAsType(source, R.id.lishi_recyclerview, "field 'lishiRecyclerview'", RecyclerView.class);
    target.hotSearch = Utils.findRequiredViewAsType(source, R.id.hot_search, "field 'hotSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_btn, "field 'topBtn' and method 'onViewClicked'");
    target.topBtn = Utils.castView(view, R.id.top_btn, "field 'topBtn'", LinearLayout.class);
    topBtnView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchV1 = Utils.findRequiredViewAsType(source, R.id.search_v1, "field 'searchV1'", LinearLayout.class);
    target.xrecycler = Utils.findRequiredViewAsType(source, R.id.xrecycler, "field 'xrecycler'", RecyclerView.class);
    target.searchV2 = Utils.findRequiredViewAsType(source, R.id.search_v2, "field 'searchV2'", LinearLayout.class);
    // top_back has no field on the activity. Only its listener is attached, and the view is kept
    // so unbind can remove it.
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
    SearchActivity target = this.target;
    // A second unbind fails fast because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchInput = null;
    target.lishiRecyclerview = null;
    target.hotSearch = null;
    target.topBtn = null;
    target.searchV1 = null;
    target.xrecycler = null;
    target.searchV2 = null;

    // Removing the listeners stops these views from holding a reference to the activity after
    // unbinding.
    topBtnView.setOnClickListener(null);
    topBtnView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
