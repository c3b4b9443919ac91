/*
 * Maps UserData objects to rows of USER_DATA and back, with columns _id, USER_NAME, PASS_WORD,
 * UID, AVATAR and IS_SELECT. The text columns are nullable and skipped when null, while IS_SELECT
 * is a NOT NULL integer that stores the isSelect flag as 1 or 0. The column order differs from
 * TUSER: there UID comes right after _id, but here it is the fourth column, so offsets from one
 * table do not carry over to the other.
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
 * DAO for table "USER_DATA".
*/
public class UserDataDao extends AbstractDao<UserData, Long> {

    public static final String TABLENAME = "USER_DATA";

    /**
     * Properties of entity UserData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Property names keep the entity's field spelling (userName, PassWord, avatar), which
         * differs in case from field to field; the column names are upper case.
         */
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property PassWord = new Property(2, String.class, "PassWord", false, "PASS_WORD");
        public final static Property Uid = new Property(3, String.class, "Uid", false, "UID");
        public final static Property Avatar = new Property(4, String.class, "avatar", false, "AVATAR");
        /**
         * isSelect is the only primitive property, hence boolean.class rather than a wrapper type.
         */
        public final static Property IsSelect = new Property(5, boolean.class, "isSelect", false, "IS_SELECT");
    }


    public UserDataDao(DaoConfig config) {
        super(config);
    }
    
    public UserDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IS_SELECT is declared NOT NULL, which holds because the flag is bound on every insert.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_NAME\" TEXT ," + // 1: userName
                "\"PASS_WORD\" TEXT ," + // 2: PassWord
                "\"UID\" TEXT ," + // 3: Uid
                "\"AVATAR\" TEXT ," + // 4: avatar
                "\"IS_SELECT\" INTEGER NOT NULL);"); // 5: isSelect
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserData entity) {
        // Clears old bindings so a null text field becomes NULL rather than the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String PassWord = entity.getPassWord();
        if (PassWord != null) {
            stmt.bindString(3, PassWord);
        }
 
        String Uid = entity.getUid();
        if (Uid != null) {
            stmt.bindString(4, Uid);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }
        // Bound unconditionally because the field is a primitive boolean: true becomes 1 and false
        // becomes 0, which satisfies the NOT NULL column.
        stmt.bindLong(6, entity.getIsSelect() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserData entity) {
        // Mirror of the DatabaseStatement overload for a raw Android statement; keep both in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String PassWord = entity.getPassWord();
        if (PassWord != null) {
            stmt.bindString(3, PassWord);
        }
 
        String Uid = entity.getUid();
        if (Uid != null) {
            stmt.bindString(4, Uid);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }
        stmt.bindLong(6, entity.getIsSelect() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserData readEntity(Cursor cursor, int offset) {
        // Rebuilds an entity with its arguments in column order; the last one, isSelect, has no
        // null check because the column is NOT NULL.
        UserData entity = new UserData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // PassWord
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Uid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // avatar
            cursor.getShort(offset + 5) != 0 // isSelect
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassWord(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAvatar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
        entity.setIsSelect(cursor.getShort(offset + 5) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserData entity, long rowId) {
        // Copies the row id chosen by SQLite on insert into the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserData entity) {
        if(entity != null) {
            // Returns null for a null entity or for one not yet inserted.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserData entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
