package table.net.hjf.View.UiView;

/**
 * A day that CustomCalendar offers for picking, as its onDayClick hands it on (its caller reads
 * only the day's text).
 */
public class DayFinish {
}
