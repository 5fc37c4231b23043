/*
 * Worker step after the ad-video report succeeds: builds the chapter at the subscriber's index
 * with getChapter, caches it under that index, then emits it to the subscriber's emitter.
 */
package app.reader;

import xyz.jaldedex.myreader.widget.page.TxtChapter;

public class AdVideoCacheTask implements Runnable {
    private final AdVideoCallback callback;

    public AdVideoCacheTask(AdVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        TxtChapter txtChapter = ChapterLoader.getInstance().getChapter(callback.subscriber.chapterIndex);
        callback.subscriber.loader.chapterCache.put(callback.subscriber.chapterIndex, txtChapter);
        callback.emitter.onNext(txtChapter);
    }
}
