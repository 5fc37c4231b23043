/*
 * Exposes one local SQLite database through a content provider whose URIs name a table as their
 * single path segment. The standard insert, query, update and delete calls and the custom call()
 * methods all share one DatabaseHelper singleton, and every entry point is synchronized on the
 * provider. onCreate must build the URI matcher before any CRUD call can match. It also starts app
 * initialization, registers an install-referrer callback and posts database initialization to a
 * handler.
 */
package com.jalvivik.ok.gp.utils.provider;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalvivik.ok.gp.code.AppHolder;
import com.jalvivik.ok.gp.code.AppInitializer;
import com.jalvivik.ok.gp.code.BundleConverter;
import app.log.Logger;
import com.jalvivik.ok.gp.code.ProviderHelper;
import com.jalvivik.ok.gp.code.ReferrerHandler;
import com.jalvivik.ok.gp.code.StringBuilderFactory;
import com.jalvivik.ok.gp.code.UrlParamParser;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class OkSpinProvider extends ContentProvider {

    /**
     * Built in onCreate. If onCreate returned false it stays null, so match() throws inside each
     * CRUD try block and the call returns its failure value.
     */
    private UriMatcher uriMatcher;

    /**
     * Opens database file "okspin" at version 1. Its create and upgrade hooks do nothing, so
     * tables exist only when SQL creates them, for example through call().
     */
    public static class DatabaseHelper extends SQLiteOpenHelper {

        private static DatabaseHelper instance;

        /**
         * This is a synchronized lazy singleton, so every provider method shares one helper and
         * its connections. The helper keeps the context from the first call.
         */
        public static synchronized DatabaseHelper getInstance(Context context) {
            if (instance == null) {
                instance = new DatabaseHelper(context);
            }
            return instance;
        }

        public DatabaseHelper(final Context context) {
            super(context, "okspin", null, 1);
            // Write-ahead logging lets readers run alongside a writer on the shared database.
            this.setWriteAheadLoggingEnabled(true);
        }

        public void onCreate(final SQLiteDatabase db) {
        }

        public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        }

        public void onDowngrade(final SQLiteDatabase db, final int oldVersion,
                                final int newVersion) {

        }
    }

    public static Uri buildUri(Context context, String tableName) {
        return Uri.parse(StringBuilderFactory.create("content://").append(context.getPackageName()).append(".ow.database.AUTHORITY").toString()).buildUpon().appendPath(tableName).build();
    }

    /**
     * Returns -1 for a missing context, a URI that does not match, or an exception, so callers can
     * tell failure apart from 0 rows deleted.
     */
    public synchronized int delete(Uri uri, String where, String[] selectionArgs) {
        Context context = getContext();
        if (context == null) {
            return -1;
        }
        try {
            int match = this.uriMatcher.match(uri);
            if (match == 1050001) {
                List<String> pathSegments = uri.getPathSegments();
                final String s = pathSegments.get(0);
                if (s != null) {
                    // A null selection becomes "1", which matches every row, so the whole table is
                    // cleared and the deleted count is still returned.
                    if (where == null) {
                        where = "1";
                    }
                    SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
                    // The return inside try still runs finally. If delete throws before
                    // setTransactionSuccessful, endTransaction rolls the work back.
                    db.beginTransaction();
                    try {
                        int rows = db.delete(s, where, selectionArgs);
                        Logger.i("OkSpinProvider, Deleted " + rows + " records from " + s);
                        db.setTransactionSuccessful();
                        return rows;
                    } finally {
                        db.endTransaction();
                    }
                }
            }
        } catch (Exception e) {
            Logger.e("OkSpinProvider, delete error: " + e.getMessage());
        }
        return -1;
    }

    /**
     * Every URI gets the same single-item MIME type, built from the package authority.
     */
    public String getType(Uri uri) {
        try {
            Context context = getContext();
            if (context != null) {
                String authority = context.getPackageName() + ".ow.database.AUTHORITY";
                return "vnd.android.cursor.item/vnd." + authority + ".item";
            }
        } catch (Exception e) {
            Logger.e("OkSpinProvider, getType error: " + e.getMessage());
        }
        return null;
    }

    /**
     * Returns the row URI, e.g. row id 7 on .../events gives .../events/7. It returns null on
     * failure, and also for a non-positive row id because of the > 0 check.
     */
    public synchronized Uri insert(Uri uri, ContentValues values) {
        Logger.d("OkSpinProvider" + ", Method DatabaseContentProvider.insert is called");
        Context context = getContext();
        if (context == null) {
            return null;
        }
        try {
            int match = this.uriMatcher.match(uri);
            if (match == 1050001) {
                List<String> pathSegments = uri.getPathSegments();
                final String s = pathSegments.get(0);
                if (s != null) {
                    SQLiteDatabase writableDatabase = DatabaseHelper.getInstance(context).getWritableDatabase();
                    long insert = writableDatabase.insert(s, null, values);
                    Logger.i("OkSpinProvider, insert table to " + s + ", " + values);
                    if (insert > 0) {
                        Uri withAppendedId = ContentUris.withAppendedId(uri, insert);
                        getContext().getContentResolver().notifyChange(withAppendedId, null);
                        return withAppendedId;
                    }
                }
            }
        } catch (Exception e) {
            Logger.e("OkSpinProvider, insert error: " + e.getMessage());
        }
        return null;
    }

    /**
     * Returns false only when there is no context. In that case nothing is registered and the
     * matcher stays null.
     */
    public boolean onCreate() {
        final Context context = getContext();
        if (context != null) {
            try {
                Application app = AppHolder.Singleton.getApplication();
                // Throwable is swallowed so a failed initialization cannot stop the provider from
                // being created.
                AppInitializer.getInstance().init(app);
            } catch (Throwable t) {

            }
            ReferrerHandler.register(context, referrer -> {
                handleInstallReferrer(context, referrer);
            });
            // Posting defers initDatabase until after onCreate returns, onto the handler's thread.
            AppHolder.Singleton.getHandler().post(this::initDatabase);
            // -1 is UriMatcher.NO_MATCH. "*" matches exactly one path segment of any text, so
            // .../events matches but .../events/7 does not.
            uriMatcher = new UriMatcher(-1);
            uriMatcher.addURI(getContext().getPackageName() + ".ow.database.AUTHORITY", "*", 1050001);
            return true;
        }
        Logger.e("OkSpinProvider" + ", Could not add uri match because context is null");
        return false;
    }

    /**
     * Acts on each distinct referrer only once. The last referrer handled is remembered in the
     * "SpinInfo" preferences.
     */
    private void handleInstallReferrer(final Context context, String referrer) {
        Logger.d("OkSpinProvider handleInstallReferrer referrer: " + referrer);
        SharedPreferences sharedPreferences = context.getSharedPreferences("SpinInfo", Context.MODE_PRIVATE);
        String preReferrer = sharedPreferences.getString("ok_install_referrer", "");
        // A referrer of "a=1" that is already stored is skipped, a new "a=2" is handled, and empty
        // or null referrers are never handled or stored.
        if (!TextUtils.isEmpty(referrer) && !referrer.equals(preReferrer)) {
            if (!TextUtils.isEmpty(referrer)) {
                // The referrer is parsed as query-style parameters. okUrl is null when there is no
                // ok_url key, and it is passed on regardless.
                HashMap params = (HashMap) UrlParamParser.parse(referrer);
                String okUrl = (String) params.get("ok_url");
                Logger.d("OkSpinProvider handleInstallReferrer OK_URL: " + okUrl);
                ReferrerHandler.handleUrl(okUrl);
            }
            // Saved only after handling, so the same referrer on a later start is ignored.
            sharedPreferences.edit().putString("ok_install_referrer", referrer).apply();
        }
    }

    /**
     * The cursor is returned open and the caller must close it. Null means no context, no match or
     * an error.
     */
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        try {
            Context context = getContext();
            if (context != null) {
                int match = this.uriMatcher.match(uri);
                if (match == 1050001) {
                    List<String> pathSegments = uri.getPathSegments();
                    final String s = pathSegments.get(0);
                    if (s != null) {
                        SQLiteDatabase readableDatabase = DatabaseHelper.getInstance(context).getReadableDatabase();
                        return readableDatabase.query(s, projection, selection, selectionArgs, null, null, sortOrder);
                    }
                }
            }
        } catch (Exception e) {
            Logger.e("OkSpinProvider, query error: " + e.getMessage());
        }
        return null;
    }

    /**
     * Returns the updated row count, or -1 on failure. A null selection updates every row of the
     * table.
     */
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Context context = getContext();
        if (context == null) {
            return -1;
        }
        try {
            int match = this.uriMatcher.match(uri);
            if (match == 1050001) {
                List<String> pathSegments = uri.getPathSegments();
                final String s = pathSegments.get(0);
                if (s != null) {
                    SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
                    db.beginTransaction();
                    try {
                        int rows = db.update(s, values, selection, selectionArgs);
                        db.setTransactionSuccessful();
                        return rows;
                    } finally {
                        db.endTransaction();
                    }
                }
            }
        } catch (Exception e) {
            Logger.e("OkSpinProvider, update error: " + e.getMessage());
        }
        return -1;
    }

    private void initDatabase() {
        ProviderHelper.initialize(getContext(), null);
    }

    /**
     * Dispatches on method name, and arg means something different per method: SQL text, a JSON
     * array of SQL, or a table name. Unknown methods return null. A null method makes the string
     * switch throw, which is caught and also gives null.
     */
    public synchronized Bundle call(String method, String arg, Bundle extras) {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            switch (method) {
                case "execSQL":
                    db.execSQL(arg);
                    Bundle bundle = new Bundle(1);
                    bundle.putInt("code", 0);
                    return bundle;
                case "execSQLS":
                    // arg is a JSON array of SQL statements
                    try {
                        // The statements run one at a time with no transaction. If one fails
                        // partway, the earlier statements stay applied and null is returned.
                        JSONArray sqlArray = new JSONArray(arg);
                        int length = sqlArray.length();
                        for (int i = 0; i < length; i++) {
                            String sql = sqlArray.optString(i);
                            db.execSQL(sql);
                        }
                        Bundle multipleBundle = new Bundle(1);
                        multipleBundle.putInt("code", 0);
                        return multipleBundle;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                case "insertOrUpdateMultiple":
                    return insertOrUpdateMultiple(db, arg, extras);
                case "insertOrUpdate":
                    return insertOrUpdate(db, arg, extras);
            }
        } catch (Exception e) {
            Logger.e("OkSpinProvider, call error: " + e.getMessage());
        }
        return null;
    }


    // Each row is stored in extras under its index as key
    private Bundle insertOrUpdateMultiple(SQLiteDatabase db, String tableName, Bundle extras) {
        try {
            db.beginTransaction();
            int size = extras.size();
            for (int i = 0; i < size; i++) {
                Bundle bundle = extras.getBundle(String.valueOf(i));
                if (bundle != null) {
                    String sqlCondition = null;
                    if (bundle.containsKey("sqlCondition")) {
                        sqlCondition = bundle.getString("sqlCondition");
                        // Removed from the row bundle so it is not converted into a column value.
                        bundle.remove("sqlCondition");
                    }
                    ContentValues values = BundleConverter.toContentValues(bundle);
                    // With CONFLICT_IGNORE a constraint conflict returns -1 instead of throwing.
                    // The same values then update the rows matched by sqlCondition, and a null
                    // condition updates every row.
                    long insert = db.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_IGNORE);
                    if (insert == -1) {
                        db.update(tableName, values, sqlCondition, null);
                    }
                }
            }
            // Reached only if every row succeeds. Otherwise the exception reaches call(), which
            // logs it and returns null, and the finally block rolls back.
            db.setTransactionSuccessful();
            Bundle bundle = new Bundle(1);
            bundle.putInt("code", 0);
            return bundle;
        } finally {
            // Exceptions from endTransaction are dropped so they cannot replace one already thrown
            // from the loop.
            try {
                db.endTransaction();
            } catch (Exception e) {
            }
        }
    }

    // Inserts the row, or updates rows matching sqlCondition when the insert is ignored
    private Bundle insertOrUpdate(SQLiteDatabase db, String tableName, Bundle extras) {
        // The result holds id as the new row id, or -1 when the insert was ignored, plus affected
        // as the update count in that case. For example it gives id 12 and affected 0, or id -1
        // and affected 3. Null extras give 0 and 0.
        long id = 0;
        int affected = 0;
        if (extras != null) {
            String sqlCondition = null;
            if (extras.containsKey("sqlCondition")) {
                sqlCondition = extras.getString("sqlCondition");
                // This removes the key from the caller's own extras bundle before the values are
                // converted.
                extras.remove("sqlCondition");
            }
            ContentValues values = BundleConverter.toContentValues(extras);
            id = db.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_IGNORE);
            if (id == -1) {
                affected = db.update(tableName, values, sqlCondition, null);
            }
        }
        Bundle bundle = new Bundle(2);
        bundle.putLong("id", id);
        bundle.putInt("affected", affected);
        return bundle;
    }
}
