package core.module.app;

/**
 * EventBus messages of the older home feed.
 */
public enum AppEvent {
    /** Native ads for the home feed list have been loaded (NativeAdLoader). */
    MESSAGEHomeWorkNativeAd
}
