/*
 * Declares six callbacks, each taking int positions or counts or a ChapterBean list, through which
 * a host receives chapter and page events.
 */
package xyz.jaldedex.myreader.widget.page;

import com.sky.novel.bean.ChapterBean;

import java.util.List;

public interface OnPageChangeListener {
    void onChapterChange(int pos);

    void requestChapters(List<ChapterBean> requestChapters);

    void onCategoryFinish(List<ChapterBean> chapters);

    void onPageCountChange(int count);

    void onPageChange(int pos);

    void onPageChangeShowPosition(int truePosition, int pageAt, int chapterSize);

}
