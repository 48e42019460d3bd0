/*
 * Runnable that, when run, hands an UpdateContactInfoJob to JobManager.addJob with the stored
 * priority and a delay shortened by the time that passed since startNanos. Any Throwable from
 * adding is caught, so the job is dropped without reaching the caller.
 */
package app.jobqueue;

import logging.Logger;

import com.huawei.kbz.chat.message.customize.job.UpdateContactInfoJob;

/**
 * 예약 시각(startNanos)부터 지난 시간을 delayMs에서 빼고 남은 지연으로 job을 큐에 추가한다.
 */
public final class DelayedRetryTask implements Runnable {

    public final JobManager jobManager;

    public final long startNanos;

    public final int priority;

    public final long delayMs;

    public final UpdateContactInfoJob job;

    public DelayedRetryTask(JobManager jobManager, long startNanos, int priority, long delayMs, UpdateContactInfoJob job) {
        this.jobManager = jobManager;
        this.startNanos = startNanos;
        this.priority = priority;
        this.delayMs = delayMs;
        this.job = job;
    }

    @Override
    public void run() {
        JobManager jobManager = this.jobManager;
        long startNanos = this.startNanos;
        int priority = this.priority;
        UpdateContactInfoJob job = this.job;
        try {
            // Elapsed nanoseconds become whole milliseconds and the result is clamped at zero. For
            // example, delayMs 1000 with 1.2 s already gone gives 0, so addJob treats the job as
            // having no delay.
            long finalDelay = Math.max(0L, this.delayMs - ((System.nanoTime() - startNanos) / 1000000L));
            jobManager.addJob(priority, finalDelay, job);
        } catch (Throwable e) {
            "addJobInBackground received an exception. job class: ".concat(job.getClass().getSimpleName());
            Logger.debug();
        }
    }
}
