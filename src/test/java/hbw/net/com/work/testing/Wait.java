package hbw.net.com.work.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waits, bounded in time, for work done on real background threads to reach the main looper. */
public final class Wait {
    private Wait() {
    }

    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("timed out waiting");
    }

    /**
     * Waits until the answers of the requests still on their way have reached the main looper and
     * run there: no thread is inside the app's Http classes, an OkHttp call (the xUtils stand-in's)
     * or a Glide image load, several looks in a row, each after the looper has run what was posted.
     */
    public static void forAnswers() {
        int[] quiet = {0};
        until(() -> (requesting() ? quiet[0] = 0 : ++quiet[0]) >= 10);
    }

    private static boolean requesting() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                String c = frame.getClassName();
                if (c.startsWith("table.net.hjf.Sys.Http.Http") || c.startsWith("hbw.net.com.work.library.utils.Http")
                        || c.startsWith("okhttp3.RealCall") || c.startsWith("com.lidroid.xutils.HttpUtils")
                        || c.startsWith("com.bumptech.glide.load.engine.DecodeJob")) return true;
            }
        }
        return false;
    }
}
