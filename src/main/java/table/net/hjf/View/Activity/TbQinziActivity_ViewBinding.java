/*
 * Connects TbQinziActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view in source and stores it into the target's fields. It also sends
 * clicks on the back, minus, plus and purchase views to target.onViewClicked. unbind undoes all of
 * this: it nulls the target's fields, detaches the four listeners and drops the target, and it can
 * run only once.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

import table.net.hjf.View.UiView.ProgressWebView;

public class TbQinziActivity_ViewBinding<T extends TbQinziActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields keep the clickable views so that unbind can remove their listeners later.
   */
  private View view2131296536;

  private View view2131296628;

  private View view2131296629;

  private View view2131296752;

  @UiThread
  public TbQinziActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type; the quoted text names the field in that error.
    target.webCotent = Utils.findRequiredViewAsType(source, R.id.web_cotent, "field 'webCotent'", ProgressWebView.class);
    target.myfootmarkTitle = Utils.findRequiredViewAsType(source, R.id.myfootmark_title, "field 'myfootmarkTitle'", TextView.class);
    target.actGoumaiTitle = Utils.findRequiredViewAsType(source, R.id.act_goumai_title, "field 'actGoumaiTitle'", TextView.class);
    target.goumaiPic = Utils.findRequiredViewAsType(source, R.id.act_goumai_pic, "field 'goumaiPic'", ImageView.class);
    target.goumaiJiage = Utils.findRequiredViewAsType(source, R.id.act_goumai_jiage, "field 'goumaiJiage'", TextView.class);
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.chanpin_price, "field 'allPrice'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myfootmark_back, "method 'onViewClicked'");
    view2131296752 = view;
    // DebouncingOnClickListener drops a click that follows another before it has been dispatched,
    // so a fast double tap on plus or minus counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jian, "method 'onViewClicked'");
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jia, "method 'onViewClicked'");
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.goumai_activity_go, "method 'onViewClicked'");
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so the owner must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webCotent = null;
    target.myfootmarkTitle = null;
    target.actGoumaiTitle = null;
    target.goumaiPic = null;
    target.goumaiJiage = null;
    target.allPrice = null;
    target.tv = null;

    // The listeners are removed as well as the fields nulled, so the views no longer refer back to
    // the activity through them.
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;

    this.target = null;
  }
}
