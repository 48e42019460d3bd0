package app.router.executor;

import navigation.ARouterHolder;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class RejectedTaskHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        ARouterHolder.logger.error("ARouter::", "Task rejected, too many task!");
    }
}
