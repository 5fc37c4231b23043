/*
 * Implements SuspendFetcher with a produce method that never returns a value, because every call
 * throws instead.
 */
package app.coroutines.fetch;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StubSuspendFetcher implements SuspendFetcher {

    @Nullable
    @Override
    public Object produce(Object key, @NotNull Continuation continuation) {
        throw null;
    }
}
