/*
 * Worker step of ChapterFetchCallback.onError: builds the chapter from the list, which now holds
 * the stored bean, caches it by index and emits it to the waiting subscriber.
 */
package app.reader;

import xyz.jaldedex.myreader.widget.page.TxtChapter;

public class FallbackChapterTask implements Runnable {
    private final ChapterFetchCallback callback;

    public FallbackChapterTask(ChapterFetchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        TxtChapter txtChapter = ChapterLoader.getInstance().getChapter(callback.chapterIndex);
        callback.loader.chapterCache.put(callback.chapterIndex, txtChapter);
        callback.e.onNext(txtChapter);
    }
}
