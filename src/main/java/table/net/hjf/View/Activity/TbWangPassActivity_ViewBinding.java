/*
 * Wires the password-form screen's views and clicks into a TbWangPassActivity using ButterKnife.
 * The constructor looks up each required view in source and stores it in the target's fields. It
 * gives four views debouncing listeners that all call the target's single onViewClicked(View),
 * which must tell them apart by the view it receives. unbind() reverses this: it nulls the
 * target's fields, detaches and drops the listeners, then clears target, and it can run only once.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class TbWangPassActivity_ViewBinding<T extends TbWangPassActivity> implements Unbinder {
  /**
   * Target activity; it is null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Views that received click listeners, held only so unbind can detach them.
   */
  private View view2131297037;

  private View view2131296752;

  private View view2131297276;

  private View view2131297278;

  @UiThread
  public TbWangPassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not the given
    // type; the quoted text names the field in that error.
    target.yzmName = Utils.findRequiredViewAsType(source, R.id.yzm_name, "field 'yzmName'", TextView.class);
    // yyClick is both a field and a click source, so it is found once as a plain View, then cast,
    // and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.yy_click, "field 'yyClick' and method 'onViewClicked'");
    target.yyClick = Utils.castView(view, R.id.yy_click, "field 'yyClick'", TextView.class);
    view2131297276 = view;
    // DebouncingOnClickListener ignores further clicks until the next main-thread frame, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myfootmarkTitle = Utils.findRequiredViewAsType(source, R.id.myfootmark_title, "field 'myfootmarkTitle'", TextView.class);
    target.wUser = Utils.findRequiredViewAsType(source, R.id.wUser, "field 'wUser'", EditText.class);
    target.wPassword = Utils.findRequiredViewAsType(source, R.id.wPassword, "field 'wPassword'", EditText.class);
    target.wPassword2 = Utils.findRequiredViewAsType(source, R.id.wPassword2, "field 'wPassword2'", EditText.class);
    target.ymCode = Utils.findRequiredViewAsType(source, R.id.ym_code, "field 'ymCode'", EditText.class);
    // The back, code and submit views are bound for clicks only; no field on the target refers to
    // them.
    view = Utils.findRequiredView(source, R.id.myfootmark_back, "method 'onViewClicked'");
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yzm_click, "method 'onViewClicked'");
    view2131297278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_click, "method 'onViewClicked'");
    view2131297037 = view;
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
    // A second call fails here instead of reaching the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.yzmName = null;
    target.yyClick = null;
    target.myfootmarkTitle = null;
    target.wUser = null;
    target.wPassword = null;
    target.wPassword2 = null;
    target.ymCode = null;

    // Removing each listener drops that listener's reference to the target before the view field
    // is cleared.
    view2131297276.setOnClickListener(null);
    view2131297276 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131297278.setOnClickListener(null);
    view2131297278 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;

    this.target = null;
  }
}
