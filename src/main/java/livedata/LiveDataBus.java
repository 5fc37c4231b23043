package livedata;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * One app-wide bus of MutableLiveData channels, one channel per key (a LiveDataConst). The fields
 * and getters below are the several names callers reach the same bus by.
 */
public class LiveDataBus {

    public static final EventHolder instance = new EventHolder();
    public static final EventHolder INSTANCE = instance;
    public static final EventHolder Companion = instance;
    public static final EventHolder bus = instance;
    public static final EventHolder channels = instance;

    public static Bus get() {
        return instance;
    }

    public static Bus getInstance() {
        return instance;
    }

    public static class Bus {
        private final Map<Object, MutableLiveData<Object>> liveDatas = new HashMap<>();

        /** The channel for this key, created on first use. */
        public synchronized MutableLiveData<Object> with(Object key) {
            MutableLiveData<Object> liveData = liveDatas.get(key);
            if (liveData == null) {
                liveData = new MutableLiveData<>();
                liveDatas.put(key, liveData);
            }
            return liveData;
        }

        public MutableLiveData<Object> getChannel(Object key) {
            return with(key);
        }

        public MutableLiveData<Object> get(Object key) {
            return with(key);
        }

        public MutableLiveData<Object> getLiveData(Object key) {
            return with(key);
        }

        public MutableLiveData<Object> getMutable(Object key) {
            return with(key);
        }

        public MutableLiveData<Object> channel(Object key) {
            return with(key);
        }

        public Bus get() {
            return this;
        }

        public Bus getInstance() {
            return this;
        }

        public Bus getChannel() {
            return this;
        }

        public Bus getChannels() {
            return this;
        }

        public Bus getBus() {
            return this;
        }

        public Bus getEvents() {
            return this;
        }
    }

    public static class Store extends Bus {
    }

    public static class EventHolder extends Store {
    }
}
