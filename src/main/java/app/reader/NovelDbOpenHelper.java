/*
 * Opens the greenDAO database and, on a schema upgrade, hands the work to MigrationHelper for the
 * novel, chapter and replace-rule tables, giving it callbacks that create or drop every DaoMaster
 * table with its if-not-exists or if-exists choice passed through.
 */
package app.reader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import app.reader.MigrationHelper;
import xyz.jaldedex.myreader.greendao.gen.ChapterBeanDao;
import xyz.jaldedex.myreader.greendao.gen.DaoMaster;
import xyz.jaldedex.myreader.greendao.gen.NovelBeanDao;
import xyz.jaldedex.myreader.greendao.gen.ReplaceRuleBeanDao;

public class NovelDbOpenHelper extends DaoMaster.OpenHelper {

    /**
     * The context given to the constructor, kept as passed.
     */
    public Context appContext;

    public NovelDbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        appContext = context;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are not passed on, so every upgrade runs the same migration
        // over the same three DAO classes.
        MigrationHelper.migrate(db,
                new MigrationHelper.Callback() {
                    @Override
                    public void onCreateTables(Database db, boolean ifNotExists) {
                        DaoMaster.createAllTables(db, ifNotExists);
                    }

                    @Override
                    public void onDropTables(Database db, boolean ifExists) {
                        DaoMaster.dropAllTables(db, ifExists);
                    }
                },
                NovelBeanDao.class, ChapterBeanDao.class, ReplaceRuleBeanDao.class);
    }
}
