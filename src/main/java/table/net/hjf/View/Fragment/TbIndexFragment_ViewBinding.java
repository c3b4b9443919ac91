/*
 * Binds the views of the index fragment's layout to fields and click handlers on a
 * TbIndexFragment, then releases them again. The constructor looks up each required view in the
 * source layout, stores it on the target, and attaches a debounced click listener that forwards to
 * a target method. It keeps its own references to the clickable views so that unbind can detach
 * their listeners. After unbind, both the target's bound fields and these references are null.
 */
package table.net.hjf.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

public class TbIndexFragment_ViewBinding<T extends TbIndexFragment> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings were already
     * released.
     */
    protected T target;

    /**
     * These references exist only so unbind can remove the click listeners; two of the views are
     * not stored on the target at all.
     */
    private View tbIndexUserloginView;

    private View tbIndexAvatarView;

    private View faHoneView;

    private View indexFragmentPopwindowView;

    private View tbIndexSearchView;

    private View futopView;

    @UiThread
    public TbIndexFragment_ViewBinding(final T target, View source) {
        // Each lookup below uses the layout id and a description string that names the field and
        // method, so a missing view fails with a readable message.
        this.target = target;

        View view;
        target.tbCityView = Utils.findRequiredViewAsType(source, R.id.tb_city_view, "field 'tbCityView'", TextView.class);
        // One view serves as both a field and a click target, so it is found once and then cast,
        // instead of being looked up twice.
        view = Utils.findRequiredView(source, R.id.tb_index_userlogin, "field 'tbIndexUserlogin' and method 'tbIndexUserloginClick'");
        target.tbIndexUserlogin = Utils.castView(view, R.id.tb_index_userlogin, "field 'tbIndexUserlogin'", LinearLayout.class);
        tbIndexUserloginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tbIndexUserloginClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tb_index_avatar, "field 'tbIndexAvatar' and method 'tbIndexAvatarClick'");
        target.tbIndexAvatar = Utils.castView(view, R.id.tb_index_avatar, "field 'tbIndexAvatar'", LinearLayout.class);
        tbIndexAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tbIndexAvatarClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fu_hone, "field 'faHone' and method 'onViewClicked'");
        target.faHone = Utils.castView(view, R.id.fu_hone, "field 'faHone'", ImageView.class);
        faHoneView = view;
        // This view and futop both call onViewClicked and pass the clicked view, so the target has
        // to tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerFrgIndex = Utils.findRequiredViewAsType(source, R.id.recycler_frg_index, "field 'recyclerFrgIndex'", XRecyclerView.class);
        // This view only gets a click handler, so the target has no field for it.
        view = Utils.findRequiredView(source, R.id.index_fragment_popwindow, "method 'indexFragmentPopwindowClick'");
        indexFragmentPopwindowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.indexFragmentPopwindowClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tb_index_search, "method 'tbIndexSearchClick'");
        tbIndexSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tbIndexSearchClick();
            }
        });
        // This is the second view routed to onViewClicked; its handler is the same as the one for
        // fu_hone.
        view = Utils.findRequiredView(source, R.id.futop, "method 'onViewClicked'");
        futopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws here instead of failing later on the null view
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tbCityView = null;
        target.tbIndexUserlogin = null;
        target.tbIndexAvatar = null;
        target.faHone = null;
        target.recyclerFrgIndex = null;

        // Removing each listener drops the anonymous listener's reference to the target, then the
        // stored view reference is cleared.
        tbIndexUserloginView.setOnClickListener(null);
        tbIndexUserloginView = null;
        tbIndexAvatarView.setOnClickListener(null);
        tbIndexAvatarView = null;
        faHoneView.setOnClickListener(null);
        faHoneView = null;
        indexFragmentPopwindowView.setOnClickListener(null);
        indexFragmentPopwindowView = null;
        tbIndexSearchView.setOnClickListener(null);
        tbIndexSearchView = null;
        futopView.setOnClickListener(null);
        futopView = null;

        this.target = null;
    }
}
