/*
 * Emits a call's response from a callback. For each subscriber the call is cloned and a
 * CallEnqueueObserver is created that is both the subscriber's disposable and the call's callback;
 * the observer gets it through onSubscribe before the call is handed to r_2.a. The callback's a
 * method emits the response and then onComplete, and its b method turns a failure into onError;
 * both respect disposal.
 */
package app.network.rxadapter;

import fc.B_2;
import fc.r_2;

import io.reactivex.rxjava3.exceptions.CompositeException;

import x9.h;
import x9.l_2;

public final class CallEnqueueObservable<T> extends h<B_2<T>> {
    public final r_2 call;

    public CallEnqueueObservable(r_2 call) {
        this.call = call;
    }

    @Override
    public void f(l_2<? super B_2<T>> observer) {
        // Clone the call for each new observer.
        fc.b_2 call = this.call.clone();
        CallEnqueueObserver<T> callback = new CallEnqueueObserver<>(call, observer);
        observer.onSubscribe(callback);
        // The observer may dispose inside onSubscribe; in that case the call is never handed the
        // callback.
        if (!callback.isDisposed()){
            ((r_2) call).a(callback);
        }
    }

    public static final class CallEnqueueObserver<T> implements y9.b_2, fc.d_2<T> {
        public final fc.b_2<?> call;
        public final l_2<? super B_2<T>> observer;
        /**
         * Volatile so that a dispose on one thread is seen by the checks in the callback methods
         * on another.
         */
        public volatile boolean disposed;
        /**
         * Set just before onComplete, so a throwable from onComplete itself goes to E9.a_2.a
         * rather than to onError after completion.
         */
        public boolean terminated = false;

        public CallEnqueueObserver(fc.b_2<?> call, l_2<? super B_2<T>> observer) {
            this.call = call;
            this.observer = observer;
        }

        @Override
        public void dispose() {
            disposed = true;
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void a(fc.b_2<T> call, B_2<T> response) {
            // A response that arrives after dispose is dropped without any event.
            if (disposed) return;

            try {
                observer.onNext(response);

                if (!disposed) {
                    terminated = true;
                    observer.onComplete();
                }
            } catch (Throwable t) {
                Qa.d_2.d(t);
                if (terminated) {
                    E9.a_2.a(t);
                } else if (!disposed) {
                    try {
                        observer.onError(t);
                    } catch (Throwable inner) {
                        Qa.d_2.d(inner);
                        E9.a_2.a(new CompositeException(t, inner));
                    }
                }
            }
        }

        @Override
        public void b(fc.b_2<T> call, Throwable t) {
            // A failure on a cancelled call, such as after dispose, sends nothing downstream.
            if (call.isCanceled()) return;

            try {
                observer.onError(t);
            } catch (Throwable inner) {
                Qa.d_2.d(inner);
                E9.a_2.a(new CompositeException(t, inner));
            }
        }
    }
}
