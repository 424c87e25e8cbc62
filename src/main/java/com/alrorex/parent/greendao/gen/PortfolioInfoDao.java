/*
 * Maps PortfolioInfo objects to rows of the PORTFOLIO_INFO table and back for greenDAO. The
 * Properties ordinals, the column order in createTable, the bind indexes in both bindValues
 * methods (ordinal plus one) and the cursor offsets in readKey and readEntity must all line up,
 * since every step addresses columns by position only. The two string lists pass through
 * FileConverter as single text values, and the two booleans are stored as 0 or 1 integers. After
 * an insert, the generated row id is written back onto the entity.
 */
package com.alrorex.parent.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrorex.parent.greendao.bean.FileConverter;
import com.alrorex.parent.greendao.bean.PortfolioInfo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PORTFOLIO_INFO".
*/
public class PortfolioInfoDao extends AbstractDao<PortfolioInfo, Long> {

    public static final String TABLENAME = "PORTFOLIO_INFO";

    /**
     * Properties of entity PortfolioInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key column _id; an ordinal is the cursor offset from the row's
         * start, and its bind index is one higher.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property Files = new Property(2, String.class, "files", false, "FILES");
        public final static Property Children = new Property(3, String.class, "children", false, "CHILDREN");
        public final static Property CreateTiem = new Property(4, String.class, "createTiem", false, "CREATE_TIEM");
        public final static Property UserId = new Property(5, String.class, "userId", false, "USER_ID");
        public final static Property Share = new Property(6, boolean.class, "share", false, "SHARE");
        public final static Property SubmitSuccess = new Property(7, boolean.class, "submitSuccess", false, "SUBMIT_SUCCESS");
    }

    /**
     * One converter per list column, turning a List of strings into one text value for storage and
     * back on read.
     */
    private final FileConverter filesConverter = new FileConverter();
    private final FileConverter childrenConverter = new FileConverter();


    public PortfolioInfoDao(DaoConfig config) {
        super(config);
    }
    
    public PortfolioInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists, so it
        // can run on every schema setup.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SHARE and SUBMIT_SUCCESS are NOT NULL, which the binders satisfy by always binding them;
        // every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PORTFOLIO_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTENT\" TEXT," + // 1: content
                "\"FILES\" TEXT," + // 2: files
                "\"CHILDREN\" TEXT," + // 3: children
                "\"CREATE_TIEM\" TEXT," + // 4: createTiem
                "\"USER_ID\" TEXT," + // 5: userId
                "\"SHARE\" INTEGER NOT NULL ," + // 6: share
                "\"SUBMIT_SUCCESS\" INTEGER NOT NULL );"); // 7: submitSuccess
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PORTFOLIO_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Clearing comes first because greenDAO reuses prepared statements: a null field is simply not
     * bound, so without the reset it would keep the previous entity's value instead of becoming
     * NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PortfolioInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so on insert SQLite assigns the next autoincrement key.
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
 
        List<String> files = entity.getFiles();
        if (files != null) {
            // The list is stored as the single string the converter returns; a null list leaves
            // the column NULL, which reads back as null rather than an empty list.
            stmt.bindString(3, filesConverter.convertToDatabaseValue(files));
        }
 
        List<String> children = entity.getChildren();
        if (children != null) {
            stmt.bindString(4, childrenConverter.convertToDatabaseValue(children));
        }
 
        String createTiem = entity.getCreateTiem();
        if (createTiem != null) {
            stmt.bindString(5, createTiem);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }
        // Booleans are stored as integers, e.g. share true binds 1 and false binds 0.
        stmt.bindLong(7, entity.getShare() ? 1L: 0L);
        stmt.bindLong(8, entity.getSubmitSuccess() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload, for the Android statement type; a change to
     * one must be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PortfolioInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
 
        List<String> files = entity.getFiles();
        if (files != null) {
            stmt.bindString(3, filesConverter.convertToDatabaseValue(files));
        }
 
        List<String> children = entity.getChildren();
        if (children != null) {
            stmt.bindString(4, childrenConverter.convertToDatabaseValue(children));
        }
 
        String createTiem = entity.getCreateTiem();
        if (createTiem != null) {
            stmt.bindString(5, createTiem);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }
        stmt.bindLong(7, entity.getShare() ? 1L: 0L);
        stmt.bindLong(8, entity.getSubmitSuccess() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; a NULL key column yields
        // a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PortfolioInfo readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked before reading, so NULL becomes a null field; the
        // boolean columns are read as shorts and any nonzero value means true, e.g. 1 gives true
        // and 0 gives false.
        PortfolioInfo entity = new PortfolioInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.isNull(offset + 2) ? null : filesConverter.convertToEntityProperty(cursor.getString(offset + 2)), // files
            cursor.isNull(offset + 3) ? null : childrenConverter.convertToEntityProperty(cursor.getString(offset + 3)), // children
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createTiem
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userId
            cursor.getShort(offset + 6) != 0, // share
            cursor.getShort(offset + 7) != 0 // submitSuccess
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place, with the same column order and null rules as the
     * constructing overload.
     */
    @Override
    public void readEntity(Cursor cursor, PortfolioInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFiles(cursor.isNull(offset + 2) ? null : filesConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setChildren(cursor.isNull(offset + 3) ? null : childrenConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setCreateTiem(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShare(cursor.getShort(offset + 6) != 0);
        entity.setSubmitSuccess(cursor.getShort(offset + 7) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PortfolioInfo entity, long rowId) {
        // Copies the new row id into the entity, e.g. an insert that creates row 42 makes getId
        // return 42, so later updates and deletes of the same object find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PortfolioInfo entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PortfolioInfo entity) {
        // Unlike getKey, this dereferences the entity directly, so the argument must be non-null;
        // true means an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update calls rewrite existing rows of this table.
        return true;
    }
    
}
