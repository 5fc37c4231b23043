/*
 * Worker step of ChapterFetchCallback.onFinish: builds the chapter from the server bean now in the
 * list, caches it by index, then emits it to the waiting subscriber.
 */
package app.reader;

import xyz.jaldedex.myreader.widget.page.TxtChapter;

public class ResultChapterTask implements Runnable {
    private final ChapterFetchCallback callback;

    public ResultChapterTask(ChapterFetchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        TxtChapter txtChapter = ChapterLoader.getInstance().getChapter(callback.chapterIndex);
        callback.loader.chapterCache.put(callback.chapterIndex, txtChapter);
        callback.e.onNext(txtChapter);
    }
}
