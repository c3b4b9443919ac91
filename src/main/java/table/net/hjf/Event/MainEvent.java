package table.net.hjf.Event;

/**
 * EventBus message between the table screens. The code names what happened: login,
 * update_fragment, main_gongghao, main_nav (IntData = tab to show), share (IntData = result).
 */
public class MainEvent {
    private String mCode;
    private int IntData;

    public MainEvent(String code) {
        this.mCode = code;
    }

    public MainEvent(String code, int intData) {
        this.mCode = code;
        this.IntData = intData;
    }

    public String getmCode() {
        return mCode;
    }

    public int getIntData() {
        return IntData;
    }

    public void setIntData(int intData) {
        this.IntData = intData;
    }
}
