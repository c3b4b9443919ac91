/*
 * Connects PayActivity's views. The constructor looks up each required view under the source view
 * and stores it in the matching PayActivity field. It also attaches debouncing click listeners to
 * the three payment-method rows, the back button and the submit button, and every one of these
 * forwards to target.onViewClicked. unbind reverses this by nulling the fields and detaching each
 * listener. It can run only once: a second call throws IllegalStateException because target is
 * already null.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners. This matters for
   * top_back and submit in particular, because they have no field on the target.
   */
  private View alipayLinearView;
  private View weixinLinearView;
  private View yxfLinearView;
  private View topBackView;
  private View submitView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.dingName = Utils.findRequiredViewAsType(source, R.id.ding_name, "field 'dingName'", TextView.class);
    target.dingCount = Utils.findRequiredViewAsType(source, R.id.ding_count, "field 'dingCount'", TextView.class);
    target.dingPrice = Utils.findRequiredViewAsType(source, R.id.ding_price, "field 'dingPrice'", TextView.class);
    target.dingdYaoqingma = Utils.findRequiredViewAsType(source, R.id.dingd_yaoqingma, "field 'dingdYaoqingma'", EditText.class);
    target.dingXhao = Utils.findRequiredViewAsType(source, R.id.ding_xhao, "field 'dingXhao'", TextView.class);
    target.dindJa = Utils.findRequiredViewAsType(source, R.id.dind_ja, "field 'dindJa'", TextView.class);
    target.imageWeixinDuihao = Utils.findRequiredViewAsType(source, R.id.image_weixin_duihao, "field 'imageWeixinDuihao'", ImageView.class);
    target.imageZhifubaoDuihao = Utils.findRequiredViewAsType(source, R.id.image_zhifubao_duihao, "field 'imageZhifubaoDuihao'", ImageView.class);
    target.yunshanfu = Utils.findRequiredViewAsType(source, R.id.image_yunsf, "field 'yunshanfu'", ImageView.class);
    // The yangqingQuerenzhifu field is bound to the dingd_yaoqingmatijiao view, so here the field
    // name and the id name differ.
    target.yangqingQuerenzhifu = Utils.findRequiredViewAsType(source, R.id.dingd_yaoqingmatijiao, "field 'yangqingQuerenzhifu'", TextView.class);
    target.yaoqingPanl = Utils.findRequiredViewAsType(source, R.id.yaoqing_panl, "field 'yaoqingPanl'", LinearLayout.class);
    target.wxName = Utils.findRequiredViewAsType(source, R.id.wx_name, "field 'wxName'", TextView.class);
    target.zfbName = Utils.findRequiredViewAsType(source, R.id.zfb_name, "field 'zfbName'", TextView.class);
    target.openjm = Utils.findRequiredViewAsType(source, R.id.openjm, "field 'openjm'", TextView.class);
    // Uses findRequiredView and then castView, instead of findRequiredViewAsType, because the raw
    // View is also kept for the listener.
    view = Utils.findRequiredView(source, R.id.alipay_linear, "field 'alipayLinear' and method 'onViewClicked'");
    target.alipayLinear = Utils.castView(view, R.id.alipay_linear, "field 'alipayLinear'", LinearLayout.class);
    alipayLinearView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_linear, "field 'weixinLinear' and method 'onViewClicked'");
    target.weixinLinear = Utils.castView(view, R.id.weixin_linear, "field 'weixinLinear'", LinearLayout.class);
    weixinLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yxf_linear, "field 'yxfLinear' and method 'onViewClicked'");
    target.yxfLinear = Utils.castView(view, R.id.yxf_linear, "field 'yxfLinear'", LinearLayout.class);
    yxfLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    // top_back and submit are bound only to the click method; PayActivity has no field for either
    // of them.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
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
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // Guards against a second unbind, which would otherwise run on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeated call reaches the guard above.
    this.target = null;

    target.topTitle = null;
    target.dingName = null;
    target.dingCount = null;
    target.dingPrice = null;
    target.dingdYaoqingma = null;
    target.dingXhao = null;
    target.dindJa = null;
    target.imageWeixinDuihao = null;
    target.imageZhifubaoDuihao = null;
    target.yunshanfu = null;
    target.yangqingQuerenzhifu = null;
    target.yaoqingPanl = null;
    target.wxName = null;
    target.zfbName = null;
    target.openjm = null;
    target.alipayLinear = null;
    target.weixinLinear = null;
    target.yxfLinear = null;
    target.totalPrice = null;

    // Listeners are removed through the stored views, because the target fields were nulled just
    // above.
    alipayLinearView.setOnClickListener(null);
    alipayLinearView = null;
    weixinLinearView.setOnClickListener(null);
    weixinLinearView = null;
    yxfLinearView.setOnClickListener(null);
    yxfLinearView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
