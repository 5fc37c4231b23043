/*
 * Carries one novel's details and the reader's own state for it. The details are catalogue data
 * such as author, summary, cover, word counts and price; the state is reading progress such as the
 * last chapter and scroll position, plus flags for collection, download and VIP. It is
 * Serializable so it can be passed whole. Some fields are public and read directly, while the
 * private ones go through plain getters and setters that neither check nor convert their values.
 * Identity is by novelId alone, through equals.
 */
package com.sky.novel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 小说
 *
 */
public class NovelBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms readable while the class stays compatible;
     * changing it makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Starts as an empty string rather than null, and no constructor or method here changes it, so
     * callers write the field directly.
     */
    public String homePageName = "";
    public int authonIsHomePage; //是否为作者主页锁定小说:0不是，1是
    /**
     * -1 marks that no paragraph is set; the long constructor overwrites it with its paragraphId
     * argument.
     */
    public int paragraphId = -1;
    //小说id
    private long novelId;

    //是否有权限下载
    public int allowDownload;

    //是否已下载
    public int downloaded;

    /**
     * shareSwitch, like the other public int flags, defaults to 0 and is not set by either
     * constructor.
     */
    public int shareSwitch;
    /** The gold a reader may give the novel (GetNovelDetailInfoResp.novelGold). */
    public String novelGold;
    /** Id of the novel's author, for blocking and reporting the author. */
    public long authorId;
    //小说创建时间
    private long create_time;
    //小说作者
    private String author;
    //章节总数
    private int total_chapter;
    //小说字数
    private int words;
    //小说字数（带单位）
    private String wordsStr;

    //自定义字数类型
    private String wordsCustom;
    //简介
    private String summary;
    //封面
    private String photo;
    //点击次数
    private int hits;
    //语言类型：例如zh-cn中文，en-us英语等
    private String language_code;
    //更新时间
    private long update_time;
    //热门小说
    private int hots;
    //小说发布状态
    private int publish;
    //小说标签集合
    public List<ArticleTag> labelList;
    //订阅价格
    public String originalPrice;
    //优惠价格 为0表示无折扣
    public String currentPrice;

    /**
     * chapterTitle and chapterNo are public Strings with no accessors, and neither constructor
     * sets them.
     */
    public String chapterTitle;

    public String chapterNo;

    //小说书名
    private String name;

    //来源书籍id
    private String from_book_id;

    //来源渠道
    private String from_channel;
    /**
     * hotsNew is a String kept apart from the private int hots; nothing here keeps the two in
     * step.
     */
    public String hotsNew;
    /**
     * Set only by callers through the field; neither constructor writes it.
     */
    public int indexPos;

    // 1 单独签约，0联合签约
    public int contractOnlyOne;

    public String openTime; //开放时间

    //是否为vip:0为不收费，1为收费
    private int vip;
    //小说状态
    private int status;
    //是否被收藏，默认为0,1被收藏，0未被收藏
    private String novelCollect = "0";
    //小说最新阅读的chapterId ，默认为0
    private String historyChapterId = "0";

    //历史阅读到的章节
    private int histtoryChapterNum = 1;

    //历史阅读到的章节位置
    private int histtoryChapterIndex;

    //总共的章节数
    private int chapterTotalNum;

    //记录滚动到的位置
    private int lastReadPosition;

    /**
     * Leaves every field at its default: paragraphId -1, homePageName empty, novelCollect and
     * historyChapterId "0", histtoryChapterNum 1, and everything else 0 or null.
     */
    public NovelBean() {
    }

    /**
     * Fills every private catalogue and reading field plus paragraphId, allowDownload and
     * downloaded, overriding the field defaults, so passing null for novelCollect or
     * historyChapterId replaces their "0". The chapter_total argument goes to total_chapter, which
     * is separate from chapterTotalNum; both are taken as given. Public fields such as labelList,
     * the prices, authorId and chapterTitle are not touched and stay null or 0.
     */
    public NovelBean(long create_time, String author, int chapter_total,
                     int words, String wordsStr, String wordsCustom, String summary,
                     String photo, int hits, String language_code, long update_time,
                     int hots, int publish, String name, String from_book_id, long novelId,
                     String from_channel, int vip, int status, String novelCollect,
                     String historyChapterId, int histtoryChapterNum, int histtoryChapterIndex,
                     int chapterTotalNum, int lastReadPosition, int paragraphId, int allowDownload, int downloaded) {
        this.create_time = create_time;
        this.author = author;
        this.total_chapter = chapter_total;
        this.words = words;
        this.wordsStr = wordsStr;
        this.wordsCustom = wordsCustom;
        this.summary = summary;
        this.photo = photo;
        this.hits = hits;
        this.language_code = language_code;
        this.update_time = update_time;
        this.hots = hots;
        this.publish = publish;
        this.name = name;
        this.from_book_id = from_book_id;
        this.novelId = novelId;
        this.from_channel = from_channel;
        this.vip = vip;
        this.status = status;
        this.novelCollect = novelCollect;
        this.historyChapterId = historyChapterId;
        this.histtoryChapterNum = histtoryChapterNum;
        this.histtoryChapterIndex = histtoryChapterIndex;
        this.chapterTotalNum = chapterTotalNum;
        this.lastReadPosition = lastReadPosition;
        this.paragraphId = paragraphId;
        this.allowDownload = allowDownload;
        this.downloaded = downloaded;
    }

    /**
     * Two beans are equal when their novelIds match, whatever else differs, so a list's contains
     * or remove finds a novel by id. For any other type, or null, it falls back to Object.equals,
     * which after the identity check above gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof NovelBean)) {
            return super.equals(obj);
        }
        // Example: beans with novelId 42 but different names or progress compare equal, while 42
        // against 43 gives false.
        return novelId != ((NovelBean) obj).getNovelId() ? false : true;
    }

    public int getAllowDownload() {
        return allowDownload;
    }

    public void setAllowDownload(int allowDownload) {
        this.allowDownload = allowDownload;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getChapterTotalNum() {
        return chapterTotalNum;
    }

    public void setChapterTotalNum(int chapterTotalNum) {
        this.chapterTotalNum = chapterTotalNum;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(int downloaded) {
        this.downloaded = downloaded;
    }

    public String getFrom_book_id() {
        return from_book_id;
    }

    public void setFrom_book_id(String from_book_id) {
        this.from_book_id = from_book_id;
    }

    public String getFrom_channel() {
        return from_channel;
    }

    public void setFrom_channel(String from_channel) {
        this.from_channel = from_channel;
    }
    /**
     * Stored as a String with default "0", even though novelId is a long; no conversion happens
     * here.
     */
    public String getHistoryChapterId() {
        return historyChapterId;
    }

    public void setHistoryChapterId(String historyChapterId) {
        this.historyChapterId = historyChapterId;
    }

    public int getHisttoryChapterIndex() {
        return histtoryChapterIndex;
    }

    public void setHisttoryChapterIndex(int histtoryChapterIndex) {
        this.histtoryChapterIndex = histtoryChapterIndex;
    }

    /**
     * Defaults to 1 rather than 0, unlike histtoryChapterIndex and lastReadPosition.
     */
    public int getHisttoryChapterNum() {
        return histtoryChapterNum;
    }

    public void setHisttoryChapterNum(int histtoryChapterNum) {
        this.histtoryChapterNum = histtoryChapterNum;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getHots() {
        return hots;
    }

    public void setHots(int hots) {
        this.hots = hots;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    public int getLastReadPosition() {
        return lastReadPosition;
    }

    public void setLastReadPosition(int lastReadPosition) {
        this.lastReadPosition = lastReadPosition;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNovelCollect() {
        return novelCollect;
    }

    /**
     * Takes the String flag as given; "0" is the default, and no check limits it to "0" or "1".
     */
    public void setNovelCollect(String novelCollect) {
        this.novelCollect = novelCollect;
    }

    public long getNovelId() {
        return novelId;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public int getParagraphId() {
        return paragraphId;
    }

    public void setParagraphId(int paragraphId) {
        this.paragraphId = paragraphId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getPublish() {
        return publish;
    }

    public void setPublish(int publish) {
        this.publish = publish;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    //小说内容摘要
    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getTotal_chapter() {
        return total_chapter;
    }

    public void setTotal_chapter(int total_chapter) {
        this.total_chapter = total_chapter;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getWords() {
        return words;
    }

    public void setWords(int words) {
        this.words = words;
    }

    public String getWordsCustom() {
        return wordsCustom;
    }

    public void setWordsCustom(String wordsCustom) {
        this.wordsCustom = wordsCustom;
    }

    public String getWordsStr() {
        return wordsStr;
    }

    /**
     * Despite the parameter's name, this sets wordsStr and leaves wordsCustom unchanged.
     */
    public void setWordsStr(String wordsCustom) {
        this.wordsStr = wordsCustom;
    }
}
