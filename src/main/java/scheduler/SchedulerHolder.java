/*
 * At class initialization, reads RxJava's new-thread, computation, io and single schedulers, in
 * that order, through nested holder classes. Each one is required to be non-null, and only the
 * computation and io schedulers are kept as public constants. Each holder fetches its scheduler
 * from Schedulers when that holder class is initialized, at the latest during this class's static
 * block.
 */
package scheduler;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public final class SchedulerHolder {
    public static final Scheduler computationScheduler;
    public static final Scheduler ioScheduler;

    public static final class ComputationHolder {
        public static final Scheduler instance = Schedulers.computation();
    }

    public static final class IoHolder {
        public static final Scheduler instance = Schedulers.io();
    }

    public static final class NewThreadHolder {
        public static final Scheduler instance = Schedulers.newThread();
    }

    public static final class SingleHolder {
        public static final Scheduler instance = Schedulers.single();
    }

    static {
        // Each block null-checks one holder instance. A Throwable is passed to Exceptions.propagate and the
        // result thrown, which aborts class initialization.
        try {
            // The new-thread and single schedulers are checked but not stored here; their holder
            // classes still keep them.
            Scheduler newThread = NewThreadHolder.instance;
            Objects.requireNonNull(newThread, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw Exceptions.propagate(e);
        }
        try {
            Scheduler computation = ComputationHolder.instance;
            Objects.requireNonNull(computation, "Scheduler Supplier result can't be null");
            // Both static final fields are assigned inside the try. The throw in each catch means
            // no path leaves the block with a field unassigned, which the compiler requires.
            computationScheduler = computation;
        } catch (Throwable e) {
            throw Exceptions.propagate(e);
        }
        try {
            Scheduler io = IoHolder.instance;
            Objects.requireNonNull(io, "Scheduler Supplier result can't be null");
            ioScheduler = io;
        } catch (Throwable e) {
            throw Exceptions.propagate(e);
        }
        try {
            Scheduler single = SingleHolder.instance;
            Objects.requireNonNull(single, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw Exceptions.propagate(e);
        }
    }
}
