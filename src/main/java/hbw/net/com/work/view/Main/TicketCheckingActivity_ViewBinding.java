/*
 * Fills ten fields of TicketCheckingActivity, two images and eight texts, from the layout. It
 * attaches debounced listeners to five views that all call onViewClicked(View), and none of those
 * five is kept as an activity field. unbind nulls the ten fields, detaches the five listeners and
 * may run only once.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

/**
 * Binds the e-ticket screen's views and its click handler (back, region switch, footprints, arrows).
 */
public class TicketCheckingActivity_ViewBinding implements Unbinder {
  private TicketCheckingActivity target;

  /**
   * The five click views, held only so unbind can clear their listeners.
   */
  private View topBackView;
  private View searchChanggeView;
  private View zujiView;
  private View checkLeftView;
  private View checkRightView;

  public TicketCheckingActivity_ViewBinding(TicketCheckingActivity target) {
    // Binding uses the decor view, so the layout must be set before this.
    this(target, target.getWindow().getDecorView());
  }

  public TicketCheckingActivity_ViewBinding(final TicketCheckingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required; a missing id or a wrong class throws with the quoted field name.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.bianma = Utils.findRequiredViewAsType(source, R.id.bianma, "field 'bianma'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.cart = Utils.findRequiredViewAsType(source, R.id.cart, "field 'cart'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.npiaoTitle = Utils.findRequiredViewAsType(source, R.id.npiao_title, "field 'npiaoTitle'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    // Alongside avatar, this is the second ImageView; the other eight fields are TextViews.
    target.tk_img = Utils.findRequiredViewAsType(source, R.id.tk_img, "field 'tk_img'", ImageView.class);
    target.yanpiaoValue = Utils.findRequiredViewAsType(source, R.id.yanpiao_value, "field 'yanpiaoValue'", TextView.class);
    // Every click below goes through the same onViewClicked(View), which must tell the views apart
    // by id.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_changge, "method 'onViewClicked'");
    searchChanggeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zuji, "method 'onViewClicked'");
    zujiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // check_left and check_right are separate views sharing the handler, so it learns the
    // direction from the view's id.
    view = Utils.findRequiredView(source, R.id.check_left, "method 'onViewClicked'");
    checkLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_right, "method 'onViewClicked'");
    checkRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketCheckingActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.bianma = null;
    target.name = null;
    target.mobile = null;
    target.cart = null;
    target.topTitle = null;
    target.npiaoTitle = null;
    target.textView = null;
    target.tk_img = null;
    target.yanpiaoValue = null;

    // Each listener was set in the constructor, so these are non-null unless binding failed part
    // way.
    topBackView.setOnClickListener(null);
    topBackView = null;
    searchChanggeView.setOnClickListener(null);
    searchChanggeView = null;
    zujiView.setOnClickListener(null);
    zujiView = null;
    checkLeftView.setOnClickListener(null);
    checkLeftView = null;
    checkRightView.setOnClickListener(null);
    checkRightView = null;
  }
}
