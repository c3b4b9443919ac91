/*
 * Binds the rating screen. The title, comment input and counter fields are looked up in the source
 * view. The publish, back, contact and five star views each get a debouncing listener that calls
 * onViewClicked with the tapped view. Each clickable view is kept in its own field so unbind can
 * clear its listener; unbind also nulls the activity's view fields and throws if called twice.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class TbBoardMessActivity_ViewBinding<T extends TbBoardMessActivity> implements Unbinder {
  protected T target;

  private View view2131296485;

  private View view2131296484;

  private View view2131296486;

  private View view2131296578;

  private View view2131296579;

  private View view2131296580;

  private View view2131296581;

  private View view2131296582;

  @UiThread
  public TbBoardMessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.fabuTitle = Utils.findRequiredViewAsType(source, R.id.fabu_title, "field 'fabuTitle'", TextView.class);
    target.pinlunActEt = Utils.findRequiredViewAsType(source, R.id.pinlun_act_et, "field 'pinlunActEt'", EditText.class);
    target.tangshisanbeishou = Utils.findRequiredViewAsType(source, R.id.tangshisanbeishou, "field 'tangshisanbeishou'", TextView.class);
    // The publish view has two roles: it is found once, cast to TextView for fabuFabiao, and also
    // given the click listener, so the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.fabu_fabiao, "field 'fabuFabiao' and method 'onViewClicked'");
    target.fabuFabiao = Utils.castView(view, R.id.fabu_fabiao, "field 'fabuFabiao'", TextView.class);
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the tapped view itself, and onViewClicked switches on its id.
        target.onViewClicked(v);
      }
    });
    // Views bound only for clicks are not stored on the activity, only in this binding's fields.
    view = Utils.findRequiredView(source, R.id.fabu_back, "method 'onViewClicked'");
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabu_kefu, "method 'onViewClicked'");
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image1, "method 'onViewClicked'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image2, "method 'onViewClicked'");
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image3, "method 'onViewClicked'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image4, "method 'onViewClicked'");
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image5, "method 'onViewClicked'");
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All four activity fields are nulled, including fabuFabiao, which was set through the cast
    // above.
    target.fabuTitle = null;
    target.pinlunActEt = null;
    target.tangshisanbeishou = null;
    target.fabuFabiao = null;

    // Each held view loses its listener before its reference is dropped, so taps after unbind no
    // longer reach the activity.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;

    this.target = null;
  }
}
