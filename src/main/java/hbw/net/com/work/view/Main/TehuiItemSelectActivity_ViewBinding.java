/*
 * Connects a TehuiItemSelectActivity's view fields to the widgets in its layout and attaches its
 * two click handlers, then undoes both in unbind. The constructor looks up each view by resource
 * id under the given root and stores it in the matching activity field, cast to the widget type
 * that field expects. The submit and top_back views get debounced listeners that call onSubmit and
 * onViewClicked. Those two views are also kept in fields so that unbind can detach their
 * listeners. unbind works once: it nulls the target reference, so a second call throws.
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

public class TehuiItemSelectActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null once unbind has run, and unbind uses that null to detect a repeated
   * call.
   */
  private TehuiItemSelectActivity target;

  /**
   * The top_back view is kept only so unbind can remove its click listener.
   */
  private View view2131231640;

  /**
   * The submit view is kept only so unbind can remove its click listener.
   */
  private View view2131231584;

  /**
   * Searches the whole window's decor view, so every id below must exist somewhere in the
   * activity's window, not just in one sub-layout.
   */
  public TehuiItemSelectActivity_ViewBinding(TehuiItemSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is missing, or the view is not the expected type,
   * ButterKnife throws an exception whose message uses the quoted description. Binding stops at
   * the first failure.
   */
  public TehuiItemSelectActivity_ViewBinding(final TehuiItemSelectActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Field names do not always match ids (textTag is bound from R.id.tag), so renaming an id in
    // the layout means changing it here, not the field.
    target.textTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'textTag'", TextView.class);
    target.submitPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'submitPrice'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    // The field layout reads the id spelled nav_botton, and messageLinear below reads
    // message_liner; these spellings must match the layout exactly.
    target.layout = Utils.findRequiredViewAsType(source, R.id.nav_botton, "field 'layout'", LinearLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.numLine = Utils.findRequiredViewAsType(source, R.id.num_line, "field 'numLine'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.nameLine = Utils.findRequiredViewAsType(source, R.id.name_line, "field 'nameLine'", LinearLayout.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    target.telLine = Utils.findRequiredViewAsType(source, R.id.tel_line, "field 'telLine'", LinearLayout.class);
    target.telLine2 = Utils.findRequiredViewAsType(source, R.id.tel2_line, "field 'telLine2'", LinearLayout.class);
    target.tel2 = Utils.findRequiredViewAsType(source, R.id.tel2, "field 'tel2'", EditText.class);
    target.sexLine = Utils.findRequiredViewAsType(source, R.id.sex_line, "field 'sexLine'", LinearLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.idnameLine = Utils.findRequiredViewAsType(source, R.id.idname_line, "field 'idnameLine'", LinearLayout.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", EditText.class);
    target.idLine = Utils.findRequiredViewAsType(source, R.id.id_line, "field 'idLine'", LinearLayout.class);
    target.hight = Utils.findRequiredViewAsType(source, R.id.hight, "field 'hight'", EditText.class);
    target.hightLine = Utils.findRequiredViewAsType(source, R.id.hight_line, "field 'hightLine'", LinearLayout.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
    target.weightLine = Utils.findRequiredViewAsType(source, R.id.weight_line, "field 'weightLine'", LinearLayout.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", EditText.class);
    target.ageLine = Utils.findRequiredViewAsType(source, R.id.age_line, "field 'ageLine'", LinearLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.emailLine = Utils.findRequiredViewAsType(source, R.id.email_line, "field 'emailLine'", LinearLayout.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.startLine = Utils.findRequiredViewAsType(source, R.id.start_line, "field 'startLine'", LinearLayout.class);
    target.selectAddress = Utils.findRequiredViewAsType(source, R.id.select_address, "field 'selectAddress'", LinearLayout.class);
    target.addressCityName = Utils.findRequiredViewAsType(source, R.id.address_city_name, "field 'addressCityName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.addressLine = Utils.findRequiredViewAsType(source, R.id.address_line, "field 'addressLine'", LinearLayout.class);
    target.messageLinear = Utils.findRequiredViewAsType(source, R.id.message_liner, "field 'messageLinear'", LinearLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.remarkLine = Utils.findRequiredViewAsType(source, R.id.remark_line, "field 'remarkLine'", LinearLayout.class);
    target.linearTop = Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'linearTop'", LinearLayout.class);
    target.sexNan = Utils.findRequiredViewAsType(source, R.id.sex_nan, "field 'sexNan'", TextView.class);
    target.sexGirl = Utils.findRequiredViewAsType(source, R.id.sex_girl, "field 'sexGirl'", TextView.class);
    target.kgTag = Utils.findRequiredViewAsType(source, R.id.kg_tag, "field 'kgTag'", TextView.class);
    target.cmTag = Utils.findRequiredViewAsType(source, R.id.cm_tag, "field 'cmTag'", TextView.class);
    // Only a click target is needed, so this uses the untyped lookup; the description names the
    // method the click is routed to.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmit'");
    view2131231584 = view;
    // A debounced listener ignores further debounced clicks until the main thread runs its next
    // posted task, so a fast double tap calls onSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final target captured by the constructor, not the field, so it still points at
        // the activity; unbind removes this listener so it cannot fire afterwards.
        target.onSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    view2131231640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TehuiItemSelectActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the
    // already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to its views; any code that reads
    // these fields after unbind gets null.
    target.img = null;
    target.title = null;
    target.textTag = null;
    target.submitPrice = null;
    target.count = null;
    target.layout = null;
    target.num = null;
    target.numLine = null;
    target.name = null;
    target.nameLine = null;
    target.tel = null;
    target.telLine = null;
    target.telLine2 = null;
    target.tel2 = null;
    target.sexLine = null;
    target.spinner = null;
    target.idnameLine = null;
    target.id = null;
    target.idLine = null;
    target.hight = null;
    target.hightLine = null;
    target.weight = null;
    target.weightLine = null;
    target.age = null;
    target.ageLine = null;
    target.email = null;
    target.emailLine = null;
    target.start = null;
    target.startLine = null;
    target.selectAddress = null;
    target.addressCityName = null;
    target.address = null;
    target.addressLine = null;
    target.messageLinear = null;
    target.remark = null;
    target.remarkLine = null;
    target.linearTop = null;
    target.sexNan = null;
    target.sexGirl = null;
    target.kgTag = null;
    target.cmTag = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep the
    // anonymous listeners, and through them the activity.
    view2131231584.setOnClickListener(null);
    view2131231584 = null;
    view2131231640.setOnClickListener(null);
    view2131231640 = null;
  }
}
