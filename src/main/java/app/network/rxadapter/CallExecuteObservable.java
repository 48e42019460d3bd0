/*
 * Emits a call's response within subscription itself. f clones the call, gives the observer a
 * CallExecuteDisposable through onSubscribe, then gets the response from c() on the subscribing
 * thread and sends onNext and onComplete, checking disposal before each. A throwable before
 * completion goes to onError unless disposed; one after completion goes to E9.a_2.a.
 */
package app.network.rxadapter;

import fc.B_2;
import fc.r_2;

import io.reactivex.rxjava3.exceptions.CompositeException;

import x9.h;
import x9.l_2;

public final class CallExecuteObservable<T> extends h<B_2<T>> {
    public final r_2 call;

    public CallExecuteObservable(r_2 call) {
        this.call = call;
    }

    @Override
    public void f(l_2<? super B_2<T>> observer) {
        // Clone the call for each new observer.
        fc.b_2 call = this.call.clone();
        CallExecuteDisposable disposable = new CallExecuteDisposable(call);
        observer.onSubscribe(disposable);
        // Stops before c() when the observer disposed inside onSubscribe.
        if (disposable.isDisposed()) {
            return;
        }

        // Marks that onComplete has been reached, so a throwable from onComplete is not followed
        // by onError.
        boolean terminated = false;
        try {
            B_2<T> response = ((r_2) call).c();
            if (!disposable.isDisposed()) {
                observer.onNext(response);
            }
            if (!disposable.isDisposed()) {
                terminated = true;
                observer.onComplete();
            }
        } catch (Throwable t) {
            Qa.d_2.d(t);
            if (terminated) {
                E9.a_2.a(t);
            } else if (!disposable.isDisposed()) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    Qa.d_2.d(inner);
                    E9.a_2.a(new CompositeException(t, inner));
                }
            }

        }
    }

    public static final class CallExecuteDisposable implements y9.b_2 {
        public final fc.b_2<?> call;
        public volatile boolean disposed;

        public CallExecuteDisposable(fc.b_2<?> call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            // Sets the flag before cancelling, so checks in f see the disposal even if cancel
            // makes c() throw.
            disposed = true;
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
