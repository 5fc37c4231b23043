/*
 * Defines a marker symbol and an extension that unwraps a NodeWrapper to its
 * LockFreeLinkedListNode.
 */
package kotlin.coroutines.internal

import kotlin.PublishedApi

internal val CONDITION_FALSE: Any = Symbol("CONDITION_FALSE")

@PublishedApi
internal val Any.unwrap: LockFreeLinkedListNode get() = (this as? NodeWrapper)?.node ?: this as LockFreeLinkedListNode
