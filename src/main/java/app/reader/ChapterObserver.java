package app.reader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a chapter load: subclasses handle onNext and onError; subscription and completion
 * need no work.
 */
public abstract class ChapterObserver<T> implements Observer<T> {

    /**
     * The Disposable is not kept, so this observer cannot cancel the load.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
