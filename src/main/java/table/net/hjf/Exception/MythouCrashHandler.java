package table.net.hjf.Exception;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

import table.net.hjf.Config.Constants;
import table.net.hjf.Org.SharedStorage;

/**
 * Default handler for uncaught exceptions. It saves the stack trace under "error_log" in the
 * preferences file "SharedStorage" (RunMainActivity sends it with SendCrashLog on the next start
 * and removes it) and then hands the exception on to the handler that was the default before.
 */
public class MythouCrashHandler implements Thread.UncaughtExceptionHandler {
    private static MythouCrashHandler instance;

    private final Thread.UncaughtExceptionHandler previousHandler;

    private MythouCrashHandler() {
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public static synchronized MythouCrashHandler getInstance() {
        if (instance == null) {
            instance = new MythouCrashHandler();
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Context context = Constants.ApplicationContenxt;
        if (context != null) {
            // A fresh SharedStorage, so values buffered on Constants.storage are not committed
            // with it.
            new SharedStorage(context)
                    .Set("error_log", stackTrace(ex))
                    .commit();
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, ex);
        }
    }

    private static String stackTrace(Throwable ex) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        printWriter.flush();
        return writer.toString();
    }
}
