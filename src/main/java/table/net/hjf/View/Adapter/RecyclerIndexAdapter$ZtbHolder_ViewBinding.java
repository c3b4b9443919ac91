/*
 * Binds the regular-ticket row holder's list, title text, click area and wrapper onto its fields.
 * unbind nulls them together with the held target, so a second unbind throws.
 */
package table.net.hjf.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class RecyclerIndexAdapter$ZtbHolder_ViewBinding<T extends RecyclerIndexAdapter.ZtbHolder> implements Unbinder {
    protected T target;

    @UiThread
    public RecyclerIndexAdapter$ZtbHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The ids match those in the Yd and Love bindings, because the three holders share one
        // inflated layout. A missing or mistyped view fails here, naming the quoted field.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.ptile = Utils.findRequiredViewAsType(source, R.id.ptile, "field 'ptile'", TextView.class);
        target.tuiClick = Utils.findRequiredViewAsType(source, R.id.tui_click, "field 'tuiClick'", RelativeLayout.class);
        target.hotLinear = Utils.findRequiredViewAsType(source, R.id.hotLinear, "field 'hotLinear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target doubles as the already-unbound flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recycler = null;
        target.ptile = null;
        target.tuiClick = null;
        target.hotLinear = null;

        this.target = null;
    }
}
