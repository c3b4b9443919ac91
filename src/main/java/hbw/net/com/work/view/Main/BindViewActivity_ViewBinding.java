/*
 * Fills BindViewActivity's text, bianma, password and spinner fields and routes taps on top_back,
 * submit and bind_liuc to onViewClicked, passing the tapped view. unbind nulls the four fields and
 * removes the three listeners, once only.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

/**
 * Binds the card-verification screen's fields and its click handler (back, submit, binding guide).
 */
public class BindViewActivity_ViewBinding implements Unbinder {
  private BindViewActivity target;

  /**
   * One field per clickable view; unbind is their only reader.
   */
  private View topBackView;
  private View submitView;
  private View bindLiucView;

  /**
   * In this activity form, the decor view is the search root, so the activity's layout must be in
   * place first.
   */
  public BindViewActivity_ViewBinding(BindViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindViewActivity_ViewBinding(final BindViewActivity target, View source) {
    this.target = target;

    View view;
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.bianma = Utils.findRequiredViewAsType(source, R.id.bianma, "field 'bianma'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", Spinner.class);
    // The three clickable views have no field on the activity; only their listeners bind them to
    // it.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    // Debounced, so a second tap before the first is handled is dropped; the view goes along so
    // one handler can tell all three apart.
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
    view = Utils.findRequiredView(source, R.id.bind_liuc, "method 'onViewClicked'");
    bindLiucView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeat call hits the check above and throws.
    this.target = null;

    target.text = null;
    target.bianma = null;
    target.password = null;
    target.mSpinner = null;

    topBackView.setOnClickListener(null);
    topBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    bindLiucView.setOnClickListener(null);
    bindLiucView = null;
  }
}
