/*
 * Resolves two option rows, dz_np and st_np, each with an image, a text, a button and a line, plus
 * the title, into TehuiChangeActivity's fields. It puts debounced listeners on six views that all
 * call onViewClicked(View). Four of those six, the two buttons and the two lines, are also stored
 * as LinearLayout fields; top_back and submit are not. unbind nulls the nine fields and removes
 * the six listeners, and a second call throws.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

/**
 * Binds the delivery choice screen's views and its click handler (back, the two options, submit).
 */
public class TehuiChangeActivity_ViewBinding implements Unbinder {
  private TehuiChangeActivity target;

  /**
   * Listener views are held apart from the activity fields because top_back and submit have no
   * field there.
   */
  private View topBackView;
  private View dzNpBtnView;
  private View dzNpLineView;
  private View stNpLineView;
  private View stNpBtnView;
  private View submitView;

  public TehuiChangeActivity_ViewBinding(TehuiChangeActivity target) {
    // The window's decor view is the search root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public TehuiChangeActivity_ViewBinding(final TehuiChangeActivity target, View source) {
    this.target = target;

    View view;
    target.dzNpImg = Utils.findRequiredViewAsType(source, R.id.dz_np_img, "field 'dzNpImg'", ImageView.class);
    target.dzNpText = Utils.findRequiredViewAsType(source, R.id.dz_np_text, "field 'dzNpText'", TextView.class);
    // A single lookup feeds both the field and the listener; castView throws if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.dz_np_btn, "field 'dzNpBtn' and method 'onViewClicked'");
    target.dzNpBtn = Utils.castView(view, R.id.dz_np_btn, "field 'dzNpBtn'", LinearLayout.class);
    dzNpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The line is clickable too, so either the button or the line of the same option reaches the
    // handler with a different id, and both ids need handling.
    view = Utils.findRequiredView(source, R.id.dz_np_line, "field 'dzNpLine' and method 'onViewClicked'");
    target.dzNpLine = Utils.castView(view, R.id.dz_np_line, "field 'dzNpLine'", LinearLayout.class);
    dzNpLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The st_np row is bound the same way as dz_np, with its own four views.
    target.stNpImg = Utils.findRequiredViewAsType(source, R.id.st_np_img, "field 'stNpImg'", ImageView.class);
    target.stNpText = Utils.findRequiredViewAsType(source, R.id.st_np_text, "field 'stNpText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.st_np_btn, "field 'stNpBtn' and method 'onViewClicked'");
    target.stNpBtn = Utils.castView(view, R.id.st_np_btn, "field 'stNpBtn'", LinearLayout.class);
    stNpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_np_line, "field 'stNpLine' and method 'onViewClicked'");
    target.stNpLine = Utils.castView(view, R.id.st_np_line, "field 'stNpLine'", LinearLayout.class);
    stNpLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any earlier lookup threw, the title and the remaining listeners are never set.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // submit is a click target only; the activity gets no field for it.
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
    TehuiChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so repeated calls fail fast.
    this.target = null;

    target.dzNpImg = null;
    target.dzNpText = null;
    target.dzNpBtn = null;
    target.dzNpLine = null;
    target.stNpImg = null;
    target.stNpText = null;
    target.stNpBtn = null;
    target.stNpLine = null;
    target.topTitle = null;

    // Listeners are removed in a different order than they were added; each removal is
    // independent, so the order has no effect.
    topBackView.setOnClickListener(null);
    topBackView = null;
    dzNpBtnView.setOnClickListener(null);
    dzNpBtnView = null;
    dzNpLineView.setOnClickListener(null);
    dzNpLineView = null;
    stNpLineView.setOnClickListener(null);
    stNpLineView = null;
    stNpBtnView.setOnClickListener(null);
    stNpBtnView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
