package hbw.net.com.work.view.Main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hbw.net.com.work.R;
import hbw.net.com.work.testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class BuyPassTest extends AccountTestBase {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void buysTwoElectronicPassesWithWeChat() {
        loggedIn("1", "13800000001");
        BuyNpiaoActivity buy = Robolectric.buildActivity(BuyNpiaoActivity.class, new Intent().putExtra("ID", "801")).setup().get();
        Wait.until(() -> text(buy, R.id.title).equals("京津冀旅游年票"));
        Rows.click(buy.findViewById(R.id.sub_add));
        assertEquals("240.00", text(buy, R.id.total));
        Rows.click(buy.findViewById(R.id.submit));

        TehuiChangeActivity change = Robolectric.buildActivity(TehuiChangeActivity.class, shadowOf(buy).getNextStartedActivity()).setup().get();
        Wait.until(() -> text(change, R.id.dz_np_text).startsWith("电子年票"));
        Rows.click(change.findViewById(R.id.dz_np_line));
        Rows.click(change.findViewById(R.id.submit));

        PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(change).getNextStartedActivity()).setup().get();
        assertEquals("2", text(pay, R.id.ding_count));
        assertEquals("¥240.00", text(pay, R.id.total_price));
        Rows.click(pay.findViewById(R.id.submit));
        Wait.until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent back = shadowOf(pay).getNextStartedActivity();
        assertEquals("0", back.getStringExtra("type"));
    }
}
