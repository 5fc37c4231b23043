package rx.subscriber;

/**
 * A source of values: each subscriber is handed to the OnSubscribe, which emits to it.
 */
public class RxObservable<T> {

    public final OnSubscribe<T> onSubscribe;

    public RxObservable(OnSubscribe<T> onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    /**
     * Runs the OnSubscribe at once on the caller's thread and returns the same subscriber as the
     * Subscription.
     */
    public final Subscription subscribe(Emitter<? super T> subscriber) {
        onSubscribe.call(subscriber);
        return subscriber;
    }

    public interface OnSubscribe<T> {
        void call(Emitter<? super T> subscriber);
    }
}
