package livedata;

/**
 * Another name for the app's LiveDataBus: the same bus, reached as LiveDataHolder.instance or
 * through LiveDataHolder.LiveDataBus.
 */
public class LiveDataHolder {

    /**
     * The same object as LiveDataBus.instance; no second bus exists.
     */
    public static final livedata.LiveDataBus.EventHolder instance = livedata.LiveDataBus.instance;

    public static class LiveDataBus {

        /**
         * Also LiveDataBus.instance.
         */
        public static final livedata.LiveDataBus.EventHolder bus = livedata.LiveDataBus.instance;

        public static livedata.LiveDataBus.Bus get() {
            return bus;
        }

        public static livedata.LiveDataBus.Bus getInstance() {
            return bus;
        }
    }
}
