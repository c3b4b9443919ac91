/*
 * Binds a TbSelectBuyItemActivity to views found under a source view. The constructor looks up
 * each required view by id, casts it to the field's widget type and stores it on the target.
 * Clicks on five of those views all go to the target's single onViewClicked. Those five views are
 * also kept in private fields so that unbind can detach their listeners. Calling unbind clears the
 * target's view fields, the listeners and the target reference, and a second call throws
 * IllegalStateException.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class TbSelectBuyItemActivity_ViewBinding<T extends TbSelectBuyItemActivity> implements Unbinder {
  /**
   * The activity being bound; it stays set until unbind, and null afterwards marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * This field and the next four each keep one clickable view reachable after the target's own
   * fields are nulled, so unbind can still remove its listener.
   */
  private View view2131296368;

  private View view2131297216;

  private View view2131296891;

  private View view2131296896;

  private View view2131296895;

  @UiThread
  public TbSelectBuyItemActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If no view with this id exists under source, findRequiredView throws, and the description
    // string names the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.biaozhong_back, "field 'biaozhongBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change to the widget type
    // fails here at bind time rather than later.
    target.biaozhongBack = Utils.castView(view, R.id.biaozhong_back, "field 'biaozhongBack'", ImageView.class);
    view2131296368 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass. All five clickable views share onViewClicked, so the activity must tell
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuanzhe_back, "field 'xuanzheBack' and method 'onViewClicked'");
    target.xuanzheBack = Utils.castView(view, R.id.xuanzhe_back, "field 'xuanzheBack'", LinearLayout.class);
    view2131297216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to the next clickable one are only stored on the target, with no
    // listener attached.
    target.xuanzheKefu = Utils.findRequiredViewAsType(source, R.id.xuanzhe_kefu, "field 'xuanzheKefu'", ImageView.class);
    target.piaozhongxuanzeImageDianzi = Utils.findRequiredViewAsType(source, R.id.piaozhongxuanze_image_dianzi, "field 'piaozhongxuanzeImageDianzi'", ImageView.class);
    target.biaozhongDianzhi = Utils.findRequiredViewAsType(source, R.id.biaozhong_dianzhi, "field 'biaozhongDianzhi'", TextView.class);
    target.piaozhongDianzi = Utils.findRequiredViewAsType(source, R.id.piaozhong_dianzi, "field 'piaozhongDianzi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.piaozhongxuanze_dianzi, "field 'piaozhongxuanzeDianzi' and method 'onViewClicked'");
    target.piaozhongxuanzeDianzi = Utils.castView(view, R.id.piaozhongxuanze_dianzi, "field 'piaozhongxuanzeDianzi'", LinearLayout.class);
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.piaozhongxuanzeImageShiti = Utils.findRequiredViewAsType(source, R.id.piaozhongxuanze_image_shiti, "field 'piaozhongxuanzeImageShiti'", ImageView.class);
    target.piaozhongShiti = Utils.findRequiredViewAsType(source, R.id.piaozhong_shiti, "field 'piaozhongShiti'", TextView.class);
    target.piaozhongKuaidi = Utils.findRequiredViewAsType(source, R.id.piaozhong_kuaidi, "field 'piaozhongKuaidi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.piaozhongxuanze_shiti, "field 'piaozhongxuanzeShiti' and method 'onViewClicked'");
    target.piaozhongxuanzeShiti = Utils.castView(view, R.id.piaozhongxuanze_shiti, "field 'piaozhongxuanzeShiti'", LinearLayout.class);
    view2131296896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.piaozhongxuanzePrice = Utils.findRequiredViewAsType(source, R.id.piaozhongxuanze_price, "field 'piaozhongxuanzePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.piaozhongxuanze_quzhifu, "field 'piaozhongxuanzeQuzhifu' and method 'onViewClicked'");
    // Unlike the other clickable containers, this view is cast to TextView, so the layout element
    // must be a TextView or a subclass of it.
    target.piaozhongxuanzeQuzhifu = Utils.castView(view, R.id.piaozhongxuanze_quzhifu, "field 'piaozhongxuanzeQuzhifu'", TextView.class);
    view2131296895 = view;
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
    // The guard makes a second unbind fail loudly instead of dereferencing the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.biaozhongBack = null;
    target.xuanzheBack = null;
    target.xuanzheKefu = null;
    target.piaozhongxuanzeImageDianzi = null;
    target.biaozhongDianzhi = null;
    target.piaozhongDianzi = null;
    target.piaozhongxuanzeDianzi = null;
    target.piaozhongxuanzeImageShiti = null;
    target.piaozhongShiti = null;
    target.piaozhongKuaidi = null;
    target.piaozhongxuanzeShiti = null;
    target.piaozhongxuanzePrice = null;
    target.piaozhongxuanzeQuzhifu = null;

    // Removing each listener drops the anonymous class's captured reference to the target, so a
    // view that outlives the activity cannot keep it alive or call into it.
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131297216.setOnClickListener(null);
    view2131297216 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131296896.setOnClickListener(null);
    view2131296896 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;

    // The target reference is cleared last, after its fields and listeners have been reset.
    this.target = null;
  }
}
