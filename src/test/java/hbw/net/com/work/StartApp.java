package hbw.net.com.work;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubs.api.ApiStandIn;

/**
 * The start command, not a test (Surefire's default name patterns leave this class out):
 *
 * <pre>mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false</pre>
 *
 * Starts the API stand-in, launches the manifest's launcher under Robolectric as a new user
 * (nothing stored yet) and follows it: the welcome pages, then, past the button on their last page,
 * the city grid, where a new user has to choose. For each screen it saves a screenshot under
 * target/ (start-1-RunMainActivity.png ...) and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiStandIn api = ApiStandIn.start();
        try {
            Context app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            for (int n = 1; intent != null && n <= 5; n++) {
                @SuppressWarnings("unchecked")
                Class<Activity> cls = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
                Activity screen = Robolectric.buildActivity(cls, intent).setup().get();
                settle();
                show(screen, n);
                intent = next(screen);
            }
        } finally {
            api.stop();
        }
    }

    /** Lets the screen's requests to the stand-in come back (two seconds of main-looper time). */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * The screen the user goes on to: the one this screen started, or on the welcome pages the one
     * that the button on their last page starts; null when the screen waits for the user.
     */
    private static Intent next(Activity screen) throws InterruptedException {
        Intent started = started(screen);
        if (started != null) return started;
        ViewPager pages = screen.findViewById(R.id.app_vp);
        View go = screen.findViewById(R.id.run_botton);
        if (pages == null || go == null || pages.getAdapter() == null) return null;
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        settle();
        if (go.getVisibility() != View.VISIBLE) return null;
        System.out.println("[start] tap \"" + texts(go).trim() + "\"");
        go.performClick();
        settle();
        return started(screen);
    }

    /** The next screen the screen started; requests it made of the system (permissions) are shown. */
    private static Intent started(Activity screen) {
        Intent started;
        while ((started = shadowOf(screen).getNextStartedActivity()) != null) {
            if (started.getComponent() != null) return started;
            System.out.println("[start] the screen asks the system: " + started.getAction());
        }
        return null;
    }

    private static void show(Activity screen, int n) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File("target", "start-" + n + "-" + screen.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screen " + n + ": " + screen.getClass().getName() + " (screenshot " + file + ")");
        System.out.print(texts(root));
    }

    /** The texts shown on screen, one a line; views scrolled or paged off the screen are left out. */
    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return "";
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("    ").append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) out.append(texts(g.getChildAt(i)));
        }
        return out.toString();
    }
}
