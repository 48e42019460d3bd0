/*
 * Keeps jobs in a plain list and finds them by linear scans, so each count, poll and deadline
 * query walks the whole list. Running state lives on each holder: poll stamps deadlineNs with this
 * queue's sessionId, and count, nextDeadline and isEligible skip holders carrying that stamp. A
 * job leaves that state only through remove, which drops it, or reinsert, which clears the stamp
 * and moves it to the list's end.
 */
package memoryqueue;

import app.jobqueue.JobHolder;
import app.jobqueue.JobQueue;

import java.util.ArrayList;

/**
 * The queue of non-persistent jobs, kept in memory. A polled job stays in the queue, marked as
 * running in this session (its deadlineNs holds the session id), until it is removed or reinserted.
 */
public final class InMemoryJobQueue implements JobQueue {

    public final long sessionId;

    public final ArrayList<JobHolder> jobs = new ArrayList<>();

    /**
     * Pre-incremented in insert, so the first job gets id 1; ids are not handed out again after
     * removal.
     */
    public long nextJobId;

    public InMemoryJobQueue(long sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public long insert(JobHolder jobHolder) {
        jobHolder.jobId = ++nextJobId;
        jobs.add(jobHolder);
        return jobHolder.jobId;
    }

    @Override
    public void reinsert(JobHolder jobHolder) {
        // Removing first keeps a still-listed holder from appearing twice, and Long.MIN_VALUE
        // replaces the running stamp so poll can pick the job again.
        jobs.remove(jobHolder);
        jobHolder.deadlineNs = Long.MIN_VALUE;
        jobs.add(jobHolder);
    }

    @Override
    public long remove(JobHolder jobHolder) {
        // Reports the number of holders removed, 1 or 0; the list matches by equals.
        return jobs.remove(jobHolder) ? 1 : 0;
    }

    @Override
    public int count() {
        int count = 0;
        for (JobHolder holder : jobs) {
            if (holder.deadlineNs != sessionId) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int countEligible(ArrayList<String> groupsWithRunningJobs, boolean networkUp) {
        int count = 0;
        long now = System.nanoTime();
        for (JobHolder holder : jobs) {
            if (isEligible(holder, groupsWithRunningJobs, networkUp, now)) {
                count++;
            }
        }
        return count;
    }

    /** Takes the eligible job of highest priority, the oldest first among equals. */
    @Override
    public JobHolder poll(ArrayList<String> groupsWithRunningJobs, boolean networkUp) {
        JobHolder next = null;
        long now = System.nanoTime();
        for (JobHolder holder : jobs) {
            // Higher priority wins, then smaller createdNs; on a full tie the holder met first
            // stays. Priorities 2, 5, 5 created at 30, 20, 10 pick the third.
            if (isEligible(holder, groupsWithRunningJobs, networkUp, now) && (next == null
                    || holder.priority > next.priority
                    || (holder.priority == next.priority && holder.createdNs < next.createdNs))) {
                next = holder;
            }
        }
        if (next != null) {
            next.deadlineNs = sessionId;
            next.runCount++;
        }
        return next;
    }

    @Override
    public Long nextDeadline(boolean networkUp) {
        // Null when no waiting job fits the network state; the smallest delayUntilNs found may
        // already be in the past.
        Long deadline = null;
        for (JobHolder holder : jobs) {
            if (holder.deadlineNs != sessionId && (networkUp || !holder.requiresNetwork)
                    && (deadline == null || holder.delayUntilNs < deadline)) {
                deadline = holder.delayUntilNs;
            }
        }
        return deadline;
    }

    public boolean isEligible(JobHolder holder, ArrayList groupsWithRunningJobs, boolean networkUp, long now) {
        return holder.deadlineNs != sessionId && holder.delayUntilNs <= now
                && (networkUp || !holder.requiresNetwork)
                && (holder.groupId == null || !groupsWithRunningJobs.contains(holder.groupId));
    }
}
