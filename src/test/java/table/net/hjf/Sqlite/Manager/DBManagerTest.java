/*
 * Checks the greenDAO storage behind C.dbManager: a user saved in one session can be found by uid
 * from a second DBManager on the same application, and search history read in descending H_id
 * order gives the newest entry first.
 */
package table.net.hjf.Sqlite.Manager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hbw.net.com.work.Sqlite.Field.DaoSession;
import hbw.net.com.work.Sqlite.Field.SearchData;
import hbw.net.com.work.Sqlite.Field.SearchDataDao;
import hbw.net.com.work.Sqlite.Field.Tuser;
import hbw.net.com.work.Sqlite.Field.TuserDao;
import hbw.net.com.work.library.config.C;

@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {

    @Test
    public void savedUserIsFoundAgainByUidInANewSession() {
        Tuser user = new Tuser();
        user.setUid("7");
        user.setUserName("13800000002");
        // The insert goes through the shared C.dbManager, so finding the row from the new
        // DBManager below shows it was written to the database and not only held in that session.
        C.dbManager.getDaoSession().getTuserDao().insert(user);

        DaoSession again = new DBManager(RuntimeEnvironment.getApplication()).getDaoSession();
        // unique() returns the single match and would fail if two rows had this uid.
        Tuser found = again.getTuserDao().queryBuilder().where(TuserDao.Properties.Uid.eq("7")).unique();
        assertEquals("13800000002", found.getUserName());
    }

    @Test
    public void searchHistoryListsNewestFirst() {
        SearchDataDao dao = C.dbManager.getDaoSession().getSearchDataDao();
        // A null key lets the database assign H_id, so 故宫 gets a lower id than 长城, which is
        // inserted after it.
        dao.insert(new SearchData(null, "故宫"));
        dao.insert(new SearchData(null, "长城"));
        // With descending H_id, the row inserted last (长城) comes first.
        assertEquals("长城", dao.queryBuilder().orderDesc(SearchDataDao.Properties.H_id).list().get(0).getName());
    }
}
