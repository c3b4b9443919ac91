/*
 * Looks up ForgetActivity's phone, code and password inputs and two text views in a root view and
 * assigns them to seven fields. Clicks on four views are routed to onViewClicked(View). yzm_btn
 * and get_yuyin are fields as well as click sources; top_back and submit only get listeners.
 * unbind nulls all seven fields, removes the four listeners and throws if called again.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

/**
 * Binds the password-reset screen's fields and its click handler (back, voice code, submit, SMS
 * code).
 */
public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ForgetActivity target;

  private View topBackView;
  private View getYuyinView;
  private View submitView;
  private View yzmBtnView;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // The one-argument form searches the window's decor view, so it needs the content view already
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    // A single lookup feeds both the field and the listener. The description names both uses, so a
    // missing view's error message mentions each.
    view = Utils.findRequiredView(source, R.id.yzm_btn, "field 'yzmBtn' and method 'onViewClicked'");
    // castView throws IllegalStateException if yzm_btn is not a TextView.
    target.yzmBtn = Utils.castView(view, R.id.yzm_btn, "field 'yzmBtn'", TextView.class);
    yzmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yzmCode = Utils.findRequiredViewAsType(source, R.id.yzm_code, "field 'yzmCode'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.checkPassword = Utils.findRequiredViewAsType(source, R.id.check_password, "field 'checkPassword'", EditText.class);
    // get_yuyin is bound the same way as yzm_btn, as a TextView field that is also clickable.
    view = Utils.findRequiredView(source, R.id.get_yuyin, "field 'getYuyin' and method 'onViewClicked'");
    target.getYuyin = Utils.castView(view, R.id.get_yuyin, "field 'getYuyin'", TextView.class);
    getYuyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // top_back and submit have no field; the stored view is the only reference kept to them.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind throws here, before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.phone = null;
    target.yzmBtn = null;
    target.yzmCode = null;
    target.password = null;
    target.checkPassword = null;
    target.getYuyin = null;

    // The listeners are removed through the private copies because yzmBtn and getYuyin on the
    // target were already nulled above.
    topBackView.setOnClickListener(null);
    topBackView = null;
    getYuyinView.setOnClickListener(null);
    getYuyinView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    yzmBtnView.setOnClickListener(null);
    yzmBtnView = null;
  }
}
