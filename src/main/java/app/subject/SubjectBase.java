package app.subject;

import app.api.ApiResponse;
import rx.subscriber.RxObservable;

// Base for subjects: an observable of R that also receives events of type T.
public abstract class SubjectBase<T, R> extends RxObservable<R> implements ApiResponse<T> {

    /**
     * Hands the subscribe handler unchanged to the RxObservable superclass.
     */
    public SubjectBase(OnSubscribe<R> onSubscribe) {
        super(onSubscribe);
    }

}
