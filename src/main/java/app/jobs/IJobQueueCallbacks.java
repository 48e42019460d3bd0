package app.jobs;

import app.jobqueue.JobHolder;
import app.jobqueue.JobManager;

import java.util.concurrent.TimeUnit;

/**
 * What the consumer pool asks of its JobManager (the owner): jobs to run, and where a run ends.
 */
public abstract class IJobQueueCallbacks {

    public JobManager owner;

    public abstract int countEligible();

    public abstract JobHolder poll(int timeout, TimeUnit timeoutUnit);

    /** The job is done: it leaves its queue. */
    public abstract void finish(JobHolder holder);

    /** The job is to run again: it goes back to its queue. */
    public abstract void requeue(JobHolder holder);
}
