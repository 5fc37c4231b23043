/*
 * A coroutine error handler that forwards exceptions to the thread's uncaught-exception
 * pre-handler, but only on API levels 26 and 27. It finds the pre-handler getter once by
 * reflection on Thread and caches the result in a volatile field. On any other API level, or when
 * the getter or handler is absent, the exception is dropped.
 */
package app.coroutine2;

import android.os.Build;

import app.coroutines.CoroutineErrorHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 在 API 26、27 上把协程异常交给线程的 uncaught exception pre-handler
 */
public final class MainExceptionHandler extends AbstractCoroutineContextElement implements CoroutineErrorHandler {

    /**
     * Holds this object as a marker meaning "not looked up yet". After the first lookup it holds
     * the Method or null, so a failed lookup is cached too and the reflection runs only once.
     */
    @Nullable
    private volatile Object _preHandler = this;

    public MainExceptionHandler(){
        // Registers under CoroutineErrorHandler.Key, so a context lookup by that key returns this
        // element.
        super(CoroutineErrorHandler.Key);
    }

    @Override
    public void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) throws IllegalAccessException, InvocationTargetException {
        int apiLevel = Build.VERSION.SDK_INT;
        // 26 and 27 pass; 25 or 28 give false, and the method returns without doing anything.
        boolean isBetweenO26AndO27 = 26 <= apiLevel && apiLevel < 28;
        if (isBetweenO26AndO27) {
            Method method = getPreHandler();
            // The receiver is null because getPreHandler only caches a static method.
            Object thread = method != null ? method.invoke(null) : null;
            // Any result that is not a handler, including null, is treated as no handler.
            if (!(thread instanceof Thread.UncaughtExceptionHandler)) {
                thread = null;
            }
            Thread.UncaughtExceptionHandler handleExceptionAndroidO = (Thread.UncaughtExceptionHandler) thread;
            if (handleExceptionAndroidO != null) {
                handleExceptionAndroidO.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    public final Method getPreHandler(){
        Object preHandler = _preHandler;
        // Any value other than the marker is a cached result, either a Method or null.
        if (preHandler != this) {
            return (Method) preHandler;
        }
        preHandler = null;
        try {
            Method withContextMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            boolean isPublic = Modifier.isPublic(withContextMethod.getModifiers());
            boolean isStatic = Modifier.isStatic(withContextMethod.getModifiers());
            // Only a public static getter is kept. A non-public one would make invoke fail, and an
            // instance one would need a receiver.
            if(isPublic && isStatic){
                preHandler = withContextMethod;
            }

        }catch (Throwable throwable){
            preHandler = null;
        }
        _preHandler = preHandler;
        return (Method) preHandler;

    }
    
}
