package table.net.hjf.Sqlite.Manager;

import android.content.Context;

import hbw.net.com.work.Sqlite.Field.DaoMaster;
import hbw.net.com.work.Sqlite.Field.DaoSession;

/**
 * Opens the app's greenDAO database (file "hbw.db", every table of DaoMaster) once and hands out
 * one session for it. Both the old screens (through Constants.dbManager) and the newer ones
 * (through C.dbManager) use it.
 */
public class DBManager {
    private static final String DB_NAME = "hbw.db";

    private final DaoSession daoSession;

    public DBManager(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        daoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
