/*
 * Binds the rush row holder's list, title-click area and wrapper layout onto its fields, and
 * clears them again in unbind. The binding keeps the holder until unbind runs.
 */
package table.net.hjf.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

public class RecyclerIndexAdapter$RemenHolder_ViewBinding<T extends RecyclerIndexAdapter.RemenHolder> implements Unbinder {
    protected T target;

    @UiThread
    public RecyclerIndexAdapter$RemenHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The field is named recycler, but its view comes from the id recycler_xshi in the rush
        // layout, not from the plain recycler id.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_xshi, "field 'recycler'", RecyclerView.class);
        target.tuiClick = Utils.findRequiredViewAsType(source, R.id.tui_click, "field 'tuiClick'", RelativeLayout.class);
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recycler = null;
        target.tuiClick = null;
        target.linear = null;

        this.target = null;
    }
}
