package com.huawei.kbz.jobqueue;

import app.jobqueue.JobOptions;

/**
 * A job built from its options: enabled means it needs the network, cancelled that it is kept in
 * the persistent queue, and the tag is its run group.
 */
public abstract class Job extends BaseJob {

    protected int priority;

    protected long delayInMs;

    protected Job(JobOptions options) {
        super(options.enabled, options.cancelled, options.tag);
    }

    public int getPriority() {
        return priority;
    }

    public long getDelayInMs() {
        return delayInMs;
    }
}
