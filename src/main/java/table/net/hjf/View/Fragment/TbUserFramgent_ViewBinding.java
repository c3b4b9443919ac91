/*
 * Connects TbUserFramgent's annotated fields and click methods to views in its layout and releases
 * them again. The constructor finds recyclerView, CityNameText and userText by id, failing when a
 * required view is missing or of the wrong type, and attaches click listeners that call
 * fragmentPopClick, myKefuClick and onViewClicked. unbind, reached through the Unbinder kept by
 * onCreateView and called in onDestroyView, clears those fields and listeners.
 */
package table.net.hjf.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

public class TbUserFramgent_ViewBinding<T extends TbUserFramgent> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener from the same view it was set on.
   */
  private View indexFragmentPopwindowView;

  private View myKefuView;

  private View niaopiaoDianhuaView;

  @UiThread
  public TbUserFramgent_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_user_list, "field 'recyclerView'", XRecyclerView.class);
    target.CityNameText = Utils.findRequiredViewAsType(source, R.id.user_city_name, "field 'CityNameText'", TextView.class);
    target.userText = Utils.findRequiredViewAsType(source, R.id.user_text, "field 'userText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.index_fragment_popwindow, "method 'fragmentPopClick'");
    indexFragmentPopwindowView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to the fragment
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fragmentPopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_kefu, "method 'myKefuClick'");
    myKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myKefuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.niaopiao_dianhua, "method 'onViewClicked'");
    niaopiaoDianhuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so a second call throws instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.CityNameText = null;
    target.userText = null;

    indexFragmentPopwindowView.setOnClickListener(null);
    indexFragmentPopwindowView = null;
    myKefuView.setOnClickListener(null);
    myKefuView = null;
    niaopiaoDianhuaView.setOnClickListener(null);
    niaopiaoDianhuaView = null;

    this.target = null;
  }
}
