/*
 * Runs a producer-consumer job queue. addJob stores each job in the persistent or the
 * non-persistent queue, chosen by the job's own flag, and a JobConsumerPool pulls work through the
 * callbacks built in the constructor. Consumers take jobs through fetchJob, which tries the
 * non-persistent queue first and marks the job's group as running. When nothing is eligible they
 * sleep on waitLock, and scheduleNextWakeup arranges a timed wakeup for the next deadline. Each
 * queue object is also its own lock, and every read or write of it here happens inside
 * synchronized on it.
 */
package app.jobqueue;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.jobs.IJobQueueCallbacks;
import app.jobs.JobConsumerPool;

import logging.Logger;

import com.huawei.kbz.chat.message.customize.job.UpdateContactInfoJob;
import com.huawei.kbz.jobqueue.persistentQueue.sqlite.SqliteJobQueue;
import com.huawei.payment.base.App;

import memoryqueue.InMemoryJobQueue;

import network.monitor.NetworkChangeReceiver2;
import network.monitor.NetworkListenerHolder;

import paging.CountCachingSource;

import jobconfig.JobManagerConfig;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * job을 persistent / non-persistent 큐에 저장하고, consumer 스레드가 꺼내 가도록 관리한다.
 */
public final class JobManager {

    /** 영속 큐 생성에 쓰이는 설정 */
    public static final class QueueConfig {
        /**
         * This store is passed to SqliteJobQueue when the constructor builds the persistent queue.
         */
        public SqliteJobQueue.QueueStore queueStore;
    }

    // ============================================================================
    // Properties
    // ============================================================================

    /** 애플리케이션 컨텍스트 */
    public final Context context;

    /** true면 JobManager가 동작 중 */
    public boolean running;

    /** 어떤 groupId의 job이 실행되고 있는지 저장 */
    public final SortedStringCache runningGroups;

    /** DB에 저장할 persistent job 목록 */
    public final CountCachingSource persistentQueue;

    /** 메모리에만 저장할 non-persistent job 목록 */
    public final CountCachingSource nonPersistentQueue;

    /** 추가된 job의 onAdded()가 끝날 때까지 꺼내 가는 쪽을 기다리게 한다 */
    public final ConcurrentHashMap<Long, CountDownLatch> persistentLatches;
    /**
     * A latch keyed by job id exists only from the job's insert until its onAdded returns.
     * fetchJob waits on it, so a consumer that polls the job early blocks until onAdded finishes.
     */
    public final ConcurrentHashMap<Long, CountDownLatch> nonPersistentLatches;

    /**
     * The declared type is NetworkListenerHolder, so the instanceof checks below amount to
     * non-null checks. A null monitor means the network is treated as up.
     */
    public final NetworkListenerHolder networkMonitor;

    /** job을 가져와서 실행시키는 곳 */
    public final JobConsumerPool consumer;

    /** 딜레이된 job을 위해 깨우기를 예약하는 곳 */
    public final ScheduledExecutorService scheduler;

    /**
     * Consumers inside poll sleep on this monitor, and wakeWaitingThreads notifies it.
     */
    public final Object waitLock = new Object();
    /**
     * Serializes the poll-and-claim-group step in fetchJob, so a second consumer sees a group
     * claimed by the first before it polls.
     */
    public final Object fetchLock = new Object();

    // ============================================================================
    // Constructor
    // ============================================================================

    public JobManager(App app, JobManagerConfig config) {
        this.context = app.getApplicationContext();
        this.running = true;
        this.runningGroups = new SortedStringCache();

        // Both queues are given the same start time, read once.
        long currentTimeNano = System.nanoTime();

        QueueConfig queueConfig = config.queueConfig;
        this.persistentQueue = new CountCachingSource(new SqliteJobQueue(app, currentTimeNano, queueConfig.queueStore));
        this.nonPersistentQueue = new CountCachingSource(new InMemoryJobQueue(currentTimeNano));

        this.persistentLatches = new ConcurrentHashMap<>();
        this.nonPersistentLatches = new ConcurrentHashMap<>();

        this.networkMonitor = config.networkHolder;

        // Gives the monitor a back-reference to this manager. If the monitor has a context, it
        // also registers a receiver for connectivity-change broadcasts on the application context.
        if (this.networkMonitor instanceof NetworkListenerHolder) {
            this.networkMonitor.jobManager = this;
            Context context = this.networkMonitor.context;
            if (context != null) {
                context.getApplicationContext().registerReceiver(
                        new NetworkChangeReceiver2(this.networkMonitor),
                        new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                );
            }
        }

        IJobQueueCallbacks jobConsumerCallbacks = new IJobQueueCallbacks() {

            @Override
            public int countEligible() {
                // Without a monitor the network counts as available.
                boolean networkAvailable = true;
                if (networkMonitor instanceof NetworkListenerHolder) {
                    networkAvailable = isNetworkAvailable();
                }

                int count = 0;
                synchronized (nonPersistentQueue) {
                    // Each queue is counted under its own lock, using the same running-group list
                    // and network state, and the two counts are added.
                    count += nonPersistentQueue.countEligible(runningGroups.toList(), networkAvailable);
                }
                synchronized (persistentQueue) {
                    count += persistentQueue.countEligible(runningGroups.toList(), networkAvailable);
                }
                return count;
            }

            @Override
            public JobHolder poll(int timeout, TimeUnit timeoutUnit) {
                // Fast path: if a job is available now, it is returned with no waiting and no
                // wakeup scheduling.
                JobHolder holder = JobManager.fetchJob(JobManager.this);
                if (holder != null) {
                    return holder;
                }

                long now = System.nanoTime();
                long totalTimeNanos = timeoutUnit.toNanos(timeout);
                final long end = now + totalTimeNanos;
                // This value is computed once per poll and also schedules checkJobsTask. It is 0
                // when a deadline has already passed, the milliseconds to the next deadline
                // otherwise, or Long.MAX_VALUE when there is none. Every wait in the loop below
                // reuses it.
                long waitUntil = scheduleNextWakeup(null);
                while (holder == null && end > System.nanoTime()) {
                    // Once running is false, nothing is fetched and the loop just waits out the
                    // timeout.
                    holder = running ? JobManager.fetchJob(JobManager.this) : null;

                    if (holder == null && end - System.nanoTime() > 0) {
                        long end2 = end - System.nanoTime();
                        if (end2 > 0) {
                            // The sleep is the smaller of the wakeup distance and the time left.
                            // For example, waitUntil 3 with 2.5 s left gives waitFor 3 ms.
                            long waitFor = Math.min(waitUntil, TimeUnit.NANOSECONDS.toMillis(end2));
                            // When waitUntil is 0 or less than 1 ms remains, the loop retries
                            // fetching at once instead of sleeping.
                            if (waitFor < 1) {
                                continue;
                            }

                            if (networkMonitor instanceof NetworkListenerHolder) {
                                synchronized (waitLock) {
                                    try {
                                        // An interrupt is only logged. The loop goes on until a
                                        // job is found or the timeout ends.
                                        waitLock.wait(waitFor);
                                    } catch (InterruptedException e) {
                                        Logger.debug();
                                    }
                                }
                            } else {
                                // 네트워크 감시가 없으면 최대 500ms마다 다시 확인한다
                                synchronized (waitLock) {
                                    try {
                                        waitLock.wait(Math.min(500, waitFor));
                                    } catch (InterruptedException e) {
                                        Logger.debug();
                                    }
                                }
                            }
                        }
                    }
                }
                // A null result means the timeout passed with nothing fetched.
                return holder;
            }

            @Override
            public void finish(JobHolder holder) {
                Logger.debug();

                // The queue is picked by the job's persistence flag, the same test addJob uses to
                // store it.
                if (holder.job.isPersistent()) {
                    synchronized (persistentQueue) {
                        persistentQueue.remove(holder);
                    }
                } else {
                    synchronized (nonPersistentQueue) {
                        nonPersistentQueue.remove(holder);
                    }
                }

                // Removing the group from runningGroups means later fetchJob calls no longer pass
                // it as a running group.
                if (holder.groupId != null) {
                    runningGroups.remove(holder.groupId);
                }
            }

            @Override
            public void requeue(JobHolder holder) {
                // Unlike finish, this puts the holder back into its queue so it can be polled
                // again; its group is released the same way.
                if (holder.job.isPersistent()) {
                    synchronized (persistentQueue) {
                        persistentQueue.reinsert(holder);
                    }
                } else {
                    synchronized (nonPersistentQueue) {
                        nonPersistentQueue.reinsert(holder);
                    }
                }
                if (holder.groupId != null) {
                    runningGroups.remove(holder.groupId);
                }
            }
        };

        jobConsumerCallbacks.owner = this;
        this.consumer = new JobConsumerPool(config, jobConsumerCallbacks);
        this.scheduler = Executors.newSingleThreadScheduledExecutor();

        if (!running) {
            running = true;
            wakeWaitingThreads();
        }
    }

    // ============================================================================
    // 1️⃣ Job 추가 (Producer)
    // ============================================================================

    /**
     * Job을 큐에 추가하고 id를 반환한다.
     */
    @Deprecated
    public long addJob(int priority, long delayMs, UpdateContactInfoJob job) {
        // A positive delay becomes an absolute nanoTime deadline, so delayMs 1500 gives now +
        // 1,500,000,000 ns. Zero or a negative delay stores Long.MIN_VALUE instead.
        final long delayUntilNs = delayMs > 0 ? System.nanoTime() + (delayMs * 1000000) : Long.MIN_VALUE;
        final String groupId = job.getRunGroupId();
        // The id stays null until the queue assigns one on insert. Run count starts at 0 and
        // deadlineNs at Long.MIN_VALUE.
        final JobHolder jobHolder = new JobHolder(null, priority, groupId, 0, job,
                System.nanoTime(), delayUntilNs, Long.MIN_VALUE);
        long insertedJobId;
        if (job.isPersistent()) {
            synchronized (persistentQueue) {
                insertedJobId = persistentQueue.insert(jobHolder);
                // The latch is registered under the same queue lock as the insert, and fetchJob
                // polls under that lock too. So no consumer can take the new job before its latch
                // exists.
                persistentLatches.put(insertedJobId, new CountDownLatch(1));
            }
        } else {
            synchronized (nonPersistentQueue) {
                insertedJobId = nonPersistentQueue.insert(jobHolder);
                nonPersistentLatches.put(insertedJobId, new CountDownLatch(1));
            }
        }

        Locale locale = Locale.ENGLISH;
        job.getRunGroupId();
        job.isPersistent();
        job.requiresNetwork();
        Logger.debug();
        // onAdded runs outside any lock. A consumer that has already polled this job stays blocked
        // in fetchJob until the latch below is released.
        job.onAdded();
        if (job.isPersistent()) {
            synchronized (persistentQueue) {
                CountDownLatch countDownLatch = persistentLatches.get(Long.valueOf(insertedJobId));
                if (countDownLatch != null) {
                    // Counting down and then removing the latch lets a waiting consumer proceed.
                    // Later fetches find no latch and do not wait.
                    countDownLatch.countDown();
                }
                persistentLatches.remove(Long.valueOf(insertedJobId));
            }
        } else {
            synchronized (nonPersistentQueue) {
                CountDownLatch countDownLatch2 = nonPersistentLatches.get(Long.valueOf(insertedJobId));
                if (countDownLatch2 != null) {
                    countDownLatch2.countDown();
                }
                nonPersistentLatches.remove(Long.valueOf(insertedJobId));
            }
        }
        // Wakes consumers sleeping in poll so they see the new job before their wait would end.
        wakeWaitingThreads();
        return insertedJobId;
    }

    // ============================================================================
    // 2️⃣ Job 가져오기
    // ============================================================================

    /**
     * 실행 가능한 job을 하나 꺼낸다.
     * non-persistent 큐를 먼저 보고, 없으면 persistent 큐를 본다.
     * 꺼낸 job의 onAdded()가 아직 끝나지 않았으면 끝날 때까지 기다린다.
     */
    public static JobHolder fetchJob(JobManager manager) {
        // The network state is read once, before any lock is taken, and is used for both queues.
        boolean networkAvailable = manager.isNetworkAvailable();

        JobHolder jobHolder;
        boolean fromPersistentQueue;
        synchronized (manager.fetchLock) {
            // The running-group snapshot is taken under fetchLock, so it includes every group
            // claimed by earlier fetches.
            final ArrayList<String> runningGroupsList = manager.runningGroups.toList();

            synchronized (manager.nonPersistentQueue) {
                // The persistent queue is polled only when the non-persistent queue returns
                // nothing.
                jobHolder = manager.nonPersistentQueue.poll(runningGroupsList, networkAvailable);
            }
            fromPersistentQueue = false;
            if (jobHolder == null) {
                synchronized (manager.persistentQueue) {
                    jobHolder = manager.persistentQueue.poll(runningGroupsList, networkAvailable);
                    fromPersistentQueue = true;
                }
                if (jobHolder == null) {
                    return null;
                }
            }

            String groupId = jobHolder.groupId;
            if (groupId != null) {
                // Claiming the group while still inside fetchLock stops a concurrent fetch from
                // taking another job of the same group. finish or requeue later releases it.
                manager.runningGroups.add(groupId);
            }
        }

        // The wait for onAdded happens after fetchLock is released, so other consumers can keep
        // fetching in the meantime. If interrupted, the holder is returned anyway.
        try {
            if (fromPersistentQueue) {
                CountDownLatch countDownLatch = manager.persistentLatches.get(jobHolder.jobId);
                if (countDownLatch != null) {
                    countDownLatch.await();
                }
            } else {
                CountDownLatch countDownLatch2 = manager.nonPersistentLatches.get(jobHolder.jobId);
                if (countDownLatch2 != null) {
                    countDownLatch2.await();
                }
            }
        } catch (InterruptedException e) {
            // 중단되면 기다리지 않고 그대로 반환한다
        }
        return jobHolder;
    }

    /**
     * 다음 딜레이 job이 실행 가능해질 때까지 남은 시간(ms)을 계산하고, 그때 깨우도록 예약한다.
     * 이미 실행 가능한 job이 있으면 바로 깨우고 0을, 딜레이 job이 없으면 Long.MAX_VALUE를 반환한다.
     */
    public long scheduleNextWakeup(Boolean networkAvailable) {
        // A non-null networkAvailable overrides the check. With null, the monitor is asked, or
        // true is assumed when there is no monitor.
        boolean availability = networkAvailable != null ? networkAvailable : networkMonitor instanceof NetworkListenerHolder
                ? isNetworkAvailable()
                : true;

        Long minimumNonPersistentWakeup;
        synchronized (nonPersistentQueue) {
            minimumNonPersistentWakeup = nonPersistentQueue.nextDeadline(availability);
        }

        // If the non-persistent deadline has already been reached, waiters are woken and 0 is
        // returned without looking at the persistent queue.
        if (minimumNonPersistentWakeup != null && minimumNonPersistentWakeup <= System.nanoTime()) {
            wakeWaitingThreads();
            return 0L;
        }
        Long minimumPersistentWakeup;
        synchronized (persistentQueue) {
            minimumPersistentWakeup = persistentQueue.nextDeadline(availability);
        }
        Long minimumWakeup;
        if (minimumPersistentWakeup == null) {
            minimumWakeup = minimumNonPersistentWakeup;
        } else {
            // The earlier of the two deadlines is used. A null from one queue leaves the other
            // queue's value.
            if (minimumNonPersistentWakeup == null || minimumPersistentWakeup < minimumNonPersistentWakeup) {
                minimumWakeup = minimumPersistentWakeup;
            } else {
                minimumWakeup = minimumNonPersistentWakeup;
            }
        }
        if (minimumWakeup != null) {
            if (minimumWakeup < System.nanoTime()) {
                wakeWaitingThreads();
                return 0L;
            }
            long it = minimumWakeup;
            // The remaining nanoseconds are rounded up to whole milliseconds, so a deadline 2.3 ms
            // away schedules checkJobsTask in 3 ms and the wakeup never comes early.
            long ceil = (long) Math.ceil((it - System.nanoTime()) / 1000000.0d);
            // Each call schedules another one-shot task on the single scheduler thread; tasks
            // scheduled earlier are not cancelled.
            this.scheduler.schedule(this.checkJobsTask, ceil, TimeUnit.MILLISECONDS);
            return ceil;
        }
        return Long.MAX_VALUE;
    }

    // ============================================================================
    // 3️⃣ 동기화 메커니즘
    // ============================================================================

    /**
     * 예약된 시각이 되면 대기 중인 스레드를 깨운다.
     */
    public final Runnable checkJobsTask = new Runnable() {
        // Runs on the scheduler thread and only wakes waiters, which then poll the queues again.
        @Override public void run() {
            JobManager.this.wakeWaitingThreads();
        }
    };

    /**
     * 네트워크 감시가 설정된 경우에만 실제 연결 상태를 확인한다.
     */
    public boolean isNetworkAvailable() {
        // A monitor only switches the real check on; without one, the network always counts as
        // available.
        if (networkMonitor != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

            if (activeNetworkInfo == null) {
                return false;
            }
            // A connection that is still being set up also counts as available.
            boolean isConnected = activeNetworkInfo.isConnectedOrConnecting();

            return isConnected;
        }
        return true;
    }

    /**
     * notifyAll releases every consumer sleeping in poll, and each one then retries fetchJob.
     */
    public void wakeWaitingThreads() {
        synchronized (waitLock) {
            waitLock.notifyAll();
        }
        consumer.finishConsumer(false, true);
    }

}
