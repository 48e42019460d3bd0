/*
 * Wraps a job with the bookkeeping that the queues and JobManager read and update. These are its
 * id, priority, run group, run count and nanosecond timestamps.
 */
package app.jobqueue;

import com.huawei.kbz.jobqueue.BaseJob;

/**
 * 큐에 저장되는 job과 그 메타데이터(id, 우선순위, 그룹, 실행 횟수, 시각 정보).
 * 같은 jobId를 가지면 같은 것으로 본다.
 */
public final class JobHolder {
    public Long jobId;
    public final int priority;
    public final String groupId;
    public int runCount;
    public final transient BaseJob job;
    public final long createdNs;
    /**
     * Long.MIN_VALUE here means no delay; JobManager.addJob stores it when delayMs is zero or
     * negative.
     */
    public final long delayUntilNs;
    public long deadlineNs;
    public final boolean requiresNetwork;

    public JobHolder(Long jobId, int priority, String groupId, int runCount, BaseJob job, long createdNs, long delayUntilNs, long deadlineNs) {
       this.jobId = jobId;
       this.priority = priority;
       this.groupId = groupId;
       this.runCount = runCount;
       this.createdNs = createdNs;
       this.delayUntilNs = delayUntilNs;
       this.job = job;
       this.deadlineNs = deadlineNs;
       // The network requirement is read from the job once, at construction.
       this.requiresNetwork = job.requiresNetwork();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof JobHolder)) {
            return false;
        }
        JobHolder jobHolder = (JobHolder) obj;
        // Equality needs both ids set. A holder with a null jobId equals no holder, and its
        // hashCode falls back to identity.
        return (this.jobId == null || jobHolder.jobId == null) ? false : this.jobId.equals(jobHolder.jobId);
    }

    @Override
    public int hashCode() {
        return this.jobId == null ? super.hashCode() : this.jobId.intValue();
    }
}
