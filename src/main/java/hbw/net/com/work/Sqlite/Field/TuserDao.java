/*
 * Maps Tuser accounts to rows of TUSER and back. The table has six columns: an autoincrement _id
 * followed by UID, USER_NAME, PHONE, PASS_WORD and AVATAR, all text and all nullable. The
 * Properties ordinals, the bind positions minus one and the cursor offsets all follow this column
 * order. A new column therefore has to be added at the same place in createTable, Properties, both
 * bindValues methods and both readEntity methods. Inserts with a null id get their key from SQLite
 * through updateKeyAfterInsert.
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
 * DAO for table "TUSER".
 * Saved accounts of both login flows: the newer screens match rows by Uid, the old ones by
 * UserName.
*/
public class TuserDao extends AbstractDao<Tuser, Long> {

    public static final String TABLENAME = "TUSER";

    /**
     * Properties of entity Tuser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The Property name is the Java field name used in queries, for example
         * Properties.Uid.eq(...), while the last argument is the SQL column name.
         */
        public final static Property Uid = new Property(1, String.class, "Uid", false, "UID");
        public final static Property UserName = new Property(2, String.class, "UserName", false, "USER_NAME");
        public final static Property Phone = new Property(3, String.class, "Phone", false, "PHONE");
        public final static Property PassWord = new Property(4, String.class, "PassWord", false, "PASS_WORD");
        public final static Property Avatar = new Property(5, String.class, "Avatar", false, "AVATAR");
    }


    public TuserDao(DaoConfig config) {
        super(config);
    }
    
    public TuserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // for an existing table; with false, it fails in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TUSER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" TEXT ," + // 1: Uid
                "\"USER_NAME\" TEXT ," + // 2: UserName
                "\"PHONE\" TEXT ," + // 3: Phone
                "\"PASS_WORD\" TEXT ," + // 4: PassWord
                "\"AVATAR\" TEXT);"); // 5: Avatar
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS keeps the drop from failing when the table was never created; DevOpenHelper's
        // upgrade passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TUSER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Tuser entity) {
        // Clears the reused statement so any null field below is written as NULL rather than as a
        // leftover value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Uid = entity.getUid();
        if (Uid != null) {
            // Position 2 matches column UID, the second column after _id; every position here is
            // its Properties ordinal plus one.
            stmt.bindString(2, Uid);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(3, UserName);
        }
 
        String Phone = entity.getPhone();
        if (Phone != null) {
            stmt.bindString(4, Phone);
        }
 
        String PassWord = entity.getPassWord();
        if (PassWord != null) {
            stmt.bindString(5, PassWord);
        }
 
        String Avatar = entity.getAvatar();
        if (Avatar != null) {
            stmt.bindString(6, Avatar);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Tuser entity) {
        // Same bindings for a raw Android statement; any change must be made in both overloads.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Uid = entity.getUid();
        if (Uid != null) {
            stmt.bindString(2, Uid);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(3, UserName);
        }
 
        String Phone = entity.getPhone();
        if (Phone != null) {
            stmt.bindString(4, Phone);
        }
 
        String PassWord = entity.getPassWord();
        if (PassWord != null) {
            stmt.bindString(5, PassWord);
        }
 
        String Avatar = entity.getAvatar();
        if (Avatar != null) {
            stmt.bindString(6, Avatar);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Tuser readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, and each NULL column becomes a null field, so a
        // row saved without PassWord reads back with a null password.
        Tuser entity = new Tuser( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // UserName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Phone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // PassWord
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // Avatar
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Tuser entity, int offset) {
        // Refills an existing entity from the current row instead of creating one, with the same
        // offsets and null handling.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPassWord(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Tuser entity, long rowId) {
        // Writes SQLite's new row id into the entity so later updates and deletes find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Tuser entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Tuser entity) {
        // A Tuser built with the no-argument constructor has a null id until it is inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
