/*
 * Connects TbLoginActivity to its layout. Five required views are looked up into the activity's
 * fields, and eight controls get debounced click listeners that all call onViewClicked(View) with
 * the clicked view, so the activity can switch on its id. Each clickable control is kept in its
 * own field so unbind can detach its listener. unbind clears the fields, removes every listener
 * and nulls the target, and a second call throws.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class TbLoginActivity_ViewBinding<T extends TbLoginActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these eight fields holds one clickable control found in the constructor; they are kept
   * only so unbind can clear that control's listener.
   */
  private View view2131689749;

  private View view2131689654;

  private View view2131689740;

  private View view2131689737;

  private View view2131689739;

  private View view2131689738;

  private View view2131689741;

  private View view2131689726;

  @UiThread
  public TbLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is missing or its view has another type, so the
    // layout must contain each id with a matching widget class.
    target.lockUser = Utils.findRequiredViewAsType(source, R.id.lock_user, "field 'lockUser'", ImageView.class);
    target.wUser = Utils.findRequiredViewAsType(source, R.id.wUser, "field 'wUser'", EditText.class);
    target.wPassword = Utils.findRequiredViewAsType(source, R.id.wPassword, "field 'wPassword'", EditText.class);
    target.tbSelectImg = Utils.findRequiredViewAsType(source, R.id.tb_select_img, "field 'tbSelectImg'", ImageView.class);
    target.userLinear = Utils.findRequiredViewAsType(source, R.id.user_linear, "field 'userLinear'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.myfootmark_back, "method 'onViewClicked'");
    view2131689749 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged because the activity chooses its action
        // from its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lock_user_click, "method 'onViewClicked'");
    view2131689654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_check, "method 'onViewClicked'");
    view2131689740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yzm_click, "method 'onViewClicked'");
    view2131689737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_click, "method 'onViewClicked'");
    view2131689739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_click, "method 'onViewClicked'");
    view2131689738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass_click, "method 'onViewClicked'");
    view2131689741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_select, "method 'onViewClicked'");
    view2131689726 = view;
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
    // After the first unbind the target is null, so calling again throws rather than touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lockUser = null;
    target.wUser = null;
    target.wPassword = null;
    target.tbSelectImg = null;
    target.userLinear = null;

    // Each listener is removed and its reference dropped, so the controls no longer call into the
    // activity after unbind.
    view2131689749.setOnClickListener(null);
    view2131689749 = null;
    view2131689654.setOnClickListener(null);
    view2131689654 = null;
    view2131689740.setOnClickListener(null);
    view2131689740 = null;
    view2131689737.setOnClickListener(null);
    view2131689737 = null;
    view2131689739.setOnClickListener(null);
    view2131689739 = null;
    view2131689738.setOnClickListener(null);
    view2131689738 = null;
    view2131689741.setOnClickListener(null);
    view2131689741 = null;
    view2131689726.setOnClickListener(null);
    view2131689726 = null;

    // Clearing the target last is what marks this binding as spent for the check above.
    this.target = null;
  }
}
