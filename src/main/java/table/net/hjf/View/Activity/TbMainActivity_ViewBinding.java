/*
 * Connects the activity's @BindView fields to views in the inflated layout. The constructor
 * assigns each view found by id to its field, and unbind clears those fields.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

import table.net.hjf.View.UiView.NavButtonView;

public class TbMainActivity_ViewBinding<T extends TbMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TbMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, naming
    // the field in its message.
    target.mainNavbutton = Utils.findRequiredViewAsType(source, R.id.tb_main_navbutton, "field 'mainNavbutton'", NavButtonView.class);
    target.floatPf = Utils.findRequiredViewAsType(source, R.id.float_pf, "field 'floatPf'", ImageView.class);
    target.foatPGgao = Utils.findRequiredViewAsType(source, R.id.foat_p_ggao, "field 'foatPGgao'", ImageView.class);
    target.foatPKefu = Utils.findRequiredViewAsType(source, R.id.foat_p_kefu, "field 'foatPKefu'", ImageView.class);
    target.foatPRexian = Utils.findRequiredViewAsType(source, R.id.foat_p_rexian, "field 'foatPRexian'", ImageView.class);
    target.floatPSearch = Utils.findRequiredViewAsType(source, R.id.float_p_search, "field 'floatPSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainNavbutton = null;
    target.floatPf = null;
    target.foatPGgao = null;
    target.foatPKefu = null;
    target.foatPRexian = null;
    target.floatPSearch = null;

    this.target = null;
  }
}
