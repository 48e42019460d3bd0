/*
 * Handles tasks that a thread pool refuses by logging an ARouter error; the task is neither run
 * nor retried, and no exception reaches the caller.
 */
package app.router.executor;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class RejectedTaskHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        ARouter.logger.error("ARouter::", "Task rejected, too many task!");
    }
}
