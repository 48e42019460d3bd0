package com.huawei.kbz.jobqueue;

import java.io.Serializable;

/**
 * A job that the JobManager queues and its consumers run. A persistent job is kept in the SQLite
 * queue (serialized) until it has run, so its fields must be serializable.
 */
public abstract class BaseJob implements Serializable {

    /** Runs after this many tries are no longer retried; the job is cancelled instead. */
    public static final int RETRY_LIMIT = 20;

    private final boolean requiresNetwork;
    private final boolean persistent;
    private final String runGroupId;

    protected BaseJob(boolean requiresNetwork, boolean persistent, String runGroupId) {
        this.requiresNetwork = requiresNetwork;
        this.persistent = persistent;
        this.runGroupId = runGroupId;
    }

    public final boolean requiresNetwork() {
        return requiresNetwork;
    }

    public final boolean isPersistent() {
        return persistent;
    }

    /** Jobs of one group never run at the same time. */
    public final String getRunGroupId() {
        return runGroupId;
    }

    public abstract void onAdded();

    public abstract void onRun() throws Throwable;

    public abstract void onCancel();

    public abstract boolean shouldReRunOnThrowable(Throwable throwable);

    /**
     * Runs the job once. Returns false when it failed and should run again (below the retry
     * limit and shouldReRunOnThrowable agrees); otherwise true, after onCancel if it failed.
     */
    public final boolean safeRun(int runCount) {
        try {
            onRun();
            return true;
        } catch (Throwable throwable) {
            if (runCount < RETRY_LIMIT && shouldReRunOnThrowable(throwable)) {
                return false;
            }
        }
        onCancel();
        return true;
    }
}
