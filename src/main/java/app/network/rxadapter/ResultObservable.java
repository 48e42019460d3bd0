/*
 * Turns every response and every error into a Result2, so failures arrive as items instead of as
 * errors. A response becomes Result2(response, null); an upstream error becomes Result2(null,
 * error) followed by onComplete. For example, an upstream IOException reaches downstream as one
 * Result2 holding it, then completion. Only a throwable while building or delivering that error
 * result is sent to onError.
 */
package app.network.rxadapter;

import fc.B_2;

import io.reactivex.rxjava3.exceptions.CompositeException;

import x9.h;
import x9.l_2;

public final class ResultObservable<T> extends h<Result2<T>> {
    public final h<B_2<T>> upstream;

    public ResultObservable(h<B_2<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void f(l_2<? super Result2<T>> observer) {
        ResultObserver<T> resultObserver = new ResultObserver<>(observer);
        upstream.a(resultObserver);
    }

    /**
     * 结果观察者类
     */
    public static final class ResultObserver<R> implements l_2<B_2<R>> {
        public final l_2<? super Result2<R>> downstream;

        public ResultObserver(l_2<? super Result2<R>> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(y9.b_2 disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override
        public void onNext(B_2<R> response) {
            if (response == null) {
                // A null response is rejected by throwing from onNext; it is not turned into a
                // Result2.
                throw new NullPointerException("response == null");
            }
            Result2<R> result = new Result2<>(response, null);
            downstream.onNext(result);
        }

        @Override
        public void onError(Throwable throwable) {
            try {
                if (throwable == null) {
                    throw new NullPointerException("error == null");
                }
                Result2<R> result = new Result2<>(null, throwable);
                downstream.onNext(result);
            } catch (Throwable t) {
                try {
                    downstream.onError(t);
                } catch (Throwable inner) {
                    Qa.d_2.d(inner);
                    E9.a_2.a(new CompositeException(t, inner));
                }
                // After onError no onComplete follows, so downstream gets just one terminal event.
                return;
            }
            downstream.onComplete();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }


}
