/*
 * Builds the return value for a call from the flags fixed at construction. isAsync picks
 * CallEnqueueObservable or CallExecuteObservable; then isResult wraps it in ResultObservable, or
 * else isBody in BodyObservable. The flags are checked in order Flowable, Single, Maybe,
 * Completable, and the first one set picks the wrapper; with none set the observable itself is
 * returned. Example: isAsync, isBody and isSingle give a q_2 over BodyObservable over
 * CallEnqueueObservable.
 */
package app.network.rxadapter;

import fc.B_2;
import fc.c_2;
import fc.r_2;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.internal.operators.observable.j_2;
import io.reactivex.rxjava3.internal.operators.observable.p_2;
import io.reactivex.rxjava3.internal.operators.observable.q_2;

import java.lang.reflect.Type;
import java.util.Objects;

import x9.h;

public final class RxJavaCallAdapter<R> implements c_2<R, Object> {
    /**
     * Returned unchanged by a().
     */
    public final Type responseType;
    public final boolean isAsync;
    /**
     * Checked before isBody, so when both are set the Result2 wrapper is used.
     */
    public final boolean isResult;
    public final boolean isBody;
    public final boolean isFlowable;
    public final boolean isSingle;
    public final boolean isMaybe;
    public final boolean isCompletable;

    public RxJavaCallAdapter(Type responseType,
                      boolean isAsync,
                      boolean isResult,
                      boolean isBody,
                      boolean isFlowable,
                      boolean isSingle,
                      boolean isMaybe,
                      boolean isCompletable) {
        this.responseType = responseType;
        this.isAsync = isAsync;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
    }

    @Override
    public Type a() {
        return responseType;
    }

    @Override
    public Object b(r_2 call) {
        // A fresh source is built on each call to b, around the call it is given.
        h<B_2<R>> responseObservable = isAsync ? new CallEnqueueObservable<>(call) : new CallExecuteObservable<>(call);

        h<?> observable;
        if (isResult) {
            observable = new ResultObservable<>(responseObservable);
        } else if (isBody) {
            observable = new BodyObservable<>(responseObservable);
        } else {
            observable = responseObservable;
        }

        // The strategy is fixed to LATEST, so the observable is wrapped first in flowable.b_2 and
        // then in flowable.h.
        if (isFlowable) {
            BackpressureStrategy strategy = BackpressureStrategy.LATEST;
            Objects.requireNonNull(strategy, "strategy is null");
            x9.d_2 flowable = new io.reactivex.rxjava3.internal.operators.flowable.b_2<>(observable);
            switch (strategy) {
                case DROP:
                    flowable = new io.reactivex.rxjava3.internal.operators.flowable.f_2<>();
                    break;
                case LATEST:
                    flowable = new io.reactivex.rxjava3.internal.operators.flowable.h<>(flowable);
                    break;
                case MISSING:
                    break;
                case ERROR:
                    flowable = new io.reactivex.rxjava3.internal.operators.flowable.g<>();
                    break;
                default:
                    C9.b_2.g(x9.d_2.a, "capacity");
                    flowable = new io.reactivex.rxjava3.internal.operators.flowable.e_2<>();
                    break;
            }
            return flowable;
        }
        // Reached only when isFlowable is false; the later flags are likewise checked only when
        // every earlier one is false.
        if (isSingle) {
            return new q_2<>(observable);
        }
        if (isMaybe) {
            return new p_2<>(observable);
        }
        if (isCompletable) {
            return new j_2<>(observable);
        }
        return observable;
    }

}
