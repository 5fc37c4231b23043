/*
 * Supplies empty onSubscribe and onError, so subclasses must implement only onSuccess and can
 * override the rest as needed.
 */
package rx.observer;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * 简单的 SingleObserver
 * 方便子类重写，只处理自己需要处理的方法
 */
public abstract class SimpleSingleObserver<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }


    @Override
    public void onError(Throwable e) {

    }
}
