/*
 * One static method measures every adapter row at the list's width. It then sets the list's layout
 * height to the sum of the row heights plus the dividers between rows.
 */
package hbw.net.com.work.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Sizes a ListView placed inside a ScrollView to the full height of its rows, so the page scrolls
 * as one.
 */
public class Utility {
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        // With no adapter, the height is left as it was.
        if (adapter == null) return;
        // Once the list is laid out, rows may use up to the list's width. Before layout the width
        // is 0, so rows are measured unconstrained.
        int width = View.MeasureSpec.makeMeasureSpec(Math.max(listView.getWidth(), 0),
                listView.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
        int total = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null as the convertView makes the adapter create a fresh view for each row.
            View item = adapter.getView(i, null, listView);
            item.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            total += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: three rows of 100 px with a 2 px divider give 300 + 2 × 2 = 304. An empty
        // adapter gives 0.
        params.height = total + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }
}
