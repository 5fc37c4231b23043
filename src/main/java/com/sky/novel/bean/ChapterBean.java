/*
 * Carries one novel chapter between the network layer, the reader and storage: text, numbering,
 * pricing and unlock data, download and comment flags, plus question and reward fields. Most
 * members are plain accessors. The one with logic is getParagraphList: it lazily decodes the
 * encoded paragraphContent string with StringCodec, parses the JSON with JsonParser into Paragraph
 * objects and caches them in paragraphList. clearParagraphList empties that cache, so the next
 * getParagraphList call rebuilds it from paragraphContent. The class is Serializable, so every
 * non-transient field, including the cached list, travels with an instance.
 */
package com.sky.novel.bean;

import app.reader.JsonParser;
import app.reader.StringCodec;

import android.text.TextUtils;

import com.sky.sea.util.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChapterBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized copies readable after fields are added or removed,
     * as long as the fields that remain keep compatible types.
     */
    private static final long serialVersionUID = -1;
    public String unlock_ad_type;
    private int chapterNo;
    private String chapterTitle;
    private int chapterWords;
    private long createTime;
    private int isCollect;
    private String fromnovelChapterId;
    private String fromChapterName;
    private int gold;
    private long novelId;
    private int openState;
    private long openTime; //该章节解锁的时间
    private int vip;
    private String content;
    private long novelChapterId;
    private String fullContent;
    public int evaluateNum;//吐槽条数
    public int chaptersNum;
    public String paragraphContent;//段落json
    private String activityTip;
    public int allowDownload;
    public int downloadType;
    public int commentSwitch;
    private long balanceGold;//余额
    public String balanceGoldCustom;
    private String languageCode;
    /**
     * Defaults to 1 when built with the no-argument constructor; the full constructor overwrites
     * it with its argument.
     */
    private int correctionState = 1;
    public int whetherToReward;
    public int popUps;
    private int showAutoPay;
    private String showTipByVipPay;
    private int oldGold; //原价

    /**
     * Cache of parsed paragraphs; null or empty means getParagraphList must build it from
     * paragraphContent first.
     */
    private List<Paragraph> paragraphList;

    /**
     * Starts true for each new instance; no method of this class reads or changes it.
     */
    public boolean sendRequest = true;

    public long getNovelId() {
        return novelId;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public long getNovelChapterId() {
        return novelChapterId;
    }

    public void setNovelChapterId(long novelChapterId) {
        this.novelChapterId = novelChapterId;
    }

    public String getFullContent() {
        return fullContent;
    }

    public void setFullContent(String fullContent) {
        this.fullContent = fullContent;
    }

    public int getChapterNo() {
        return chapterNo;
    }

    public void setChapterNo(int chapterNo) {
        this.chapterNo = chapterNo;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public int getChapterWords() {
        return chapterWords;
    }

    public void setChapterWords(int chapterWords) {
        this.chapterWords = chapterWords;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getFromnovelChapterId() {
        return fromnovelChapterId;
    }

    public void setFromnovelChapterId(String fromnovelChapterId) {
        this.fromnovelChapterId = fromnovelChapterId;
    }

    public String getFromChapterName() {
        return fromChapterName;
    }

    public void setFromChapterName(String fromChapterName) {
        this.fromChapterName = fromChapterName;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getOldGold() {
        return oldGold;
    }

    public void setOldGold(int oldGold) {
        this.oldGold = oldGold;
    }

    public int getOpenState() {
        return openState;
    }

    public void setOpenState(int openState) {
        this.openState = openState;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getActivityTip() {
        return activityTip;
    }

    public void setActivityTip(String activityTip) {
        this.activityTip = activityTip;
    }

    public long getBalanceGold() {
        return balanceGold;
    }

    public void setBalanceGold(long balanceGold) {
        this.balanceGold = balanceGold;
    }

    public void setBalanceGoldCustom(String balanceGoldCustom) {
        this.balanceGoldCustom = balanceGoldCustom;
    }

    public String getBalanceGoldCustom() {
        return balanceGoldCustom;
    }

    public int getCorrectionState() {
        return correctionState;
    }

    public void setCorrectionState(int correctionState) {
        this.correctionState = correctionState;
    }

    /**
     * Returns the int field boxed as Integer, so the result is never null and is 0 when never set.
     */
    public Integer getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    /**
     * Overload for boxed values: unboxing a null argument throws NullPointerException, while a
     * non-null value behaves like the int overload.
     */
    public void setDownloadType(Integer downloadType) {
        this.downloadType = downloadType;
    }

    public int getAllowDownload() {
        return allowDownload;
    }

    public void setAllowDownload(int allowDownload) {
        this.allowDownload = allowDownload;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * Returns the cached list when it has elements. Otherwise, if paragraphContent is non-empty,
     * it decodes and parses that text, caches a copy and returns it. With null or empty
     * paragraphContent it returns paragraphList as it stands, which may be null or an empty list.
     */
    public List<Paragraph> getParagraphList() {
        if (CollectionUtils.isEmpty(paragraphList)) {
            // Without encoded text there is nothing to parse, so an empty or null cache falls
            // through unchanged to the final return.
            if (!TextUtils.isEmpty(this.paragraphContent)) {
                try {
                    // paragraphContent is kept encoded; the decoded result must be the JSON array
                    // text that JsonParser.parseList expects.
                    String result = StringCodec.decode(paragraphContent);
                    List<Paragraph> list = JsonParser.parseList(result, Paragraph.class);
                    // An empty parse result is handed back as a new empty list and not cached, so
                    // every later call decodes and parses again.
                    if (CollectionUtils.isEmpty(list)) {
                        list = new ArrayList<>();
                        return list;
                    }
                    // A fresh ArrayList is filled rather than keeping the parser's list, so the
                    // cache is a mutable list owned by this bean; it also replaces any empty list
                    // set earlier through setParagraphList.
                    paragraphList = new ArrayList<>();
                    paragraphList.addAll(list);
                } catch (Exception e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            }
        }
        // Callers receive the cached list itself, not a copy, so changes they make to it show up
        // in later calls.
        return paragraphList;
    }

    /**
     * Empties the list in place rather than dropping it: anyone still holding the list from
     * getParagraphList sees it emptied, and the next getParagraphList call rebuilds from
     * paragraphContent.
     */
    public void clearParagraphList() {
        if (paragraphList != null) {
            paragraphList.clear();
        }
    }

    /**
     * Stores the caller's list by reference; a non-empty list set here is returned as is and
     * paragraphContent is then not parsed.
     */
    public void setParagraphList(List<Paragraph> paragraphList) {
        this.paragraphList = paragraphList;
    }

    public int getShowAutoPay() {
        return showAutoPay;
    }

    public void setShowAutoPay(int showAutoPay) {
        this.showAutoPay = showAutoPay;
    }

    public String getShowTipByVipPay() {
        return showTipByVipPay;
    }

    public void setShowTipByVipPay(String showTipByVipPay) {
        this.showTipByVipPay = showTipByVipPay;
    }

    public int getWhetherToReward() {
        return whetherToReward;
    }

    public int getPopUps() {
        return popUps;
    }

    public void setPopUps(int popUps) {
        this.popUps = popUps;
    }

    public void setWhetherToReward(int whetherToReward) {
        this.whetherToReward = whetherToReward;
    }

    public void setCommentSwitch(int commentSwitch) {
        this.commentSwitch = commentSwitch;
    }

    public int getCommentSwitch() {
        return commentSwitch;
    }

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public void setEvaluateNum(int evaluateNum) {
        this.evaluateNum = evaluateNum;
    }

    public int getChaptersNum() {
        return chaptersNum;
    }

    public void setChaptersNum(int chaptersNum) {
        this.chaptersNum = chaptersNum;
    }

    public String getParagraphContent() {
        return paragraphContent;
    }

    public void setParagraphContent(String paragraphContent) {
        this.paragraphContent = paragraphContent;
    }

    public int getQuestionId() {
        return 0;
    }

    public int getTranslateScoreId() {
        return 0;
    }

    /**
     * Prints most chapter fields, including content, fullContent and the cached paragraphList, so
     * the string can be very long; paragraphContent, the download and comment flags and the
     * question fields are left out.
     */
    @Override
    public String toString() {
        return "ChapterBean{" +
                "chapterNo=" + chapterNo +
                ", chapterTitle='" + chapterTitle + '\'' +
                ", chapterWords=" + chapterWords +
                ", createTime=" + createTime +
                ", fromnovelChapterId='" + fromnovelChapterId + '\'' +
                ", fromChapterName='" + fromChapterName + '\'' +
                ", gold=" + gold +
                ", novelId=" + novelId +
                ", openState=" + openState +
                ", openTime=" + openTime +
                ", vip=" + vip +
                ", content='" + content + '\'' +
                ", novelChapterId=" + novelChapterId +
                ", fullContent='" + fullContent + '\'' +
                ", activityTip='" + activityTip + '\'' +
                ", balanceGold=" + balanceGold +
                ", languageCode='" + languageCode + '\'' +
                ", paragraphList=" + paragraphList +
                ", showAutoPay=" + showAutoPay +
                ", showTipByVipPay='" + showTipByVipPay + '\'' +
                ",isCollect ='" + isCollect +
                '}';
    }

    /**
     * Leaves every field at its default or initializer: correctionState 1, sendRequest true,
     * paragraphList null.
     */
    public ChapterBean() {
    }

    /**
     * Assigns each argument to the field of the same name by position, so swapping two arguments
     * of the same type, such as gold and oldGold, still compiles. unlock_ad_type and the question
     * and reward fields declared below are not set here.
     */
    public ChapterBean(int chapterNo, String chapterTitle, int chapterWords, long createTime, String fromnovelChapterId,
                       String fromChapterName, int gold, long novelId, int openState,
                       long openTime, int vip, String content, long novelChapterId, String fullContent,int isCollect,
                       String activityTip, long balanceGold, String balanceGoldCustom, int correctionState,
                       int whetherToReward, int popUps, int allowDownload,int commentSwitch,int evaluateNum,int chaptersNum,
                       int downloadType, String languageCode, List<Paragraph> paragraphList,String paragraphContent,
                       int showAutoPay, String showTipByVipPay, int oldGold) {
        this.allowDownload = allowDownload;
        this.chapterNo = chapterNo;
        this.chapterTitle = chapterTitle;
        this.chapterWords = chapterWords;
        this.createTime = createTime;
        this.fromnovelChapterId = fromnovelChapterId;
        this.fromChapterName = fromChapterName;
        this.gold = gold;
        this.novelId = novelId;
        this.openState = openState;
        this.openTime = openTime;
        this.vip = vip;
        this.content = content;
        this.novelChapterId = novelChapterId;
        this.fullContent = fullContent;
        this.isCollect = isCollect;
        this.activityTip = activityTip;
        this.balanceGold = balanceGold;
        this.balanceGoldCustom = balanceGoldCustom;
        this.correctionState = correctionState;
        this.whetherToReward = whetherToReward;
        this.popUps = popUps;
        this.commentSwitch = commentSwitch;
        this.evaluateNum = evaluateNum;
        this.chaptersNum = chaptersNum;
        this.downloadType = downloadType;
        this.languageCode = languageCode;
        this.paragraphList = paragraphList;
        this.paragraphContent = paragraphContent;
        this.showAutoPay = showAutoPay;
        this.showTipByVipPay = showTipByVipPay;
        this.oldGold = oldGold;
    }

    /**
     * The question, reward and unlock fields from here on are set only by direct assignment or by
     * whatever fills the bean from outside; no method of this class reads or writes them.
     */
    public int readRewardEnabled;
    public int answerInterval;
    public String questionContent;
    /**
     * Each AnswerItem carries its own score, ids and selection flags.
     */
    public List<AnswerItem> answerList;
    private int questionId;
    public int rewardGold;
    public int showAdvertiseCard;
    public String taskTitle;
    private int translateScoreId;
    public int translateScoreRewardGold;
    public String translateScoreTitle;
    public int unlockMethod;
    public int videoUnlockChapterNum;

}
