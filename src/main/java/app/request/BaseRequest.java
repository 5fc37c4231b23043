/*
 * An abstract observable whose subclasses begin loading through startLoad, passing the resulting
 * Subscription to a Callback.
 */
package app.request;

import app.emitter.Callback;
import rx.subscriber.RxObservable;
import rx.subscriber.Subscription;

public abstract class BaseRequest<T> extends RxObservable<T> {

    public BaseRequest(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    public abstract void startLoad(Callback<? super Subscription> callback);

}
