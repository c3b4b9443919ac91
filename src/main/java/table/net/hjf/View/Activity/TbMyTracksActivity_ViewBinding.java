/*
 * Connects TbMyTracksActivity's back row, intro text and list fields to views found in a source
 * view. Taps on the back row go to the activity's onClick. unbind reverses both steps and may run
 * only once for each binding.
 */
package table.net.hjf.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

public class TbMyTracksActivity_ViewBinding<T extends TbMyTracksActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the back row so unbind can detach its listener after the activity's field is cleared.
     */
    private View view2131296752;

    @UiThread
    public TbMyTracksActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the layout lacks this id, and this description names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.myfootmark_back, "field 'myfootmarkBack' and method 'onClick'");
        target.myfootmarkBack = Utils.castView(view, R.id.myfootmark_back, "field 'myfootmarkBack'", LinearLayout.class);
        view2131296752 = view;
        // The debouncing listener keeps a fast double tap from calling onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.myZhujiWenzi = Utils.findRequiredViewAsType(source, R.id.my_zhuji_wenzi, "field 'myZhujiWenzi'", TextView.class);
        target.xrecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'xrecyclerview'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.myfootmarkBack = null;
        target.myZhujiWenzi = null;
        target.xrecyclerview = null;

        // Detaching the listener drops its reference to the activity, so the view no longer holds
        // the old target.
        view2131296752.setOnClickListener(null);
        view2131296752 = null;

        this.target = null;
    }
}
