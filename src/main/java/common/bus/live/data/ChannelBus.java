package common.bus.live.data;

import livedata.LiveDataBus;

/**
 * The app-wide LiveData channels (LiveDataBus), reached as ChannelBus.Companion.getInstance().
 */
public class ChannelBus {
    public static final Companion Companion = new Companion();

    public static class Companion {
        /**
         * Every call returns LiveDataBus's shared bus. Companion holds no state of its own.
         */
        public LiveDataBus.Bus getInstance() {
            return LiveDataBus.getInstance();
        }
    }
}
