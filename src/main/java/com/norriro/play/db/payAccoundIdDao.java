/*
 * Maps payAccoundId objects to rows of one SQLite table for greenDAO. createTable and dropTable
 * manage the schema, bindValues copies an entity into a prepared statement's parameters, and
 * readEntity copies a cursor row back. All of them share one column order, so the Properties
 * indexes, the CREATE TABLE columns, the bind positions and the cursor offsets must stay in step.
 * A column added or moved in one place must be changed in all of them.
 */
package com.norriro.play.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PAY_ACCOUND_ID".
 */
public class payAccoundIdDao extends AbstractDao<payAccoundId, Long> {

    /**
     * Has to match the quoted table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "PAY_ACCOUND_ID";

    /**
     * Properties of entity payAccoundId.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's 0-based position, which readEntity adds to its cursor
         * offset; bindValues uses the same position plus one because statement parameters start at
         * 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property Realname = new Property(2, String.class, "realname", false, "REALNAME");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property IsMain = new Property(4, int.class, "isMain", false, "IS_MAIN");
        public final static Property UserId = new Property(5, String.class, "userId", false, "USER_ID");
    }

    public payAccoundIdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing when the table already exists, instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PAY_ACCOUND_ID\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACCOUNT_ID\" TEXT," + // 1: accountId
                "\"REALNAME\" TEXT," + // 2: realname
                "\"TYPE\" INTEGER NOT NULL," + // 3: type
                "\"IS_MAIN\" INTEGER NOT NULL," + // 4: isMain
                "\"USER_ID\" TEXT );"); // 5: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAY_ACCOUND_ID\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, payAccoundId entity) {
        // Clearing first means any nullable field skipped below is bound as NULL, rather than
        // keeping a value from the previous entity that reused this statement.
        stmt.clearBindings();
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        if (entity.getAccountId() != null) stmt.bindString(2, entity.getAccountId());
        if (entity.getRealname() != null) stmt.bindString(3, entity.getRealname());
        // type and isMain are primitives, so they are always bound, as the NOT NULL columns need;
        // one that was never set stores 0.
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getIsMain());
        if (entity.getUserId() != null) stmt.bindString(6, entity.getUserId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, payAccoundId entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column is NULL, matching the nullable Long id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public payAccoundId readEntity(Cursor cursor, int offset) {
        payAccoundId entity = new payAccoundId();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, payAccoundId entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRealname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // No null check here, because the schema declares these two columns NOT NULL.
        entity.setType(cursor.getInt(offset + 3));
        entity.setIsMain(cursor.getInt(offset + 4));
        entity.setUserId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(payAccoundId entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the row id; the id the insert produced
        // is written back, so the entity is keyed from now on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(payAccoundId entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(payAccoundId entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
