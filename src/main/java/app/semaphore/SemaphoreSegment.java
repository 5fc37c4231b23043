/*
 * Holds one segment of semaphore slots, identified by an id and linked to the segment before it
 * through the base class. Its slots array has exactly SEGMENT_SIZE entries. Lil marks one slot
 * with the CANCELLED marker and then hands off to the base class's LlLI1.
 */
package app.semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.internal.l1IIi1u4e28_2;

public final class SemaphoreSegment extends l1IIi1u4e28_2<SemaphoreSegment> {
    @NotNull
    public final AtomicReferenceArray slots;

    // Number of slots in this segment.
    @Override
    public int IL丨丨l() {
        return SemaphoreKt.getSegmentSize();
    }

    @Override
    public void Lil(int index, @Nullable Throwable cause, @NotNull CoroutineContext context) {
        // The slot is overwritten with CANCELLED before LlLI1 is called, so the base class already
        // sees this slot as cancelled.
        this.getSlots().set(index, SemaphoreKt.getCancelled());
        this.LlLI1();
    }

    @Override
    @NotNull
    public String toString() {
        return "SemaphoreSegment[id=" + this.Ll丨1 + ", hashCode=" + this.hashCode() + ']';
    }

    @NotNull
    public final AtomicReferenceArray getSlots() {
        return this.slots;
    }


    public SemaphoreSegment(long id, @Nullable SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        // This length matches IL丨丨l, because both read getSegmentSize.
        this.slots = new AtomicReferenceArray(SemaphoreKt.getSegmentSize());
    }
}
