/*
 * Renders a table made of a colored header row of weighted column titles followed by a vertical
 * list of text rows with alternating backgrounds. Callers add TableHeader columns and call
 * initialse to build the header and an empty content container. They then queue rows with addRow
 * and call updateAll to turn the queued rows into views. A row click reports that row's position
 * in the queued list through OnItemLinter. celarUpdate empties both the queued rows and the
 * content container so that a new set can be added and rendered.
 */
package table.net.hjf.View.UiView;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Common.Comm;

public class UiTableView extends LinearLayout {

    Context mContext;
    /**
     * Column definitions. Their count fixes the number of cells per row, and each lineWidth is
     * used as a layout weight.
     */
    List<TableHeader> _listHead = new ArrayList<TableHeader>();
    /**
     * Queued rows. addRow pads or trims each one to exactly one string per header, which lets
     * updateAll index them by column.
     */
    List<List<String>> _rowList = new ArrayList<List<String>>();
    private LinearLayout mContentLayout = null;
    private OnItemLinter onItemLinter;

    public UiTableView(Context context) {
        this(context, null);
    }

    public UiTableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UiTableView(Context context, AttributeSet attrs, int defStyleAt) {
        super(context, attrs, defStyleAt);
        mContext = context;
        this.setOrientation(VERTICAL);
    }

    public void setOnItemLinter(OnItemLinter linter){
        onItemLinter=linter;
    }

    public UiTableView addHead(TableHeader tableHeader) {
        _listHead.add(tableHeader);
        return this;
    }

    public UiTableView addHead(TableHeader... tableHeader) {
        for (TableHeader m : tableHeader) {
            _listHead.add(m);
        }
        return this;
    }

    public void celarUpdate() {
        // Both the data and the views are cleared, because updateAll appends every queued row each
        // time it runs.
        _rowList.clear();
        if (mContentLayout != null) {
            mContentLayout.removeAllViews();
        }
    }

    public UiTableView addRow(String... row) {
        List<String> rlst = new ArrayList<String>();
        for (String r : row) {
            // Values beyond the header count are dropped: with 3 headers, addRow("a", "b", "c",
            // "d") keeps a, b and c.
            if (rlst.size() < _listHead.size()) {
                rlst.add(r);
            } else {
                break;
            }
        }
        // Missing cells become empty strings: with 3 headers, addRow("a") stores a, "" and "". The
        // header count is taken at this moment, so headers have to be added before rows.
        int Length = _listHead.size() - rlst.size();
        for (int a = 0; a < Length; a++) {
            rlst.add("");
        }
        _rowList.add(rlst);
        return this;

    }

    public void initialse() {
        //判断头部是否为空
        if (_listHead.size() <= 0) {
            return;
        }
        LinearLayout heaLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams parm = new LinearLayout.LayoutParams(
                -1, Comm.dip2px(mContext, 40)
        );
        heaLayout.setOrientation(HORIZONTAL);
        heaLayout.setBackgroundResource(R.color.gload_bg);

        for (int a = 0; a < _listHead.size(); a++) {
            TableHeader tableHeader = _listHead.get(a);
            TextView textView = new TextView(mContext);
            // Zero width plus the header's weight splits the row between columns. Weights of 1, 2
            // and 1 give a quarter, a half and a quarter of the space left after the dividers.
            LinearLayout.LayoutParams heaTxtParam = new LinearLayout.LayoutParams(0, -1, tableHeader.getLineWidth());
            textView.setText(tableHeader.getName());
            textView.setLayoutParams(heaTxtParam);
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            heaLayout.addView(textView);
            //Line
            View v = new View(mContext);
            LinearLayout.LayoutParams parmV = new LinearLayout.LayoutParams(
                    1, -1
            );
            v.setLayoutParams(parmV);
            v.setBackgroundColor(Color.WHITE);
            heaLayout.addView(v);

        }
        heaLayout.setLayoutParams(parm);
        this.addView(heaLayout);
        //添加Contentlayout
        mContentLayout = new LinearLayout(mContext);
        mContentLayout.setOrientation(VERTICAL);
        LinearLayoutCompat.LayoutParams mp = new LinearLayoutCompat.LayoutParams(
                LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT
        );
        mContentLayout.setLayoutParams(mp);

        this.addView(mContentLayout);
    }

    public void updateAll() {

        //判断Item是否为空
        if (_rowList.size() <= 0) {
            return;
        }

        // Every queued row is rebuilt on each call. mContentLayout must already exist, so
        // initialse has to run first.
        for (int x = 0; x < _rowList.size(); x++) {

            List<String> row = _rowList.get(x);
            LinearLayout rowLayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams rowParm = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, Comm.dip2px(mContext, 40)
            );
            rowLayout.setOrientation(HORIZONTAL);

            for (int m = 0; m < _listHead.size(); m++) {
                TableHeader tableHeader = _listHead.get(m);
                // m stays within the row because addRow padded or trimmed it to the header count
                // that was in place when the row was queued.
                String mText = row.get(m);
                TextView textView = new TextView(mContext);
                LinearLayout.LayoutParams heaTxtParam = new LinearLayout.LayoutParams(0, -1, tableHeader.getLineWidth());
                textView.setText(mText);
                textView.setLayoutParams(heaTxtParam);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setGravity(Gravity.CENTER);
                rowLayout.addView(textView);

            }
            rowLayout.setLayoutParams(rowParm);
            // Odd positions use the #eaf6fd background and even ones #ffffff, so the colors
            // alternate starting from the first row at index 0.
            if (x % 2 != 0) {
                rowLayout.setBackgroundColor(Color.parseColor("#eaf6fd"));
            } else {
                rowLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            rowLayout.setClickable(true);
            // The tag holds the row's position in _rowList, and the click handler parses it back
            // to an int for the listener.
            rowLayout.setTag(x);
            rowLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemLinter!=null){
                        onItemLinter.Click(Integer.parseInt(v.getTag().toString()));
                    }
                }
            });
            mContentLayout.addView(rowLayout);

        }
    }

    /**
     * This only builds the header object. It still has to be passed to addHead to become a column.
     */
    public TableHeader addTableHeader(String name, float linewidth) {
        TableHeader tableHeader = new TableHeader();
        tableHeader.setName(name);
        tableHeader.setLineWidth(linewidth);
        return tableHeader;
    }

    public interface OnItemLinter{
        void Click(int p);
    }



    public static class TableHeader {
        private String name;
        private float lineWidth;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getLineWidth() {
            return lineWidth;
        }

        public void setLineWidth(float lineWidth) {
            this.lineWidth = lineWidth;
        }
    }
}
