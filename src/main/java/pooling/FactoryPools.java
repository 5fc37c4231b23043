package pooling;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;
import androidx.core.util.Pools.Pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides a variety of default pool implementations and utility methods to compose additional pool
 * behavior.
 *
 */
public final class FactoryPools {
    /**
     * One shared instance serves every type through the unchecked cast in noopResetter, since
     * reset ignores its argument.
     */
    public static final Resetter<Object> NOOP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(@NonNull Object instance) {
                    // Do nothing.
                }
            };

    public interface Poolable {
        @NonNull
        ReleaseGuard getReleaseGuard();
    }

    @NonNull
    public static <T> Resetter<T> noopResetter() {
        return (Resetter<T>) NOOP_RESETTER;
    }

    /**
     * Poolable objects get no reset; only their release guard is toggled.
     */
    @NonNull
    public static <T extends Poolable> Pool<T> newPool(@NonNull Pool<T> pool, @NonNull Factory<T> factory) {
        return FactoryPools.newPool(pool, factory, FactoryPools.<T>noopResetter());
    }

    @NonNull
    public static <T> Pool<T> newPool(
            @NonNull Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
        return new FactoryPool<T>(pool, factory, resetter);
    }

    /**
     * Create a threadsafe list pool of size 20.
     */
    @NonNull
    public static <T> Pool<List<T>> createDefaultListPool() {
        return createListPool(20);
    }

    /**
     * Lists are cleared on release, so an acquired list always starts empty. The pool keeps at
     * most size lists; further releases are dropped.
     */
    @NonNull
    public static <T> Pool<List<T>> createListPool(int size) {
        return newPool(
                new Pools.SynchronizedPool<List<T>>(size),
                new Factory<List<T>>() {
                    @NonNull
                    @Override
                    public List<T> create() {
                        return new ArrayList<>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(@NonNull List<T> object) {
                        object.clear();
                    }
                });
    }

    /**
     * Create a threadsafe pool.
     */
    @NonNull
    public static <T extends Poolable> Pool<T> createPool(int size, @NonNull Factory<T> factory) {
        // Thread safety comes from SynchronizedPool; objects are created on demand by the factory.
        return FactoryPools.<T>newPool(new Pools.SynchronizedPool<T>(size), factory);
    }

    /**
     * Interface for managing the creation of individual object instances. Similar to {@link
     * Pool}, but limited to creation.
     */
    public interface Factory<T> {
        /**
         * Create a new instance of T to be managed by a {@link Pool}. Similar to {@link
         * Pools.Pool#acquire()}, but is only called when there are no available instances in
         * the pool.
         */
        T create();
    }

    /**
     * Interface for resetting objects as they enter the pool.
     */
    public interface Resetter<T> {
        /**
         * Reset state and internal data structures in anticipation of being re-used.
         *
         * @param object the object to reset.
         */
        void reset(@NonNull T object);
    }

    /**
     * Wraps a pool so acquire never comes back empty-handed: when the pool has nothing stored, the
     * factory creates a new instance.
     */
    public static final class FactoryPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pool<T> pool;

        public FactoryPool(
                @NonNull Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                // Checked first so the class name is only looked up when verbose logging is on.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Clears the guard on every handed-out object, reused or new, so checkNotReleased
            // passes while it is in use.
            if (result instanceof Poolable) {
                ((Poolable) result).getReleaseGuard().setReleased(false /*released*/);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // Order: mark released, reset, then offer to the pool. Guard and reset apply even if
            // the pool refuses the instance.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getReleaseGuard().setReleased(true /*released*/);
            }
            resetter.reset(instance);
            // False when the wrapped pool rejects the instance, for example because it is full;
            // the object is then simply not kept.
            return pool.release(instance);
        }
    }
}
