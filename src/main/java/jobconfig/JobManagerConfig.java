package jobconfig;

import app.jobqueue.JobManager;

import network.monitor.NetworkListenerHolder;

/**
 * Settings of a JobManager: its persistent queue, its network monitor (null turns network gating
 * off) and the size of its consumer pool.
 */
public final class JobManagerConfig {

    public JobManager.QueueConfig queueConfig = new JobManager.QueueConfig();

    public NetworkListenerHolder networkHolder;

    public int minConsumers = 0;

    public int maxConsumers = 5;

    public int keepAliveSeconds = 15;
}
