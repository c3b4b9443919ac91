/*
 * Fills BindViewEditActivity's sfzCode input and its title, avatar, name, age and phone views.
 * Taps on top_back and submit go to onViewClicked with the tapped view. unbind reverses this, once
 * only.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

/**
 * Binds the ID-number screen's fields and its click handler (back, submit).
 */
public class BindViewEditActivity_ViewBinding implements Unbinder {
  private BindViewEditActivity target;

  /**
   * Kept only so unbind can detach the two listeners.
   */
  private View topBackView;
  private View submitView;

  /**
   * Searches from the window's decor view, so the activity must have set its layout before
   * binding.
   */
  public BindViewEditActivity_ViewBinding(BindViewEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindViewEditActivity_ViewBinding(final BindViewEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and type-checked: a missing id or a view of another class throws
    // during construction.
    target.sfzCode = Utils.findRequiredViewAsType(source, R.id.sfz_code, "field 'sfzCode'", EditText.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both buttons call the same handler; the view passed is what differs between them.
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
    BindViewEditActivity target = this.target;
    // A null target marks an unbind that already finished, and calling again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sfzCode = null;
    target.topTitle = null;
    target.avatar = null;
    target.name = null;
    target.age = null;
    target.phone = null;

    // Listeners come off so later taps cannot reach the released activity.
    topBackView.setOnClickListener(null);
    topBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
