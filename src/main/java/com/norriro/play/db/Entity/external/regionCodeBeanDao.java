/*
 * Maps regionCodeBean to the REGION_CODE_BEAN table for greenDAO. Property ordinal n is column n
 * in createTable, bind index n+1 in bindValues and cursor column offset+n in readEntity, so all
 * four must stay in step when a field is added or moved. An insert writes the SQLite rowid back
 * into the entity, and that id is the key used by the identity scope and by update.
 */
package com.norriro.play.db.Entity.external;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norriro.play.db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REGION_CODE_BEAN".
 */
public class regionCodeBeanDao extends AbstractDao<regionCodeBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "REGION_CODE_BEAN";

    /**
     * Properties of entity regionCodeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, whether it is the primary key, and column
         * name; Id is the only primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Pid = new Property(1, String.class, "pid", false, "PID");
        public final static Property Grade = new Property(2, String.class, "grade", false, "GRADE");
        public final static Property City_num = new Property(3, String.class, "city_num", false, "CITY_NUM");
        public final static Property City_name = new Property(4, String.class, "city_name", false, "CITY_NAME");
        public final static Property Areanum = new Property(5, String.class, "areanum", false, "AREANUM");
        public final static Property Area_code = new Property(6, String.class, "area_code", false, "AREA_CODE");
    }

    public regionCodeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY is SQLite's rowid alias, so an insert with a null id takes the
        // next rowid; every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"REGION_CODE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PID\" TEXT," + // 1: pid
                "\"GRADE\" TEXT," + // 2: grade
                "\"CITY_NUM\" TEXT," + // 3: city_num
                "\"CITY_NAME\" TEXT," + // 4: city_name
                "\"AREANUM\" TEXT," + // 5: areanum
                "\"AREA_CODE\" TEXT );"); // 6: area_code
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REGION_CODE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, regionCodeBean entity) {
        // Statements are reused across entities and null fields are skipped below, so without
        // clearing, a null pid would keep the previous entity's pid instead of becoming NULL.
        stmt.clearBindings();
        // SQLite parameters start at 1, so bind index is ordinal + 1: id is 1, pid 2, through
        // area_code at 7.
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        if (entity.getPid() != null) stmt.bindString(2, entity.getPid());
        if (entity.getGrade() != null) stmt.bindString(3, entity.getGrade());
        if (entity.getCity_num() != null) stmt.bindString(4, entity.getCity_num());
        if (entity.getCity_name() != null) stmt.bindString(5, entity.getCity_name());
        if (entity.getAreanum() != null) stmt.bindString(6, entity.getAreanum());
        if (entity.getArea_code() != null) stmt.bindString(7, entity.getArea_code());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, regionCodeBean entity) {
        // Wraps the raw Android statement so both statement types share the binding above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, 0 for a plain query; a NULL
        // _id reads as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public regionCodeBean readEntity(Cursor cursor, int offset) {
        regionCodeBean entity = new regionCodeBean();
        // Fills through the overload below, so new and reused entities read columns the same way.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, regionCodeBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGrade(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCity_num(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCity_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAreanum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setArea_code(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(regionCodeBean entity, long rowId) {
        // Copying the rowid into the caller's object lets that same object be updated or deleted
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(regionCodeBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(regionCodeBean entity) {
        // Unlike getKey, this expects a non-null entity; false means the entity has not been
        // inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets update() rewrite a row by its _id.
        return true;
    }
}
