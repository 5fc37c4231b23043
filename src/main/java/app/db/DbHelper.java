/*
 * Static helpers around one xUtils database file. getDb opens or creates it and attaches an
 * upgrade step for the UserInfo table. Each helper calls getDb again, turns off debug output when
 * NetworkUtil.debug is set, and runs one DbUtils operation. DbException is printed and reported as
 * false or null, or just swallowed.
 */
package app.db;

import app.network.NetworkUtil;

import android.content.Context;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;
import com.sky.sea.usermanager.UserInfo;

import java.util.List;

public class DbHelper {

    /**
     * Synchronized, so concurrent callers open the database one at a time. It is called again for
     * every helper operation.
     */
    public static synchronized DbUtils getDb(Context context) {

        DbUtils dbUtils = DbUtils.create(context, "ggz.db", 1
                , new DbUtils.DbUpgradeListener() {
                    @Override
                    public void onUpgrade(DbUtils db, int oldVersion, int newVersion) {
                        LogUtils.i("dbVersion:" + oldVersion + "/" + newVersion);
                        // When upgrading from version 1, UserInfo is rebuilt: rows are read, the
                        // table is dropped and recreated from the current class, and the rows are
                        // saved back.
                        if (oldVersion == 1) {
                            try {
                                List<UserInfo> ufs = db.findAll(UserInfo.class);
                                db.dropTable(UserInfo.class);
                                db.createTableIfNotExist(UserInfo.class);
                                db.saveAll(ufs);
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        return dbUtils;
    }

    public static boolean deleteAllRecords(Context context, Class<?> enity) {
        DbUtils dbUtil = null;
        try {
            dbUtil = getDb(context);
            // Debug output is only turned off when NetworkUtil.debug is true; otherwise
            // configDebug is not called.
            if (NetworkUtil.debug)
                dbUtil.configDebug(false);
            dbUtil.deleteAll(enity);
            // True only when deleteAll did not throw.
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static Object findById(Context context, Class<?> enity, Object id) {
        DbUtils dbUtil = null;
        try {
            dbUtil = getDb(context);
            if (NetworkUtil.debug)
                dbUtil.configDebug(false);
            return dbUtil.findById(enity, id);// 直接根据id查询数据
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Null is also returned when a DbException occurs, so callers cannot tell a failure from a
        // missing row.
        return null;
    }

    public static void saveRecord(Context context, Object entity) {
        // Delegates to saveOrUpdateRecord, so both calls take the same path.
        saveOrUpdateRecord(context, entity);
    }

    public static void saveOrUpdateRecord(Context context, Object entity) {
        DbUtils dbUtil = null;
        try {
            dbUtil = getDb(context);
            if (NetworkUtil.debug)
                dbUtil.configDebug(false);
            dbUtil.saveOrUpdate(entity); // 保存或更新对象
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other helpers, this turns debug off regardless of NetworkUtil.debug, and it does
     * not catch exceptions.
     */
    public static void disableDebug(Context context) {
        DbUtils dbUtil = null;
        dbUtil = getDb(context);
        dbUtil.configDebug(false);
    }

}
