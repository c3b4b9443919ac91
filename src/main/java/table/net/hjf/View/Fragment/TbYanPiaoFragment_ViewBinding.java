/*
 * Binds the views of a TbYanPiaoFragment layout into the fragment's fields and routes their clicks
 * to the fragment's handler methods, then undoes all of it. The constructor looks up each required
 * view by id under the source view. Display widgets go straight into the target's fields.
 * Clickable views are kept in this object's private fields so their listeners can be removed
 * later. unbind may succeed only once after construction: it clears the target's fields, detaches
 * every listener and drops the target reference.
 */
package table.net.hjf.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class TbYanPiaoFragment_ViewBinding<T extends TbYanPiaoFragment> implements Unbinder {
  /**
   * Held until unbind sets it to null; that null is how a second unbind call is detected and
   * rejected.
   */
  protected T target;

  /**
   * The eight private View fields are never given to the fragment; they exist only so unbind can
   * reach the clickable views to detach their listeners.
   */
  private View yearQqView;

  private View niaoBuy2View;

  private View niaoMore2View;

  private View yanpiaoPevView;

  private View yanpiaoNextView;

  private View popwindowView;

  private View dianhuaView;

  private View niaoEditView;

  @UiThread
  public TbYanPiaoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, so a layout mismatch fails here at binding time; the quoted string names the
    // field in that error.
    target.yanpiaoName = Utils.findRequiredViewAsType(source, R.id.yanpiao_name, "field 'yanpiaoName'", TextView.class);
    target.yanpiaoSex = Utils.findRequiredViewAsType(source, R.id.yanpiao_sex, "field 'yanpiaoSex'", TextView.class);
    target.yanpiaoPhone = Utils.findRequiredViewAsType(source, R.id.yanpiao_phone, "field 'yanpiaoPhone'", TextView.class);
    target.yanpiaoCode = Utils.findRequiredViewAsType(source, R.id.yanpiao_code, "field 'yanpiaoCode'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    target.recodeImg = Utils.findRequiredViewAsType(source, R.id.recode_img, "field 'recodeImg'", ImageView.class);
    target.recodeText = Utils.findRequiredViewAsType(source, R.id.recode_text, "field 'recodeText'", TextView.class);
    target.yearFragNew = Utils.findRequiredViewAsType(source, R.id.year_frag_new, "field 'yearFragNew'", TextView.class);
    target.npiaoWbding = Utils.findRequiredViewAsType(source, R.id.npiao_wbding, "field 'npiaoWbding'", LinearLayout.class);
    target.tbCityView = Utils.findRequiredViewAsType(source, R.id.tb_city_view, "field 'tbCityView'", TextView.class);
    target.yanpiaoText = Utils.findRequiredViewAsType(source, R.id.yanpiao_text, "field 'yanpiaoText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.year_qq, "method 'onViewClicked'");
    yearQqView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another one, and passes
    // the clicked view to doClick otherwise.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Five buttons (year_qq, niao_buy2, niao_more2, yanpiao_pev, yanpiao_next) share
        // onViewClicked(View), so that handler must tell them apart from the view it receives, for
        // example by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.niao_buy2, "method 'onViewClicked'");
    niaoBuy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.niao_more2, "method 'onViewClicked'");
    niaoMore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yanpiao_pev, "method 'onViewClicked'");
    yanpiaoPevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yanpiao_next, "method 'onViewClicked'");
    yanpiaoNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_fragment_popwindow, "method 'onViewFpopwindowClicked'");
    popwindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // This handler takes no argument, so the clicked view is not passed on.
        target.onViewFpopwindowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.niaopiao_dianhua, "method 'onViewClicked'");
    dianhuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the no-argument overload of onViewClicked rather than the View version used above,
        // so this handler cannot see which view was clicked.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.niao_edit, "method 'onViewEdit'");
    niaoEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewEdit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of touching the
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.yanpiaoName = null;
    target.yanpiaoSex = null;
    target.yanpiaoPhone = null;
    target.yanpiaoCode = null;
    target.userAvatar = null;
    target.recodeImg = null;
    target.recodeText = null;
    target.yearFragNew = null;
    target.npiaoWbding = null;
    target.tbCityView = null;
    target.yanpiaoText = null;

    // Each listener is detached before its reference is nulled; once the field is null the view
    // can no longer be reached to remove it.
    yearQqView.setOnClickListener(null);
    yearQqView = null;
    niaoBuy2View.setOnClickListener(null);
    niaoBuy2View = null;
    niaoMore2View.setOnClickListener(null);
    niaoMore2View = null;
    yanpiaoPevView.setOnClickListener(null);
    yanpiaoPevView = null;
    yanpiaoNextView.setOnClickListener(null);
    yanpiaoNextView = null;
    popwindowView.setOnClickListener(null);
    popwindowView = null;
    dianhuaView.setOnClickListener(null);
    dianhuaView = null;
    niaoEditView.setOnClickListener(null);
    niaoEditView = null;

    // Cleared last, after everything that needed the target is done, which arms the check above
    // for any later call.
    this.target = null;
  }
}
