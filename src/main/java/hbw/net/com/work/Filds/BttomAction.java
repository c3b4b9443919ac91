package hbw.net.com.work.Filds;

/**
 * One row of ListBttomDialog: the text shown and the value handed back on a tap.
 */
public class BttomAction {
    private String title;
    private String value;

    public BttomAction(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
