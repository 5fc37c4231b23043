/*
 * Supplies a coroutine dispatcher bound to Android's main looper through the DispatcherFactory
 * interface. createDispatcher ignores the list of other factories and fails if no main looper
 * exists. Otherwise it wraps a Handler on that looper in a LooperDispatcher. loadPriority and
 * hintOnError return fixed values.
 */
package app.coroutine2;

import android.os.Looper;

import app.coroutines.MainDispatcher;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.internal.DispatcherFactory;

/**
 * 主线程调度工厂
 */
public final class MainDispatcherFactoryImpl implements DispatcherFactory {

    @NotNull
    @Override
    public MainDispatcher createDispatcher(@NotNull List<? extends DispatcherFactory> allFactories) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Looper mainLooper = Looper.getMainLooper();
        // Looper.getMainLooper() returns null when no main looper has been prepared, so no
        // dispatcher can be built and the call fails instead of returning one.
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        return new LooperDispatcher(AppUtils.createHandler(mainLooper, true), null, 2, null);
    }

    @Override
    public int loadPriority() {
        // A constant priority; the same value is returned on every call.
        return 1073741823;
    }

    @NotNull
    @Override
    public String hintOnError() {
        // A fixed message that names a test-time replacement for the main dispatcher.
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }
}
