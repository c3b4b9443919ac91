/*
 * Hosts the notice and news fragments in a plain FragmentActivity and checks what they show. The
 * newest entry appears as a header card with the rest in a list, and tapping the header opens the
 * notice screen with its ID and TYPE, 2 for notices and 1 for news. It also checks that rebuilding
 * the view does not list fetched news twice, and that an answer arriving after the fragment is
 * removed is ignored.
 */
package hbw.net.com.work.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hbw.net.com.work.R;
import hbw.net.com.work.testing.OldShellTestBase;
import hbw.net.com.work.testing.Wait;
import table.net.hjf.View.Activity.TbGongGaoAcitivity;

/** The older notice and news fragments: the newest entry as a header card, the rest as a list. */
@RunWith(RobolectricTestRunner.class)
public class NoticeFragmentsTest extends OldShellTestBase {

    private FragmentActivity host(Fragment fragment) {
        FragmentActivity a = start(FragmentActivity.class);
        // commitNow adds the fragment synchronously, so its view exists as soon as host returns.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return a;
    }

    @Test
    public void noticesShowTheNewestAsTheHeaderAndTheOthersBelow() {
        FragmentActivity a = host(new GongGao_Fragment());
        ListView list = a.findViewById(R.id.guanfang_list);
        Wait.until(() -> list.getAdapter() != null);

        assertEquals("故宫博物院实行预约入园", text(a, R.id.gonggao_title));
        // Of the two notices, the newest is in the header, so the list holds one.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("京津冀旅游年票开始销售", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.gonggao_item_title)).getText().toString());
        click(a.findViewById(R.id.gonggao_fragment_lin));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TbGongGaoAcitivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("ID"));
        assertEquals("2", next.getStringExtra("TYPE"));
    }

    @Test
    public void newsShowTheRegionsNews() {
        FragmentActivity a = host(new XinWen_Fragment());
        // The wait is for the news header's title text to fill in.
        Wait.until(() -> text(a, R.id.gonggao_title).length() > 0);

        assertEquals("故宫夜场门票开售", text(a, R.id.gonggao_title));
        assertEquals("故宫博物院元宵夜场门票限量发售。", text(a, R.id.gonggao_neirong));
        click(a.findViewById(R.id.gonggao_fragment_lin));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("6", next.getStringExtra("ID"));
        assertEquals("1", next.getStringExtra("TYPE"));
    }

    @Test
    public void newsFetchedAgainWhenTheViewIsRebuiltAreListedOnce() {
        XinWen_Fragment news = new XinWen_Fragment();
        FragmentActivity a = host(news);
        Wait.until(() -> ((ListView) a.findViewById(R.id.guanfang_list)).getAdapter() != null);
        int listed = ((ListView) a.findViewById(R.id.guanfang_list)).getAdapter().getCount();

        // Detaching and attaching destroys and rebuilds the view, which fetches again. The count
        // must equal the first one, so the refetch must not add the same entries a second time.
        a.getSupportFragmentManager().beginTransaction().detach(news).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(news).commitNow();
        ListView list = a.findViewById(R.id.guanfang_list);
        Wait.until(() -> list.getAdapter() != null);
        assertEquals(listed, list.getAdapter().getCount());
    }

    @Test
    public void anAnswerAfterTheFragmentLeftIsDropped() {
        for (Fragment fragment : new Fragment[] {new GongGao_Fragment(), new XinWen_Fragment()}) {
            FragmentActivity a = host(fragment);
            // The fragment is removed before its answer arrives. forAnswers lets pending answers
            // land, and the test passes if neither fragment throws while handling one.
            a.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
            Wait.forAnswers();
        }
    }
}
