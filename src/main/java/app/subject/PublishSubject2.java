/*
 * Broadcasts each event to the subscribers attached at that moment, keeping them in an array that
 * is copied and swapped atomically. SubscriberState holds that array and the terminal error. The
 * subject forwards onNext, onError and onCompleted to it, and its call method wraps each new
 * subscriber in a PublishSubjectSubscription. Each wrapper counts requests against values emitted
 * and fails its subscriber with MissingBackpressureException when a value arrives with no request
 * left. Termination swaps in the TERMINATED sentinel, so later subscribers get the stored error or
 * completion at once.
 */
package app.subject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import rx.exceptions.MissingBackpressureException;

import com.sky.sea.util.AppUtils;
import app.api.ApiResponse;
import rx.subscriber.Emitter;
import rx.subscriber.Subscription;

import backpressure.BackpressureUtils;
import errors.ExceptionUtils;

// Subject that passes each event straight to the subscribers registered at that moment, honouring their requests.
public final class PublishSubject2<T> extends SubjectBase<T, T> {

    /**
     * The same object is passed to the superclass as the subscribe handler, so subscription and
     * event delivery share one subscriber array.
     */
    public final SubscriberState<T> state;

    public static <T> PublishSubject2<T> create() {
        return new PublishSubject2<T>(new SubscriberState<T>());
    }

    public PublishSubject2(SubscriberState<T> state) {
        super(state);
        this.state = state;
    }

    @Override
    public void onCompleted() {
        state.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        state.onError(e);
    }

    @Override
    public void onNext(T t) {
        state.onNext(t);
    }

    public static final class SubscriberState<T> extends AtomicReference<PublishSubjectSubscription<T>[]>
            implements OnSubscribe<T>, ApiResponse<T> {

        private static final long serialVersionUID = -7568940796666027140L;

        @SuppressWarnings("unchecked")
        public static final PublishSubjectSubscription[] EMPTY = new PublishSubjectSubscription[0];
        /**
         * Both sentinels are zero-length and told apart only by identity: EMPTY means no
         * subscribers, and TERMINATED means onCompleted or onError has run.
         */
        @SuppressWarnings("unchecked")
        public static final PublishSubjectSubscription[] TERMINATED = new PublishSubjectSubscription[0];

        /**
         * Written before the swap to TERMINATED in onError, so call reads it after add fails; null
         * there means the subject completed.
         */
        public Throwable error;

        public SubscriberState() {
            lazySet(EMPTY);
        }

        /**
         * Builds a copy of the array without the given entry and retries until the compare-and-set
         * wins or the entry is gone. For example, removing index 1 of 3 copies element 0, then
         * copies element 2 into slot 1.
         */
        public void remove(PublishSubjectSubscription<T> subscription) {
            while (true) {
                PublishSubjectSubscription<T>[] subs = get();
                // Removal must never replace TERMINATED, and an empty array has nothing to remove.
                if (subs == TERMINATED || subs == EMPTY) {
                    return;
                }

                int n = subs.length;
                int idx = -1;
                for (int i = 0; i < subs.length; i++) {
                    if (subs[i] == subscription) {
                        idx = i;
                        break;
                    }
                }

                if (idx < 0) {
                    return;
                }

                PublishSubjectSubscription<T>[] next;

                // Removing the last entry returns the state to the shared EMPTY sentinel.
                if (n == 1) {
                    next = EMPTY;
                } else {
                    next = new PublishSubjectSubscription[n - 1];
                    System.arraycopy(subs, 0, next, 0, idx);
                    System.arraycopy(subs, idx + 1, next, idx, n - idx - 1);
                }

                // Fails if another thread changed the array in between; the loop then rereads and
                // recomputes.
                if (compareAndSet(subs, next)) {
                    return;
                }
            }
        }

        /**
         * Returns false only once terminated, letting the caller deliver the terminal signal
         * instead; otherwise appends at the end and retries on contention.
         */
        public boolean add(PublishSubjectSubscription<T> subscription) {
            for (; ; ) {
                PublishSubjectSubscription<T>[] subs = get();
                if (subs == TERMINATED) {
                    return false;
                }

                int n = subs.length;

                @SuppressWarnings("unchecked")
                PublishSubjectSubscription<T>[] newSubscriptions = new PublishSubjectSubscription[n + 1];
                System.arraycopy(subs, 0, newSubscriptions, 0, n);
                newSubscriptions[n] = subscription;

                if (compareAndSet(subs, newSubscriptions)) {
                    return true;
                }
            }
        }

        @Override
        public void call(Emitter<? super T> subscriber) {
            PublishSubjectSubscription<T> subscription = new PublishSubjectSubscription<T>(this, subscriber);
            // Attached to the subscriber and set as its producer before joining the array, so
            // requests and unsubscribe work from the start.
            subscriber.add(subscription);
            subscriber.setProducer(subscription);

            if (add(subscription)) {
                // Covers an unsubscribe that ran before add finished: remove found nothing then,
                // so it is repeated here.
                if (subscription.isUnsubscribed()) {
                    remove(subscription);
                }
            } else {
                Throwable local = error;
                if (local != null) {
                    subscriber.onError(local);
                } else {
                    subscriber.onCompleted();
                }
            }
        }

        @Override
        public void onCompleted() {
            @SuppressWarnings("unchecked")
            PublishSubjectSubscription<T>[] subs = getAndSet(TERMINATED);
            for (PublishSubjectSubscription<T> subscription : subs) {
                subscription.onCompleted();
            }
        }

        @Override
        public void onError(Throwable e) {
            error = e;

            @SuppressWarnings("unchecked")
            PublishSubjectSubscription<T>[] subs = getAndSet(TERMINATED);

            // Exceptions thrown by individual subscribers are collected so every subscriber is
            // still notified, then thrown together at the end.
            List<Throwable> errors = null;
            for (PublishSubjectSubscription<T> subscription : subs) {
                try {
                    subscription.onError(e);
                } catch (Throwable ex) {
                    if (errors == null) {
                        errors = new ArrayList<Throwable>(1);
                    }
                    errors.add(ex);
                }
            }
            ExceptionUtils.throwIfAny(errors);
        }

        @Override
        public void onNext(T t) {
            // Iterates one snapshot; after termination it is empty, and removed wrappers still in
            // the snapshot skip the value through their own unsubscribed check.
            for (PublishSubjectSubscription<T> subscription : get()) {
                subscription.onNext(t);
            }
        }
    }

    // The atomic value holds the outstanding request count; Long.MIN_VALUE marks the subscription as unsubscribed.
    public static final class PublishSubjectSubscription<T> extends AtomicLong implements AppUtils, Subscription, ApiResponse<T> {

        private static final long serialVersionUID = 6451806817170721536L;

        public final Emitter<? super T> subscriber;

        /**
         * Running count of delivered values, compared against the accumulated request total and
         * never reset.
         */
        public long emitted;

        public final SubscriberState<T> parent;

        public PublishSubjectSubscription(SubscriberState<T> parent, Emitter<? super T> actual) {
            this.parent = parent;
            this.subscriber = actual;
        }

        @Override
        public void onNext(T t) {
            // For example, after request(2) the value is 2: the first two calls raise emitted to 1
            // and 2, and the third finds r equal to emitted and fails.
            long r = get();
            if (r != Long.MIN_VALUE) {
                if (r != emitted) {
                    emitted = emitted + 1;
                    subscriber.onNext(t);
                } else {
                    // Unsubscribing first takes this wrapper out of the parent array before the
                    // error is delivered.
                    unsubscribe();
                    subscriber.onError(new MissingBackpressureException("PublishSubject: could not emit value due to lack of requests"));
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // Skips subscribers that already unsubscribed, including those failed for lack of
            // requests.
            if (get() != Long.MIN_VALUE) {
                subscriber.onError(e);
            }
        }

        @Override
        public void onCompleted() {
            if (get() != Long.MIN_VALUE) {
                subscriber.onCompleted();
            }
        }

        @Override
        public void request(long n) {
            if (BackpressureUtils.validate(n)) {
                for (; ; ) {
                    long r = get();
                    if (r == Long.MIN_VALUE) {
                        return;
                    }
                    // Every retry re-checks for the unsubscribed mark, so a request never
                    // overwrites MIN_VALUE.
                    long u = BackpressureUtils.addCap(r, n);
                    if (compareAndSet(r, u)) {
                        return;
                    }
                }
            }
        }

        @Override
        public boolean isUnsubscribed() {
            return get() == Long.MIN_VALUE;
        }

        @Override
        public void unsubscribe() {
            // Only the call that first sets MIN_VALUE removes this wrapper from the parent, so
            // repeated unsubscribes cause one removal.
            if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
                parent.remove(this);
            }
        }
    }
}
