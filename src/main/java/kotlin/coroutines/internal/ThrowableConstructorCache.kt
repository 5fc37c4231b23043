/*
 * Caches, per Throwable class, the wrapping factory built by ThrowableFactories.forClass.
 * ClassValue computes the factory on the first lookup for a class and returns the stored one
 * afterward.
 */
package kotlin.coroutines.internal

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

@IgnoreJRERequirement
internal object ThrowableConstructorCache: ThrowableCache() {
    private val cache = ThrowableConstructorClassValue()

    override operator fun get(clazz: Class<out Throwable>): (Throwable) -> Throwable = cache.get(clazz)

    private class ThrowableConstructorClassValue : ClassValue<(Throwable) -> Throwable>() {
        override fun computeValue(type: Class<*>?): (Throwable) -> Throwable =
            ThrowableFactories.forClass(type as Class<out Throwable>)
    }
}
