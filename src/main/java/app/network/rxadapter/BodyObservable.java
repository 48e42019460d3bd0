/*
 * Turns a stream of responses into a stream of bodies. For each response whose response.a reports
 * success, response.b goes downstream; the first one that does not becomes an HttpException sent
 * to onError, and the observer is then marked terminated. After that, upstream onComplete is
 * dropped, and an upstream onError is wrapped in an AssertionError and passed to E9.a_2.a instead
 * of downstream.
 */
package app.network.rxadapter;

import fc.B_2;

import io.reactivex.rxjava3.exceptions.CompositeException;

import retrofit2.adapter.rxjava3.HttpException;

import x9.h;
import x9.l_2;

public final class BodyObservable<T> extends h<T> {
    public final h<B_2<T>> upstream;

    public BodyObservable(h<B_2<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void f(l_2<? super T> observer) {
        BodyObserver<T> bodyObserver = new BodyObserver<>(observer);
        // Each subscriber gets its own BodyObserver, which is handed to upstream.a.
        upstream.a(bodyObserver);
    }

    /**
     * 主体观察者类
     */
    public static final class BodyObserver<R> implements l_2<B_2<R>> {
        public final l_2<? super R> downstream;
        /**
         * Set once an unsuccessful response has been sent as an error, so a second terminal event
         * does not reach downstream.
         */
        public boolean terminated;

        public BodyObserver(l_2<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(y9.b_2 disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override
        public void onNext(B_2<R> response) {
            if (response.a.isSuccessful()) {
                downstream.onNext(response.b);
            } else {
                terminated = true;
                HttpException httpException = new HttpException(response);
                // If downstream.onError itself throws, the HttpException and that throwable are
                // joined in a CompositeException for E9.a_2.a after Qa.d_2.d; nothing is rethrown.
                try {
                    downstream.onError(httpException);
                } catch (Throwable inner) {
                    Qa.d_2.d(inner);
                    E9.a_2.a(new CompositeException(httpException, inner));
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (!terminated) {
                downstream.onError(throwable);
            } else {
                // This should never happen! onNext handles and forwards errors automatically.
                Throwable broken = new AssertionError("This should never happen! Report as a bug with the full " +
                        "stacktrace.");
                broken.initCause(throwable);
                E9.a_2.a(broken);
            }
        }

        @Override
        public void onComplete() {
            if (!terminated) {
                downstream.onComplete();
            }
        }
    }

}
