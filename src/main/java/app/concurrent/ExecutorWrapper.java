package app.concurrent;

import app.presenter.PresenterTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs its tasks one after another, in the order given, on a shared background pool. Each task
 * runs inside a PresenterTask, which releases the wrapper when the task ends so the next starts.
 */
public final class ExecutorWrapper implements Executor {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean running;

    @Override
    public synchronized void execute(Runnable runnable) {
        tasks.offer(new PresenterTask(1, this, runnable));
        if (!running) {
            scheduleNext();
        }
    }

    /** Called when a task has ended. */
    public synchronized void release() {
        running = false;
        scheduleNext();
    }

    private void scheduleNext() {
        Runnable next = tasks.poll();
        if (next != null) {
            running = true;
            POOL.execute(next);
        }
    }
}
