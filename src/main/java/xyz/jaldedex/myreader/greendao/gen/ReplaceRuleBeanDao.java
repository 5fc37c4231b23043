/*
 * Maps ReplaceRuleBean onto a one-column table whose _id is an INTEGER PRIMARY KEY, for greenDAO's
 * AbstractDao. The base class calls bindValues when writing, readKey and readEntity when loading
 * from a cursor, and updateKeyAfterInsert after an insert; each column is read at the cursor
 * offset plus its ordinal, and the only ordinal here is 0.
 */
package xyz.jaldedex.myreader.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import xyz.jaldedex.myreader.greendao.entity.ReplaceRuleBean;

/**
 * DAO for table "REPLACE_RULE_BEAN".
 */
public class ReplaceRuleBeanDao extends AbstractDao<ReplaceRuleBean, Long> {

    public static final String TABLENAME = "REPLACE_RULE_BEAN";

    /**
     * Properties of entity ReplaceRuleBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches the offset + 0 reads below; true marks it as the primary key, kept in
         * column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public ReplaceRuleBeanDao(DaoConfig config) {
        super(config);
    }

    public ReplaceRuleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement skips a table that already exists instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"REPLACE_RULE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPLACE_RULE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReplaceRuleBean entity) {
        // Bindings are cleared first so a null id leaves parameter 1 as NULL rather than the
        // previous entity's id, and SQLite then assigns the row id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReplaceRuleBean entity) {
        // Same binding for the framework SQLiteStatement form.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL column gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ReplaceRuleBean readEntity(Cursor cursor, int offset) {
        return new ReplaceRuleBean(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    public void readEntity(Cursor cursor, ReplaceRuleBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected final Long updateKeyAfterInsert(ReplaceRuleBean entity, long rowId) {
        // The new row id is written back, so an entity inserted with a null id holds, say, 5
        // afterwards and can then be updated by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReplaceRuleBean entity) {
        // A null entity gives a null key.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ReplaceRuleBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
