package hbw.net.com.work.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What a list (RecyclerView or ListView) shows: the text of one view id in each laid-out row. */
public final class Lists {
    private Lists() {
    }

    public static List<String> texts(ViewGroup list, int id) {
        // Lets the posted layout pass run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null && list.getChildAt(i).getVisibility() == View.VISIBLE) out.add(text.getText().toString());
        }
        return out;
    }

    /** The laid-out row whose view id shows this text. */
    public static View row(ViewGroup list, int id, String text) {
        texts(list, id);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && text.equals(t.getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }
}
