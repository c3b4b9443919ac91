/*
 * A bottom navigation bar that gives each NavButtonAction an equal share of the width: an icon
 * above a title, with an optional count badge in the top-right corner, all under a 1dp grey
 * divider. The caller fills the list with SetNavButtonAction or add and then calls Run, which must
 * come before setPosition because Run creates linearLayouts. Tapping a cell calls setPosition with
 * that cell's index. setPosition resets every cell to its old colour, marks the chosen cell with
 * its new colour and selected icon, and reports the index to the listener.
 */
package table.net.hjf.View.UiView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Action.NavButtonAction;
import table.net.hjf.Common.Comm;

//底部导航
public class NavButtonView extends RelativeLayout implements View.OnClickListener {
    /**
     * Index i here matches index i in linearLayouts, since Run builds the cells in list order.
     */
    List<NavButtonAction> navButtonActions;
    /**
     * One clickable icon-and-title column per action; setPosition restyles these.
     */
    List<LinearLayout> linearLayouts;

    Context mContext;
    /**
     * The last index passed to setPosition, stored even when it is out of range.
     */
    public int Index;
    private OnViewItemClickListener onViewItemClickListener;

    public NavButtonView(Context context) {
        this(context, null);
    }

    public NavButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        navButtonActions = new ArrayList<>();
    }


    public void addOnViewItemClickListener(OnViewItemClickListener onViewItemClickListener) {
        this.onViewItemClickListener = onViewItemClickListener;
    }

    public void SetNavButtonAction(List<NavButtonAction> data) {
        this.navButtonActions = data;
    }

    public void add(NavButtonAction navButtonAction) {
        navButtonActions.add(navButtonAction);
    }

    public NavButtonAction get(int index) {
        return navButtonActions.get(index);
    }

    /**
     * Removes every earlier child first, so Run can be called again after the data changes.
     */
    public void Run() {
        linearLayouts = new ArrayList<>();
        this.clear();

        View bg = new View(mContext);
        bg.setBackgroundColor(Color.parseColor("#eeefef"));
        RelativeLayout.LayoutParams rlp = new LayoutParams(LayoutParams.MATCH_PARENT, Comm.dip2px(mContext, 1));
        // The divider sits 10dp from the top, and each cell uses the same 10dp top margin, so the
        // cells start at the divider line.
        rlp.setMargins(0, Comm.dip2px(mContext, 10), 0, 0);
        bg.setLayoutParams(rlp);
        addView(bg);

        LinearLayout innerLinear = new LinearLayout(mContext);
        innerLinear.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        innerLinear.setOrientation(LinearLayout.HORIZONTAL);

        int index = 0;
        for (NavButtonAction n : navButtonActions) {
            RelativeLayout relativeLayout = new RelativeLayout(mContext);
            // With weight 1 on every cell, the spare width is shared equally among them.
            LinearLayout.LayoutParams rp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f);


            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);
            LayoutParams ip = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            ip.setMargins(0, Comm.dip2px(mContext, 10), 0, 0);
            linearLayout.setLayoutParams(ip);
            // The icon must be child 0 and the title child 1, because setPosition reads them back
            // by those positions.
            linearLayout.addView(mkIcon(n));
            linearLayout.addView(mkText(n));
            linearLayout.setClickable(true);
            linearLayout.setOnClickListener(this);
            // The index is read back in onClick to pick the cell.
            linearLayout.setTag(index);
            linearLayouts.add(linearLayout);

            // A badge appears only for a positive count: a 25dp box aligned right, 10dp in from
            // the edge and 1dp down. The column is added after it and so lies above it.
            if (n.getTip_count() > 0) {
                LinearLayout ll = new LinearLayout(mContext);
                ll.setBackgroundResource(R.drawable.main_button_tip_bg);
                LayoutParams lp = new LayoutParams(Comm.dip2px(mContext, 25), Comm.dip2px(mContext, 25));
                lp.addRule(ALIGN_PARENT_RIGHT);
                ll.setGravity(Gravity.CENTER);

                TextView textView = new TextView(mContext);
                textView.setText(String.valueOf(n.getTip_count()));
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Comm.sp2px(mContext, 10));
                ll.addView(textView);

                lp.setMargins(0, Comm.dip2px(mContext, 1), Comm.dip2px(mContext, 10), 0);
                relativeLayout.addView(ll, lp);
            }
            relativeLayout.addView(linearLayout);
            innerLinear.addView(relativeLayout, rp);
            index++;

        }
        addView(innerLinear);
    }

    /**
     * An index outside the cells skips all restyling, but Index is still stored and the listener
     * is still told.
     */
    public void setPosition(int index) {
        this.Index = index;
        if (index < linearLayouts.size() && index >= 0) {
            int i = 0;
            for (LinearLayout layout : linearLayouts) {
                ImageView imageView = (ImageView) layout.getChildAt(0);
                NavButtonAction n = navButtonActions.get(i);
                // Clears every icon's selected state and sets every title back to its old colour
                // before the chosen cell is marked.
                imageView.setSelected(false);
                TextView textView = (TextView) layout.getChildAt(1);
                textView.setTextColor(n.getOld_color());
                i++;
            }

            LinearLayout layout = linearLayouts.get(index);
            NavButtonAction n = navButtonActions.get(index);

            ImageView imageView = (ImageView) layout.getChildAt(0);

            imageView.setSelected(true);
            TextView textView = (TextView) layout.getChildAt(1);
            textView.setTextColor(n.getNew_color());
        }
        if (onViewItemClickListener != null)
            onViewItemClickListener.Selected(index);
    }

    public void clear() {
        removeAllViews();
    }

    /**
     * A 20dp icon whose drawable Comm.ImgViewSelect builds from the resource and both colours; a
     * 2dp gap separates it from the title.
     */
    private ImageView mkIcon(NavButtonAction n) {
        ImageView icon = new ImageView(mContext);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(Comm.dip2px(mContext, 20), Comm.dip2px(mContext, 20));
        icon.setImageDrawable(Comm.ImgViewSelect(mContext, n.getResource(), n.getOld_color(), n.getNew_color()));
        iconParams.setMargins(0, 0, 0, Comm.dip2px(mContext, 2));
        icon.setLayoutParams(iconParams);
        return icon;
    }

    private TextView mkText(NavButtonAction navButtonAction) {
        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setText(navButtonAction.getTitle());
        textView.setTextColor(navButtonAction.getOld_color());
        // sp2px returns pixels, so the size is set in px units to avoid being scaled a second
        // time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Comm.sp2px(mContext, 11));
        textView.setLayoutParams(textParams);
        return textView;
    }

    @Override
    public void onClick(View v) {
        // The tag was stored as a boxed int in Run, so the cast unboxes it back to the cell index.
        setPosition((int) v.getTag());
    }

    //委托

    public interface OnViewItemClickListener {
        void Selected(int index);
    }

}
