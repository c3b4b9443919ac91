/*
 * Connects TbYzmLoginActivity to its layout. The constructor finds the annotated views in source,
 * assigns them to the target's fields and gives four views a click listener that forwards to
 * target.onViewClicked. Those four views are kept in fields so unbind can detach their listeners
 * before it clears the target's view fields and the target itself. A second unbind throws, because
 * target is already null.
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

public class TbYzmLoginActivity_ViewBinding<T extends TbYzmLoginActivity> implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the marker that bindings are already cleared.
   */
  protected T target;

  private View view2131297276;

  private View view2131296752;

  private View view2131297278;

  private View view2131297037;

  @UiThread
  public TbYzmLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.wUser = Utils.findRequiredViewAsType(source, R.id.wUser, "field 'wUser'", EditText.class);
    target.yzmName = Utils.findRequiredViewAsType(source, R.id.yzm_name, "field 'yzmName'", TextView.class);
    // yy_click is both a bound field and a click source, so it is looked up once as a plain View,
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.yy_click, "field 'yyClick' and method 'onViewClicked'");
    target.yyClick = Utils.castView(view, R.id.yy_click, "field 'yyClick'", TextView.class);
    view2131297276 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks and passes the rest to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wCode = Utils.findRequiredViewAsType(source, R.id.wCode, "field 'wCode'", EditText.class);
    // The back, send-code and submit views are only click sources, so only their listener and a
    // reference for unbind are kept.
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
    // Guards against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wUser = null;
    target.yzmName = null;
    target.yyClick = null;
    target.wCode = null;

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
