/*
 * Wraps a RecyclerView fed by OpenYearAdapter in a PopupWindow. setData swaps the rows, Open shows
 * the window below the anchor, and the listener hears about taps and closes. The listener may be
 * set after construction, since both callbacks read the field when they fire. A row tap dismisses
 * first, so Close reaches the listener before Click.
 */
package table.net.hjf.Org;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.List;

import table.net.hjf.Action.OpenYearAction;
import table.net.hjf.View.Adapter.OpenYearAdapter;

/**
 * Drop-down list of one filter of the pass tab (kind 0: venue classes, 1: areas) under its
 * button. A tapped entry closes the list and is reported with Click; every close reports Close.
 */
public class OpenYearPop {
    private final PopupWindow popupWindow;
    private final OpenYearAdapter adapter;
    private OnOpenYearPopLister lister;

    public interface OnOpenYearPopLister {
        void Click(OpenYearAction openYearAction);

        void Close();
    }

    public OpenYearPop(Context context) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setBackgroundColor(Color.WHITE);
        adapter = new OpenYearAdapter(context);
        adapter.setOnItemClickLitener(new OpenYearAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, OpenYearAction item) {
                popupWindow.dismiss();
                if (lister != null) lister.Click(item);
            }
        });
        list.setAdapter(adapter);
        // The last argument makes the window focusable, so the back key and outside taps close it;
        // it spans the full width and is as tall as its rows.
        popupWindow = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is what lets outside touches dismiss a PopupWindow on older
        // Android releases; a transparent one leaves the white list as the only thing visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (lister != null) lister.Close();
            }
        });
    }

    public void setData(List<OpenYearAction> data) {
        // Clearing first means repeated calls do not stack rows; an empty list leaves an empty
        // drop-down.
        adapter.clear();
        adapter.AddAll(data);
        adapter.notifyDataSetChanged();
    }

    /** Both kinds drop the list below the button that opened it. */
    public void Open(View anchor, int kind) {
        popupWindow.showAsDropDown(anchor);
    }

    public void setOnOpenYearPopLister(OnOpenYearPopLister lister) {
        this.lister = lister;
    }
}
