/*
 * Handles the server reply to the ad-video report made by AdVideoSubscriber. A non-null reply with
 * content replaces the chapter in the loader's list, its whetherToReward flag is copied to every
 * chapter, and an AdVideoCacheTask is started to paginate, cache and emit it. Every other outcome
 * emits TxtChapter(-10000) to the same emitter, including a null reply, an empty list, empty
 * content, a request failure or an exception while updating.
 */
package app.reader;

import android.text.TextUtils;

import com.sky.novel.bean.ChapterBean;
import com.sky.sea.MainApplication;
import com.sky.sea.net.RtReqCallBack;

import io.reactivex.ObservableEmitter;

import xyz.jaldedex.myreader.widget.page.TxtChapter;

public class AdVideoCallback extends RtReqCallBack<ChapterBean>{
    /**
     * AdVideoCacheTask reads the loader, the chapter index and the emitter through these two
     * fields.
     */
    final AdVideoSubscriber subscriber;
    final ObservableEmitter emitter;

    public AdVideoCallback(AdVideoSubscriber subscriber, ObservableEmitter emitter) {
        this.subscriber =subscriber;
        this.emitter =emitter;
    }

    @Override
    public void onSuccess(ChapterBean result) {
        if (result == null) {
            emitter.onNext(new TxtChapter(-10000));
            return;
        }
        ChapterBean chapterNew = result;
        // The list can be null or empty here if initBook has not run or was given an empty list.
        if (subscriber.loader.chapterList == null || subscriber.loader.chapterList.size() == 0) {
            emitter.onNext(new TxtChapter(-10000));
            return;
        }
        if (!TextUtils.isEmpty(chapterNew.getContent())) {
            try {
                subscriber.loader.replaceChapter(chapterNew);
                // replaceChapter stores the bean at the first index with the same chapter number;
                // this call also stores it at the requested index.
                subscriber.loader.chapterList.set(subscriber.chapterIndex, chapterNew);
                // Every chapter in the list, not only this one, takes the new whetherToReward
                // value.
                for (ChapterBean bean : subscriber.loader.chapterList) {
                    bean.whetherToReward = chapterNew.whetherToReward;
                }
                // Pagination runs on a new thread. An exception before this point, such as an
                // index out of range in set, emits the -10000 chapter instead.
                MainApplication.getInstance().newThread(new AdVideoCacheTask(this));
            } catch (Exception e1) {
                e1.printStackTrace();
                emitter.onNext(new TxtChapter(-10000));
            }
        } else {
            emitter.onNext(new TxtChapter(-10000));
        }
    }

    @Override
    public void done() {
        super.done();
    }

    @Override
    public void onFail() {
        emitter.onNext(new TxtChapter(-10000));
    }
}
