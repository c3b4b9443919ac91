/*
 * Binds the five views of the index adapter's "love" row holder, including the extra more
 * container, onto the holder's fields. unbind nulls all five and then forgets the holder. It is
 * used only on the UI thread, once per holder construction.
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

public class RecyclerIndexAdapter$LoveHolder_ViewBinding<T extends RecyclerIndexAdapter.LoveHolder> implements Unbinder {
    protected T target;

    @UiThread
    public RecyclerIndexAdapter$LoveHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The ids recycler, ptile, tui_click and hotLinear are the same ones the Ztb and Yd
        // bindings look up, because those three rows inflate one shared layout. A missing or
        // mistyped view fails here with the quoted field name.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.ptile = Utils.findRequiredViewAsType(source, R.id.ptile, "field 'ptile'", TextView.class);
        target.tuiClick = Utils.findRequiredViewAsType(source, R.id.tui_click, "field 'tuiClick'", RelativeLayout.class);
        target.hotLinear = Utils.findRequiredViewAsType(source, R.id.hotLinear, "field 'hotLinear'", LinearLayout.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of unbind, so any later call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recycler = null;
        target.ptile = null;
        target.tuiClick = null;
        target.hotLinear = null;
        target.more = null;

        this.target = null;
    }
}
