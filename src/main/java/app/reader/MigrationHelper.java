/*
 * Upgrades a greenDAO schema without losing rows. migrate first moves each listed DAO's existing
 * table into a _TEMP copy and drops the original. It then asks the callback to create all tables,
 * and only after that copies back the columns the old and new tables share. New NOT NULL columns
 * with no default are filled with '' or 0. The two loops must run in this order, because the new
 * tables have to exist before their columns can be compared, and each _TEMP table is dropped once
 * its copy is done.
 */
package app.reader;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Schema upgrade that keeps the rows: each DAO's table is copied to a temporary table, the new
 * tables are created, the columns both versions share are copied over and the temporary tables are
 * dropped.
 */
public class MigrationHelper {

    /**
     * Supplied by the caller to create tables; migrate calls onCreateTables with ifNotExists true
     * after every old table has been moved aside.
     */
    public interface Callback {
        void onCreateTables(Database db, boolean ifNotExists);

        void onDropTables(Database db, boolean ifExists);
    }

    /**
     * Table names come from each DAO's DaoConfig. A table that does not exist yet gets no _TEMP
     * copy and is simply created by the callback.
     */
    @SafeVarargs
    public static void migrate(Database db, Callback callback, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            tables.add(table);
            if (exists(db, table)) {
                // Drops any _TEMP left from an earlier run so that CREATE TABLE AS does not fail
                // on an existing name.
                db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
                db.execSQL("CREATE TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
                db.execSQL("DROP TABLE \"" + table + "\"");
            }
        }
        // Runs once, after every old table is dropped, so each table is created fresh with the new
        // schema.
        callback.onCreateTables(db, true);
        for (String table : tables) {
            String temp = table + "_TEMP";
            // Tables that had no rows to keep are skipped, but a _TEMP of that name left from an
            // earlier run is still picked up here.
            if (!exists(db, temp)) {
                continue;
            }
            // common keeps the new table's column order and only names also found in the old
            // table, so renamed or removed columns are not copied.
            List<String> common = columns(db, table);
            common.retainAll(columns(db, temp));
            // With no shared columns nothing is copied, but the _TEMP table is still dropped
            // below.
            if (!common.isEmpty()) {
                StringBuilder cols = new StringBuilder();
                for (String c : common) {
                    if (cols.length() > 0) {
                        cols.append(',');
                    }
                    cols.append('"').append(c).append('"');
                }
                // values starts as a copy of cols because shared columns are selected under the
                // same names they are inserted into; appendRequired then extends both in step so
                // positions stay aligned.
                StringBuilder values = new StringBuilder(cols);
                appendRequired(db, table, common, cols, values);
                // For shared columns id and name plus a new NOT NULL INTEGER column score with no
                // default, this runs INSERT INTO "T" ("id","name","score") SELECT "id","name",0
                // FROM "T_TEMP".
                db.execSQL("INSERT INTO \"" + table + "\" (" + cols + ") SELECT " + values + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    /**
     * Picks columns of the new table that are not in common, are NOT NULL and have no default,
     * since the INSERT would fail without a value for them.
     */
    private static void appendRequired(Database db, String table, List<String> common, StringBuilder cols, StringBuilder values) {
        Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            while (c.moveToNext()) {
                String name = c.getString(c.getColumnIndex("name"));
                if (!common.contains(name) && c.getInt(c.getColumnIndex("notnull")) == 1 && c.isNull(c.getColumnIndex("dflt_value"))) {
                    String type = c.getString(c.getColumnIndex("type"));
                    cols.append(",\"").append(name).append('"');
                    values.append(',').append(type != null && type.contains("TEXT") ? "''" : "0");
                }
            }
        } finally {
            c.close();
        }
    }

    private static boolean exists(Database db, String table) {
        // A missing table gives a count of 0, and so false.
        Cursor c = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?", new String[]{table});
        try {
            return c.moveToFirst() && c.getInt(0) > 0;
        } finally {
            c.close();
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            int nameIndex = c.getColumnIndex("name");
            while (c.moveToNext()) {
                names.add(c.getString(nameIndex));
            }
        } finally {
            c.close();
        }
        return names;
    }
}
