/*
 * Runs submitted Runnables one after another on at most one worker thread per instance. Each task
 * is wrapped so that its exceptions, and rejections when the queue is full, are logged and do not
 * propagate to the caller. The two shared instances each own a separate pool and queue, so tasks
 * on one never wait behind tasks on the other.
 */
package app.executor;

import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {

    public final ThreadPoolExecutor executor;

    public static final TaskExecutor instance = new TaskExecutor();

    public static final TaskExecutor backgroundInstance = new TaskExecutor();

    public TaskExecutor() {

        // Bounded to 5000 waiting tasks; the pool cannot grow past one thread, so once the queue
        // is full execute rejects new tasks.
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>(5000);

        // A core size of 0 lets the single worker exit after 60 seconds idle; the next task starts
        // a new one.
        executor = new ThreadPoolExecutor(0,
                1,                                          // 最大线程数
                60000L,                                     // 线程存活时间
                TimeUnit.MILLISECONDS,                           // 时间单位
                queue);                                           // 任务队列
    }

    public final void addToQueue2(Runnable task) {
        try {
            executor.execute(new SafeTask(task));
        } catch (RejectedExecutionException e) {
            Log.w("TaskThread", "addToQueue() Exception has happened!" + "Form rejected execution");
        }
    }

    public static final class SafeTask implements Runnable {
        public final Runnable task;

        public SafeTask(Runnable task) {
            this.task = task;
        }

        @Override
        public final void run() {
            if (task != null) {
                try {
                    // Only Exception is caught, so an Error thrown by the task still reaches the
                    // worker thread.
                    task.run();
                } catch (Exception e) {
                    Log.w("TaskThread", "InnerTask : Exception has happened,From internal operations!");
                }
            }
        }
    }
}
