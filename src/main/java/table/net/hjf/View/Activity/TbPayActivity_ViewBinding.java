/*
 * Connects TbPayActivity's payment screen to views found in a source view. The screen holds the
 * order name, count, price and other text, an invite-code input with its submit text and panel,
 * and three payment-choice images. Taps on the three images all go to onViewClicked with the
 * tapped view. The confirm text calls onViewClicked2, and the back row calls the no-argument
 * onViewClicked. unbind clears the fields and all five listeners, and it may run only once.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class TbPayActivity_ViewBinding<T extends TbPayActivity> implements Unbinder {
    protected T target;

    /**
     * Five stored views, one per click listener, are kept so unbind can detach each one; the back
     * row has no field of its own.
     */
    private View view2131296589;

    private View view2131296591;

    private View view2131296590;

    private View view2131297221;

    private View view2131296752;

    @UiThread
    public TbPayActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup fails when its id is missing from the layout or the view is not the stated
        // class.
        target.myfootmarkTitle = Utils.findRequiredViewAsType(source, R.id.myfootmark_title, "field 'myfootmarkTitle'", TextView.class);
        target.dingName = Utils.findRequiredViewAsType(source, R.id.ding_name, "field 'dingName'", TextView.class);
        target.dingCount = Utils.findRequiredViewAsType(source, R.id.ding_count, "field 'dingCount'", TextView.class);
        target.dingPrice = Utils.findRequiredViewAsType(source, R.id.ding_price, "field 'dingPrice'", TextView.class);
        // dingdYaoqingma is the only EditText here; every other bound text is a TextView.
        target.dingdYaoqingma = Utils.findRequiredViewAsType(source, R.id.dingd_yaoqingma, "field 'dingdYaoqingma'", EditText.class);
        target.dingXhao = Utils.findRequiredViewAsType(source, R.id.ding_xhao, "field 'dingXhao'", TextView.class);
        target.dindJa = Utils.findRequiredViewAsType(source, R.id.dind_ja, "field 'dindJa'", TextView.class);
        // Each payment image is both a field and a click target, so findRequiredView is called
        // first and then castView checks its class.
        view = Utils.findRequiredView(source, R.id.image_weixin_duihao, "field 'imageWeixinDuihao' and method 'onViewClicked'");
        target.imageWeixinDuihao = Utils.castView(view, R.id.image_weixin_duihao, "field 'imageWeixinDuihao'", ImageView.class);
        view2131296589 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on, so a single onViewClicked(View) receives all three
                // payment images.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_zhifubao_duihao, "field 'imageZhifubaoDuihao' and method 'onViewClicked'");
        target.imageZhifubaoDuihao = Utils.castView(view, R.id.image_zhifubao_duihao, "field 'imageZhifubaoDuihao'", ImageView.class);
        view2131296591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name yunshanfu differs from its id, image_yunsf.
        view = Utils.findRequiredView(source, R.id.image_yunsf, "field 'yunshanfu' and method 'onViewClicked'");
        target.yunshanfu = Utils.castView(view, R.id.image_yunsf, "field 'yunshanfu'", ImageView.class);
        view2131296590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dingdYaoqingmatijiao = Utils.findRequiredViewAsType(source, R.id.dingd_yaoqingmatijiao, "field 'dingdYaoqingmatijiao'", TextView.class);
        // The confirm text has its own no-argument method, onViewClicked2, separate from the image
        // clicks.
        view = Utils.findRequiredView(source, R.id.yangqing_querenzhifu, "field 'yangqingQuerenzhifu' and method 'onViewClicked2'");
        target.yangqingQuerenzhifu = Utils.castView(view, R.id.yangqing_querenzhifu, "field 'yangqingQuerenzhifu'", TextView.class);
        view2131297221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2();
            }
        });
        target.yaoqingPanl = Utils.findRequiredViewAsType(source, R.id.yaoqing_panl, "field 'yaoqingPanl'", LinearLayout.class);
        // The back row calls the no-argument onViewClicked, a different method from the
        // onViewClicked(View) used by the images.
        view = Utils.findRequiredView(source, R.id.myfootmark_back, "method 'onViewClicked'");
        view2131296752 = view;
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

        // The back row needs no field reset here, since the activity has no field for it.
        target.myfootmarkTitle = null;
        target.dingName = null;
        target.dingCount = null;
        target.dingPrice = null;
        target.dingdYaoqingma = null;
        target.dingXhao = null;
        target.dindJa = null;
        target.imageWeixinDuihao = null;
        target.imageZhifubaoDuihao = null;
        target.yunshanfu = null;
        target.dingdYaoqingmatijiao = null;
        target.yangqingQuerenzhifu = null;
        target.yaoqingPanl = null;

        // Detaching each listener drops its reference to the activity.
        view2131296589.setOnClickListener(null);
        view2131296589 = null;
        view2131296591.setOnClickListener(null);
        view2131296591 = null;
        view2131296590.setOnClickListener(null);
        view2131296590 = null;
        view2131297221.setOnClickListener(null);
        view2131297221 = null;
        view2131296752.setOnClickListener(null);
        view2131296752 = null;

        this.target = null;
    }
}
