/*
 * Receives the result of ChapterLoader.requestChapter for one chapter index and turns it into an
 * emission on the emitter. onFinish uses the bean returned by the server, and onError falls back
 * to the copy stored by ChapterService. In both paths a bean with content replaces its list entry,
 * a VIP chapter whose fullContent is not "true" may post a reward-ad request on the LiveData bus,
 * and a worker task (ResultChapterTask or FallbackChapterTask) paginates, caches and emits the
 * chapter. Failures emit TxtChapter(-10000).
 */
package app.reader;

import android.text.TextUtils;

import com.sky.novel.bean.ChapterBean;
import com.sky.sea.MainApplication;
import com.sky.sea.kt.LiveDataConst;

import livedata.LiveDataBus;
import app.log.Logger;
import events.AdEventData;
import app.session.UserSession;

import io.reactivex.ObservableEmitter;

import xyz.jaldedex.myreader.greendao.service.ChapterService;
import xyz.jaldedex.myreader.webapi.callback.ResultCallback;
import xyz.jaldedex.myreader.widget.page.TxtChapter;

public class ChapterFetchCallback implements ResultCallback {
    /**
     * ResultChapterTask and FallbackChapterTask read these package-visible fields directly.
     */
    final ObservableEmitter e;
    final ChapterBean bean;
    final ChapterLoader loader;
    final int chapterIndex;

    public ChapterFetchCallback(ChapterLoader loader, ObservableEmitter e, int chapterIndex, ChapterBean chapter) {
        this.loader = loader;
        this.e = e;
        this.chapterIndex = chapterIndex;
        this.bean = chapter;
    }

    @Override
    public void onError(Exception exception) {
        Logger.error(ChapterLoader.TAG, "position:" + exception.getMessage());
        // The fallback is the locally stored chapter that has full content, looked up by novel
        // chapter id.
        ChapterBean newChapterDB = ChapterService.getInstance().getChapterHasFullContentById(bean.getNovelChapterId());
        if (newChapterDB == null) {
            e.onNext(new TxtChapter(-10000));
            return;
        }
        if (loader.chapterList == null || loader.chapterList.size() == 0) {
            e.onNext(new TxtChapter(-10000));
            return;
        }
        if (newChapterDB.getVip() == 1) { // vip章节
            String fullContent = newChapterDB.getFullContent();
            // The balance is balanceGold minus gold. For example, 30 - 50 = -20, which counts as
            // not enough.
            long balance = newChapterDB.getBalanceGold() - newChapterDB.getGold();
            // The ad request is posted only when fullContent is non-null and not "true" and either
            // the balance is negative or there is no token.
            if (fullContent != null && !fullContent.equals("true") && (balance < 0 || TextUtils.isEmpty(UserSession.getToken()))) {// 未购买，弹出广告购买
                // The event's second argument is 1 when unlock_ad_type is "rewarded_video" and 0
                // otherwise.
                AdEventData data = new AdEventData(AdEventData.TYPE, "rewarded_video".equals(newChapterDB.unlock_ad_type) ? 1 : 0);
                LiveDataBus.Companion.getInstance().get(LiveDataConst.RequestRewardAdEvent).postValue(data);
            }
        }
        // Loading goes on after the ad event is posted; only empty content stops it.
        if (!TextUtils.isEmpty(newChapterDB.getContent())) {
            try {
                loader.replaceChapter(newChapterDB);
                // Besides replaceChapter's placement by chapter number, the bean is also stored at
                // this callback's index. An index out of range throws here and is caught below.
                loader.chapterList.set(chapterIndex, newChapterDB);
                for (ChapterBean bean : loader.chapterList) {
                    bean.whetherToReward = newChapterDB.whetherToReward;
                }
                // FallbackChapterTask builds the chapter from the updated list on a new thread,
                // then caches and emits it.
                MainApplication.getInstance().newThread(new FallbackChapterTask(this));
            } catch (Exception ex) {
                ex.printStackTrace();
                e.onNext(new TxtChapter(-10000));
            }

        } else {
            Logger.error(ChapterLoader.TAG, "\u6ca1\u6709\u83b7\u53d6\u5230\u8be5\u7ae0\u8282\u7684\u5185\u5bb9");
            e.onNext(new TxtChapter(-10000));
        }
    }

    @Override
    public void onFinish(Object result, int fetchState) {
        // A null result emits nothing, so the subscriber receives no value for this request.
        if (result == null) {
            return;
        }
        // Only ChapterBean results are handled; a result of any other type also emits nothing.
        if (!(result instanceof String) && result instanceof ChapterBean) {
            ChapterBean chapterNew = (ChapterBean) result;
            if (loader.chapterList == null || loader.chapterList.size() == 0) {
                e.onNext(new TxtChapter(-10000));
                return;
            }
            if (chapterNew.getVip() == 1) { // vip章节
                String fullContent = chapterNew.getFullContent();
                chapterNew.getBalanceGold();
                chapterNew.getGold();
                // Unlike onError, this path posts the ad request without checking the balance or
                // the token.
                if (fullContent != null && !fullContent.equals("true")) { // 未购买
                    LiveDataBus.Companion.getInstance().get(LiveDataConst.RequestRewardAdEvent).postValue(new AdEventData(AdEventData.TYPE, "rewarded_video".equals(chapterNew.unlock_ad_type) ? 1 : 0));
                }
            }
            if (!TextUtils.isEmpty(chapterNew.getContent())) {
                try {
                    loader.replaceChapter(chapterNew);
                    loader.chapterList.set(chapterIndex, chapterNew);
                    for (ChapterBean bean : loader.chapterList) {
                        bean.whetherToReward = chapterNew.whetherToReward;
                    }

                    // ResultChapterTask paginates on a new thread, then caches the chapter under
                    // chapterIndex and emits it.
                    MainApplication.getInstance().newThread(new ResultChapterTask(this));

                } catch (Exception e1) {
                    e1.printStackTrace();
                    e.onNext(new TxtChapter(-10000));
                }
            } else {
                Logger.error(ChapterLoader.TAG, "\u6ca1\u6709\u83b7\u53d6\u5230\u8be5\u7ae0\u8282\u7684\u5185\u5bb9");
                e.onNext(new TxtChapter(-10000));
            }
        }
    }
}
