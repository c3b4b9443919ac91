/*
 * A horizontal row of three orange boxes, separated by colons, that counts down the seconds left
 * until 23:59:59 of the current day. The constructor builds the boxes, works out the remaining
 * seconds and starts a Timer. Once a second, the Timer thread lowers coutTime and posts the hour,
 * minute and second digits to the UI thread. The Timer stops itself once the count reaches zero.
 * Attaching to a window restarts the count from the current time, and detaching stops the Timer.
 */
package table.net.hjf.View.UiView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import table.net.hjf.Common.Comm;

// 自定义秒杀时钟
public class CutomView extends LinearLayout {
    /**
     * The hour, minute and second boxes that each tick writes to; only loadView creates them.
     */
    TextView hourTextView;
    TextView fenTextView;
    TextView miaoTextView;
    /**
     * A cancelled Timer cannot schedule again, so each restart replaces this field with a new one.
     */
    Timer timer = new Timer();
    /**
     * Seconds left until the end of the day, written by initView and then lowered on the Timer
     * thread.
     */
    private Long coutTime;
    private Context mContext;

    /**
     * This constructor calls super directly, so it skips loadView, initView and cutomTime and
     * builds no boxes.
     */
    public CutomView(Context context) {
        super(context, null);

    }

    public CutomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    /**
     * The order matters: the first tick runs at once and writes to the boxes, so loadView must
     * come first. initView must also come first so that coutTime is set before that tick lowers
     * it.
     */
    public CutomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        setOrientation(HORIZONTAL);
        loadView();
        initView();
        cutomTime();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the countdown again from now, as a view taken off the window can come back. The
        // timer the constructor started is cancelled first, so only one runs.
        timer.cancel();
        timer = new Timer();
        initView();
        cutomTime();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Off the window the countdown stops, so the timer no longer holds the view.
        timer.cancel();
    }

    /**
     * Adds five children in display order (hour, colon, minute, colon, second). Each box is 20dp
     * square with white text on orange, and each colon is as wide as its text with a 5dp margin on
     * each side.
     */
    public void loadView() {
        hourTextView = new TextView(mContext);
        LayoutParams htp = new LayoutParams(Comm.dip2px(mContext, 20), Comm.dip2px(mContext, 20));
        hourTextView.setLayoutParams(htp);
        hourTextView.setTextColor(Color.WHITE);
        hourTextView.setBackgroundColor(Color.parseColor("#ff4800"));
        hourTextView.setText("00");
        hourTextView.setGravity(Gravity.CENTER);
        addView(hourTextView);

        TextView fh = new TextView(mContext);
        LayoutParams fhp = new LayoutParams(LayoutParams.WRAP_CONTENT, Comm.dip2px(mContext, 20));
        fhp.setMargins(Comm.dip2px(mContext, 5), 0, Comm.dip2px(mContext, 5), 0);
        fh.setLayoutParams(fhp);
        fh.setTextColor(Color.parseColor("#ff4800"));
        fh.setText(":");
        addView(fh);

        fenTextView = new TextView(mContext);
        LayoutParams ftp = new LayoutParams(Comm.dip2px(mContext, 20),
                Comm.dip2px(mContext, 20));
        fenTextView.setLayoutParams(ftp);
        fenTextView.setTextColor(Color.WHITE);
        fenTextView.setBackgroundColor(Color.parseColor("#ff4800"));
        fenTextView.setText("00");
        fenTextView.setGravity(Gravity.CENTER);
        addView(fenTextView);

        TextView fm = new TextView(mContext);
        LayoutParams fmp = new LayoutParams(LayoutParams.WRAP_CONTENT, Comm.dip2px(mContext, 20));
        fmp.setMargins(Comm.dip2px(mContext, 5), 0, Comm.dip2px(mContext, 5), 0);
        fm.setLayoutParams(fmp);
        fm.setTextColor(Color.parseColor("#ff4800"));
        fm.setText(":");
        addView(fm);

        miaoTextView = new TextView(mContext);
        LayoutParams mtp = new LayoutParams(Comm.dip2px(mContext, 20),
                Comm.dip2px(mContext, 20));
        miaoTextView.setLayoutParams(mtp);
        miaoTextView.setTextColor(Color.WHITE);
        miaoTextView.setBackgroundColor(Color.parseColor("#ff4800"));
        miaoTextView.setText("00");
        miaoTextView.setGravity(Gravity.CENTER);
        addView(miaoTextView);
    }

    /**
     * Setting each field to its own value leaves the time unchanged. Clearing the milliseconds
     * cuts "now" down to whole seconds, so both ends of the subtraction are whole-second values in
     * the default time zone.
     */
    public void initView() {
        //获取当前时间
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
        cal.set(Calendar.MINUTE, cal.get(Calendar.MINUTE));
        cal.set(Calendar.SECOND, cal.get(Calendar.SECOND));
        cal.set(Calendar.MILLISECOND, 0);
        Long current = cal.getTimeInMillis() / 1000;

        //取23:59:59的时间秒

        Calendar endCal = Calendar.getInstance();
        endCal.set(Calendar.HOUR_OF_DAY, 23);
        endCal.set(Calendar.MINUTE, 59);
        endCal.set(Calendar.SECOND, 59);
        endCal.set(Calendar.MILLISECOND, 0);
        Long end = endCal.getTimeInMillis() / 1000;

        // Example: at 23:00:00 the count is 86399 - 82800 = 3599 seconds.
        coutTime = end - current;
    }

    //每秒递减一次并刷新时分秒
    private void cutomTime() {

        // The delay is 0 with a 1000ms period, so the first tick runs straight away and the first
        // value shown is one below the computed count.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                coutTime--;
                if (coutTime > 0) {

                    // The count is always below 86400, so h stays under 24 and "% 60" never
                    // changes it. Example: 3661 gives h = 1, f = 1, m = 1, shown as "01", "01",
                    // "01".
                    final long h = coutTime / 60 / 60 % 60;
                    final long f = (coutTime / 60) % 60;
                    final long m = coutTime % 60;
                    // Pads single digits with a leading zero so each box always shows two
                    // characters.
                    final String hs = h < 10 ? ("0" + String.valueOf(h)) : String.valueOf(h);
                    final String fs = f < 10 ? ("0" + String.valueOf(f)) : String.valueOf(f);
                    final String ms = m < 10 ? ("0" + String.valueOf(m)) : String.valueOf(m);
                    // The task runs on the Timer's thread, so the digits are set on the UI thread.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            hourTextView.setText(hs);
                            fenTextView.setText(fs);
                            miaoTextView.setText(ms);
                        }
                    });
                } else {
                    // When the count reaches 0 nothing is posted, so the boxes keep the last value
                    // shown, "00:00:01".
                    timer.cancel();
                }

            }
        }, 0, 1000);

    }
}
