package table.net.hjf.View.UiView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hbw.net.com.work.R;

/** The older version's own views: the icon button and the countdown clock. */
@RunWith(RobolectricTestRunner.class)
public class UiViewsTest {

    @Test
    public void aWideIconAtAFixedHeightIsWiderThanHigh() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.uiButton_icon, "@mipmap/tb_select_city_bg")
                .addAttribute(R.attr.uiButton_type, "height_wrap").build();
        UiButton button = new UiButton(activity, attrs);
        LinearLayout content = new LinearLayout(activity);
        content.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 300));
        activity.setContentView(content);
        shadowOf(Looper.getMainLooper()).idle();

        // The icon is twice as wide as high.
        assertEquals(600, button.getLayoutParams().width);
    }
}
