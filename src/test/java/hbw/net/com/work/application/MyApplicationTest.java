/*
 * Checks what the application sets up at start: storage, the system action, and one database
 * manager shared by the Constants and C generations. It also checks that a user and a city saved
 * earlier are restored by onCreate, and that an uncaught exception is written to storage as
 * error_log.
 */
package hbw.net.com.work.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hbw.net.com.work.library.config.C;
import table.net.hjf.Action.QiuGridAction;
import table.net.hjf.Action.UserAction;
import table.net.hjf.Config.Constants;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startSetsUpStateForBothGenerations() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(Constants.storage);
        assertNotNull(C.storage);
        assertNotNull(Constants.sysAction);
        // Both generations must hold the same manager instance, not two separate ones.
        assertSame(Constants.dbManager, C.dbManager);
        assertNotNull(C.dbManager.getDaoSession().getTuserDao());
    }

    @Test
    public void userAndCitySavedEarlierAreRestoredOnTheNextStart() {
        UserAction user = new UserAction();
        user.setId("42");
        user.setPhone("13800000001");
        QiuGridAction city = new QiuGridAction();
        city.setRid("101");
        city.setRname("京津冀");
        // Saved through the old screens' storage, read back by both generations.
        Constants.storage.Set("userLogin", user).Set("Location20", city).commit();

        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();

        // onCreate was called again to act as the next start, so these values were read back from
        // storage.
        assertEquals("13800000001", Constants.userAction.getPhone());
        assertEquals("42", C.userAction.getId());
        assertEquals("京津冀", C.qiuGridAction.getRname());
    }

    @Test
    public void crashIsKeptAsErrorLogForTheNextStart() {
        // Calling the default handler directly stands for a crash without ending the test.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                new IllegalStateException("boom"));
        // A new storage over the application reads the persisted value rather than anything held
        // in the old object.
        C.storage = new hbw.net.com.work.library.utils.SharedStorage(RuntimeEnvironment.getApplication());
        assertTrue(C.storage.GetString("error_log").contains("boom"));
    }
}
