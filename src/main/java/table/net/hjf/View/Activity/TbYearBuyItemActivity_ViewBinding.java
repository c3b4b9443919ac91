/*
 * Binds TbYearBuyItemActivity's view fields and click handlers using ButterKnife. The constructor
 * finds nine views for fields and wires five click sources: niao_buy, niao_buy2 and niao_buy3 call
 * niaoBuy(View), the back view calls myfootmarkBack(), and w_click calls onViewClicked(). unbind()
 * nulls those fields, detaches all five listeners and clears the target, and throws if called
 * twice.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class TbYearBuyItemActivity_ViewBinding<T extends TbYearBuyItemActivity> implements Unbinder {
  protected T target;

  /**
   * Click-source views kept only for unbind; there is one field per listener set in the
   * constructor.
   */
  private View view2131296818;

  private View view2131296816;

  private View view2131296817;

  private View view2131296752;

  private View view2131297179;

  @UiThread
  public TbYearBuyItemActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong type, naming
    // the field in the message.
    target.myfootmarkTitle = Utils.findRequiredViewAsType(source, R.id.myfootmark_title, "field 'myfootmarkTitle'", TextView.class);
    target.goumaiPic = Utils.findRequiredViewAsType(source, R.id.goumai_pic, "field 'goumaiPic'", ImageView.class);
    target.goumaiTitle = Utils.findRequiredViewAsType(source, R.id.goumai_title, "field 'goumaiTitle'", TextView.class);
    target.goumaiPrice2 = Utils.findRequiredViewAsType(source, R.id.goumai_price2, "field 'goumaiPrice2'", TextView.class);
    target.goumaiPrice = Utils.findRequiredViewAsType(source, R.id.goumai_price, "field 'goumaiPrice'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // niao_buy3 is both a field and a click source, so it is looked up once, cast to Button, and
    // that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.niao_buy3, "field 'niaoBuy3' and method 'niaoBuy'");
    target.niaoBuy3 = Utils.castView(view, R.id.niao_buy3, "field 'niaoBuy3'", Button.class);
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so niaoBuy can tell the three buy buttons apart by id.
        target.niaoBuy(p0);
      }
    });
    target.goumaiGg = Utils.findRequiredViewAsType(source, R.id.goumai_gg, "field 'goumaiGg'", TextView.class);
    target.wAddress = Utils.findRequiredViewAsType(source, R.id.w_address, "field 'wAddress'", TextView.class);
    // niao_buy and niao_buy2 are bound for clicks only; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.niao_buy, "method 'niaoBuy'");
    view2131296816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.niaoBuy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.niao_buy2, "method 'niaoBuy'");
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.niaoBuy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myfootmark_back, "method 'myfootmarkBack'");
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myfootmarkBack();
      }
    });
    // w_click is bound for clicks only and calls the no-argument onViewClicked, which opens the
    // navigation screen.
    view = Utils.findRequiredView(source, R.id.w_click, "method 'onViewClicked'");
    view2131297179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, since target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myfootmarkTitle = null;
    target.goumaiPic = null;
    target.goumaiTitle = null;
    target.goumaiPrice2 = null;
    target.goumaiPrice = null;
    target.webView = null;
    target.niaoBuy3 = null;
    target.goumaiGg = null;
    target.wAddress = null;

    // Removing each listener drops its reference to the activity before the stored view is
    // cleared.
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131297179.setOnClickListener(null);
    view2131297179 = null;

    this.target = null;
  }
}
