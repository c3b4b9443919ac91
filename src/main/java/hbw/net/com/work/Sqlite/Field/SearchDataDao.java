/*
 * Maps SearchData entities to the SEARCH_DATA table for greenDAO: the static methods manage the
 * schema, bindValues writes an entity into a statement, and readKey and readEntity turn a cursor
 * row back into one. Column order is h_id first, then name. Properties, the bind indices 1 and 2
 * and the cursor offsets 0 and 1 all follow that order, so any new column must be added in the
 * same place in all of them.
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
 * DAO for table "SEARCH_DATA".
*/
public class SearchDataDao extends AbstractDao<SearchData, Long> {

    public static final String TABLENAME = "SEARCH_DATA";

    /**
     * Properties of entity SearchData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property H_id = new Property(0, Long.class, "h_id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }


    public SearchDataDao(DaoConfig config) {
        super(config);
    }
    
    public SearchDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "SEARCH_DATA",
        // which does nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: h_id
                "\"NAME\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchData entity) {
        // Bindings are cleared first because the statement may be reused. A null field is then
        // skipped and stays NULL instead of keeping the previous entity's value, and a null h_id
        // lets AUTOINCREMENT pick the key.
        stmt.clearBindings();
 
        Long h_id = entity.getH_id();
        if (h_id != null) {
            stmt.bindLong(1, h_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchData entity) {
        // Same as the overload above but for Android's SQLiteStatement; the two must be kept in
        // step.
        stmt.clearBindings();
 
        Long h_id = entity.getH_id();
        if (h_id != null) {
            stmt.bindLong(1, h_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset + 0, and offset lets an entity's columns start part way through a
        // cursor row. For example, offset 3 reads h_id from column 3 and name from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SearchData readEntity(Cursor cursor, int offset) {
        SearchData entity = new SearchData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // h_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SearchData entity, int offset) {
        entity.setH_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SearchData entity, long rowId) {
        // Writes SQLite's new row id back into the entity, so the entity has its key after the
        // insert.
        entity.setH_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SearchData entity) {
        if(entity != null) {
            return entity.getH_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SearchData entity) {
        // Unlike getKey, this needs a non-null entity; false means the entity has no key yet.
        return entity.getH_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
