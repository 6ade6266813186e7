/*
 * Maps the ledger record entity to the FLOWING_WATER_ENTITY table with nine columns: an
 * autoincrement _id key, seven text fields and a non-null integer time. Writes go through
 * bindValues, which fills statement parameters 1 to 9 in column order. Reads go through
 * readEntity, which takes the same columns from cursor positions offset to offset+8. Both
 * directions depend on the ordinals in Properties, so the create SQL, both bind methods and
 * readEntity must keep the same column order. After an insert, the row id that SQLite assigned is
 * written back into the entity.
 */
package com.seldelix.new_tool_14.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.seldelix.new_tool_14.entitys.FlowingWaterEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FLOWING_WATER_ENTITY".
 */
public class FlowingWaterEntityDao extends AbstractDao<FlowingWaterEntity, Long> {

    public static final String TABLENAME = "FLOWING_WATER_ENTITY";

    /**
     * Properties of entity FlowingWaterEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name; Id is the only primary key and maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Amount = new Property(3, String.class, "amount", false, "AMOUNT");
        public final static Property Remarks = new Property(4, String.class, "remarks", false, "REMARKS");
        /**
         * Time is the only primitive property, which is why TIME is NOT NULL and is bound and read
         * without a null check.
         */
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
        public final static Property BelongingYear = new Property(6, String.class, "belongingYear", false, "BELONGING_YEAR");
        public final static Property BelongingMonth = new Property(7, String.class, "belongingMonth", false, "BELONGING_MONTH");
        /**
         * The month and year queries in FlowingWaterDaoUtils match a prefix on this column and
         * sort by it and then by Time.
         */
        public final static Property BelongingDate = new Property(8, String.class, "belongingDate", false, "BELONGING_DATE");
    }

    public FlowingWaterEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FLOWING_WATER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEY\" TEXT," + // 1: key
                "\"NAME\" TEXT," + // 2: name
                "\"AMOUNT\" TEXT," + // 3: amount
                "\"REMARKS\" TEXT," + // 4: remarks
                "\"TIME\" INTEGER NOT NULL ," + // 5: time
                "\"BELONGING_YEAR\" TEXT," + // 6: belongingYear
                "\"BELONGING_MONTH\" TEXT," + // 7: belongingMonth
                "\"BELONGING_DATE\" TEXT);"); // 8: belongingDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLOWING_WATER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FlowingWaterEntity entity) {
        // The statement is reused between entities, and null fields are skipped below; without
        // this clear, a skipped field would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite assigns a new row id; a set id targets that row,
        // which is how insertOrReplace overwrites an existing record.
        if (id != null) stmt.bindLong(1, id);
        String key = entity.getKey();
        if (key != null) stmt.bindString(2, key);
        String name = entity.getName();
        if (name != null) stmt.bindString(3, name);
        String amount = entity.getAmount();
        if (amount != null) stmt.bindString(4, amount);
        String remarks = entity.getRemarks();
        if (remarks != null) stmt.bindString(5, remarks);
        stmt.bindLong(6, entity.getTime());
        String belongingYear = entity.getBelongingYear();
        if (belongingYear != null) stmt.bindString(7, belongingYear);
        String belongingMonth = entity.getBelongingMonth();
        if (belongingMonth != null) stmt.bindString(8, belongingMonth);
        String belongingDate = entity.getBelongingDate();
        if (belongingDate != null) stmt.bindString(9, belongingDate);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FlowingWaterEntity entity) {
        // Binds exactly as the DatabaseStatement overload does, but for the platform
        // SQLiteStatement type; the two methods must change together.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        String key = entity.getKey();
        if (key != null) stmt.bindString(2, key);
        String name = entity.getName();
        if (name != null) stmt.bindString(3, name);
        String amount = entity.getAmount();
        if (amount != null) stmt.bindString(4, amount);
        String remarks = entity.getRemarks();
        if (remarks != null) stmt.bindString(5, remarks);
        stmt.bindLong(6, entity.getTime());
        String belongingYear = entity.getBelongingYear();
        if (belongingYear != null) stmt.bindString(7, belongingYear);
        String belongingMonth = entity.getBelongingMonth();
        if (belongingMonth != null) stmt.bindString(8, belongingMonth);
        String belongingDate = entity.getBelongingDate();
        if (belongingDate != null) stmt.bindString(9, belongingDate);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, so the identity scope can be checked
        // before a whole entity is built.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FlowingWaterEntity readEntity(Cursor cursor, int offset) {
        FlowingWaterEntity entity = new FlowingWaterEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FlowingWaterEntity entity, int offset) {
        // Cursor column offset+n holds ordinal n. For example, with offset 0, BELONGING_DATE is
        // read from column 8, although it was bound as parameter 9.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAmount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemarks(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // No isNull check is needed because the NOT NULL column always holds a value.
        entity.setTime(cursor.getLong(offset + 5));
        entity.setBelongingYear(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBelongingMonth(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBelongingDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(FlowingWaterEntity entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it makes later delete or replace
        // calls on this same object act on this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FlowingWaterEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(FlowingWaterEntity entity) {
        // A record that has not been inserted yet, with a null id, counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the library write the new row id back into the entity after an insert.
        return true;
    }
}
