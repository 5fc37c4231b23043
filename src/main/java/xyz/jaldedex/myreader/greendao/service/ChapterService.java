/*
 * Keeps a book's chapter rows in greenDAO and their text in cache files under
 * BOOK_CACHE_PATH/<novelId>/<title>.fy. Like the other services it is a lazily built singleton,
 * and each call takes its session from GreenDaoManager. Lookups by chapter id either ignore or
 * enforce a VIP expiry read from PrefsStore, depending on the method. saveChapterCacheFile and
 * deleteChapterCacheFile both resolve paths through getBookFile, so a written file can be found
 * again by novel id and title. saveOrUpdateChapterBatch merges a new chapter list into the stored
 * rows and keeps stored rows in place of fresh ones.
 */
package xyz.jaldedex.myreader.greendao.service;

import app.reader.IoUtils;

import android.text.TextUtils;

import com.sky.novel.bean.ChapterBean;
import com.sky.novel.utils.FileUtils;
import com.sky.sea.util.CollectionUtils;
import com.sky.sea.util.StringUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.common.AppLogs;
import app.log.PrefsStore;

import org.greenrobot.greendao.query.QueryBuilder;

import xyz.jaldedex.myreader.greendao.GreenDaoManager;
import xyz.jaldedex.myreader.greendao.gen.ChapterBeanDao;
import xyz.jaldedex.myreader.greendao.gen.DaoSession;

public class ChapterService extends BaseService {

    private static volatile ChapterService sInstance;
    /**
     * Root of the chapter cache; getBookFile appends a novel-id folder and a title file with the
     * .fy extension.
     */
    public static String BOOK_CACHE_PATH = FileUtils.getCachePath() + File.separator + "book_cache" + File.separator;

    public ChapterService() {
    }

    public static ChapterService getInstance() {
        if (sInstance == null) {
            synchronized (ChapterService.class) {
                if (sInstance == null) {
                    sInstance = new ChapterService();
                }
            }
        }
        return sInstance;
    }

    public void addChapter(ChapterBean chapter) {
        addEntity(chapter);
    }

    /**
     * 删除该书的所有章节
     */
    public void deleteAll(long bookId) {
        AbstractDao chapterBeanDao = GreenDaoManager.getInstance().getSession().getChapterBeanDao();
        // Rows come through getChapterList, which clears the session first, so deletion works on
        // freshly loaded entities, all in one transaction.
        List<ChapterBean> chapterList = getChapterList(bookId);
        if (CollectionUtils.isEmpty(chapterList)) return;
        chapterBeanDao.deleteInTx(chapterList);
    }

    public void deleteChapterCacheFile(ChapterBean chapter) {
        // Goes through getBookFile so the path matches what saveChapterCacheFile wrote, including
        // the renamed form used for titles that would leave the cache folder.
        File file = getBookFile(chapter.getNovelId() + "", chapter.getChapterTitle());
        file.delete();
    }

    /**
     * 根据bookId和章节标题查询章节
     */
    public ChapterBean findChapterByBookIdAndTitle(long bookId, String title) {
        ChapterBean chapterBean = null;

        try {
            QueryBuilder<ChapterBean> queryBuilder = GreenDaoManager.getInstance().getSession()
                    .getChapterBeanDao().queryBuilder();
            queryBuilder.where(ChapterBeanDao.Properties.NovelId.eq(bookId), ChapterBeanDao.Properties.ChapterTitle.eq(title));
            List<ChapterBean> dataList = queryBuilder.list();
            // If several rows share book and title, the first one the query returns is used; a
            // failed query also yields null.
            if (dataList != null && dataList.size() > 0) {
                chapterBean = dataList.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return chapterBean;
    }

    private List<ChapterBean> findChaptersByBookId(Long novelId) {
        QueryBuilder<ChapterBean> queryBuilder = GreenDaoManager.getInstance().getSession()
                .getChapterBeanDao().queryBuilder();
        // Unlike getChapterList, this returns chapters sorted by ChapterNo ascending.
        queryBuilder.where(ChapterBeanDao.Properties.NovelId.eq(novelId))
                .orderAsc(ChapterBeanDao.Properties.ChapterNo);
        return queryBuilder.list();
    }

    public ChapterBean getChapterById(long bookId, long chapterId) {
        QueryBuilder<ChapterBean> queryBuilder = GreenDaoManager.getInstance().getSession().getChapterBeanDao().queryBuilder();
        queryBuilder.where(ChapterBeanDao.Properties.NovelId.eq(bookId), ChapterBeanDao.Properties.NovelChapterId.eq(chapterId));
        // greenDAO's unique() returns null when nothing matches and throws when more than one row
        // matches.
        return queryBuilder.unique();
    }

    public ChapterBean getChapterHasFullContentById(long chapterId) {
        QueryBuilder<ChapterBean> queryBuilder = GreenDaoManager.getInstance().getSession().getChapterBeanDao().queryBuilder();
        queryBuilder.where(ChapterBeanDao.Properties.NovelChapterId.eq(chapterId));
        ChapterBean chapter = queryBuilder.unique();
        // A chapter counts as having full content only when that field is exactly "true".
        if (chapter != null && !TextUtils.isEmpty(chapter.getFullContent())
                && "true".equals(chapter.getFullContent())) {
            // Download types 0 and 1 are returned with no VIP check.
            if (chapter.downloadType == 1 || chapter.downloadType == 0)
                return chapter;
            //其他下载类型仅在VIP有效期内返回
            String vipTime = PrefsStore.getString("KEY_VIPTIME", "");
            if (TextUtils.isEmpty(vipTime))
                return null;
            else {
                try {
                    // KEY_VIPTIME holds epoch milliseconds; an empty, unparsable or past value
                    // leaves the method returning null.
                    long vipTimel = Long.parseLong(vipTime);
                    if (System.currentTimeMillis() < vipTimel)
                        return chapter;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
    /**
     * Same lookup as getChapterHasFullContentById but skips the download-type and VIP-expiry
     * checks.
     */
    public ChapterBean getChapterHasFullContentByIdUngated(long chapterId) {
        QueryBuilder<ChapterBean> queryBuilder = GreenDaoManager.getInstance().getSession().getChapterBeanDao().queryBuilder();
        queryBuilder.where(ChapterBeanDao.Properties.NovelChapterId.eq(chapterId));
        ChapterBean chapter = queryBuilder.unique();
        if (chapter != null && !TextUtils.isEmpty(chapter.getFullContent())
                && "true".equals(chapter.getFullContent())) {
            return chapter;
        }
        return null;
    }

    public List<ChapterBean> getChapterList(long bookId) {
        DaoSession session = GreenDaoManager.getInstance().getSession();
        // Clearing the session's identity scope makes the query rebuild entities from the database
        // instead of handing back cached objects.
        session.clear();
        QueryBuilder<ChapterBean> queryBuilder = session.getChapterBeanDao().queryBuilder();
        queryBuilder.where(ChapterBeanDao.Properties.NovelId.eq(bookId));
        return queryBuilder.list();
    }

    public void saveChapterCacheFile(ChapterBean chapter, String content) {
        // Empty content writes nothing, so an existing cache file is left as it was.
        if (StringUtils.isEmptyObject(content))
            return;
        File file = getBookFile(chapter.getNovelId() + "", chapter.getChapterTitle());
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
            // Every occurrence of the chapter title is removed from the text before it overwrites
            // the file, which is written in the platform default charset.
            bw.write(content.replace(chapter.getChapterTitle(), ""));
            bw.flush();
            AppLogs.logError("***************==" + file.getAbsolutePath() + "------->" + content);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on IOException so the stream is always closed.
            IoUtils.closeQuietly(bw);
        }
    }

    public static File getBookFile(String novelId, String title) {
        String path = BOOK_CACHE_PATH + novelId + File.separator + title + ".fy";
        // The raw path is kept when its canonical form stays inside the cache root. For title
        // "../../x" it would not, so both parts are rebuilt and the file becomes ".._.._x.fy"
        // under the novel folder.
        if (!isInCacheDir(new File(path))) {
            path = BOOK_CACHE_PATH + toFileName(novelId) + File.separator + toFileName(title) + ".fy";
        }
        return FileUtils.ensureFile(path);
    }

    private static boolean isInCacheDir(File file) {
        try {
            // The trailing separator stops a sibling such as "book_cache2" from passing the prefix
            // test; a canonicalisation failure counts as outside, which forces the rebuilt name.
            String base = new File(BOOK_CACHE_PATH).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private static String toFileName(String name) {
        // String.valueOf turns null into "null"; both slash kinds become "_" so a name cannot add
        // folder levels.
        String fileName = String.valueOf(name).replaceAll("[/\\\\]", "_");
        if (".".equals(fileName) || "..".equals(fileName)) {
            // A bare "." or ".." would name the current or parent folder, so it is prefixed with
            // "_".
            fileName = "_" + fileName;
        }
        return fileName;
    }

    public void saveOrUpdateChapter(ChapterBean chapter) {
        ChapterBeanDao chapterBeanDao = GreenDaoManager.getInstance().getSession()
                .getChapterBeanDao();
        chapterBeanDao.insertOrReplace(chapter);
    }

    /**
     * 批量替换
     */
    public void saveOrUpdateChapterBatch(long novelId, final List<ChapterBean> chapterBeans) {
        if (CollectionUtils.isEmpty(chapterBeans)) return;
        DaoSession session = GreenDaoManager.getInstance().getSession();
        final ChapterBeanDao chapterBeanDao = session.getChapterBeanDao();
        List<ChapterBean> chapterList = getChapterList(novelId);
        if (!CollectionUtils.isEmpty(chapterList)) {
            // When stored and new lists have the same size the batch is skipped entirely, even if
            // contents differ.
            if (chapterList.size() == chapterBeans.size()) return;
            session.runInTx(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < chapterBeans.size(); i++) {
                        // Matches by chapter id alone, across all books; a stored row replaces the
                        // incoming one, taking only its vip flag, so other stored fields survive
                        // insertOrReplaceInTx.
                        ChapterBean temp = getChapterById(chapterBeans.get(i).getNovelChapterId());
                        if (temp != null) {
                            temp.setVip(chapterBeans.get(i).getVip());
                            chapterBeans.set(i, temp);
                        }
                    }
                    chapterBeanDao.insertOrReplaceInTx(chapterBeans);
                }
            });
            return;

        }
        // With no stored chapters for this novel, the whole list is written in one
        // insertOrReplaceInTx call.
        session.runInTx(()->session.runInTx(()-> chapterBeanDao.insertOrReplaceInTx(chapterBeans)));


    }

    /**
     * Unlike the two-argument overload, this does not filter by book.
     */
    public ChapterBean getChapterById(long chapterId) {
        QueryBuilder<ChapterBean> queryBuilder = GreenDaoManager.getInstance().getSession().getChapterBeanDao().queryBuilder();
        queryBuilder.where(ChapterBeanDao.Properties.NovelChapterId.eq(chapterId));
        return queryBuilder.unique();
    }

}
