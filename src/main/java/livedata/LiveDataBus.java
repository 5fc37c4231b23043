package livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One app-wide bus of MutableLiveData channels, one channel per key (a LiveDataConst). The fields
 * and getters below are the several names callers reach the same bus by.
 */
public class LiveDataBus {

    /**
     * Every alias holds this one object, so any name reaches the same channels.
     */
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
        /** Posts on all channels so far; each screen's count when it first observed the bus. */
        private int posts;
        /**
         * Weak keys, so the bus doesn't keep a screen alive; its entry goes once the owner is
         * collected.
         */
        private final Map<LifecycleOwner, Integer> starts = new WeakHashMap<>();

        /**
         * The channel for this key, created on first use. Posts are events to a screen (the
         * observer's LifecycleOwner): it gets only the values posted after it first observed the
         * bus, never one posted before it, e.g. for an earlier screen.
         */
        public synchronized MutableLiveData<Object> with(Object key) {
            // Under the lock, so two callers never create two channels for one key.
            MutableLiveData<Object> liveData = liveDatas.get(key);
            if (liveData == null) {
                liveData = new MutableLiveData<Object>() {
                    private int posted;

                    @Override
                    public void setValue(Object value) {
                        // The counter is shared by all channels; posted holds this channel's
                        // latest number.
                        posted = ++posts;
                        super.setValue(value);
                    }

                    @Override
                    public void observe(LifecycleOwner owner, Observer<? super Object> observer) {
                        // A start is recorded only on the owner's first observe of any channel.
                        // E.g. start 3, then a value posted as 4 on another channel before the
                        // owner observes it there is still delivered.
                        if (!starts.containsKey(owner)) {
                            starts.put(owner, posts);
                        }
                        int start = starts.get(owner);
                        super.observe(owner, value -> {
                            // LiveData hands a new observer the current value; this drops it when
                            // it was posted at or before the owner's start.
                            if (posted > start) {
                                observer.onChanged(value);
                            }
                        });
                    }
                };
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
