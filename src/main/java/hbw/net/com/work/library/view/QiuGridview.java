/*
 * Vertical grid of three-column rows built from QiuGrid entries. Callers queue entries with either
 * addData overload, which return this for chaining, then call initialse to append the rows. Each
 * entry becomes a clickable text cell tagged with its QiuGrid, and a tap passes that entry to the
 * listener. Short last rows are padded with empty cells so the columns stay aligned.
 */
package hbw.net.com.work.library.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import hbw.net.com.work.Filds.QiuGrid;
import hbw.net.com.work.R;
import hbw.net.com.work.library.utils.Comm;

import java.util.ArrayList;
import java.util.List;

public class QiuGridview  extends LinearLayout implements View.OnClickListener {
    Context mContext;
    private OnViewItemClickListener listener;
    public interface OnViewItemClickListener {
         void Click(QiuGrid item);
    }

    public QiuGridview(Context context, AttributeSet attrs,
                       int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public QiuGridview(Context context, AttributeSet attrs) {
        this(context,attrs,0);

    }

    public QiuGridview(Context context) {
        this(context,null);
    }
    public void addOnViewItemClick(OnViewItemClickListener l){
        this.listener = l;
    }
    /**
     * Cells per row; initialse uses it both for the row count and for the offset of each row's
     * first entry.
     */
    private int lineCount = 3;
    private List<QiuGrid> qiuGridActions = new ArrayList<>();
    public QiuGridview addData(QiuGrid q){
        qiuGridActions.add(q);
        return this;
    }
    /**
     * Builds a QiuGrid from a display name and an id and queues it.
     */
    public QiuGridview addData(String title, String Rid){
        QiuGrid q = new QiuGrid();
        q.setRid(Rid);
        q.setRname(title);
        qiuGridActions.add(q);
        return this;
    }
    /**
     * Appends rows after any existing children rather than replacing them, so calling it again
     * adds every queued entry once more.
     */
    public void initialse() {

        // The row count is the ceiling of entries over lineCount: seven entries give 7 / 3 = 2,
        // plus 1 for the remainder, so 3 rows; an empty list gives 0 rows and adds nothing.
        int size = qiuGridActions.size() / lineCount + (qiuGridActions.size() % lineCount == 0 ? 0 : 1);
        int i = qiuGridActions.size() % lineCount;

        for (int i1 = 0; i1 < size; i1++) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, Comm.dip2px(mContext,10), 0, Comm.dip2px(mContext,10));
            linearLayout.setLayoutParams(layoutParams);
            // Index of this row's first entry, e.g. row 2 starts at 6.
            int vi = lineCount * i1;
            for (int j = 0; j < lineCount; j++) {
                // Positions past the end get an empty cell, e.g. with seven entries row 2 holds
                // entry 6 and two blank cells.
                if (qiuGridActions.size() > vi + j) {
                    linearLayout.addView(makeView(qiuGridActions.get(vi + j)));
                } else {
                    linearLayout.addView(makeView(null));
                }

            }
            addView(linearLayout);
        }
    }

    private View makeView(QiuGrid q) {
        LinearLayout linearLayout = new LinearLayout(mContext);
        // Width 0 with weight 0.33 gives each of the three cells the same share of the row, blank
        // cells included.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.33f);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        // A null entry yields only the weighted container, which takes up space but has no text or
        // click handler.
        if (q != null) {

                LinearLayout lx = new LinearLayout(mContext);
                lx.setBackgroundResource(R.drawable.tb_city_selector);

                LinearLayout.LayoutParams lxLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Comm.dip2px(mContext,30));
                lxLayoutParams.setMargins(Comm.dip2px(mContext,10), 0, Comm.dip2px(mContext,10), 0);

                lx.setGravity(Gravity.CENTER);
                lx.setClickable(true);
                TextView text = new TextView(mContext);
                text.setText(q.getRname());
                // The label stays on one line, limited to 18 ems and cut with an ellipsis at the
                // end.
                text.setMaxEms(18);
                text.setSingleLine(true);
                text.setEllipsize(TextUtils.TruncateAt.END);
                text.setTextColor(Color.parseColor("#000000"));
                lx.addView(text);
                // The tag carries the entry, so onClick can hand it back without an index.
                lx.setTag(q);
                linearLayout.addView(lx, lxLayoutParams);
                lx.setOnClickListener(this);
        }
        return linearLayout;
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before a listener is set are ignored.
        if(listener!=null){
            listener.Click((QiuGrid) v.getTag());
        }
    }

}
