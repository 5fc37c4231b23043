/*
 * Actions a splash ad reports back: click, dismissal, show and timeout.
 */
package splash.ad;

/**
 * 开屏广告交互接口
 */
public interface SplashAdCallback {

    /**
     * 广告被点击
     */
    void onClick();

    /**
     * 关闭广告
     */

    void dismissAd();

    void showAd();

    /**
     * 广告超时
     */
    void onTimeout();
}
