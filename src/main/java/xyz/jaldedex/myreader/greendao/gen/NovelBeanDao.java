/*
 * Maps NovelBean objects to rows of the NOVEL_BEAN SQLite table for greenDAO. Several things
 * follow one fixed order of 28 columns: the Properties ordinals, the column order in createTable,
 * the parameter positions in both bindValues methods and the cursor offsets in both readEntity
 * methods. A column that is added or moved must change all of them together. Writes go from entity
 * to statement through bindValues, and reads go from cursor to entity through readEntity. readKey,
 * getKey and updateKeyAfterInsert handle the long key novelId, which is stored in the _id column.
 */
package xyz.jaldedex.myreader.greendao.gen;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sky.novel.bean.NovelBean;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "NOVEL_BEAN".
*/
public class NovelBeanDao extends AbstractDao<NovelBean, Long> {

    /**
     * createTable and dropTable spell the table name out rather than reading this constant, so a
     * rename has to change all three places.
     */
    public static final String TABLENAME = "NOVEL_BEAN";

    /**
     * Properties of entity NovelBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, which equals the 0-based cursor column and, plus one,
         * the bind position. The boolean marks the primary key and is true only for NovelId.
         */
        public final static Property Create_time = new Property(0, long.class, "create_time", false, "CREATE_TIME");
        public final static Property Author = new Property(1, String.class, "author", false, "AUTHOR");
        public final static Property Total_chapter = new Property(2, int.class, "total_chapter", false, "TOTAL_CHAPTER");
        public final static Property Words = new Property(3, int.class, "words", false, "WORDS");
        public final static Property WordsStr = new Property(4, String.class, "wordsStr", false, "WORDS_STR");
        public final static Property WordsCustom = new Property(5, String.class, "wordsCustom", false, "WORDS_CUSTOM");
        public final static Property Summary = new Property(6, String.class, "summary", false, "SUMMARY");
        public final static Property Photo = new Property(7, String.class, "photo", false, "PHOTO");
        public final static Property Hits = new Property(8, int.class, "hits", false, "HITS");
        public final static Property Language_code = new Property(9, String.class, "language_code", false, "LANGUAGE_CODE");
        public final static Property Update_time = new Property(10, long.class, "update_time", false, "UPDATE_TIME");
        public final static Property Hots = new Property(11, int.class, "hots", false, "HOTS");
        public final static Property Publish = new Property(12, int.class, "publish", false, "PUBLISH");
        public final static Property Name = new Property(13, String.class, "name", false, "NAME");
        public final static Property From_book_id = new Property(14, String.class, "from_book_id", false, "FROM_BOOK_ID");
        /**
         * This is the only key property. Column _id sits at ordinal 15, in the middle of the table
         * rather than first, so readKey reads offset + 15.
         */
        public final static Property NovelId = new Property(15, long.class, "novelId", true, "_id");
        public final static Property From_channel = new Property(16, String.class, "from_channel", false, "FROM_CHANNEL");
        public final static Property Vip = new Property(17, int.class, "vip", false, "VIP");
        public final static Property Status = new Property(18, int.class, "status", false, "STATUS");
        public final static Property NovelCollect = new Property(19, String.class, "novelCollect", false, "NOVEL_COLLECT");
        public final static Property HistoryChapterId = new Property(20, String.class, "historyChapterId", false, "HISTORY_CHAPTER_ID");
        public final static Property HisttoryChapterNum = new Property(21, int.class, "histtoryChapterNum", false, "HISTTORY_CHAPTER_NUM");
        public final static Property HisttoryChapterIndex = new Property(22, int.class, "histtoryChapterIndex", false, "HISTTORY_CHAPTER_INDEX");
        public final static Property ChapterTotalNum = new Property(23, int.class, "chapterTotalNum", false, "CHAPTER_TOTAL_NUM");
        public final static Property LastReadPosition = new Property(24, int.class, "lastReadPosition", false, "LAST_READ_POSITION");
        public final static Property ParagraphId = new Property(25, int.class, "paragraphId", false, "PARAGRAPH_ID");
        public final static Property AllowDownload = new Property(26, int.class, "allowDownload", false, "ALLOW_DOWNLOAD");
        public final static Property Downloaded = new Property(27, int.class, "downloaded", false, "DOWNLOADED");
    }


    /**
     * Builds the DAO without a session; DaoSession uses the two-argument form below.
     */
    public NovelBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used by DaoSession, which passes its own cloned config so this DAO uses that session's
     * identity scope.
     */
    public NovelBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive int and long fields get NOT NULL columns because they can never hold null,
        // while String fields get plain TEXT columns that accept NULL. _id is INTEGER PRIMARY KEY,
        // which SQLite uses as the rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"NOVEL_BEAN\" (" + //
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 0: create_time
                "\"AUTHOR\" TEXT," + // 1: author
                "\"TOTAL_CHAPTER\" INTEGER NOT NULL ," + // 2: total_chapter
                "\"WORDS\" INTEGER NOT NULL ," + // 3: words
                "\"WORDS_STR\" TEXT," + // 4: wordsStr
                "\"WORDS_CUSTOM\" TEXT," + // 5: wordsCustom
                "\"SUMMARY\" TEXT," + // 6: summary
                "\"PHOTO\" TEXT," + // 7: photo
                "\"HITS\" INTEGER NOT NULL ," + // 8: hits
                "\"LANGUAGE_CODE\" TEXT," + // 9: language_code
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 10: update_time
                "\"HOTS\" INTEGER NOT NULL ," + // 11: hots
                "\"PUBLISH\" INTEGER NOT NULL ," + // 12: publish
                "\"NAME\" TEXT," + // 13: name
                "\"FROM_BOOK_ID\" TEXT," + // 14: from_book_id
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 15: novelId
                "\"FROM_CHANNEL\" TEXT," + // 16: from_channel
                "\"VIP\" INTEGER NOT NULL ," + // 17: vip
                "\"STATUS\" INTEGER NOT NULL ," + // 18: status
                "\"NOVEL_COLLECT\" TEXT," + // 19: novelCollect
                "\"HISTORY_CHAPTER_ID\" TEXT," + // 20: historyChapterId
                "\"HISTTORY_CHAPTER_NUM\" INTEGER NOT NULL ," + // 21: histtoryChapterNum
                "\"HISTTORY_CHAPTER_INDEX\" INTEGER NOT NULL ," + // 22: histtoryChapterIndex
                "\"CHAPTER_TOTAL_NUM\" INTEGER NOT NULL ," + // 23: chapterTotalNum
                "\"LAST_READ_POSITION\" INTEGER NOT NULL ," + // 24: lastReadPosition
                "\"PARAGRAPH_ID\" INTEGER NOT NULL ," + // 25: paragraphId
                "\"ALLOW_DOWNLOAD\" INTEGER NOT NULL ," + // 26: allowDownload
                "\"DOWNLOADED\" INTEGER NOT NULL );"); // 27: downloaded
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // being skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOVEL_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Writes the entity's 28 fields into a prepared statement in column order; the SQL text of
     * that statement comes from the base class.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, NovelBean entity) {
        // Resets every parameter to NULL first. Null strings are skipped below, so without this a
        // reused statement would keep the previous entity's string for that column.
        stmt.clearBindings();
        // Bind positions are 1-based, one above the Property ordinal: create_time, ordinal 0, goes
        // to parameter 1.
        stmt.bindLong(1, entity.getCreate_time());
 
        String author = entity.getAuthor();
        // A null author is left unbound, so after clearBindings the AUTHOR column gets NULL; every
        // String field below follows this pattern.
        if (author != null) {
            stmt.bindString(2, author);
        }
        // Integer fields are bound unconditionally since they have no null state, matching their
        // NOT NULL columns; int values widen to long without loss.
        stmt.bindLong(3, entity.getTotal_chapter());
        stmt.bindLong(4, entity.getWords());
 
        String wordsStr = entity.getWordsStr();
        if (wordsStr != null) {
            stmt.bindString(5, wordsStr);
        }
 
        String wordsCustom = entity.getWordsCustom();
        if (wordsCustom != null) {
            stmt.bindString(6, wordsCustom);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(7, summary);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(8, photo);
        }
        stmt.bindLong(9, entity.getHits());
 
        String language_code = entity.getLanguage_code();
        if (language_code != null) {
            stmt.bindString(10, language_code);
        }
        stmt.bindLong(11, entity.getUpdate_time());
        stmt.bindLong(12, entity.getHots());
        stmt.bindLong(13, entity.getPublish());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(14, name);
        }
 
        String from_book_id = entity.getFrom_book_id();
        if (from_book_id != null) {
            stmt.bindString(15, from_book_id);
        }
        // The key is bound like any other column: novelId, ordinal 15, lands at position 16.
        stmt.bindLong(16, entity.getNovelId());
 
        String from_channel = entity.getFrom_channel();
        if (from_channel != null) {
            stmt.bindString(17, from_channel);
        }
        stmt.bindLong(18, entity.getVip());
        stmt.bindLong(19, entity.getStatus());
 
        String novelCollect = entity.getNovelCollect();
        if (novelCollect != null) {
            stmt.bindString(20, novelCollect);
        }
 
        String historyChapterId = entity.getHistoryChapterId();
        if (historyChapterId != null) {
            stmt.bindString(21, historyChapterId);
        }
        stmt.bindLong(22, entity.getHisttoryChapterNum());
        stmt.bindLong(23, entity.getHisttoryChapterIndex());
        stmt.bindLong(24, entity.getChapterTotalNum());
        stmt.bindLong(25, entity.getLastReadPosition());
        stmt.bindLong(26, entity.getParagraphId());
        stmt.bindLong(27, entity.getAllowDownload());
        // Position 28 is the last of the 28 parameters and matches DOWNLOADED, the last column in
        // createTable.
        stmt.bindLong(28, entity.getDownloaded());
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for a raw Android SQLiteStatement. The
     * two must keep identical positions, or rows written through one path read back wrong.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, NovelBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCreate_time());
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(2, author);
        }
        stmt.bindLong(3, entity.getTotal_chapter());
        stmt.bindLong(4, entity.getWords());
 
        String wordsStr = entity.getWordsStr();
        if (wordsStr != null) {
            stmt.bindString(5, wordsStr);
        }
 
        String wordsCustom = entity.getWordsCustom();
        if (wordsCustom != null) {
            stmt.bindString(6, wordsCustom);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(7, summary);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(8, photo);
        }
        stmt.bindLong(9, entity.getHits());
 
        String language_code = entity.getLanguage_code();
        if (language_code != null) {
            stmt.bindString(10, language_code);
        }
        stmt.bindLong(11, entity.getUpdate_time());
        stmt.bindLong(12, entity.getHots());
        stmt.bindLong(13, entity.getPublish());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(14, name);
        }
 
        String from_book_id = entity.getFrom_book_id();
        if (from_book_id != null) {
            stmt.bindString(15, from_book_id);
        }
        stmt.bindLong(16, entity.getNovelId());
 
        String from_channel = entity.getFrom_channel();
        if (from_channel != null) {
            stmt.bindString(17, from_channel);
        }
        stmt.bindLong(18, entity.getVip());
        stmt.bindLong(19, entity.getStatus());
 
        String novelCollect = entity.getNovelCollect();
        if (novelCollect != null) {
            stmt.bindString(20, novelCollect);
        }
 
        String historyChapterId = entity.getHistoryChapterId();
        if (historyChapterId != null) {
            stmt.bindString(21, historyChapterId);
        }
        stmt.bindLong(22, entity.getHisttoryChapterNum());
        stmt.bindLong(23, entity.getHisttoryChapterIndex());
        stmt.bindLong(24, entity.getChapterTotalNum());
        stmt.bindLong(25, entity.getLastReadPosition());
        stmt.bindLong(26, entity.getParagraphId());
        stmt.bindLong(27, entity.getAllowDownload());
        stmt.bindLong(28, entity.getDownloaded());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // With offset 0 this reads column 15, the _id column; with offset 10 it would read column
        // 25.
        return cursor.getLong(offset + 15);
    }    

    @Override
    public NovelBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, whose argument order must match
        // the ordinal order. offset is the index of this row's first NOVEL_BEAN column, so the 28
        // columns are read from offset to offset + 27; with offset 5, novelId comes from column
        // 20. Only TEXT columns are checked with isNull; integer columns are NOT NULL and are read
        // straight into primitives.
        NovelBean entity = new NovelBean( //
            cursor.getLong(offset + 0), // create_time
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // author
            cursor.getInt(offset + 2), // total_chapter
            cursor.getInt(offset + 3), // words
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // wordsStr
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // wordsCustom
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // summary
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // photo
            cursor.getInt(offset + 8), // hits
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // language_code
            cursor.getLong(offset + 10), // update_time
            cursor.getInt(offset + 11), // hots
            cursor.getInt(offset + 12), // publish
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // name
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // from_book_id
            cursor.getLong(offset + 15), // novelId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // from_channel
            cursor.getInt(offset + 17), // vip
            cursor.getInt(offset + 18), // status
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // novelCollect
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // historyChapterId
            cursor.getInt(offset + 21), // histtoryChapterNum
            cursor.getInt(offset + 22), // histtoryChapterIndex
            cursor.getInt(offset + 23), // chapterTotalNum
            cursor.getInt(offset + 24), // lastReadPosition
            cursor.getInt(offset + 25), // paragraphId
            cursor.getInt(offset + 26), // allowDownload
            cursor.getInt(offset + 27) // downloaded
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NovelBean entity, int offset) {
        // Refills an existing entity in place using the same offsets as the constructor path, so
        // both readEntity methods must change together.
        entity.setCreate_time(cursor.getLong(offset + 0));
        entity.setAuthor(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTotal_chapter(cursor.getInt(offset + 2));
        entity.setWords(cursor.getInt(offset + 3));
        entity.setWordsStr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWordsCustom(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSummary(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhoto(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHits(cursor.getInt(offset + 8));
        entity.setLanguage_code(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdate_time(cursor.getLong(offset + 10));
        entity.setHots(cursor.getInt(offset + 11));
        entity.setPublish(cursor.getInt(offset + 12));
        entity.setName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFrom_book_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // The key is overwritten too, so after this call the object carries the id of the row it
        // was read from.
        entity.setNovelId(cursor.getLong(offset + 15));
        entity.setFrom_channel(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setVip(cursor.getInt(offset + 17));
        entity.setStatus(cursor.getInt(offset + 18));
        entity.setNovelCollect(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setHistoryChapterId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setHisttoryChapterNum(cursor.getInt(offset + 21));
        entity.setHisttoryChapterIndex(cursor.getInt(offset + 22));
        entity.setChapterTotalNum(cursor.getInt(offset + 23));
        entity.setLastReadPosition(cursor.getInt(offset + 24));
        entity.setParagraphId(cursor.getInt(offset + 25));
        entity.setAllowDownload(cursor.getInt(offset + 26));
        entity.setDownloaded(cursor.getInt(offset + 27));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NovelBean entity, long rowId) {
        // rowId is the rowid SQLite gave the inserted row. Since _id is INTEGER PRIMARY KEY, this
        // equals the stored key, and writing it back keeps the object in step with its row.
        entity.setNovelId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NovelBean entity) {
        // A null entity gives a null key instead of throwing; otherwise the primitive novelId is
        // boxed to Long.
        if(entity != null) {
            return entity.getNovelId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NovelBean entity) {
        // Throws for every entity, whatever its field values, because novelId is a primitive long
        // and so is never null.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");    
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Reports to the AbstractDao base that NovelBean entities can be updated in place.
        return true;
    }
    
}
