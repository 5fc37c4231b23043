/*
 * Holds the shared constants for semaphore segments and builds new segments. MAX_SPIN_CYCLES and
 * SEGMENT_SIZE are each set once at class load, by a call given a property name and 100 or 16.
 * PERMIT, TAKEN, BROKEN and CANCELLED are four distinct named marker objects that segment slots
 * can hold. SemaphoreSegment reads the segment size and the CANCELLED marker through these
 * getters.
 */
package app.semaphore;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.internal.Iu4e28Ii_2;
import kotlin.coroutines.internal.LIu4e28u4e28lu4e28l_2;

public final class SemaphoreKt
{
    public static final int MAX_SPIN_CYCLES;

    @NotNull
    public static final Iu4e28Ii_2 PERMIT;
    @NotNull
    public static final Iu4e28Ii_2 TAKEN;
    @NotNull
    public static final Iu4e28Ii_2 BROKEN;
    @NotNull
    public static final Iu4e28Ii_2 CANCELLED;
    public static final int SEGMENT_SIZE;

    public static final SemaphoreSegment newSegment(long id, SemaphoreSegment prev) {
        // Each new segment starts with a pointer count of 0.
        return new SemaphoreSegment(id, prev, 0);
    }

    public static final SemaphoreSegment createSegment(long id, SemaphoreSegment prev) {
        return newSegment(id, prev);
    }

    public static final Iu4e28Ii_2 getPermit() {
        return PERMIT;
    }

    public static final Iu4e28Ii_2 getTaken() {
        return TAKEN;
    }

    public static final Iu4e28Ii_2 getBroken() {
        return BROKEN;
    }

    public static final Iu4e28Ii_2 getCancelled() {
        return CANCELLED;
    }

    public static final int getMaxSpinCycles() {
        return MAX_SPIN_CYCLES;
    }

    public static final int getSegmentSize() {
        return SEGMENT_SIZE;
    }

    static {
        MAX_SPIN_CYCLES = LIu4e28u4e28lu4e28l_2.iI丨LLL1("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12, null);
        PERMIT = new Iu4e28Ii_2("PERMIT");
        TAKEN = new Iu4e28Ii_2("TAKEN");
        BROKEN = new Iu4e28Ii_2("BROKEN");
        CANCELLED = new Iu4e28Ii_2("CANCELLED");
        // This value fixes the length of each segment's slots array and what IL丨丨l returns. Both
        // read it through getSegmentSize.
        SEGMENT_SIZE = LIu4e28u4e28lu4e28l_2.iI丨LLL1("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12, null);
    }
}
