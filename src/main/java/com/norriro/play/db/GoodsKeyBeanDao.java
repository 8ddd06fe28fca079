/*
 * Maps GoodsKeyBean to GOODS_KEY_BEAN. Property ordinal n, column n of createTable, bind index n+1
 * and cursor column offset+n all name the same field, so key is bind 2 and cursor offset+1.
 * Inserts write the rowid back into the entity's id. creattime is the one column that is always
 * bound and never NULL.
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
 * DAO for table "GOODS_KEY_BEAN".
 */
public class GoodsKeyBeanDao extends AbstractDao<GoodsKeyBean, Long> {

    public static final String TABLENAME = "GOODS_KEY_BEAN";

    /**
     * Properties of entity GoodsKeyBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        /**
         * long.class marks a primitive property, which createTable maps to INTEGER NOT NULL.
         */
        public final static Property Creattime = new Property(3, long.class, "creattime", false, "CREATTIME");
    }

    public GoodsKeyBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"GOODS_KEY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KEY\" TEXT," + // 1: key
                "\"USER_ID\" TEXT," + // 2: userId
                "\"CREATTIME\" INTEGER NOT NULL );"); // 3: creattime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODS_KEY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GoodsKeyBean entity) {
        // The statement is reused and a null key or userId is skipped, so without clearing, the
        // previous row's value would be bound in its place.
        stmt.clearBindings();
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        if (entity.getKey() != null) stmt.bindString(2, entity.getKey());
        if (entity.getUserId() != null) stmt.bindString(3, entity.getUserId());
        // No null check is needed because creattime is primitive; 0 is bound when it was never
        // set.
        stmt.bindLong(4, entity.getCreattime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GoodsKeyBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; a NULL _id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GoodsKeyBean readEntity(Cursor cursor, int offset) {
        GoodsKeyBean entity = new GoodsKeyBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GoodsKeyBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Read without isNull, since the NOT NULL column can't hold NULL.
        entity.setCreattime(cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(GoodsKeyBean entity, long rowId) {
        // With the rowid written back, a later update or delete of the same object targets this
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GoodsKeyBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(GoodsKeyBean entity) {
        // Expects a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets update() rewrite a row by its _id.
        return true;
    }
}
