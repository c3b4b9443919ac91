/*
 * Builds a grid of clickable text cells, three per row, from a list of QiuGridAction items.
 * Callers queue items with either chainable addData overload and then call initialse. That method
 * creates one horizontal row layout per group of lineCount items and fills each column through
 * makeView. Each filled cell carries its item as a view tag, and the shared onClick hands that
 * item to the registered OnViewItemClickListener.
 */
package table.net.hjf.View.UiView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Action.QiuGridAction;
import table.net.hjf.Common.Comm;

/**
 * 数据展示表格
 */
public class QiuGridview extends LinearLayout implements View.OnClickListener {
    Context mContext;
    /**
     * 列数
     */
    private int lineCount = 3;
    /**
     * initialse reads this list only when it runs, and each call appends rows for the whole list
     * to this view.
     */
    private List<QiuGridAction> qiuGridActions = new ArrayList<>();
    private OnViewItemClickListener listener;

    public QiuGridview(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public QiuGridview(Context context) {
        this(context, null);
    }
    public QiuGridview(Context context, AttributeSet attrs, int defStyleAt) {
        super(context, attrs, defStyleAt);
        mContext = context;
        this.setOrientation(VERTICAL);
    }

    public   void addOnViewItemClick(OnViewItemClickListener listener){
        this.listener=listener;
    }

    public QiuGridview addData(QiuGridAction qiuGridAction) {
        qiuGridActions.add(qiuGridAction);
        return this;
    }

    /**
     * Convenience overload that wraps the name and id in a new QiuGridAction before queuing it.
     */
    public QiuGridview addData(String rname,String rid) {
        QiuGridAction qiuGridAction = new QiuGridAction();
        qiuGridAction.setRid(rid);
        qiuGridAction.setRname(rname);
        qiuGridActions.add(qiuGridAction);
        return this;
    }

    public void initialse() {
        int _col = 0;
        // Ceiling division. With 7 items and lineCount 3, this gives 7 / 3 = 2, plus 1 for the
        // remainder, so 3 rows.
        _col = qiuGridActions.size() / lineCount + (qiuGridActions.size() % lineCount == 0 ? 0 : 1);
        int nm = qiuGridActions.size() % lineCount;

        for (int a = 0; a < _col; a++) {
            LinearLayout _rowlayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            //should be 10 paddingWidth
            lp.setMargins(0, Comm.dip2px(mContext, 10), 0,  Comm.dip2px(mContext, 10));
            _rowlayout.setLayoutParams(lp);
            for (int i = 0; i < lineCount; i++) {
                int _lc = qiuGridActions.size();
                // Flat index of column i in row a. In the last row of the 7-item example, i = 0
                // gives 6, which is an item, while i = 1 and 2 give 7 and 8, which are past the
                // end.
                int mlc = i + (lineCount * a);

                if (_lc > mlc) {
                    QiuGridAction api = qiuGridActions.get(mlc);

                    _rowlayout.addView(makeView(api));
                } else {
                    // Empty placeholders keep every row at lineCount cells, so columns stay
                    // aligned under the rows above.
                    _rowlayout.addView(makeView(null));
                }
            }

            this.addView(_rowlayout);
        }


    }

    /**
     * 构造单元格视图，空数据时为占位
     */
    private View makeView(QiuGridAction qiuGridAction) {
        LinearLayout _linearLayout = new LinearLayout(mContext);
        // Zero width with weight 0.33 splits the row into roughly equal thirds among the cells,
        // which matches the default lineCount of 3.
        LinearLayout.LayoutParams _params = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.33f);
        _linearLayout.setLayoutParams(_params);
        _linearLayout.setOrientation(VERTICAL);
        _linearLayout.setGravity(Gravity.CENTER);

        if (qiuGridAction != null) {
            LinearLayout llTxt = new LinearLayout(mContext);
            llTxt.setBackgroundResource(R.drawable.tb_city_selector);
            //should be 10 paddingWidth
            LinearLayout.LayoutParams _llparams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,Comm.dip2px(mContext,40)
            );
            // The 10dp side margins sit on the clickable inner box, so there is a gap between
            // neighbouring cells while the outer cell still takes its full weighted share.
            _llparams.setMargins(Comm.dip2px(mContext,10),0,Comm.dip2px(mContext,10),0);
            llTxt.setGravity(Gravity.CENTER);
            llTxt.setClickable(true);
            TextView txt = new TextView(mContext);
            txt.setText(qiuGridAction.getRname());
            txt.setMaxEms(18);
            txt.setSingleLine(true);
            txt.setEllipsize(TextUtils.TruncateAt.END);
            llTxt.addView(txt);
            // onClick reads this tag back, so each clickable box stays paired with its item
            // without an index lookup.
            llTxt.setTag(qiuGridAction);
            _linearLayout.addView(llTxt,_llparams);

            llTxt.setOnClickListener(this);
        }
        return _linearLayout;
    }

    @Override
    public void onClick(View v) {
        if (listener!=null){
            // Only filled cells get this listener, so the tag here is always the QiuGridAction set
            // in makeView.
            listener.Click((QiuGridAction) v.getTag());
        }
    }

    public interface OnViewItemClickListener{
        void Click(QiuGridAction qiuGridAction);
    }
}
