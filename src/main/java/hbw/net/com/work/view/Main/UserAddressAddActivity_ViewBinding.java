/*
 * Looks up UserAddressAddActivity's title and its name, phone, region and street fields, and
 * routes back, the city_linear view and submit to one onViewClicked(View). The region is a
 * TextView while name, phone and address are EditTexts, so only those three are bound as input
 * fields. unbind nulls all five fields and removes the three listeners.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

/**
 * Binds the address add/edit screen's fields and its click handler (back, region picker, submit).
 */
public class UserAddressAddActivity_ViewBinding implements Unbinder {
  private UserAddressAddActivity target;

  private View topBackView;
  private View cityLinearView;
  private View sbtnView;

  public UserAddressAddActivity_ViewBinding(UserAddressAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAddressAddActivity_ViewBinding(final UserAddressAddActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // or the view is not an EditText. A layout mismatch therefore shows up at binding time rather
    // than as a later null.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.cityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The city_linear view, not cityName, is the click target; cityName is bound only as a field.
    view = Utils.findRequiredView(source, R.id.city_linear, "method 'onViewClicked'");
    cityLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn, "method 'onViewClicked'");
    sbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserAddressAddActivity target = this.target;
    // Throws when this.target was already cleared, that is, on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.name = null;
    target.phone = null;
    target.cityName = null;
    target.address = null;

    topBackView.setOnClickListener(null);
    topBackView = null;
    cityLinearView.setOnClickListener(null);
    cityLinearView = null;
    sbtnView.setOnClickListener(null);
    sbtnView = null;
  }
}
