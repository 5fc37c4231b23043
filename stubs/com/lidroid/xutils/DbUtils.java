// Stands in for xUtils 2's com.lidroid.xutils.DbUtils (library not served): a small SQLite object store for the
// entity classes annotated with db.annotation.*, with the calls the app makes (create with an upgrade listener,
// createTableIfNotExist, dropTable, findAll, findById, saveAll, saveOrUpdate, deleteAll, configDebug).
// Table and column names come from the annotations; every value goes to SQLite as a bound parameter.
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DbUtils {

    public interface DbUpgradeListener {
        void onUpgrade(DbUtils db, int oldVersion, int newVersion);
    }

    private static final Map<String, DbUtils> INSTANCES = new HashMap<>();

    private final SQLiteDatabase database;
    private boolean debug;

    private DbUtils(SQLiteDatabase database) {
        this.database = database;
    }

    /** Opens (once per name) the database and runs the listener when the stored version differs. */
    public static synchronized DbUtils create(Context context, String dbName, int dbVersion, DbUpgradeListener listener) {
        DbUtils db = INSTANCES.get(dbName);
        if (db == null) {
            db = new DbUtils(context.getApplicationContext().openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
            INSTANCES.put(dbName, db);
        }
        int oldVersion = db.database.getVersion();
        if (oldVersion != dbVersion) {
            // When the stored version differs but no listener is given, this stub only records the
            // new version and keeps every table, whereas xUtils 2 drops the tables of that
            // database in that case.
            if (oldVersion != 0 && listener != null) {
                listener.onUpgrade(db, oldVersion, dbVersion);
            }
            db.database.setVersion(dbVersion);
        }
        return db;
    }

    public DbUtils configDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public void createTableIfNotExist(Class<?> entityType) throws DbException {
        TableInfo table = TableInfo.of(entityType);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table.name).append("\" (");
        boolean first = true;
        for (Map.Entry<String, Field> column : table.columns.entrySet()) {
            if (!first) sql.append(", ");
            first = false;
            sql.append('"').append(column.getKey()).append("\" ").append(sqlType(column.getValue().getType()));
            if (column.getValue() == table.id) {
                sql.append(table.autoIncrement ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
        }
        sql.append(')');
        exec(sql.toString());
    }

    public void dropTable(Class<?> entityType) throws DbException {
        exec("DROP TABLE IF EXISTS \"" + TableInfo.of(entityType).name + "\"");
    }

    public void deleteAll(Class<?> entityType) throws DbException {
        TableInfo table = TableInfo.of(entityType);
        if (!tableExists(table)) return;
        try {
            database.delete("\"" + table.name + "\"", null, null);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public <T> T findById(Class<T> entityType, Object idValue) throws DbException {
        TableInfo table = TableInfo.of(entityType);
        if (table.id == null || idValue == null || !tableExists(table)) return null;
        List<T> found = query(entityType, table, "\"" + table.idColumn + "\"=?", new String[]{String.valueOf(idValue)});
        return found.isEmpty() ? null : found.get(0);
    }

    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        TableInfo table = TableInfo.of(entityType);
        // A missing table gives an empty list in this stub, whereas xUtils 2's findAll returns
        // null for it.
        if (!tableExists(table)) return new ArrayList<>();
        return query(entityType, table, null, null);
    }

    public void saveOrUpdate(Object entity) throws DbException {
        if (entity == null) return;
        TableInfo table = TableInfo.of(entity.getClass());
        createTableIfNotExist(entity.getClass());
        try {
            ContentValues values = table.values(entity);
            long rowId = database.insertWithOnConflict("\"" + table.name + "\"", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            if (rowId == -1) throw new DbException("saveOrUpdate failed for " + table.name);
            table.setGeneratedId(entity, rowId);
        } catch (IllegalAccessException | RuntimeException e) {
            throw new DbException(e);
        }
        if (debug) Log.d("DbUtils", "saveOrUpdate " + table.name);
    }

    public void saveAll(List<?> entities) throws DbException {
        if (entities == null || entities.isEmpty()) return;
        database.beginTransaction();
        try {
            for (Object entity : entities) saveOrUpdate(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private <T> List<T> query(Class<T> entityType, TableInfo table, String selection, String[] args) throws DbException {
        List<T> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = database.query("\"" + table.name + "\"", null, selection, args, null, null, null);
            while (cursor.moveToNext()) {
                T entity = entityType.getDeclaredConstructor().newInstance();
                for (Map.Entry<String, Field> column : table.columns.entrySet()) {
                    int index = cursor.getColumnIndex(column.getKey());
                    if (index >= 0) readColumn(cursor, index, column.getValue(), entity);
                }
                result.add(entity);
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new DbException(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return result;
    }

    private boolean tableExists(TableInfo table) throws DbException {
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?", new String[]{table.name});
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } catch (RuntimeException e) {
            throw new DbException(e);
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    private void exec(String sql) throws DbException {
        if (debug) Log.d("DbUtils", sql);
        try {
            database.execSQL(sql);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) return "TEXT";
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
        if (type == byte[].class) return "BLOB";
        return "INTEGER";
    }

    private static boolean isSupported(Class<?> type) {
        // Only primitives, their boxed types, String and byte[] become columns in this stub, so a
        // field such as a java.util.Date is left out of the table without error, whereas xUtils 2
        // stores dates through its column converters.
        return type.isPrimitive() || type == String.class || type == byte[].class || type == Integer.class
                || type == Long.class || type == Short.class || type == Byte.class || type == Boolean.class
                || type == Float.class || type == Double.class || type == Character.class;
    }

    private static void readColumn(Cursor cursor, int index, Field field, Object entity) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) field.set(entity, null);
            return;
        }
        Object value;
        if (type == String.class) value = cursor.getString(index);
        else if (type == int.class || type == Integer.class) value = cursor.getInt(index);
        else if (type == long.class || type == Long.class) value = cursor.getLong(index);
        else if (type == short.class || type == Short.class) value = cursor.getShort(index);
        else if (type == byte.class || type == Byte.class) value = (byte) cursor.getInt(index);
        else if (type == boolean.class || type == Boolean.class) value = cursor.getInt(index) != 0;
        else if (type == float.class || type == Float.class) value = cursor.getFloat(index);
        else if (type == double.class || type == Double.class) value = cursor.getDouble(index);
        else if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            value = s.isEmpty() ? '\0' : s.charAt(0);
        } else value = cursor.getBlob(index);
        field.set(entity, value);
    }

    /** Column layout of one entity class, read from its annotations. */
    private static class TableInfo {
        private static final Map<Class<?>, TableInfo> CACHE = new HashMap<>();

        String name;
        final LinkedHashMap<String, Field> columns = new LinkedHashMap<>();
        Field id;
        String idColumn;
        boolean autoIncrement;

        static synchronized TableInfo of(Class<?> type) {
            TableInfo info = CACHE.get(type);
            if (info != null) return info;
            info = new TableInfo();
            Table table = type.getAnnotation(Table.class);
            info.name = table != null && !table.name().isEmpty() ? table.name() : type.getName().replace('.', '_');
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isAnnotationPresent(Transient.class)
                            || !isSupported(field.getType())) continue;
                    Id idAnnotation = field.getAnnotation(Id.class);
                    Column column = field.getAnnotation(Column.class);
                    String columnName = field.getName();
                    if (idAnnotation != null && !idAnnotation.column().isEmpty()) columnName = idAnnotation.column();
                    else if (column != null && !column.column().isEmpty()) columnName = column.column();
                    if (info.columns.containsKey(columnName)) continue;
                    field.setAccessible(true);
                    info.columns.put(columnName, field);
                    if (idAnnotation != null || (info.id == null && ("id".equals(field.getName()) || "_id".equals(field.getName())))) {
                        info.id = field;
                        info.idColumn = columnName;
                    }
                }
            }
            if (info.id != null) {
                Class<?> t = info.id.getType();
                info.autoIncrement = !info.id.isAnnotationPresent(NoAutoIncrement.class)
                        && (t == int.class || t == Integer.class || t == long.class || t == Long.class);
            }
            CACHE.put(type, info);
            return info;
        }

        ContentValues values(Object entity) throws IllegalAccessException {
            ContentValues values = new ContentValues();
            for (Map.Entry<String, Field> column : columns.entrySet()) {
                Field field = column.getValue();
                Object value = field.get(entity);
                if (field == id && autoIncrement && (value == null || ((Number) value).longValue() == 0)) continue;
                String key = column.getKey();
                if (value == null) values.putNull(key);
                else if (value instanceof String) values.put(key, (String) value);
                else if (value instanceof Integer) values.put(key, (Integer) value);
                else if (value instanceof Long) values.put(key, (Long) value);
                else if (value instanceof Short) values.put(key, (Short) value);
                else if (value instanceof Byte) values.put(key, (Byte) value);
                else if (value instanceof Boolean) values.put(key, ((Boolean) value) ? 1 : 0);
                else if (value instanceof Float) values.put(key, (Float) value);
                else if (value instanceof Double) values.put(key, (Double) value);
                else if (value instanceof Character) values.put(key, String.valueOf(value));
                else values.put(key, (byte[]) value);
            }
            return values;
        }

        void setGeneratedId(Object entity, long rowId) throws IllegalAccessException {
            if (!autoIncrement) return;
            Object current = id.get(entity);
            if (current != null && ((Number) current).longValue() != 0) return;
            Class<?> t = id.getType();
            if (t == int.class || t == Integer.class) id.set(entity, (int) rowId);
            else id.set(entity, rowId);
        }
    }
}
