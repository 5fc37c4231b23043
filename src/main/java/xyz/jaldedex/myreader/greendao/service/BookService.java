/*
 * Reads and writes NovelBean rows through greenDAO and adds static text helpers for author and
 * chapter names. Callers reach it through a lazily built singleton, and each call fetches the
 * session from GreenDaoManager afresh. saveOrUpdateChapter stamps the row with the current time
 * and keeps its stored downloaded flag. getAllBook sorts newest stamp first, so saving a book
 * moves it to the top of that list. formatAuthor and guessChapterNum never touch the database.
 */
package xyz.jaldedex.myreader.greendao.service;

import app.reader.ChapterNumberUtils;

import android.text.TextUtils;

import com.sky.novel.bean.NovelBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.greendao.AbstractDao;

import xyz.jaldedex.myreader.greendao.GreenDaoManager;
import xyz.jaldedex.myreader.greendao.gen.NovelBeanDao;

public class BookService extends BaseService {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile BookService sInstance;

    public BookService() {
    }

    public static BookService getInstance() {
        if (sInstance == null) {
            synchronized (BookService.class) {
                if (sInstance == null) {
                    sInstance = new BookService();
                }
            }
        }
        return sInstance;
    }

    public void addBook(NovelBean bookInfo) {
        addEntity(bookInfo);
    }

    public void delete(long id) {
        GreenDaoManager.getInstance().getSession().getNovelBeanDao().deleteByKey(id);
    }

    public NovelBean getBookById(long id) {
        AbstractDao novelBeanDao = GreenDaoManager.getInstance().getSession().getNovelBeanDao();
        NovelBean book = null;
        // Any exception from load is swallowed, so callers get null both for a missing key and for
        // a failed read.
        try {
            book = (NovelBean) novelBeanDao.load(id);
        } catch (Exception ignored) {
        }
        return book;
    }

    public NovelBean findBookByAuthorAndName(String bookName, String author) {
        try {
            // unique() yields null when nothing matches; the list-based query below runs only if
            // this one throws.
            return (NovelBean) GreenDaoManager.getInstance().getSession().getNovelBeanDao().queryBuilder()
                    .where(NovelBeanDao.Properties.Name.eq(bookName), NovelBeanDao.Properties.Author.eq(author)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (NovelBean) GreenDaoManager.getInstance().getSession().getNovelBeanDao().queryBuilder()
                .where(NovelBeanDao.Properties.Name.eq(bookName), NovelBeanDao.Properties.Author.eq(author)).list().get(0);
    }

    public List<NovelBean> getAllBook() {
        // Rows whose HistoryChapterId is "0" are left out, and the rest come newest create_time
        // first.
        return (GreenDaoManager.getInstance().getSession().getNovelBeanDao().queryBuilder().where(NovelBeanDao.Properties.HistoryChapterId.notEq("0"))
                .orderDesc(NovelBeanDao.Properties.Create_time).list());
    }

    public void saveOrUpdateChapter(NovelBean chapter) {
        if (chapter == null) return;
        AbstractDao novelBeanDao = GreenDaoManager.getInstance().getSession().getNovelBeanDao();
        // Refreshing the timestamp here is what reorders the list that getAllBook returns.
        chapter.setCreate_time(System.currentTimeMillis());
        NovelBean book = getBookById(chapter.getNovelId());
        // insertOrReplace writes every column, so the stored downloaded value is copied over first
        // to keep a finished download from being reset by a caller's fresh object.
        if (book != null) chapter.downloaded = book.downloaded;
        novelBeanDao.insertOrReplace(chapter);
    }

    public void setDownloadBook(long novelId) {
        AbstractDao novelBeanDao = GreenDaoManager.getInstance().getSession().getNovelBeanDao();
        NovelBean chapterById = getBookById(novelId);
        if (chapterById != null) {
            // Marks the book as downloaded; nothing is written when no row has this id.
            chapterById.downloaded = 1;
            novelBeanDao.insertOrReplace(chapterById);
        }
    }
    public static String formatAuthor(String author) {
        if (author == null)
            return "";
        // Drops the author label with optional spaces and ASCII or full-width colons, then
        // collapses whitespace, so "作 者：A  B" becomes "A B".
        author = author.replaceAll("作\\s*者[\\s:：]*", "");
        author = author.replaceAll("\\s+", " ").trim();
        return author;
    }

    /**
     * Group 2 holds the chapter number in Arabic, full-width or Chinese numerals, possibly with
     * spaces. Group 1 runs from the start of the title through the unit character, and trailing
     * separators are consumed. For "第12章 开端" group 2 is "12".
     */
    private static Pattern chapterNamePattern = Pattern.compile("^(.*?第([\\d零〇一二两三四五六七八九十百千万壹贰叁肆伍陆柒捌玖拾佰仟０-９\\s]+)[章节篇回集])[、，。\u3000：:.\\s]*");

    private String getPureChapterName(String chapterName) {
        // After ChapterNumberUtils.normalize, whitespace goes first, then a leading 第…章 and a
        // trailing bracket with at least two inner characters, then anything outside word
        // characters and the listed CJK ranges.
        return chapterName == null ? "" :
                ChapterNumberUtils.normalize(chapterName)
                        .replaceAll("\\s", "") //去除空格字符
                        .replaceAll("^第.*?章|[(\\[][^()\\[\\]]{2,}[)\\]]$", "") //去除章节号和末尾括号内的内容
                        .replaceAll("[^\\w\\u4E00-\\u9FEF\u3007\\u3400-\\u4DBF\\u20000-\\u2A6DF\\u2A700-\\u2EBEF]", ""); //去除特殊字符
    }

    public static int guessChapterNum(String chapterName) {
        if (TextUtils.isEmpty(chapterName))
            return -1;
        // Titles carrying both a volume and a chapter marker, such as "第一卷 第三章", give -1 rather
        // than a number that could be the volume's.
        if (chapterName.matches("第.*?卷.*?第.*[章节回]"))
            return -1;
        Matcher matcher = chapterNamePattern.matcher(chapterName);
        if (matcher.find()) {
            // Only group 2 is parsed; titles with no match or an empty name give -1.
            String chapterNoStr = matcher.group(2);
            return ChapterNumberUtils.parseChapterNumber(chapterNoStr);
        }
        return -1;
    }
}
