package exposure.tracking;

/**
 * Told once per exposure of a tracked view (see ViewExposureObserver).
 */
public interface ExposureCallback {
    /**
     * Takes no arguments, so an implementation keeps its own reference to what it tracks.
     */
    void show();
}
