/*
 * Maps ChapterBean objects to rows of the CHAPTER_BEAN SQLite table for greenDAO. The ordinals in
 * Properties set one fixed column order, and every method follows it. createTable declares the
 * columns in that order, bindValues writes field N to statement parameter N+1, and both readEntity
 * methods read field N from cursor column offset+N. The novelChapterId field is stored in the _id
 * primary-key column, which readKey, getKey and updateKeyAfterInsert rely on. Text fields turn
 * null into SQL NULL and back, and the paragraph list is stored as JSON text through one converter
 * held by the DAO.
 */
package xyz.jaldedex.myreader.greendao.gen;

import app.reader.ParagraphListConverter;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sky.novel.bean.ChapterBean;
import com.sky.novel.bean.Paragraph;

import java.util.List;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "CHAPTER_BEAN".
 */
public class ChapterBeanDao extends AbstractDao<ChapterBean, Long> {

    /**
     * The SQL strings in createTable and dropTable repeat this name literally instead of using the
     * constant, so renaming the table means editing all three places.
     */
    public static final String TABLENAME = "CHAPTER_BEAN";
    /**
     * One converter instance per DAO, shared by both bindValues overloads and both readEntity
     * methods, so the JSON written for PARAGRAPH_LIST is parsed by the same converter class that
     * wrote it.
     */
    private final ParagraphListConverter paragraphListConverter = new ParagraphListConverter();

    /**
     * Properties of entity ChapterBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal (0 to 31) fixes a column's position in createTable, its bind parameter
         * (ordinal + 1) and its cursor offset (offset + ordinal). Reordering or inserting a
         * property means changing all of these together with the table itself.
         */
        public final static Property ChapterNo = new Property(0, int.class, "chapterNo", false, "CHAPTER_NO");
        public final static Property ChapterTitle = new Property(1, String.class, "chapterTitle", false, "CHAPTER_TITLE");
        public final static Property ChapterWords = new Property(2, int.class, "chapterWords", false, "CHAPTER_WORDS");
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property FromnovelChapterId = new Property(4, String.class, "fromnovelChapterId", false, "FROMNOVEL_CHAPTER_ID");
        public final static Property FromChapterName = new Property(5, String.class, "fromChapterName", false, "FROM_CHAPTER_NAME");
        public final static Property Gold = new Property(6, int.class, "gold", false, "GOLD");
        public final static Property NovelId = new Property(7, long.class, "novelId", false, "NOVEL_ID");
        public final static Property OpenState = new Property(8, int.class, "openState", false, "OPEN_STATE");
        public final static Property OpenTime = new Property(9, long.class, "openTime", false, "OPEN_TIME");
        public final static Property Vip = new Property(10, int.class, "vip", false, "VIP");
        public final static Property Content = new Property(11, String.class, "content", false, "CONTENT");
        /**
         * The only property flagged as primary key: the Java field novelChapterId lives in the
         * "_id" column. Its ordinal 12 is why readKey reads offset + 12 and bindValues binds
         * parameter 13.
         */
        public final static Property NovelChapterId = new Property(12, long.class, "novelChapterId", true, "_id");
        public final static Property FullContent = new Property(13, String.class, "fullContent", false, "FULL_CONTENT");
        public final static Property IsCollect = new Property(14, int.class, "isCollect", false, "IS_COLLECT");
        public final static Property ActivityTip = new Property(15, String.class, "activityTip", false, "ACTIVITY_TIP");
        public final static Property BalanceGold = new Property(16, long.class, "balanceGold", false, "BALANCE_GOLD");
        public final static Property BalanceGoldCustom = new Property(17, String.class, "balanceGoldCustom", false, "BALANCE_GOLD_CUSTOM");
        public final static Property CorrectionState = new Property(18, int.class, "correctionState", false, "CORRECTION_STATE");
        public final static Property WhetherToReward = new Property(19, int.class, "whetherToReward", false, "WHETHER_TO_REWARD");
        public final static Property PopUps = new Property(20, int.class, "popUps", false, "POP_UPS");
        public final static Property AllowDownload = new Property(21, int.class, "allowDownload", false, "ALLOW_DOWNLOAD");
        public final static Property CommentSwitch = new Property(22, int.class, "commentSwitch", false, "COMMENT_SWITCH");
        public final static Property EvaluateNum = new Property(23, int.class, "evaluateNum", false, "EVALUATE_NUM");
        public final static Property ChaptersNum = new Property(24, int.class, "chaptersNum", false, "CHAPTERS_NUM");
        public final static Property DownloadType = new Property(25, int.class, "downloadType", false, "DOWNLOAD_TYPE");
        public final static Property LanguageCode = new Property(26, String.class, "languageCode", false, "LANGUAGE_CODE");
        /**
         * Declared as String because the column holds the converter's JSON text, not the
         * List<Paragraph> the entity carries, so a query on this property compares against that
         * JSON string.
         */
        public final static Property ParagraphList = new Property(27, String.class, "paragraphList", false, "PARAGRAPH_LIST");
        public final static Property ParagraphContent = new Property(28, String.class, "paragraphContent", false, "PARAGRAPH_CONTENT");
        public final static Property ShowAutoPay = new Property(29, int.class, "showAutoPay", false, "SHOW_AUTO_PAY");
        public final static Property ShowTipByVipPay = new Property(30, String.class, "showTipByVipPay", false, "SHOW_TIP_BY_VIP_PAY");
        public final static Property OldGold = new Property(31, int.class, "oldGold", false, "OLD_GOLD");
    }


    /**
     * Builds the DAO without a session.
     */
    public ChapterBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Session-aware constructor; the session is passed through to AbstractDao.
     */
    public ChapterBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false, CREATE fails if the table is present.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive int and long fields become INTEGER NOT NULL, while String fields and the JSON
        // paragraph list become nullable TEXT. In SQLite, "_id" INTEGER PRIMARY KEY is an alias
        // for the rowid, so the chapter id is also the row's rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER_BEAN\" (" + //
                "\"CHAPTER_NO\" INTEGER NOT NULL ," + // 0: chapterNo
                "\"CHAPTER_TITLE\" TEXT," + // 1: chapterTitle
                "\"CHAPTER_WORDS\" INTEGER NOT NULL ," + // 2: chapterWords
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"FROMNOVEL_CHAPTER_ID\" TEXT," + // 4: fromnovelChapterId
                "\"FROM_CHAPTER_NAME\" TEXT," + // 5: fromChapterName
                "\"GOLD\" INTEGER NOT NULL ," + // 6: gold
                "\"NOVEL_ID\" INTEGER NOT NULL ," + // 7: novelId
                "\"OPEN_STATE\" INTEGER NOT NULL ," + // 8: openState
                "\"OPEN_TIME\" INTEGER NOT NULL ," + // 9: openTime
                "\"VIP\" INTEGER NOT NULL ," + // 10: vip
                "\"CONTENT\" TEXT," + // 11: content
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 12: novelChapterId
                "\"FULL_CONTENT\" TEXT," + // 13: fullContent
                "\"IS_COLLECT\" INTEGER NOT NULL ," + // 14: isCollect
                "\"ACTIVITY_TIP\" TEXT," + // 15: activityTip
                "\"BALANCE_GOLD\" INTEGER NOT NULL ," + // 16: balanceGold
                "\"BALANCE_GOLD_CUSTOM\" TEXT," + // 17: balanceGoldCustom
                "\"CORRECTION_STATE\" INTEGER NOT NULL ," + // 18: correctionState
                "\"WHETHER_TO_REWARD\" INTEGER NOT NULL ," + // 19: whetherToReward
                "\"POP_UPS\" INTEGER NOT NULL ," + // 20: popUps
                "\"ALLOW_DOWNLOAD\" INTEGER NOT NULL ," + // 21: allowDownload
                "\"COMMENT_SWITCH\" INTEGER NOT NULL ," + // 22: commentSwitch
                "\"EVALUATE_NUM\" INTEGER NOT NULL ," + // 23: evaluateNum
                "\"CHAPTERS_NUM\" INTEGER NOT NULL ," + // 24: chaptersNum
                "\"DOWNLOAD_TYPE\" INTEGER NOT NULL ," + // 25: downloadType
                "\"LANGUAGE_CODE\" TEXT," + // 26: languageCode
                "\"PARAGRAPH_LIST\" TEXT," + // 27: paragraphList
                "\"PARAGRAPH_CONTENT\" TEXT," + // 28: paragraphContent
                "\"SHOW_AUTO_PAY\" INTEGER NOT NULL ," + // 29: showAutoPay
                "\"SHOW_TIP_BY_VIP_PAY\" TEXT," + // 30: showTipByVipPay
                "\"OLD_GOLD\" INTEGER NOT NULL );"); // 31: oldGold
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true lets this run on a database where the table was never created without an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChapterBean entity) {
        // The statement is reused across entities, and null text fields are skipped rather than
        // bound. Clearing first makes every skipped parameter NULL; without it, a previous
        // entity's value would stay bound and be written into this row.
        stmt.clearBindings();
        // SQLite parameters are 1-based, so ordinal 0 (chapterNo) binds to parameter 1 and every
        // later field is its ordinal plus one.
        stmt.bindLong(1, entity.getChapterNo());
 
        String chapterTitle = entity.getChapterTitle();
        // A null title leaves parameter 2 unbound, which after clearBindings stores SQL NULL;
        // readEntity turns that NULL back into null.
        if (chapterTitle != null) {
            stmt.bindString(2, chapterTitle);
        }
        stmt.bindLong(3, entity.getChapterWords());
        stmt.bindLong(4, entity.getCreateTime());
 
        String fromnovelChapterId = entity.getFromnovelChapterId();
        if (fromnovelChapterId != null) {
            stmt.bindString(5, fromnovelChapterId);
        }
 
        String fromChapterName = entity.getFromChapterName();
        if (fromChapterName != null) {
            stmt.bindString(6, fromChapterName);
        }
        stmt.bindLong(7, entity.getGold());
        stmt.bindLong(8, entity.getNovelId());
        stmt.bindLong(9, entity.getOpenState());
        stmt.bindLong(10, entity.getOpenTime());
        stmt.bindLong(11, entity.getVip());
 
        // Content, fullContent and paragraphContent are all nullable TEXT columns, handled the
        // same way: bound only when non-null.
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(12, content);
        }
        // The key is always bound like any other long field, so an insert stores the entity's own
        // id instead of letting SQLite pick the next rowid. For example, two entities with the
        // same novelChapterId collide on the primary key.
        stmt.bindLong(13, entity.getNovelChapterId());
 
        String fullContent = entity.getFullContent();
        if (fullContent != null) {
            stmt.bindString(14, fullContent);
        }
        stmt.bindLong(15, entity.getIsCollect());
 
        String activityTip = entity.getActivityTip();
        if (activityTip != null) {
            stmt.bindString(16, activityTip);
        }
        stmt.bindLong(17, entity.getBalanceGold());
 
        String balanceGoldCustom = entity.getBalanceGoldCustom();
        if (balanceGoldCustom != null) {
            stmt.bindString(18, balanceGoldCustom);
        }
        stmt.bindLong(19, entity.getCorrectionState());
        stmt.bindLong(20, entity.getWhetherToReward());
        stmt.bindLong(21, entity.getPopUps());
        stmt.bindLong(22, entity.getAllowDownload());
        stmt.bindLong(23, entity.getCommentSwitch());
        stmt.bindLong(24, entity.getEvaluateNum());
        stmt.bindLong(25, entity.getChaptersNum());
        stmt.bindLong(26, entity.getDownloadType());
 
        String languageCode = entity.getLanguageCode();
        if (languageCode != null) {
            stmt.bindString(27, languageCode);
        }
 
        // A null list stores NULL and is read back as null. An empty list is not null, so it goes
        // through toJson and is read back through fromJson.
        List<Paragraph> paragraphList = entity.getParagraphList();
        if (paragraphList != null) {
            // Writing uses toJson while reading uses fromJson; the two must agree on the JSON
            // format, or lists will not round-trip.
            stmt.bindString(28, paragraphListConverter.toJson(paragraphList));
        }
 
        String paragraphContent = entity.getParagraphContent();
        if (paragraphContent != null) {
            stmt.bindString(29, paragraphContent);
        }
        stmt.bindLong(30, entity.getShowAutoPay());
 
        String showTipByVipPay = entity.getShowTipByVipPay();
        if (showTipByVipPay != null) {
            stmt.bindString(31, showTipByVipPay);
        }
        // Parameter 32 is the last one; the count must equal the 32 columns declared in
        // createTable.
        stmt.bindLong(32, entity.getOldGold());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChapterBean entity) {
        // Binds the same 32 parameters in the same way as the DatabaseStatement overload. The
        // framework picks one overload by statement type, so both must change together or rows
        // will differ depending on which path runs.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getChapterNo());
 
        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(2, chapterTitle);
        }
        stmt.bindLong(3, entity.getChapterWords());
        stmt.bindLong(4, entity.getCreateTime());
 
        String fromnovelChapterId = entity.getFromnovelChapterId();
        if (fromnovelChapterId != null) {
            stmt.bindString(5, fromnovelChapterId);
        }
 
        String fromChapterName = entity.getFromChapterName();
        if (fromChapterName != null) {
            stmt.bindString(6, fromChapterName);
        }
        stmt.bindLong(7, entity.getGold());
        stmt.bindLong(8, entity.getNovelId());
        stmt.bindLong(9, entity.getOpenState());
        stmt.bindLong(10, entity.getOpenTime());
        stmt.bindLong(11, entity.getVip());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(12, content);
        }
        stmt.bindLong(13, entity.getNovelChapterId());
 
        String fullContent = entity.getFullContent();
        if (fullContent != null) {
            stmt.bindString(14, fullContent);
        }
        stmt.bindLong(15, entity.getIsCollect());
 
        String activityTip = entity.getActivityTip();
        if (activityTip != null) {
            stmt.bindString(16, activityTip);
        }
        stmt.bindLong(17, entity.getBalanceGold());
 
        String balanceGoldCustom = entity.getBalanceGoldCustom();
        if (balanceGoldCustom != null) {
            stmt.bindString(18, balanceGoldCustom);
        }
        stmt.bindLong(19, entity.getCorrectionState());
        stmt.bindLong(20, entity.getWhetherToReward());
        stmt.bindLong(21, entity.getPopUps());
        stmt.bindLong(22, entity.getAllowDownload());
        stmt.bindLong(23, entity.getCommentSwitch());
        stmt.bindLong(24, entity.getEvaluateNum());
        stmt.bindLong(25, entity.getChaptersNum());
        stmt.bindLong(26, entity.getDownloadType());
 
        String languageCode = entity.getLanguageCode();
        if (languageCode != null) {
            stmt.bindString(27, languageCode);
        }
 
        // Same list-to-JSON rule as the other overload: null stores NULL, and anything else stores
        // toJson output.
        List<Paragraph> paragraphList = entity.getParagraphList();
        if (paragraphList != null) {
            stmt.bindString(28, paragraphListConverter.toJson(paragraphList));
        }
 
        String paragraphContent = entity.getParagraphContent();
        if (paragraphContent != null) {
            stmt.bindString(29, paragraphContent);
        }
        stmt.bindLong(30, entity.getShowAutoPay());
 
        String showTipByVipPay = entity.getShowTipByVipPay();
        if (showTipByVipPay != null) {
            stmt.bindString(31, showTipByVipPay);
        }
        stmt.bindLong(32, entity.getOldGold());
    }

    /**
     * Reads only the key column, so a key can be taken from a row without building the whole
     * entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 12 is _id, ordinal 12. The offset lets this work when this table's
        // columns start partway through a wider cursor row; with offset 0 it reads column 12.
        return cursor.getLong(offset + 12);
    }    

    /** @inheritdoc */
    @Override
    public ChapterBean readEntity(Cursor cursor, int offset) {
        // Arguments must follow the ChapterBean constructor's parameter order exactly. Many
        // neighbouring arguments are plain ints, so two swapped lines would still compile and
        // silently store values in the wrong fields. Only text columns are checked with isNull;
        // numeric columns are declared NOT NULL.
        ChapterBean entity = new ChapterBean( //
            cursor.getInt(offset + 0), // chapterNo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chapterTitle
            cursor.getInt(offset + 2), // chapterWords
            cursor.getLong(offset + 3), // createTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fromnovelChapterId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fromChapterName
            cursor.getInt(offset + 6), // gold
            cursor.getLong(offset + 7), // novelId
            cursor.getInt(offset + 8), // openState
            cursor.getLong(offset + 9), // openTime
            cursor.getInt(offset + 10), // vip
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // content
            cursor.getLong(offset + 12), // novelChapterId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fullContent
            cursor.getInt(offset + 14), // isCollect
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // activityTip
            cursor.getLong(offset + 16), // balanceGold
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // balanceGoldCustom
            cursor.getInt(offset + 18), // correctionState
            cursor.getInt(offset + 19), // whetherToReward
            cursor.getInt(offset + 20), // popUps
            cursor.getInt(offset + 21), // allowDownload
            cursor.getInt(offset + 22), // commentSwitch
            cursor.getInt(offset + 23), // evaluateNum
            cursor.getInt(offset + 24), // chaptersNum
            cursor.getInt(offset + 25), // downloadType
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // languageCode
            cursor.isNull(offset + 27) ? null : paragraphListConverter.fromJson(cursor.getString(offset + 27)), // paragraphList
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // paragraphContent
            cursor.getInt(offset + 29), // showAutoPay
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // showTipByVipPay
            cursor.getInt(offset + 31) // oldGold
        );
        // Returns a new object on every call; identity caching is handled by the framework, not
        // here.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChapterBean entity, int offset) {
        // Uses the same column-to-field mapping as the constructor-based readEntity but overwrites
        // all 32 fields of an existing object, so the two methods must be kept in step.
        entity.setChapterNo(cursor.getInt(offset + 0));
        entity.setChapterTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapterWords(cursor.getInt(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setFromnovelChapterId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFromChapterName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGold(cursor.getInt(offset + 6));
        entity.setNovelId(cursor.getLong(offset + 7));
        entity.setOpenState(cursor.getInt(offset + 8));
        entity.setOpenTime(cursor.getLong(offset + 9));
        entity.setVip(cursor.getInt(offset + 10));
        entity.setContent(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNovelChapterId(cursor.getLong(offset + 12));
        entity.setFullContent(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsCollect(cursor.getInt(offset + 14));
        entity.setActivityTip(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBalanceGold(cursor.getLong(offset + 16));
        entity.setBalanceGoldCustom(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCorrectionState(cursor.getInt(offset + 18));
        entity.setWhetherToReward(cursor.getInt(offset + 19));
        entity.setPopUps(cursor.getInt(offset + 20));
        entity.setAllowDownload(cursor.getInt(offset + 21));
        entity.setCommentSwitch(cursor.getInt(offset + 22));
        entity.setEvaluateNum(cursor.getInt(offset + 23));
        entity.setChaptersNum(cursor.getInt(offset + 24));
        entity.setDownloadType(cursor.getInt(offset + 25));
        entity.setLanguageCode(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        // A non-NULL column is parsed by fromJson into a list that replaces whatever list
        // reference the entity held before; NULL sets the field to null.
        entity.setParagraphList(cursor.isNull(offset + 27) ? null : paragraphListConverter.fromJson(cursor.getString(offset + 27)));
        entity.setParagraphContent(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setShowAutoPay(cursor.getInt(offset + 29));
        entity.setShowTipByVipPay(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setOldGold(cursor.getInt(offset + 31));
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ChapterBean entity, long rowId) {
        // rowId is the value SQLite returns from the insert. Because _id aliases the rowid, this
        // is the stored chapter id, and writing it back keeps the object in step with its row.
        entity.setNovelChapterId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChapterBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getNovelChapterId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChapterBean entity) {
        // Every call throws, so callers must not use hasKey on this entity type. The key is a
        // primitive long with no null state to test.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true allows the framework to run update and refresh operations on existing
        // ChapterBean rows.
        return true;
    }
    
}
