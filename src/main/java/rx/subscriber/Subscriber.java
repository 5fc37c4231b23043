/*
 * An abstract receiver of values and errors that delegates all of its subscription state to its
 * own composite.
 */
package rx.subscriber;

public abstract class Subscriber<T> implements Subscription {

    public final subscription.CompositeSubscription subscriptions;

    public Subscriber() {
        this.subscriptions = new subscription.CompositeSubscription();
    }

    /**
     * These final delegators keep subclasses from bypassing the composite that holds the added
     * children.
     */
    public final void add(Subscription s) {
        subscriptions.add(s);
    }

    @Override
    public final boolean isUnsubscribed() {
        return subscriptions.isUnsubscribed();
    }

    @Override
    public final void unsubscribe() {
        subscriptions.unsubscribe();
    }

    public abstract void onNext(T t);

    public abstract void onError(Throwable e);
}
