/*
 * Decides and drives the splash ad on app start. showSplash asks the presenter whether to show an
 * ad. With a cached image path and ad JSON in prefs, it shows the dialog at once and, when that
 * dialog is dismissed, fetches the next ad for a later launch. Otherwise it starts a countdown
 * that dismisses the ad if it fires first, then requests the ad, saves its JSON and calls
 * downloadImage. downloadImage copies the image to cacheImagePath and shows the dialog only while
 * neither timedOut nor showingAd is set. The flags timedOut, showingAd and countdownExpired are
 * shared between the timer, the network callbacks and the Glide listener.
 */
package splash.ad;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import android.os.CountDownTimer;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sky.sea.MainApplication;
import com.sky.sea.net.request.OpenScreenShowTimeRequest;
import com.sky.sea.net.response.OpenScreenAdvResponse;
import com.sky.sea.util.splashAD.SplashAdDialog;

import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import popup.config.PopupBuilder;

import com.bumptech.glide.request.RequestListener;

import callback.PopupDismissListener;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import app.log.PrefsStore;

/**
 * 开屏广告加载器
 */
public class SplashAdLoader {

    /**
     * Created only on the no-cache path of showSplash. It is cancelled when a downloaded ad is
     * shown, so it cannot dismiss that ad.
     */
    public CountDownTimer countDownTimer;

    /**
     * 广告是否超时
     */
    public boolean timedOut = false;


    /**
     * Wait in ms for a fresh ad. With the 1000 ms tick, the timer finishes after about 3 s unless
     * an ad shows first.
     */
    public int countdownMillis = 3000;

    /**
     * Set when the cached ad is shown, so a later image download only refreshes the cache and
     * opens no second dialog.
     */
    public boolean showingAd = false;
    public Activity activity;

    public SplashAdPresenter presenter;

    /**
     * Lets the timeout logic in onFinish run at most once, since request callbacks call onFinish
     * directly as well as the timer.
     */
    public boolean countdownExpired = false;

    /**
     * Fixed destination for the downloaded ad image inside the app cache dir. It is computed when
     * the class loads, so the MainApplication instance must already exist.
     */
    public static final String cacheImagePath = MainApplication.getInstance().getCacheDir().getAbsolutePath() + "/splash_cache.png";

    /**
     * Copies oldPath to newPath, replacing any existing target, then records newPath in prefs as
     * the cached image path. It returns true even when oldPath does not exist (nothing is copied
     * then), and false only when an exception is thrown.
     */
    public final boolean copyFile(
            String oldPath,
            String newPath
    ) {
        try {
            File oldFile = new File(oldPath);
            File newFile = new File(newPath);
            // Deleting first means a missing source leaves no earlier image at newPath.
            if (newFile.exists()) {
                newFile.delete();
            }
            if (oldFile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1444];
                int byteRead = 0;
                int cache = 0;
                // read returns -1 at end of stream. Only byteRead bytes of each 1444-byte chunk
                // are written, so a short final read is copied exactly.
                while ((byteRead = inStream.read(buffer)) != -1) {
                    cache += byteRead;
                    System.out.println(cache);
                    fs.write(buffer, 0, byteRead);
                }
                inStream.close();
                fs.close();
            }

            PrefsStore.putString("Splash_AD_Cache_Img_Path", newPath);
            return true;
        }
        catch (Exception exception) {
        }
        return false;
    }

    /**
     * Downloads url through Glide with preload, then copies the file to cacheImagePath. If the
     * countdown has not timed out, no cached ad is showing and the activity is alive, it shows the
     * ad dialog at once and cancels the countdown. Both listener methods return false, so Glide
     * continues its normal handling. A failed load does nothing here, which leaves the countdown
     * to end the wait.
     */
    public final void downloadImage(final String url) {
        Glide.with(MainApplication.getInstance()).downloadOnly()
                .load(url).listener(
                new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        boolean success = copyFile(resource.getAbsolutePath(), cacheImagePath);

                        if (success) {

                            // After a timeout the presenter has already dismissed the ad, and a
                            // destroyed activity cannot host the dialog, so either case only
                            // refreshes the cache.
                            if (!timedOut && !showingAd && !activity.isDestroyed()) {
                                SplashAdDialog dialog = new SplashAdDialog(activity, presenter);

                                // The presenter keeps the dialog so that its dismissAd and onClick
                                // can close it.
                                presenter.setDialog(dialog);
                                // Touches outside the dialog and back presses do not close it.
                                new PopupBuilder.DialogBuilder(activity)
                                        .dismissOnTouchOutside(false)
                                        .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                                        .dismissOnBackPressed(false)
                                        .asCustom(dialog)
                                        .show();

                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                            }
                        }

                        return false;
                    }
                }).preload();
    }

    public SplashAdLoader(Activity activity, SplashAdPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    //呈现广告

    public void showSplash() {
        // Without both references nothing is shown or dismissed.
        if (presenter == null || activity == null) {
            return;
        }
        if (presenter.shouldShowAd()) {

            // Both prefs must be non-empty to use the cache. The presenter clears the image path
            // when the file is missing and on every dismissAd.
            String cacheImg = PrefsStore.getString("Splash_AD_Cache_Img_Path", "");
            String lastAdJson = PrefsStore.getString("Splash_AD_Last_Json", "");
            //缓存存在
            if (!cacheImg.isEmpty() && !lastAdJson.isEmpty()) {
                if (activity.isDestroyed()) {
                    return;
                }
                // Set before showing, so a download still in flight cannot open a second dialog.
                showingAd = true;
                //显示广告
                SplashAdDialog dialog = new SplashAdDialog(activity, presenter);

                presenter.setDialog(dialog);
                new PopupBuilder.DialogBuilder(activity)
                        .dismissOnTouchOutside(false)
                        .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                        .setPopupCallback(new PopupDismissListener() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                // After the cached ad closes, the next ad is fetched so a later
                                // launch has a fresh cache. showingAd stays true, so downloadImage
                                // only copies the image here and does not show it.
                                ApiClient.sendRequest(new OpenScreenShowTimeRequest(), new RequestCallBack<String>() {
                                    @Override
                                    public void onSuccess(ResponseInfo<String> responseInfo) {
                                        BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                                        if (baseResponse == null) {
                                            return;
                                        }

                                        // Only code 1000 with parseable data updates the stored
                                        // JSON and starts a download; other codes are ignored.
                                        if (baseResponse.getCode() == 1000) {
                                            OpenScreenAdvResponse adResponse = OpenScreenAdvResponse.getclazz(baseResponse.getData());

                                            if (adResponse != null) {
                                                try {
                                                    PrefsStore.putString("Splash_AD_Last_Json", baseResponse.getData());
                                                    downloadImage(adResponse.getPopcontent());
                                                }
                                                catch (Exception exception) {
                                                    exception.printStackTrace();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(HttpException e, String s) {

                                    }
                                });
                            }
                        })
                        .dismissOnBackPressed(false)
                        .asCustom(dialog)
                        .show();
                // Skips the countdown and the fresh request, which apply only when nothing is
                // cached.
                return;
            }
            // Example: with countdownMillis 3000, onFinish runs about 3 s after start unless
            // downloadImage cancels the timer first; it then marks the timeout and has the
            // presenter dismiss.
            countDownTimer = new CountDownTimer(countdownMillis, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    // onFinish can run both from the timer and from the request callbacks, so a
                    // second call returns here.
                    if (countdownExpired) {
                        return;
                    }

                    // 取消计时器
                    cancel();

                    // timedOut is set before dismissing so a download that finishes later will not
                    // show the dialog. The preceding cancel stops the timer when a request
                    // callback invoked onFinish directly.
                    timedOut = true;

                    if (presenter != null) {
                        presenter.dismissAd();
                    }

                    countdownExpired = true;
                }
            };
            countDownTimer.start();

            ApiClient.sendRequest(new OpenScreenShowTimeRequest(), new RequestCallBack<String>() {

                @Override
                public void onFailure(HttpException e, String s) {
                    // A network failure ends the wait at once by running the timeout path
                    // directly.
                    if (countDownTimer != null) {
                        countDownTimer.onFinish();
                    }
                }


                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                    // An unparseable response also ends the wait immediately.
                    if (baseResponse == null) {
                        if (countDownTimer != null) {
                            countDownTimer.onFinish();
                        }
                        return;
                    }

                    // Codes other than 1000, or data that fails to parse, leave the timer running,
                    // so the ad is dismissed only when the timer runs out.
                    if (baseResponse.getCode() == 1000) {
                        OpenScreenAdvResponse adResponse = OpenScreenAdvResponse.getclazz(baseResponse.getData());
                        if (adResponse != null) {
                            try {
                                PrefsStore.putString("Splash_AD_Last_Json", baseResponse.getData());
                                downloadImage(adResponse.getPopcontent());
                            }
                            catch (Exception exception) {
                                // If storing the JSON or starting the download throws, the wait
                                // ends immediately.
                                if (countDownTimer != null) {
                                    countDownTimer.onFinish();
                                }

                                exception.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
        else {
            //广告不显示，隐藏
            presenter.dismissAd();
        }
    }
}
