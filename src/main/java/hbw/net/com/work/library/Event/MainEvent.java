package hbw.net.com.work.library.Event;

/**
 * EventBus message between the newest screens. The code names what happened: login, unlogin,
 * login_out, city, bindview, install_add, share (with the WeChat errCode or 1). It is the older
 * screens' event too, so what the shared WeChat callback posts reaches both.
 */
public class MainEvent extends table.net.hjf.Event.MainEvent {

    public MainEvent(String code) {
        super(code);
    }

    public MainEvent(String code, int data) {
        super(code, data);
    }
}
