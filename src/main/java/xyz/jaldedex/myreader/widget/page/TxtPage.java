/*
 * Describes one page shown by the reader: either chapter text or an inserted page such as loading,
 * ad, video task, answer, comment or book-end. type chooses which fields matter, and getItemType
 * returns it so a multi-type list adapter can pick a layout per page. Static factories fill the
 * matching fields for each kind. compareTo orders pages by chapterPos, then position, so inserted
 * pages sort among text pages. Text pages carry lines, TxtLine entries, paragraphs and correction
 * counts, all set after construction.
 */
package xyz.jaldedex.myreader.widget.page;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.sky.novel.bean.AnswerItem;
import com.sky.novel.bean.Paragraph;

import java.util.ArrayList;
import java.util.List;

public class TxtPage implements Comparable<TxtPage>, MultiItemEntity {
    public static final int HAS_CONTENT = 0;
    public static final int LOADING = 1;
    public static final int CORRECTION_STATE = 1;
    public static final int AD = 2;
    public static final int ANSWER = 3;
    public static final int COMMENT = 4;
    public static final int BOOK_OVER = 5;
    public static final int AD_VIDEO = 6;
    public int position;
    public int type;
    public String title;
    public boolean isLastPage;
    public List<String> lines;
    public Object nativeAd;
    public int adChapterPos;
    public int adPosition;
    /**
     * Defaults to -1, so in compareTo a page created without a chapter sorts before every page
     * with chapter 0 or higher.
     */
    public int chapterPos = -1;
    public String taskTitle;
    public List<AnswerItem> answerList;
    public List<AnswerItem> answerListComment;
    public boolean canInsertComment = true;
    public String questionContent;
    public int translateScoreRewardGold;
    public String translateScoreTitle;
    public int translateScoreId;
    public String departAfterContent = "";
    public String departBeforeContent = "";
    public int titleLines;
    public int height;
    public List<Paragraph> paragraphs;
    public List<TxtLine> txtLists = new ArrayList<>();

    public TxtPage(int position) {
        this.position = position;
    }

    public TxtPage() {}

    /**
     * Loading placeholder given a chapter and position, so compareTo can place it among that
     * chapter's pages.
     */
    public static TxtPage createLoadingPage(int chapterPos, int position) {
        TxtPage page = new TxtPage();
        page.type = LOADING;
        page.chapterPos = chapterPos;
        page.position = position;
        return page;
    }

    /**
     * Placeholder with no chapter: chapterPos stays -1 and position stays 0.
     */
    public static TxtPage createLoadingPage() {
        TxtPage page = new TxtPage();
        page.type = LOADING;
        return page;
    }

    /**
     * Each inserted-page factory copies adChapterPos into chapterPos and adPosition into position.
     * compareTo reads only the latter two, so this orders the page inside its chapter.
     */
    public static TxtPage createAdPage(Object nativeAd, int adChapterPos, int adPosition, String title) {
        TxtPage page = new TxtPage();
        page.type = AD;
        page.nativeAd = nativeAd;
        page.adChapterPos = adChapterPos;
        page.chapterPos = adChapterPos;
        page.adPosition = adPosition;
        page.position = adPosition;
        page.title = title;
        return page;
    }

    public static TxtPage createAdVideoPage(int adChapterPos, int adPosition, String title, String taskTitle) {
        TxtPage page = new TxtPage();
        page.type = AD_VIDEO;
        page.adChapterPos = adChapterPos;
        page.chapterPos = adChapterPos;
        page.adPosition = adPosition;
        page.position = adPosition;
        page.title = title;
        page.taskTitle = taskTitle;
        return page;
    }

    public static TxtPage createAnswerPage(int adChapterPos, int adPosition, String title, String questionContent, List<AnswerItem> answerList) {
        TxtPage page = new TxtPage();
        page.type = ANSWER;
        page.adChapterPos = adChapterPos;
        page.chapterPos = adChapterPos;
        page.adPosition = adPosition;
        page.position = adPosition;
        page.title = title;
        page.answerList = answerList;
        page.questionContent = questionContent;
        // Every supplied answer item is flagged click = true before the page is returned.
        // answerList must be non-null because it is iterated.
        for (AnswerItem answerItem : answerList) {
            answerItem.click = true;
        }
        return page;
    }

    public static TxtPage createBookOverPage(int adChapterPos, int adPosition, String title) {
        TxtPage page = new TxtPage();
        page.type = BOOK_OVER;
        page.adChapterPos = adChapterPos;
        page.chapterPos = adChapterPos;
        page.adPosition = adPosition;
        page.position = adPosition;
        page.title = title;
        return page;
    }

    public static TxtPage createCommentPage(int adChapterPos, int adPosition, String title, int translateScoreRewardGold, String translateScoreTitle,int translateScoreId) {
        TxtPage page = new TxtPage();
        page.type = COMMENT;
        page.adChapterPos = adChapterPos;
        page.chapterPos = adChapterPos;
        page.adPosition = adPosition;
        page.position = adPosition;
        page.title = title;
        page.translateScoreRewardGold = translateScoreRewardGold;
        page.translateScoreTitle = translateScoreTitle;
        page.translateScoreId = translateScoreId;
        // Builds a fresh list of five AnswerItem objects constructed with 1 through 5, kept in
        // answerListComment apart from answerList.
        List<AnswerItem> answerList = new ArrayList<>();
        answerList.add(new AnswerItem(1));
        answerList.add(new AnswerItem(2));
        answerList.add(new AnswerItem(3));
        answerList.add(new AnswerItem(4));
        answerList.add(new AnswerItem(5));
        page.answerListComment = answerList;
        return page;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getContent() {
        StringBuilder builder = new StringBuilder();
        // Joins the lines with no separator added; a null lines list yields an empty string.
        if (lines != null) {
            for (int j = 0; j < lines.size(); j++) {
                builder.append(lines.get(j));
            }
        }
        return builder.toString();
    }

    public String getLine(int index) {
        // Assumes lines has been set; unlike getContent there is no null check, and an index
        // outside the list throws.
        return lines.get(index);
    }

    public List<Integer> correctionNums;
    public List<Integer> phagraphListNumbers;

    public List<Integer> getCorrectionNums() {
        return correctionNums;
    }

    public String getDepartAfterContent() {
        return departAfterContent;
    }

    public String getDepartBeforeContent() {
        return departBeforeContent;
    }

    public List<String> getLines() {
        return lines;
    }

    public List<Paragraph> getParagraphs() {
        return paragraphs;
    }

    public List<Integer> getPhagraphListNumbers() {
        return phagraphListNumbers;
    }

    public int getTitleLines() {
        return titleLines;
    }

    public boolean hasErrorPara() {
        // True as soon as any correction count exceeds zero. A null or empty list, or one holding
        // only zeros or negatives, gives false.
        if (correctionNums == null || correctionNums.size() == 0) return false;
        for (Integer integer : correctionNums) {
            if (integer > 0) {
                return true;
            }
        }
        return false;
    }

    public void setCorrectionNums(List<Integer> correctionNums) {
        this.correctionNums = correctionNums;
    }

    public void setDepartAfterContent(String departAfterContent) {
        this.departAfterContent = departAfterContent;
    }

    public void setDepartBeforeContent(String departBeforeContent) {
        this.departBeforeContent = departBeforeContent;
    }

    public void setLines(List<String> lines) {
        this.lines = lines;
    }

    public void setParagraphs(List<Paragraph> paragraphs) {
        this.paragraphs = paragraphs;
    }

    public void setPhagraphListNumbers(List<Integer> phagraphListNumbers) {
        this.phagraphListNumbers = phagraphListNumbers;
    }

    public int size() {
        // Counts lines only, and lines must already be set.
        return lines.size();
    }

    @Override
    public int compareTo(TxtPage page) {
        // Orders by chapterPos first, then by position within the same chapter. Chapter 2 position
        // 5 against chapter 2 position 3 returns 2, so the first page sorts after.
        if (page.chapterPos > this.chapterPos) {
            return -1;
        } else if (page.chapterPos == this.chapterPos) {
            return this.position - page.position;
        }

        return 1;
    }
}
