/*
 * A listener notified with no arguments, since onAdLoaded carries no result data.
 */
package ad.display;

public interface AdLoadListener {
    void onAdLoaded();
}
