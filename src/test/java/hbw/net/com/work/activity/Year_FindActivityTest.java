/*
 * Searches the venues of one annual pass and checks the results. open() starts the search screen
 * for a pass id with type 1, and search() types text and taps go. A hit lists the venue, and
 * tapping it opens its Year_Nei page with the venue id. A venue not on the pass, or an empty
 * query, only shows a toast.
 */
package hbw.net.com.work.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hbw.net.com.work.R;
import hbw.net.com.work.testing.OldShellTestBase;
import hbw.net.com.work.testing.Wait;

/** The venue search of the annual card, as the pass tabs open it (ID the pass, TYPE 1). */
@RunWith(RobolectricTestRunner.class)
public class Year_FindActivityTest extends OldShellTestBase {

    private Year_FindActivity open(String pass) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Year_FindActivity.class);
        intent.putExtra("ID", pass);
        intent.putExtra("TYPE", "1");
        return start(Year_FindActivity.class, intent);
    }

    private static void search(Year_FindActivity a, String text) {
        ((EditText) a.findViewById(R.id.year_find_et)).setText(text);
        click(a.findViewById(R.id.year_find_go));
    }

    @Test
    public void aFoundVenueOfThePassOpensItsPage() {
        Year_FindActivity a = open("1");
        search(a, "长城");
        ListView list = a.findViewById(R.id.year_find_lv);
        // Results arrive asynchronously, and the adapter appears once the answer is in.
        Wait.until(() -> list.getAdapter() != null);

        assertEquals(1, list.getAdapter().getCount());
        // getView with a null convert view builds the row directly, with no layout pass on the
        // list.
        TextView title = list.getAdapter().getView(0, null, list).findViewById(R.id.year_fragment_list_item_tv);
        assertEquals("八达岭长城", title.getText().toString());
        // A null view is enough because the click is routed by position.
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Year_Nei.class.getName(), next.getComponent().getClassName());
        // 1002 is the id carried by the row's venue, and the venue page reads it from Year_Id.
        assertEquals("1002", next.getStringExtra("Year_Id"));
    }

    @Test
    public void venuesOfTheOtherPassAreNotFound() {
        // Pass 2 does not carry this venue, so the search ends with the no-result toast.
        Year_FindActivity a = open("2");
        search(a, "动物园");
        waitForToast("无此内容，请重试");

        search(a, "");
        waitForToast("请输入景区名称");
    }
}
