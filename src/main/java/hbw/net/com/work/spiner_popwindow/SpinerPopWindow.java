/*
 * The window's content is a ListView built in the constructor, and the window itself handles the
 * list's clicks. The caller supplies the rows with setAdatper and the receiver with
 * setItemListener. A row tap first dismisses the window, then passes only the row position to the
 * listener, so the caller must look up the row in its own data.
 */
package hbw.net.com.work.spiner_popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import hbw.net.com.work.adapter.Index_FragmentSpinerAdapter;

/**
 * Drop-down list of the annual-card filters (class or region): a tapped row closes the window and
 * is reported to the item listener by its position.
 */
public class SpinerPopWindow extends PopupWindow implements AdapterView.OnItemClickListener {
    private final ListView listView;
    private Index_FragmentSpinerAdapter.IOnItemSelectListener itemListener;

    public SpinerPopWindow(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setOnItemClickListener(this);
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, together with the background drawable set below, let a
        // touch outside or the back key close the window.
        setFocusable(true);
        setOutsideTouchable(true);
        // The transparent drawable keeps the window's own background invisible, so only the white
        // list shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setItemListener(Index_FragmentSpinerAdapter.IOnItemSelectListener listener) {
        itemListener = listener;
    }

    public void setAdatper(Index_FragmentSpinerAdapter adapter) {
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dismiss();
        // The listener is optional; without one, a tap only closes the window.
        if (itemListener != null) itemListener.onItemClick(position);
    }
}
