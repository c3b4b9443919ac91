/*
 * Builds one greenDAO session holding four DAOs, one per entity class. For each entity, the
 * constructor clones the shared DaoConfig from the map and gives the clone its own identity scope
 * of the requested type. It then creates the DAO with that clone and this session and registers
 * the DAO under its entity class. Because the configs are clones, each session keeps its own
 * entity cache, and clear empties exactly these four.
 */
package hbw.net.com.work.Sqlite.Field;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchDataDaoConfig;
    private final DaoConfig tuserDaoConfig;
    private final DaoConfig userDataDaoConfig;
    private final DaoConfig historySearchDaoConfig;

    private final SearchDataDao searchDataDao;
    private final TuserDao tuserDao;
    private final UserDataDao userDataDao;
    private final HistorySearchDao historySearchDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope local to this session. A missing map entry makes get
        // return null and clone throw NullPointerException, so the map must hold all four DAO
        // classes.
        searchDataDaoConfig = daoConfigMap.get(SearchDataDao.class).clone();
        searchDataDaoConfig.initIdentityScope(type);

        tuserDaoConfig = daoConfigMap.get(TuserDao.class).clone();
        tuserDaoConfig.initIdentityScope(type);

        userDataDaoConfig = daoConfigMap.get(UserDataDao.class).clone();
        userDataDaoConfig.initIdentityScope(type);

        historySearchDaoConfig = daoConfigMap.get(HistorySearchDao.class).clone();
        historySearchDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, so each DAO starts
        // with a config whose scope is already set.
        searchDataDao = new SearchDataDao(searchDataDaoConfig, this);
        tuserDao = new TuserDao(tuserDaoConfig, this);
        userDataDao = new UserDataDao(userDataDaoConfig, this);
        historySearchDao = new HistorySearchDao(historySearchDaoConfig, this);

        registerDao(SearchData.class, searchDataDao);
        registerDao(Tuser.class, tuserDao);
        registerDao(UserData.class, userDataDao);
        registerDao(HistorySearch.class, historySearchDao);
    }
    
    /**
     * Empties the cached entities of all DAOs. Later loads read from the database again and
     * return new objects.
     */
    public void clear() {
        searchDataDaoConfig.clearIdentityScope();
        tuserDaoConfig.clearIdentityScope();
        userDataDaoConfig.clearIdentityScope();
        historySearchDaoConfig.clearIdentityScope();
    }

    public SearchDataDao getSearchDataDao() {
        return searchDataDao;
    }

    public TuserDao getTuserDao() {
        return tuserDao;
    }

    public UserDataDao getUserDataDao() {
        return userDataDao;
    }

    public HistorySearchDao getHistorySearchDao() {
        return historySearchDao;
    }

}
