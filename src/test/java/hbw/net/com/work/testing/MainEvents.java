/*
 * Collects, in posting order, the codes of MainEvents posted on the default EventBus between
 * record, which registers a new recorder, and stop, which unregisters it.
 */
package hbw.net.com.work.testing;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import hbw.net.com.work.library.Event.MainEvent;

/** Records the codes of the MainEvents posted while it is registered. */
public class MainEvents {
    public final List<String> codes = new ArrayList<>();

    public static MainEvents record() {
        MainEvents events = new MainEvents();
        EventBus.getDefault().register(events);
        return events;
    }

    @Subscribe
    public void onEvent(MainEvent event) {
        codes.add(event.getmCode());
    }

    /**
     * Call this before the test ends, as the default bus outlives the test.
     */
    public void stop() {
        EventBus.getDefault().unregister(this);
    }
}
