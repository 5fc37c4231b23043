package xyz.jaldedex.myreader.greendao;

import android.content.Context;

import com.sky.sea.MainApplication;

import app.reader.NovelDbOpenHelper;
import xyz.jaldedex.myreader.greendao.gen.DaoMaster;
import xyz.jaldedex.myreader.greendao.gen.DaoSession;

/**
 * Holds the one greenDAO session over the app's novel database (shelf books and cached chapters),
 * opened on first use through NovelDbOpenHelper, which migrates old schemas.
 */
public class GreenDaoManager {

    private static final String DB_NAME = "novel.db";
    /**
     * volatile, so a thread passing the unlocked check sees a fully built manager.
     */
    private static volatile GreenDaoManager instance;

    private final Context context;
    private final DaoSession session;

    private GreenDaoManager(Context context) {
        this.context = context;
        NovelDbOpenHelper helper = new NovelDbOpenHelper(context, DB_NAME, null);
        session = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /** The manager of the running application; a new application instance opens its own database. */
    public static GreenDaoManager getInstance() {
        Context app = MainApplication.getInstance();
        // An identity check, not just a null check: a manager built for an earlier application is
        // replaced, so its session is never reused.
        if (instance == null || instance.context != app) {
            synchronized (GreenDaoManager.class) {
                // Checked again under the lock, so two threads that both saw a stale instance
                // build only one.
                if (instance == null || instance.context != app) {
                    instance = new GreenDaoManager(app);
                }
            }
        }
        return instance;
    }

    public DaoSession getSession() {
        return session;
    }
}
