package app.semaphore;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.internal.Iu4e28Ii_2;

public final class MutexKt {

    // Creates a MutexImpl with the given locked flag.
    @NotNull
    public static final Mutex createMutex(boolean locked) {
        return new MutexImpl(locked);
    }

    // Default-argument variant: locked falls back to false when bit 0 of mask is set.
    public static Mutex createMutex$default(boolean locked, int mask, Object marker) {
        return createMutex((mask & 1) != 0 ? false : locked);
    }

    /**
     * This returns the same NO_OWNER instance on every call, since it is a static final field.
     */
    public static final Iu4e28Ii_2 getNoOwner() {
        return NO_OWNER;
    }
    /**
     * These markers are created once at class load, so each keeps a single identity.
     */
    @NotNull
    public static final Iu4e28Ii_2 NO_OWNER = new Iu4e28Ii_2("NO_OWNER");
    @NotNull
    public static final Iu4e28Ii_2 ALREADY_LOCKED_BY_OWNER = new Iu4e28Ii_2("ALREADY_LOCKED_BY_OWNER");
}
