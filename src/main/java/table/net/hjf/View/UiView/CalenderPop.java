/*
 * Shows a calendar in a full-screen PopupWindow and passes the tapped day to a caller-supplied
 * listener. The constructor inflates the layout, sizes the popup from Comm's screen width and
 * height, and calls initView to hook up the calendar and the dismiss area. The second constructor
 * converts PInformationsBean into a DatesBean, so both forms reach the calendar through setRenwu.
 * Callers register OnCustomCalendar before showing the popup, because the listener is read at the
 * moment of each tap.
 */
package table.net.hjf.View.UiView;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import hbw.net.com.work.R;

import java.util.Date;

import table.net.hjf.Action.ProductAction;
import table.net.hjf.Common.Comm;

public class CalenderPop {
    private PopupWindow popupWindow;
    private View rootView;
    private Context mContext;
    private CustomCalendar cal;
    private OnCustomCalendar onCustomCalendar;
    private ProductAction.DatesBean datesBean;

    public CalenderPop(Context context, ProductAction.DatesBean datesBean) {
        this.mContext = context;
        this.datesBean = datesBean;
        rootView = LayoutInflater.from(context).inflate(R.layout.calender_root, null, false);
        //获取屏幕宽高
        popupWindow = new PopupWindow(rootView, Comm.getWmWidth(mContext), Comm.getWmHeight(mContext), true);
        // Outside-touch dismissal needs a background drawable, so a transparent one is set to keep
        // the calendar's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        initView();
    }

    /** The newer product forms' dates (TehuiItemSelectActivity): the same range and disabled days. */
    public CalenderPop(Context context, hbw.net.com.work.Filds.ProductAction.PInformationsBean dates) {
        this(context, datesOf(dates));
    }

    /**
     * Only the begin, end and disabled dates are copied into the new DatesBean. Every other field
     * of the new object keeps its default value.
     */
    private static ProductAction.DatesBean datesOf(hbw.net.com.work.Filds.ProductAction.PInformationsBean dates) {
        ProductAction.DatesBean d = new ProductAction.DatesBean();
        d.setBeginTime(dates.getBeginTime());
        d.setEndTime(dates.getEndTime());
        d.setDisableTime(dates.getDisabledDate());
        return d;
    }

    private void initView() {
        // A tap on click_linar closes the popup without calling the listener, so the caller sees
        // no selection at all.
        LinearLayout clickLinar = (LinearLayout) rootView.findViewById(R.id.click_linar);
        clickLinar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        cal = (CustomCalendar) rootView.findViewById(R.id.cal);
        // The begin, end and disabled dates reach the calendar here; the popup applies no date
        // checks of its own.
        cal.setRenwu(datesBean);
        cal.setOnClickListener(new CustomCalendar.onClickListener() {
            @Override
            public void onLeftRowClick() {

            }

            @Override
            public void onRightRowClick() {

            }

            @Override
            public void onDayClick(int position, String day, DayFinish dayFinish) {
                Log.i("你当前选择", day);
                // The listener is optional. Without it, a tap on a day only logs the day and
                // closes the popup.
                if (onCustomCalendar != null)
                    onCustomCalendar.OnClick(day);
                popupWindow.dismiss();
            }

            @Override
            public void onTitleClick(String title, Date date) {

            }

            @Override
            public void onWeekClick(int week, String weekText) {

            }
        });
    }

    public interface OnCustomCalendar {

        /**
         * day is the string that CustomCalendar hands to onDayClick, passed through unchanged.
         */
        void OnClick(String day);

    }

    public void setOnCustomCalendar(OnCustomCalendar onCustomCalendar) {
        this.onCustomCalendar = onCustomCalendar;
    }

    /**
     * Despite the name, the popup is centred in the parent's window instead of being anchored
     * below parent. parent only supplies the window to attach to.
     */
    public void showAsDropDown(View parent) {
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

}
