/*
 * Binds a NtbIndexFramgent's views from a source view and routes clicks on five of them to its
 * handler methods, then undoes all of it in unbind. The constructor looks up each view by id and
 * stores the ones the fragment uses as fields. It also keeps every clickable view in a private
 * field of its own, so unbind can detach the listeners later. unbind must run after the
 * constructor and only once, because it nulls target at the end.
 */
package table.net.hjf.View.Fragment.Index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

public class NtbIndexFramgent_ViewBinding<T extends NtbIndexFramgent> implements Unbinder {
  protected T target;

  private View view2131297067;

  private View view2131297065;

  private View view2131296515;

  private View view2131297066;

  private View view2131296603;

  @UiThread
  public NtbIndexFramgent_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tbCityView = Utils.findRequiredViewAsType(source, R.id.tb_city_view, "field 'tbCityView'", TextView.class);
    target.recyclerFrgIndex = Utils.findRequiredViewAsType(source, R.id.recycler_frg_index, "field 'recyclerFrgIndex'", XRecyclerView.class);
    // findRequiredView throws if the id is absent from source. The description string names both
    // the field and the method, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.tb_index_userlogin, "field 'tbIndexUserlogin' and method 'tbIndexUserloginClick'");
    target.tbIndexUserlogin = Utils.castView(view, R.id.tb_index_userlogin, "field 'tbIndexUserlogin'", LinearLayout.class);
    view2131297067 = view;
    // DebouncingOnClickListener filters rapid repeat taps before it calls the fragment's handler,
    // so a double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tbIndexUserloginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_index_avatar, "field 'tbIndexAvatar' and method 'tbIndexAvatarClick'");
    target.tbIndexAvatar = Utils.castView(view, R.id.tb_index_avatar, "field 'tbIndexAvatar'", LinearLayout.class);
    view2131297065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tbIndexAvatarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.futop, "field 'futop' and method 'fuTop'");
    target.futop = Utils.castView(view, R.id.futop, "field 'futop'", LinearLayout.class);
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuTop();
      }
    });
    // The search view and the popwindow view are bound only for their click handlers, so no field
    // is set on target for them.
    view = Utils.findRequiredView(source, R.id.tb_index_search, "method 'tbIndexSearchClick'");
    view2131297066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tbIndexSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_fragment_popwindow, "method 'indexFragmentPopwindowClick'");
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.indexFragmentPopwindowClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is null only after a previous unbind, so a second call fails here instead of
    // throwing a NullPointerException on the cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tbCityView = null;
    target.recyclerFrgIndex = null;
    target.tbIndexUserlogin = null;
    target.tbIndexAvatar = null;
    target.futop = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // keep the fragment reachable.
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131297065.setOnClickListener(null);
    view2131297065 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
    view2131297066.setOnClickListener(null);
    view2131297066 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;

    // Clearing target last makes any later unbind hit the guard above.
    this.target = null;
  }
}
