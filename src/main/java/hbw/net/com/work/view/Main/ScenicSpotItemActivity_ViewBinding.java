/*
 * Resolves nineteen view fields of the scenic spot page from the given root, checking each against
 * its declared type. It registers debounced listeners on nine views, and all nine forward to one
 * onViewClicked(View). yy_btns is the only view that is both a field and a click target; the other
 * eight click views live only in this binding. unbind nulls every field on the activity, removes
 * the nine listeners and refuses to run a second time.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.youth.banner.Banner;

import hbw.net.com.work.library.view.ObservableScrollView;
import hbw.net.com.work.library.view.RatingBarView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

/**
 * Wires ScenicSpotItemActivity's views, and its back, share, map, phone, review, buy and booking buttons to onViewClicked.
 */
public class ScenicSpotItemActivity_ViewBinding implements Unbinder {
  private ScenicSpotItemActivity target;

  /**
   * Each listener view is kept here only so unbind can detach it.
   */
  private View backView;
  private View sharpView;
  private View sharp1View;
  private View addressLinearView;
  private View telLinearView;
  private View msgSubView;
  private View buyBtnView;
  private View yyBtnsView;
  private View topBackView;

  public ScenicSpotItemActivity_ViewBinding(ScenicSpotItemActivity target) {
    // Searches the whole window, so the layout must be inflated before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ScenicSpotItemActivity_ViewBinding(final ScenicSpotItemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted description in its message, when the id is
    // absent or the view is of another class; a layout change to any id below shows up on the
    // first bind.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bannerCheck = Utils.findRequiredViewAsType(source, R.id.banner_check, "field 'bannerCheck'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.addressArea = Utils.findRequiredViewAsType(source, R.id.address_area, "field 'addressArea'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // RatingBarView and ObservableScrollView are checked casts, so the layout must use these
    // classes or subclasses at these ids.
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBarView.class);
    target.ratingTxt = Utils.findRequiredViewAsType(source, R.id.rating_txt, "field 'ratingTxt'", TextView.class);
    target.npyuyueText = Utils.findRequiredViewAsType(source, R.id.np_yuyue_text, "field 'npyuyueText'", TextView.class);
    target.yyXian = Utils.findRequiredViewAsType(source, R.id.yy_xian, "field 'yyXian'", View.class);
    // One lookup serves both the field and the listener; the description names both uses so a
    // failure message covers either.
    view = Utils.findRequiredView(source, R.id.yy_btns, "field 'yyBtns' and method 'onViewClicked'");
    // castView only checks the type of the view already found and does not search again.
    target.yyBtns = Utils.castView(view, R.id.yy_btns, "field 'yyBtns'", LinearLayout.class);
    yyBtnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textGz = Utils.findRequiredViewAsType(source, R.id.text_gz, "field 'textGz'", TextView.class);
    target.textCg = Utils.findRequiredViewAsType(source, R.id.text_cg, "field 'textCg'", TextView.class);
    target.textJt = Utils.findRequiredViewAsType(source, R.id.text_jt, "field 'textJt'", TextView.class);
    // The field is typed as a plain RecyclerView although its id is xrecycler; any subclass in the
    // layout passes the check.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrecycler, "field 'xRecyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    // Two separate top bars are bound as fields; the top_back view bound below is a different view
    // used only for clicks.
    target.topBackLine = Utils.findRequiredViewAsType(source, R.id.top_back_line, "field 'topBackLine'", RelativeLayout.class);
    target.topBackLine2 = Utils.findRequiredViewAsType(source, R.id.top_back_line_2, "field 'topBackLine2'", RelativeLayout.class);
    // back and top_back are distinct ids that both reach the same handler, so it must handle each.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sharp and sharp_1 are two views with the same handler and must both be matched by id there.
    view = Utils.findRequiredView(source, R.id.sharp, "method 'onViewClicked'");
    sharpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharp_1, "method 'onViewClicked'");
    sharp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_linear, "method 'onViewClicked'");
    addressLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tel_linear, "method 'onViewClicked'");
    telLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_sub, "method 'onViewClicked'");
    msgSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_btn, "method 'onViewClicked'");
    buyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in order; if one throws, the fields and listeners set before it stay in place on
    // the activity.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScenicSpotItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields frees the views after teardown; activity code that reads them after
    // unbind gets null.
    target.title = null;
    target.bannerCheck = null;
    target.banner = null;
    target.tag = null;
    target.addressArea = null;
    target.address = null;
    target.ratingbar = null;
    target.ratingTxt = null;
    target.npyuyueText = null;
    target.yyXian = null;
    target.yyBtns = null;
    target.textGz = null;
    target.textCg = null;
    target.textJt = null;
    target.xRecyclerView = null;
    target.editText = null;
    target.scrollview = null;
    target.topBackLine = null;
    target.topBackLine2 = null;

    // Each listener view was set in the constructor, so these calls only find null if the
    // constructor threw part way.
    backView.setOnClickListener(null);
    backView = null;
    sharpView.setOnClickListener(null);
    sharpView = null;
    sharp1View.setOnClickListener(null);
    sharp1View = null;
    addressLinearView.setOnClickListener(null);
    addressLinearView = null;
    telLinearView.setOnClickListener(null);
    telLinearView = null;
    msgSubView.setOnClickListener(null);
    msgSubView = null;
    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
    yyBtnsView.setOnClickListener(null);
    yyBtnsView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
