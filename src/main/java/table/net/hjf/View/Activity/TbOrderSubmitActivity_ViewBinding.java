/*
 * Connects TbOrderSubmitActivity's order form to views found in a source view. The form covers the
 * product image, title and prices, the input rows for count, name, phones, sex, ID, height,
 * weight, age, email, start, address and remark, and the unit tags. Taps on the submit button go
 * to onSubmit, and taps on the back button go to onViewClicked. unbind clears every one of those
 * fields and both listeners, and a second unbind throws.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class TbOrderSubmitActivity_ViewBinding<T extends TbOrderSubmitActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the submit button, which has no field on the activity, so unbind can still reach it to
     * detach the listener.
     */
    private View view2131297039;

    /**
     * Holds the back button for the same reason; only its click is bound.
     */
    private View view2131296497;

    @UiThread
    public TbOrderSubmitActivity_ViewBinding(final T target, View source) {
        // The target is kept so unbind can clear the same activity's fields later.
        this.target = target;

        View view;
        // Each lookup fails when its id is missing from the layout or the view is not the stated
        // class. The quoted text names the field in that error.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.textTag = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'textTag'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.submitPrice = Utils.findRequiredViewAsType(source, R.id.submit_price, "field 'submitPrice'", TextView.class);
        // The field name differs from the id: layout is bound to nav_botton.
        target.layout = Utils.findRequiredViewAsType(source, R.id.nav_botton, "field 'layout'", LinearLayout.class);
        // Most form entries come in pairs: an EditText holds the value and a LinearLayout row
        // wraps it, presumably so the activity can show or hide the row.
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
        target.numLine = Utils.findRequiredViewAsType(source, R.id.num_line, "field 'numLine'", LinearLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.nameLine = Utils.findRequiredViewAsType(source, R.id.name_line, "field 'nameLine'", LinearLayout.class);
        target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
        target.telLine = Utils.findRequiredViewAsType(source, R.id.tel_line, "field 'telLine'", LinearLayout.class);
        // The second phone row is bound before its EditText; the order of lookups does not matter,
        // since each is independent.
        target.telLine2 = Utils.findRequiredViewAsType(source, R.id.tel2_line, "field 'telLine2'", LinearLayout.class);
        target.tel2 = Utils.findRequiredViewAsType(source, R.id.tel2, "field 'tel2'", EditText.class);
        // Sex has a row, a Spinner and, further down, two TextViews, sexNan and sexGirl.
        target.sexLine = Utils.findRequiredViewAsType(source, R.id.sex_line, "field 'sexLine'", LinearLayout.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        // The idname row has no EditText of its own; the id field below is bound to the id view.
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
        // start is a TextView rather than an EditText, so it is shown text and not typed in.
        target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
        target.startLine = Utils.findRequiredViewAsType(source, R.id.start_line, "field 'startLine'", LinearLayout.class);
        // The address area has a selectAddress row, a city-name TextView and an EditText for the
        // rest of the address.
        target.selectAddress = Utils.findRequiredViewAsType(source, R.id.select_address, "field 'selectAddress'", LinearLayout.class);
        target.addressCityName = Utils.findRequiredViewAsType(source, R.id.address_city_name, "field 'addressCityName'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
        target.addressLine = Utils.findRequiredViewAsType(source, R.id.address_line, "field 'addressLine'", LinearLayout.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
        target.remarkLine = Utils.findRequiredViewAsType(source, R.id.remark_line, "field 'remarkLine'", LinearLayout.class);
        // submitHeji is a TextView, so the total is display text only.
        target.submitHeji = Utils.findRequiredViewAsType(source, R.id.submit_heji, "field 'submitHeji'", TextView.class);
        target.linearTop = Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'linearTop'", LinearLayout.class);
        target.sexNan = Utils.findRequiredViewAsType(source, R.id.sex_nan, "field 'sexNan'", TextView.class);
        target.sexGirl = Utils.findRequiredViewAsType(source, R.id.sex_girl, "field 'sexGirl'", TextView.class);
        // The kg and cm tags are plain TextViews bound next to the weight and height inputs.
        target.kgTag = Utils.findRequiredViewAsType(source, R.id.kg_tag, "field 'kgTag'", TextView.class);
        target.cmTag = Utils.findRequiredViewAsType(source, R.id.cm_tag, "field 'cmTag'", TextView.class);
        // The description names only the method, because no field receives this button.
        view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmit'");
        view2131297039 = view;
        // The debouncing listener keeps a fast double tap from calling onSubmit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmit();
            }
        });
        // The back button is bound in the same way and calls the no-argument onViewClicked.
        view = Utils.findRequiredView(source, R.id.find_activity_back, "method 'onViewClicked'");
        view2131296497 = view;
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
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields are set back to null so the activity stops referencing views from the layout it
        // was bound to.
        target.img = null;
        target.title = null;
        target.textTag = null;
        target.price = null;
        target.submitPrice = null;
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
        target.remark = null;
        target.remarkLine = null;
        target.submitHeji = null;
        target.linearTop = null;
        target.sexNan = null;
        target.sexGirl = null;
        target.kgTag = null;
        target.cmTag = null;

        // Listeners are detached through the stored views, since neither button is a field on the
        // activity.
        view2131297039.setOnClickListener(null);
        view2131297039 = null;
        view2131296497.setOnClickListener(null);
        view2131296497 = null;

        // Clearing target last is what makes a later unbind call fail at the guard above.
        this.target = null;
    }
}
