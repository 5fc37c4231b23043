package app.semaphore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A mutual exclusion lock for coroutines with an optional owner token.
 */
public interface Mutex {

    /**
     * Whether this mutex is locked.
     */
    public abstract boolean isLocked();

    /**
     * Releases the lock held by the given owner.
     */
    public abstract void unlock(@Nullable Object owner);

    /**
     * Acquires the lock for the given owner; suspends through the given continuation.
     */
    @Nullable
    public abstract Object lock(@Nullable Object owner, @NotNull Continuation<? super Unit> $completion);

    /**
     * Static helpers that apply default arguments for callers that pass a mask of omitted ones.
     */
    public static final class DefaultImpls {

        // Default-argument variant of unlock: owner falls back to null when bit 0 of mask is set.
        public static void unlock(Mutex mutex, Object owner, int mask, Object marker) {
            // A non-null marker signals a super call with defaults, which this helper rejects.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
            } else {
                if ((mask & 1) != 0) {
                    owner = null;
                }

                // Once the owner default is applied, the call always goes to the instance unlock.
                mutex.unlock(owner);
            }
        }
    }
}
