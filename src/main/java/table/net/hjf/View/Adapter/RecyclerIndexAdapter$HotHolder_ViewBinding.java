/*
 * Binds the views of the index adapter's hot row holder. The constructor finds each required view
 * by id in the inflated row, casts it and stores it on the holder. unbind later nulls those same
 * fields so the holder drops its view references.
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

public class RecyclerIndexAdapter$HotHolder_ViewBinding<T extends RecyclerIndexAdapter.HotHolder> implements Unbinder {
    protected T target;

    @UiThread
    public RecyclerIndexAdapter$HotHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, if the id is absent from the layout or is
        // not of the given class.
        target.tuiClick = Utils.findRequiredViewAsType(source, R.id.tui_click, "field 'tuiClick'", RelativeLayout.class);
        target.recyclerRemai = Utils.findRequiredViewAsType(source, R.id.recycler_remai, "field 'recyclerRemai'", RecyclerView.class);
        target.hotLinear = Utils.findRequiredViewAsType(source, R.id.hotLinear, "field 'hotLinear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind reaches this throw, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tuiClick = null;
        target.recyclerRemai = null;
        target.hotLinear = null;

        this.target = null;
    }
}
