/*
 * Maps HistorySearch objects to rows of HISTORY_SEARCH and back; the table has an autoincrement
 * key _id, a NAME text column and a COUNT integer column. Property ordinals, bind positions and
 * cursor offsets all follow that column order. The bind methods write entity fields into an insert
 * or update statement, and the read methods rebuild entities from a cursor row. A null key on
 * insert lets SQLite choose the id, which updateKeyAfterInsert copies back into the entity.
 */
package hbw.net.com.work.Sqlite.Field;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HISTORY_SEARCH".
*/
public class HistorySearchDao extends AbstractDao<HistorySearch, Long> {

    public static final String TABLENAME = "HISTORY_SEARCH";

    /**
     * Properties of entity HistorySearch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key; each ordinal equals the column's index in createTable and
         * its cursor offset from the start of the row.
         */
        public final static Property H_id = new Property(0, Long.class, "h_id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Count = new Property(2, Long.class, "count", false, "COUNT");
    }


    public HistorySearchDao(DaoConfig config) {
        super(config);
    }
    
    public HistorySearchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_SEARCH\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: h_id
                "\"NAME\" TEXT ," + // 1: name
                "\"COUNT\" INTEGER);"); // 2: count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_SEARCH\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistorySearch entity) {
        // The statement is reused across entities, so clearing it first leaves a null field as
        // NULL instead of the value bound for the previous entity.
        stmt.clearBindings();
 
        Long h_id = entity.getH_id();
        if (h_id != null) {
            // Bind positions are one-based, and position 1 is column _id; an unbound id lets
            // AUTOINCREMENT assign the next key, e.g. 8 when the highest id ever used is 7.
            stmt.bindLong(1, h_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Long count = entity.getCount();
        if (count != null) {
            stmt.bindLong(3, count);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistorySearch entity) {
        // Same bindings as the DatabaseStatement version, for a raw Android statement; the two
        // must stay in step.
        stmt.clearBindings();
 
        Long h_id = entity.getH_id();
        if (h_id != null) {
            stmt.bindLong(1, h_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Long count = entity.getCount();
        if (count != null) {
            stmt.bindLong(3, count);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor row; a NULL key reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HistorySearch readEntity(Cursor cursor, int offset) {
        HistorySearch entity = new HistorySearch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // h_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // count
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HistorySearch entity, int offset) {
        entity.setH_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HistorySearch entity, long rowId) {
        // Called after an insert with SQLite's row id; for row id 5, the entity's h_id becomes 5.
        entity.setH_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HistorySearch entity) {
        if(entity != null) {
            return entity.getH_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistorySearch entity) {
        // An entity not yet inserted has a null h_id and so reports no key.
        return entity.getH_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
