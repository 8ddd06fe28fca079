/*
 * Maps SystemMsg's eighteen fields to SYSTEM_MSG. One position runs through the file: Property
 * ordinal n is column n of createTable, bind index n+1 in bindValues and cursor column offset+n in
 * readEntity. For example, userId is ordinal 17, bind 18 and cursor offset+17. Adding or moving a
 * field means changing all four places together, or values land in the wrong columns. After an
 * insert, the SQLite rowid is copied into the entity's id.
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
 * DAO for table "SYSTEM_MSG".
 */
public class SystemMsgDao extends AbstractDao<SystemMsg, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "SYSTEM_MSG";

    /**
     * Properties of entity SystemMsg.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, whether it is the primary key, and column
         * name; only Id is the primary key. These Property objects are what QueryBuilder
         * conditions such as MsgId.eq(...) take.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MsgId = new Property(1, String.class, "msgId", false, "MSG_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Remark = new Property(3, String.class, "remark", false, "REMARK");
        public final static Property CoverPhoto = new Property(4, String.class, "coverPhoto", false, "COVER_PHOTO");
        public final static Property CreateDate = new Property(5, String.class, "createDate", false, "CREATE_DATE");
        public final static Property CreateTime = new Property(6, String.class, "createTime", false, "CREATE_TIME");
        public final static Property MediaType = new Property(7, String.class, "mediaType", false, "MEDIA_TYPE");
        public final static Property PushType = new Property(8, String.class, "pushType", false, "PUSH_TYPE");
        public final static Property Url = new Property(9, String.class, "url", false, "URL");
        public final static Property ShareIcoUrl = new Property(10, String.class, "shareIcoUrl", false, "SHARE_ICO_URL");
        public final static Property Company = new Property(11, String.class, "company", false, "COMPANY");
        public final static Property CompanyName = new Property(12, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property SupplierLogo = new Property(13, String.class, "supplierLogo", false, "SUPPLIER_LOGO");
        public final static Property TempType = new Property(14, String.class, "tempType", false, "TEMP_TYPE");
        public final static Property OtherParams = new Property(15, String.class, "otherParams", false, "OTHER_PARAMS");
        public final static Property ShopId = new Property(16, String.class, "shopId", false, "SHOP_ID");
        public final static Property UserId = new Property(17, String.class, "userId", false, "USER_ID");
    }

    public SystemMsgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY aliases the rowid. MSG_ID UNIQUE makes SQLite reject a second
        // row with the same non-null msgId, while NULLs never conflict. With ifNotExists false, an
        // existing table makes this throw.
        db.execSQL("CREATE TABLE " + constraint + "\"SYSTEM_MSG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MSG_ID\" TEXT UNIQUE," + // 1: msgId
                "\"TITLE\" TEXT," + // 2: title
                "\"REMARK\" TEXT," + // 3: remark
                "\"COVER_PHOTO\" TEXT," + // 4: coverPhoto
                "\"CREATE_DATE\" TEXT," + // 5: createDate
                "\"CREATE_TIME\" TEXT," + // 6: createTime
                "\"MEDIA_TYPE\" TEXT," + // 7: mediaType
                "\"PUSH_TYPE\" TEXT," + // 8: pushType
                "\"URL\" TEXT," + // 9: url
                "\"SHARE_ICO_URL\" TEXT," + // 10: shareIcoUrl
                "\"COMPANY\" TEXT," + // 11: company
                "\"COMPANY_NAME\" TEXT," + // 12: companyName
                "\"SUPPLIER_LOGO\" TEXT," + // 13: supplierLogo
                "\"TEMP_TYPE\" TEXT," + // 14: tempType
                "\"OTHER_PARAMS\" TEXT," + // 15: otherParams
                "\"SHOP_ID\" TEXT," + // 16: shopId
                "\"USER_ID\" TEXT );"); // 17: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true, as DevOpenHelper passes it, lets the drop succeed when the table is
        // absent; false makes a missing table throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSTEM_MSG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SystemMsg entity) {
        // One compiled statement serves many entities, and every null field below is left unbound,
        // so without clearing, a field null in this message would carry the previous message's
        // value.
        stmt.clearBindings();
        // id is bound only when set; an unbound parameter is NULL, so SQLite assigns the rowid.
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        // A null msgId stays NULL, which the UNIQUE column doesn't count as a duplicate.
        if (entity.getMsgId() != null) stmt.bindString(2, entity.getMsgId());
        if (entity.getTitle() != null) stmt.bindString(3, entity.getTitle());
        if (entity.getRemark() != null) stmt.bindString(4, entity.getRemark());
        if (entity.getCoverPhoto() != null) stmt.bindString(5, entity.getCoverPhoto());
        if (entity.getCreateDate() != null) stmt.bindString(6, entity.getCreateDate());
        if (entity.getCreateTime() != null) stmt.bindString(7, entity.getCreateTime());
        if (entity.getMediaType() != null) stmt.bindString(8, entity.getMediaType());
        if (entity.getPushType() != null) stmt.bindString(9, entity.getPushType());
        if (entity.getUrl() != null) stmt.bindString(10, entity.getUrl());
        if (entity.getShareIcoUrl() != null) stmt.bindString(11, entity.getShareIcoUrl());
        if (entity.getCompany() != null) stmt.bindString(12, entity.getCompany());
        if (entity.getCompanyName() != null) stmt.bindString(13, entity.getCompanyName());
        if (entity.getSupplierLogo() != null) stmt.bindString(14, entity.getSupplierLogo());
        if (entity.getTempType() != null) stmt.bindString(15, entity.getTempType());
        if (entity.getOtherParams() != null) stmt.bindString(16, entity.getOtherParams());
        if (entity.getShopId() != null) stmt.bindString(17, entity.getShopId());
        if (entity.getUserId() != null) stmt.bindString(18, entity.getUserId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SystemMsg entity) {
        // Wraps the raw Android statement so both statement types share the binding above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, 0 for a plain query and later
        // when other columns come first; a NULL _id reads as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SystemMsg readEntity(Cursor cursor, int offset) {
        // Creates an empty message and fills it through the overload below, so both paths map
        // columns identically.
        SystemMsg entity = new SystemMsg();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SystemMsg entity, int offset) {
        // Each column is checked with isNull, so an SQL NULL becomes a Java null rather than 0 or
        // an empty string; this overload fills an existing object in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCoverPhoto(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMediaType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPushType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setShareIcoUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCompany(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCompanyName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSupplierLogo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTempType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOtherParams(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setShopId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUserId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    @Override
    protected final Long updateKeyAfterInsert(SystemMsg entity, long rowId) {
        // Copies the rowid into the caller's object so that object can then be updated, refreshed
        // or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SystemMsg entity) {
        // Returns null both for a null entity and for one not yet inserted.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SystemMsg entity) {
        // Expects a non-null entity; false tells greenDAO's save() to insert the entity rather
        // than update it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets update() rewrite a row by its _id.
        return true;
    }
}
