package app.jsbridge;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Base of the screens' presenters: holds the view it reports to, and runs requests off the main
 * thread, delivering their results on it. The screen clears the view and disposes the requests
 * when it is destroyed.
 *
 * @param <V> the view (or callback) the presenter reports to
 */
public class Presenter<V> {
    public V view;
    public CompositeDisposable disposable;

    public Presenter(V view) {
        this.view = view;
    }

    public <T> void request(Observable<T> observable, Observer<? super T> observer) {
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable::add)
                .subscribe(observer);
    }

    public <T> void subscribe(Observable<T> observable, Observer<? super T> observer) {
        request(observable, observer);
    }
}
