package hbw.net.com.work.library.Event;

/**
 * EventBus message between the newest screens. The code names what happened: login, unlogin,
 * login_out, city, bindview, install_add, share.
 */
public class MainEvent {
    private String mCode;
    /**
     * Extra number sent with the code (for "share", the WeChat errCode or 1).
     */
    private int mData;

    public MainEvent(String code) {
        this.mCode = code;
    }

    public MainEvent(String code, int data) {
        this.mCode = code;
        this.mData = data;
    }

    public String getmCode() {
        return mCode;
    }
}
