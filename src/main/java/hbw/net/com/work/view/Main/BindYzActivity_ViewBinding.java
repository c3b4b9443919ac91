/*
 * Fills BindYzActivity's fifteen view fields: inputs such as name, sfzCode and ageCode, the man
 * and grid images and texts, layout rows and the title. It routes taps on six views (man_line,
 * grid_line, submit, top_back, up_avatar, bind_liuc) to one onViewClicked that receives the tapped
 * view. unbind nulls the fields, detaches the six listeners and may run only once.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

/**
 * Binds the holder form's fields and its click handler (sex choice, submit, back, photo, binding guide).
 */
public class BindYzActivity_ViewBinding implements Unbinder {
  private BindYzActivity target;

  /**
   * The six clickable views are held here and nowhere on the activity, so these fields are
   * unbind's only way to reach them.
   */
  private View manLineView;
  private View gridLineView;
  private View submitView;
  private View topBackView;
  private View upAvatarView;
  private View bindLiucView;

  /**
   * Binds against the decor view, which holds the activity's content only after the layout has
   * been set.
   */
  public BindYzActivity_ViewBinding(BindYzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindYzActivity_ViewBinding(final BindYzActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a layout without one of these ids, or with a view of another class
    // under it, throws before any click is wired.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", Spinner.class);
    target.sfzCode = Utils.findRequiredViewAsType(source, R.id.sfz_code, "field 'sfzCode'", EditText.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.ageCode = Utils.findRequiredViewAsType(source, R.id.age_code, "field 'ageCode'", EditText.class);
    // The man and grid pairs each have an image field and a text field, while their surrounding
    // man_line and grid_line views are wired only for clicks below.
    target.manImg = Utils.findRequiredViewAsType(source, R.id.man_img, "field 'manImg'", ImageView.class);
    target.manText = Utils.findRequiredViewAsType(source, R.id.man_text, "field 'manText'", TextView.class);
    target.gridImg = Utils.findRequiredViewAsType(source, R.id.grid_img, "field 'gridImg'", ImageView.class);
    target.gridText = Utils.findRequiredViewAsType(source, R.id.grid_text, "field 'gridText'", TextView.class);
    // The sfzLine, ageLine1 and ageLine2 fields are LinearLayouts, so the activity gets the rows
    // themselves, not just their inputs.
    target.sfzLine = Utils.findRequiredViewAsType(source, R.id.sfz_line, "field 'sfzLine'", LinearLayout.class);
    target.ageLine1 = Utils.findRequiredViewAsType(source, R.id.age_line_1, "field 'ageLine1'", LinearLayout.class);
    target.ageLine2 = Utils.findRequiredViewAsType(source, R.id.age_line_2, "field 'ageLine2'", LinearLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.updateImg = Utils.findRequiredViewAsType(source, R.id.update_img, "field 'updateImg'", ImageView.class);
    // Each click view is saved to its own field before the next lookup reuses the local view.
    view = Utils.findRequiredView(source, R.id.man_line, "method 'onViewClicked'");
    manLineView = view;
    // Debounced: a second tap arriving before the first has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grid_line, "method 'onViewClicked'");
    gridLineView = view;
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
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_avatar, "method 'onViewClicked'");
    upAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bind_liuc is the last of the six; unbind removes the listeners in the same order as they are
    // set here.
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
    BindYzActivity target = this.target;
    // Target is the bound flag: after the first unbind it is null, and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fields are nulled so the activity drops its view references.
    target.name = null;
    target.phone = null;
    target.mSpinner = null;
    target.sfzCode = null;
    target.age = null;
    target.ageCode = null;
    target.manImg = null;
    target.manText = null;
    target.gridImg = null;
    target.gridText = null;
    target.sfzLine = null;
    target.ageLine1 = null;
    target.ageLine2 = null;
    target.topTitle = null;
    target.updateImg = null;

    // Each listener is removed before its field is dropped; otherwise the views would keep calling
    // into the activity.
    manLineView.setOnClickListener(null);
    manLineView = null;
    gridLineView.setOnClickListener(null);
    gridLineView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
    upAvatarView.setOnClickListener(null);
    upAvatarView = null;
    bindLiucView.setOnClickListener(null);
    bindLiucView = null;
  }
}
