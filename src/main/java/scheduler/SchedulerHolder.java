package scheduler;

import io.reactivex.rxjava3.internal.schedulers.b_2;
import io.reactivex.rxjava3.internal.schedulers.e_2;
import io.reactivex.rxjava3.internal.schedulers.h;
import io.reactivex.rxjava3.internal.schedulers.i_2;

import java.util.Objects;

/**
 * Scheduler instances are created in the static block at class load. Each holder class creates its
 * instance when first accessed.
 */
public final class SchedulerHolder {
    public static final b_2 computationScheduler;
    public static final io.reactivex.rxjava3.internal.schedulers.d_2 ioScheduler;

    public static final class ComputationHolder {
        public static final b_2 instance = new b_2();
    }

    public static final class IoHolder {
        public static final io.reactivex.rxjava3.internal.schedulers.d_2 instance = new io.reactivex.rxjava3.internal.schedulers.d_2();
    }

    public static final class NewThreadHolder {
        public static final h instance = new h();
    }

    public static final class SingleHolder {
        public static final e_2 instance = new e_2();
    }

    static {
        // Each block null-checks one holder instance. A Throwable is passed to a_2.b and the
        // result thrown, which aborts class initialization.
        try {
            h newThread = NewThreadHolder.instance;
            Objects.requireNonNull(newThread, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw io.reactivex.rxjava3.internal.util.a_2.b(e);
        }
        try {
            b_2 computation = ComputationHolder.instance;
            Objects.requireNonNull(computation, "Scheduler Supplier result can't be null");
            computationScheduler = computation;
        } catch (Throwable e) {
            throw io.reactivex.rxjava3.internal.util.a_2.b(e);
        }
        try {
            io.reactivex.rxjava3.internal.schedulers.d_2 io = IoHolder.instance;
            Objects.requireNonNull(io, "Scheduler Supplier result can't be null");
            ioScheduler = io;
        } catch (Throwable e) {
            throw io.reactivex.rxjava3.internal.util.a_2.b(e);
        }
        int value = i_2.c;
        try {
            e_2 single = SingleHolder.instance;
            Objects.requireNonNull(single, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw io.reactivex.rxjava3.internal.util.a_2.b(e);
        }
    }
}
