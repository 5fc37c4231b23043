/*
 * Starts Kotlin coroutines from Java. Each path makes or takes a continuation, passes it through
 * the context's interceptor, and resumes it with Unit through ContinuationDispatcher. Any
 * throwable raised while creating or dispatching goes to resumeWithException. That method delivers
 * it to the completion continuation as a failed Result and then rethrows it unchecked, so the
 * caller sees the failure both ways.
 */
package app.coroutine;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.internal.ContinuationDispatcher;

public final class CoroutinesKt {
    
    public static final <T> void startCoroutine(@NotNull Function1<? super Continuation<? super T>, ? extends Object> startCoroutine,
                                                 @NotNull Continuation<? super T> completion) {
        try {
            // Intercepting first makes the first resumption go through the coroutine context's
            // interceptor rather than running directly on the calling thread.
            Continuation actual = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(startCoroutine,completion));
            Result.Companion companion = Result.Companion;
            Unit unit = Unit.INSTANCE;
            ContinuationDispatcher.resumeCancellableWithDefaults(actual, Result.constructor_impl(unit), null, 2, null);
        } catch (Throwable th) {
            resumeWithException(completion, th);
        }
    }

    /**
     * Resumes continuation with a failed Result holding exception, then rethrows it. The catch
     * routes every throwable through sneakyThrow so checked ones escape without a throws clause,
     * which means this method never returns normally.
     */
    public static final void resumeWithException(Continuation<?> continuation, Throwable exception) {
        try {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(exception)));
            throw exception;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Resumes an already created continuation, receiver, with Unit. A failure while dispatching
     * goes to completion, not to receiver.
     */
    public static final void resumeWithUnit(@NotNull Continuation<? super Unit> receiver, @NotNull Continuation<?> completion) {
        try {
            Continuation actual = IntrinsicsKt.intercepted(receiver);
            Result.Companion companion = Result.Companion;
            Unit unit = Unit.INSTANCE;
            ContinuationDispatcher.resumeCancellableWithDefaults(actual, Result.constructor_impl(unit), null, 2, null);
        } catch (Throwable th) {
            resumeWithException(completion, th);
        }
    }

    /**
     * When bit value 4 is set in i, onCancellation is replaced by null before delegating; obj2 is
     * not used.
     */
    public static void startCoroutineCancellableWithDefault(
            Function2 function2, Object obj, Continuation continuation, Function1 function1, int i, Object obj2) {
        if ((i & 4) != 0) {
            function1 = null;
        }
        startCoroutineCancellable(function2, obj, continuation, function1);
    }

    /**
     * Same path as startCoroutine, except the receiver r is passed to the suspending function and
     * onCancellation is handed to the dispatcher.
     */
    public static final <R, T> void startCoroutineCancellable(@NotNull Function2<? super R, ? super Continuation<? super T>, ? extends Object> startCoroutine,
                                                              R r, @NotNull Continuation<? super T> completion, @Nullable Function1<? super Throwable, Unit> onCancellation) {
        try {
            Continuation actual = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(startCoroutine, r, completion));
            Result.Companion companion = Result.Companion;
            ContinuationDispatcher.resumeCancellable(actual, Result.constructor_impl(Unit.INSTANCE), onCancellation);
        } catch (Throwable th) {
            resumeWithException(completion, th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
