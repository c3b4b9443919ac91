package table.net.hjf.View.UiView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import table.net.hjf.Action.ProductAction;

/**
 * A month calendar: a title with arrows to the previous and next month, the week days, and the
 * days in rows of seven. Days from BeginTime, or today when that is later, to EndTime
 * ("yyyy-MM-dd"; an empty bound is open) that are not in DisableTime can be picked; the others
 * are grey. It opens on the month of the later of BeginTime and today.
 */
public class CustomCalendar extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final Calendar month = Calendar.getInstance();
    private String begin, end;
    private List<String> disabled;
    private onClickListener listener;
    private final TextView title;
    private final LinearLayout days;

    public interface onClickListener {
        void onLeftRowClick();

        void onRightRowClick();

        void onTitleClick(String title, Date date);

        void onWeekClick(int week, String weekText);

        void onDayClick(int position, String day, DayFinish dayFinish);
    }

    public CustomCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LinearLayout head = row();
        TextView left = cell(head, "<", true);
        title = cell(head, "", true);
        TextView right = cell(head, ">", true);
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                turn(-1);
                if (listener != null) listener.onLeftRowClick();
            }
        });
        right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                turn(1);
                if (listener != null) listener.onRightRowClick();
            }
        });
        LinearLayout week = row();
        for (String w : WEEK) cell(week, w, true);
        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(days);
        turn(0);
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    public void setRenwu(ProductAction.DatesBean dates) {
        String today = format.format(new Date());
        begin = day(dates.getBeginTime());
        // A booking: no day before today.
        if (begin == null || begin.compareTo(today) < 0) begin = today;
        end = day(dates.getEndTime());
        disabled = dates.getDisableTime();
        try {
            month.setTime(format.parse(begin));
        } catch (ParseException e) {
            // not reached: begin is a date this format wrote
        }
        turn(0);
    }

    /** The date as "yyyy-MM-dd", or null when it is empty or not a date. */
    private String day(String s) {
        try {
            return s == null || s.isEmpty() ? null : format.format(format.parse(s));
        } catch (ParseException e) {
            return null;
        }
    }

    /** Moves by the given number of months and draws that month. */
    private void turn(int by) {
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, by);
        title.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
        days.removeAllViews();
        Calendar day = (Calendar) month.clone();
        int lead = day.get(Calendar.DAY_OF_WEEK) - 1, count = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout r = null;
        for (int i = 0; i < lead + count; i++) {
            if (i % 7 == 0) r = row(days);
            if (i < lead) {
                cell(r, "", false);
                continue;
            }
            final int d = i - lead + 1;
            day.set(Calendar.DAY_OF_MONTH, d);
            final String text = format.format(day.getTime());
            boolean open = (begin == null || text.compareTo(begin) >= 0) && (end == null || text.compareTo(end) <= 0)
                    && (disabled == null || !disabled.contains(text));
            TextView t = cell(r, String.valueOf(d), open);
            if (open) t.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onDayClick(d, text, new DayFinish());
                }
            });
        }
        while (r != null && r.getChildCount() < 7) cell(r, "", false);
    }

    private LinearLayout row() {
        return row(this);
    }

    private LinearLayout row(LinearLayout parent) {
        LinearLayout r = new LinearLayout(getContext());
        parent.addView(r, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return r;
    }

    private TextView cell(LinearLayout r, String text, boolean open) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(open ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        t.setPadding(0, pad, 0, pad);
        r.addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return t;
    }
}
