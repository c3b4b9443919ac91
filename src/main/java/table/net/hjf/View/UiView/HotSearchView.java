/*
 * A scrolling list of hot-search tags laid out two per row. The caller adds HotSearch items with
 * the chainable addData, sets a click callback, then calls Run to build the rows and attach them.
 * Tapping a tag passes its text to the callback.
 */
package table.net.hjf.View.UiView;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Common.Comm;

public class HotSearchView extends ScrollView implements View.OnClickListener {
    Context mContext;
    LinearLayout linear;
    LinearLayout ibooLiner;
    List<HotSearch> hots;
    private HotSearchClickItem searchClickItem;

    public HotSearchView(Context context) {
        super(context);
        init(context);
    }

    public HotSearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public HotSearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The vertical column is created here, but it is only placed inside the ScrollView by Run.
     */
    private void init(Context context)
    {
       this.mContext=context;
       linear=new LinearLayout(this.mContext);
       linear.setOrientation(LinearLayout.VERTICAL);
       hots=new ArrayList<>();
    }
        //设置Hot
    public HotSearchView addData(HotSearch hot)
    {
        hots.add(hot);
        return this;
    }

    public void addHotSearchClickItem(HotSearchClickItem clickItem)
    {
        searchClickItem=clickItem;
    }


    /**
     * i counts from 1, so odd items start a row and even items close and add it.
     */
    public void Run()
    {
        int i = 0;
       for (HotSearch h:hots)
       {
           i++;
           boolean isDouble = i % 2 == 0;
           InView(h, isDouble);

       }
       // With an odd count, the last row holds one tag and has not been added yet. Example: with 3
       // items, row one holds items 1 and 2, and row two holds item 3 and is added here without
       // the 15dp bottom margin.
       if(i%2!=0)
       {
           linear.addView(ibooLiner);
       }
       addView(linear);

    }


    private void InView(HotSearch hot, boolean isDouble)
    {
          // The first tag of a pair, or any tag with no open row, starts a new centred horizontal
          // row.
          if (!isDouble || ibooLiner == null) {
                ibooLiner = new LinearLayout(mContext);
                ibooLiner.setOrientation(LinearLayout.HORIZONTAL);
                ibooLiner.setGravity(Gravity.CENTER);
            }
            final TextView text = new TextView(mContext);
            text.setText(hot.getTitle());
            text.setBackgroundResource(R.drawable.tb_tb_search_hot_bg);
            text.setTextColor(Color.parseColor("#b5b5b6"));
            text.setClickable(true);

            // Limits each tag to 8 ems on one line, cutting off long titles with an ellipsis at
            // the end.
            text.setMaxEms(8);
            text.setSingleLine(true);
            text.setEllipsize(TextUtils.TruncateAt.END);

            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Only the left tag of a pair gets a 10dp right margin, which sets the gap between the
            // two.
            if(!isDouble) {
                params1.setMargins(0, 0, Comm.dip2px(mContext, 10), 0);
            }
            ibooLiner.addView(text, params1);


            // The second tag completes the row: it is added with a 15dp bottom margin, and the
            // field is cleared so the next item starts a fresh row.
            if (isDouble) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, Comm.dip2px(mContext, 15));
                linear.addView(ibooLiner, params);
                ibooLiner = null;
            }

           text.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Casts the clicked view to TextView; only tags built in InView register this listener.
        String text=((TextView)view).getText().toString();
        if(searchClickItem!=null)
        {
            searchClickItem.Text(text);
        }
    }

    public static class HotSearch {
        private String Title;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            this.Title = title;
        }
    }


    public interface HotSearchClickItem{
        void Text(String text);
    }

}
