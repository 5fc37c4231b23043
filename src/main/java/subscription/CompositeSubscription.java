/*
 * Container whose add and unsubscribe synchronize on this object, while the volatile flag lets add
 * and isUnsubscribed read the state without the lock. Once cut, the composite drops its list and
 * cuts its children, in the order they were added.
 */
package subscription;

import java.util.ArrayList;
import java.util.List;

import rx.subscriber.Subscription;

/**
 * Holds several subscriptions and cuts them all at once; one added after that is cut at once.
 */
public final class CompositeSubscription implements Subscription {

    private List<Subscription> subscriptions;
    private volatile boolean unsubscribed;

    public void add(Subscription s) {
        // Null and already-cut subscriptions are dropped without being stored or cut again.
        if (s == null || s.isUnsubscribed()) {
            return;
        }
        if (!unsubscribed) {
            synchronized (this) {
                // Checked again under the lock because unsubscribe may have run between the first
                // check and taking the lock; without it a child could join a list already handed
                // off and stay uncut.
                if (!unsubscribed) {
                    if (subscriptions == null) {
                        subscriptions = new ArrayList<Subscription>(4);
                    }
                    subscriptions.add(s);
                    return;
                }
            }
        }
        // Reached only when the composite is already cut, so the late child is cut right away.
        s.unsubscribe();
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    @Override
    public void unsubscribe() {
        List<Subscription> list;
        synchronized (this) {
            if (unsubscribed) {
                return;
            }
            // The flag is set and the list detached inside the lock, so only one caller ever walks
            // it.
            unsubscribed = true;
            list = subscriptions;
            subscriptions = null;
        }
        // Children are cut after the lock is released, so their own unsubscribe code runs without
        // this monitor held.
        if (list != null) {
            for (Subscription s : list) {
                s.unsubscribe();
            }
        }
    }
}
