package table.net.hjf.View.UiView;

import java.util.Date;

/**
 * A day that CustomCalendar offers for picking, as its onDayClick hands it on: the day of the
 * month and the date itself.
 */
public class DayFinish {
    public final int day;
    public final Date date;

    public DayFinish(int day, Date date) {
        this.day = day;
        this.date = date;
    }
}
