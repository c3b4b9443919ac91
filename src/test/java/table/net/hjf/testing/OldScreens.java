package table.net.hjf.testing;

import android.app.Activity;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.testing.OldShopTestBase;
import table.net.hjf.Action.QiuGridAction;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;

/**
 * Common set-up of the older screens' tests: as OldShopTestBase, with the region 京津冀 pass 101
 * chosen and a record of the table MainEvents posted.
 */
public abstract class OldScreens extends OldShopTestBase {
    protected final List<String> events = new ArrayList<>();

    @Before
    public void setUpEvents() {
        QiuGridAction region = new QiuGridAction();
        region.setRid("101");
        region.setRname("京津冀");
        Constants.qiuGridAction = region;
        EventBus.getDefault().register(this);
    }

    @After
    public void stopEvents() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MainEvent event) {
        events.add(event.getmCode());
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The screen that opened a login screen, as MyApplication.setActivity names it. */
    protected static Activity loginCaller() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MyApplication.setActivity(caller);
        return caller;
    }
}
