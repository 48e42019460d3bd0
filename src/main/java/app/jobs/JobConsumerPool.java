/*
 * Runs queued jobs on a pool of threads inside one ThreadGroup. startConsumer counts a new
 * ConsumerWorker in activeCount and starts its thread. The worker keeps polling the shared queue,
 * waiting up to keepAliveSeconds each time, and lists each job in runningJobs while it runs. When
 * a poll comes back empty, or the queue's owner stops running, the worker asks finishConsumer
 * whether it is still needed. If so it loops again on the same thread; otherwise it is subtracted
 * from activeCount and the thread ends.
 */
package app.jobs;

import app.jobqueue.JobHolder;
import jobconfig.JobManagerConfig;
import logging.Logger;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class JobConsumerPool {
    /**
     * One consumer thread's body. The outer loop lets the same thread serve another idle period
     * instead of starting a new thread.
     */
    public static final class ConsumerWorker implements Runnable {
        public boolean started = false;
        public final JobConsumerPool pool;
        public final IJobQueueCallbacks queue;

        public ConsumerWorker(IJobQueueCallbacks jobQueue, JobConsumerPool jobConsumerPool) {
            this.pool = jobConsumerPool;
            this.queue = jobQueue;
        }

        public final void run() {
            boolean runAgain;
            do {
                try {
                    if (!this.started) {
                        Thread currentThread = Thread.currentThread();
                        Locale locale = Locale.ENGLISH;
                        currentThread.getName();
                        Logger.debug();
                        this.started = true;
                    } else {
                        Thread currentThread2 = Thread.currentThread();
                        Locale locale2 = Locale.ENGLISH;
                        currentThread2.getName();
                        Logger.debug();
                    }
                    JobHolder jobHolder;
                    // Keep taking jobs until the queue stays empty for the keep-alive time
                    do {
                        // Once the owner stops running, the worker does not poll at all; a null
                        // holder ends the inner loop and goes straight to finishConsumer.
                        if (this.queue.owner.running) {
                            JobConsumerPool jobConsumerPool = this.pool;
                            // Blocks for at most keepAliveSeconds; a null result means the queue
                            // stayed empty that long.
                            jobHolder = this.queue.poll(jobConsumerPool.keepAliveSeconds, TimeUnit.SECONDS);
                        } else {
                            jobHolder = null;
                        }
                        if (jobHolder != null) {
                            // While a job runs it sits in runningJobs, so needsMoreConsumers
                            // counts it as load alongside the eligible queued jobs.
                            this.pool.runningJobs.put(jobKey(jobHolder), jobHolder);
                            int runCount = jobHolder.runCount;
                            // safeRun reports success with true, and the holder is finished; a
                            // false result gives the holder back to the queue through requeue.
                            if (jobHolder.job.safeRun(runCount)) {
                                this.queue.finish(jobHolder);
                            } else {
                                this.queue.requeue(jobHolder);
                            }
                            this.pool.runningJobs.remove(jobKey(jobHolder));
                        }
                    } while (jobHolder != null);
                } finally {
                    // Passes true because this worker is one of the counted consumers, and false
                    // so no extra thread starts. A true result keeps this thread looping; on
                    // false, finishConsumer has already decremented activeCount and the thread
                    // exits.
                    runAgain = this.pool.finishConsumer(true, false);
                    Thread currentThread4 = Thread.currentThread();
                    Locale locale4 = Locale.ENGLISH;
                    currentThread4.getName();
                    Logger.debug();
                }
            } while (runAgain);
        }
    }

    /**
     * Raised in startConsumer before the thread starts and lowered only in finishConsumer, so it
     * covers threads that have not begun running yet.
     */
    public final AtomicInteger activeCount = new AtomicInteger(0);
    public final int keepAliveSeconds;
    public final int maxConsumers;
    public final int minConsumers;
    public final IJobQueueCallbacks queue;
    public final ConcurrentHashMap<String, JobHolder> runningJobs;
    /**
     * Each consumer is expected to cover up to three jobs, counting queued eligible jobs plus
     * running ones.
     */
    public final int spareFactor = 3;
    public final ThreadGroup threadGroup;

    public JobConsumerPool(JobManagerConfig poolConfig, IJobQueueCallbacks jobQueue) {
        this.maxConsumers = poolConfig.maxConsumers;
        this.minConsumers = poolConfig.minConsumers;
        this.keepAliveSeconds = poolConfig.keepAliveSeconds;
        this.queue = jobQueue;
        this.threadGroup = new ThreadGroup("JobConsumers");
        this.runningJobs = new ConcurrentHashMap<>();
    }

    /**
     * Builds the runningJobs key from the id and a persistence flag. For example, id 42 gives
     * "42_t" for a persistent job and "42_f" otherwise, so the two kinds never share a key.
     */
    public static String jobKey(JobHolder jobHolder) {
        long jobId = jobHolder.jobId;
        boolean isPersistent = jobHolder.job.isPersistent();
        StringBuilder sb = new StringBuilder();
        sb.append(jobId);
        sb.append("_");
        sb.append(isPersistent ? "t" : "f");
        return sb.toString();
    }

    public final void startConsumer() {
        Logger.debug();
        synchronized (this.threadGroup) {
            Thread thread = new Thread(this.threadGroup, new ConsumerWorker(this.queue, this));
            // Counted under the threadGroup lock before start, so a concurrent capacity check
            // already sees this thread.
            this.activeCount.incrementAndGet();
            thread.start();
        }
    }

    /**
     * Example: with maxConsumers 5, an activeCount of 4 gives true and 5 gives false.
     */
    public final boolean hasCapacity() {
        boolean z10;
        synchronized (this.threadGroup) {
            z10 = true;
            if (this.activeCount.intValue() >= this.maxConsumers) {
                z10 = false;
            }
        }
        return z10;
    }

    /**
     * z10 marks the caller as an existing consumer deciding whether to stay; it is decremented
     * from activeCount whenever the answer is false. z11 asks for a new thread when one is needed.
     * After the owner stops running, the answer is always false.
     */
    public final boolean finishConsumer(boolean z10, boolean z11) {
        if (!this.queue.owner.running) {
            if (z10) {
                this.activeCount.decrementAndGet();
            }
            return false;
        }
        synchronized (this.threadGroup) {
            // The intrinsic lock is reentrant, so the nested synchronized blocks in these two
            // calls do not deadlock. With z11 false, a true result starts nothing; the calling
            // worker just keeps its own thread.
            if (needsMoreConsumers(z10) && hasCapacity()) {
                if (z11) {
                    Logger.debug();
                    startConsumer();
                }
                return true;
            }
        }
        if (z10) {
            this.activeCount.decrementAndGet();
        }
        return false;
    }

    public final boolean needsMoreConsumers(boolean z10) {
        boolean z11;
        synchronized (this.threadGroup) {
            // Leaves the asking consumer out of the count. Example: activeCount 2 with z10 true
            // gives 1; with minConsumers 1, 4 eligible jobs and 1 running, 1*3 < 5, so more
            // consumers are needed.
            int intValue = this.activeCount.intValue() - (z10 ? 1 : 0);
            // Below the minimum, or too few consumers for the queued and running jobs
            z11 = intValue < this.minConsumers || intValue * this.spareFactor < this.queue.countEligible() + this.runningJobs.size();
            Thread currentThread = Thread.currentThread();
            Locale locale = Locale.ENGLISH;
            currentThread.getName();
            this.queue.countEligible();
            this.runningJobs.size();
            Logger.debug();
        }
        return z11;
    }
}
