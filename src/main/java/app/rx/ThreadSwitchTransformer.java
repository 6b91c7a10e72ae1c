package app.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 切换订阅、取消订阅与观察所用的线程
 */
public final class ThreadSwitchTransformer<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // When the RxJavaPlugins io hook is set, Schedulers.io() goes through it before
        // subscribeOn; otherwise the io scheduler is used as is.
        Observable<T> subscribed = upstream.subscribeOn(Schedulers.io());
        // Unsubscription uses the same rule, then results are observed on AndroidSchedulers.mainThread().
        return subscribed.unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
