/*
 * Makes a Single subscribe on the io scheduler and deliver on the Android main thread; it fits
 * Single.compose as a method reference.
 */
package app.reader;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    public static <T> SingleSource<T> subscribeIoObserveMain(Single<T> source) {
        return source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
