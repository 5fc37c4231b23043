/*
 * Nodes live in an array that is allocated on first add. Each node records its owning heap and its
 * array index, and swap keeps that index current, so remove can go straight to a node's slot. add,
 * peek and removeAt take no lock themselves. size is read through an atomic field updater, so
 * reads outside the lock see the latest written count.
 */
package kotlin.coroutines.internal

import debug.DebugAssertions
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.PublishedApi

// Binary min-heap; the synchronized operations lock on the heap itself.
internal open class PriorityHeap<T> where T : HeapNode, T : Comparable<T> {

    private var items: Array<T?>? = null

    @Volatile
    private var _size = 0

    val size: Int
        get() = SIZE_UPDATER.get(this)

    @PublishedApi
    internal fun add(node: T) {
        if (DebugAssertions.isEnabled() && node.getHeap() != null) throw AssertionError()
        node.setHeap(this)
        val a = grow()
        val i = size
        setSize(i + 1)
        a[i] = node
        node.setIndex(i)
        siftUp(i)
    }

    fun siftUp(i: Int) {
        var idx = i
        while (idx > 0) {
            val a = items!!
            // The parent of index i is (i - 1) / 2; for example, 5 and 6 both map to 2.
            val p = (idx - 1) / 2
            if (a[p]!! <= a[idx]!!) return
            swap(idx, p)
            idx = p
        }
    }

    fun siftDown(i: Int) {
        var idx = i
        while (true) {
            // The children of index i are 2i + 1 and 2i + 2; for example, 2 has children 5 and 6.
            val l = 2 * idx + 1
            if (l >= size) return
            val a = items!!
            val r = l + 1
            // Picks the smaller child, preferring the left one on a tie.
            val m = if (r < size && a[r]!! < a[l]!!) r else l
            if (a[idx]!! <= a[m]!!) return
            swap(idx, m)
            idx = m
        }
    }

    /**
     * Returns null when nothing was ever added, and also when the heap is empty, because removeAt
     * clears slot 0.
     */
    @PublishedApi
    internal fun peek(): T? = items?.get(0)

    fun peekSynchronized(): T? = synchronized(this) { peek() }

    fun poll(): T? = synchronized(this) {
        if (size > 0) removeAt(0) else null
    }

    fun remove(node: T): Boolean = synchronized(this) {
        // A node whose heap is null is in no heap, so nothing is removed.
        if (node.getHeap() == null) return false
        val index = node.getIndex()
        if (DebugAssertions.isEnabled() && index < 0) throw AssertionError()
        removeAt(index)
        true
    }

    @PublishedApi
    internal fun removeAt(index: Int): T {
        if (DebugAssertions.isEnabled() && size <= 0) throw AssertionError()
        val a = items!!
        // The last element is moved into the hole. For example, removing index 1 at size 5 sets
        // size to 4 and swaps slots 1 and 4.
        setSize(size - 1)
        if (index < size) {
            swap(index, size)
            val j = (index - 1) / 2
            // If the moved element is smaller than its parent it can only go up; otherwise it may
            // need to go down.
            if (index > 0 && a[index]!! < a[j]!!) {
                swap(index, j)
                siftUp(j)
            } else {
                siftDown(index)
            }
        }
        // After the swap, the removed node sits at the old last slot, which is now index size.
        val result = a[size]!!
        if (DebugAssertions.isEnabled() && result.getHeap() !== this) throw AssertionError()
        result.setHeap(null)
        result.setIndex(-1)
        // Clearing the slot keeps peek and the growth check from seeing the removed node.
        a[size] = null
        return result
    }

    val isEmpty: Boolean get() = size == 0

    fun swap(i: Int, j: Int) {
        val a = items!!
        val ai = a[i]!!
        val aj = a[j]!!
        a[i] = aj
        a[j] = ai
        aj.setIndex(i)
        ai.setIndex(j)
    }

    fun grow(): Array<T?> {
        val a = items
        if (a == null) {
            // The first capacity is four slots.
            return (arrayOfNulls<HeapNode>(4) as Array<T?>).also { items = it }
        }
        if (size >= a.size) {
            // Doubles when full; for example, size 4 in a 4-slot array grows to 8 slots.
            return a.copyOf(size * 2).also { items = it }
        }
        return a
    }

    fun setSize(newSize: Int) {
        SIZE_UPDATER.set(this, newSize)
    }

    companion object {
        /**
         * The updater targets the volatile _size, which backs the size property and setSize.
         */
        val SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap::class.java, "_size")
    }
}
