/*
 * Observable source for the ad-video unlock path. On each subscription it posts an
 * AdVideoCallbackReq carrying the user token, novel id, chapter number and ad type. It hands the
 * emitter to an AdVideoCallback, which emits either the rebuilt chapter or TxtChapter(-10000).
 */
package app.reader;

import com.sky.novel.bean.ChapterBean;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.request.AdVideoCallbackReq;

import app.session.UserSession;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import xyz.jaldedex.myreader.widget.page.TxtChapter;

/**
 * 上报视频回调，成功后重新加载该章节
 */
public class AdVideoSubscriber implements ObservableOnSubscribe<TxtChapter> {
    final ChapterBean bean;
    final ChapterLoader loader;
    final int adType;
    final int chapterIndex;

    public AdVideoSubscriber(ChapterLoader loader, ChapterBean chapter, int adType, int chapterIndex) {
        this.loader = loader;
        this.bean = chapter;
        this.adType = adType;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<TxtChapter> emitter) throws Exception {
        // The ids are turned into strings by concatenating them with the empty string, so a value
        // of 12 becomes "12".
        AdVideoCallbackReq adVideoCallbackReq = new AdVideoCallbackReq(UserSession.getToken(), "" + bean.getNovelId(), "" + bean.getChapterNo(), adType);
        PostEngine.request(adVideoCallbackReq, new AdVideoCallback(this,emitter));
    }

}
