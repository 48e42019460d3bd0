/*
 * Sits in front of another JobQueue so that repeated empty checks do not query it. Results of
 * count and nextDeadline are kept in CountCache. Once the cached count is below one, countEligible
 * and poll return 0 or null straight away. Both methods fill that cache whenever the delegate
 * comes back empty. Changes made to the delegate directly, not through this wrapper, are not seen
 * by the cache.
 */
package paging;

import java.util.ArrayList;

import app.jobqueue.JobHolder;
import app.jobqueue.JobQueue;

/**
 * Wraps a JobQueue and caches count() and the last nextDeadline result. Every call to insert, remove or reinsert drops both cached
 * values before delegating.
 */
public final class CountCachingSource implements JobQueue {
    public final CountCache cache;
    public final JobQueue delegate;

    public static final class CountCache {
        /**
         * A single cached nextDeadline result, together with the networkUp value it was computed
         * for.
         */
        public CachedEntry cachedEntry;
        /**
         * Null means unknown. It is filled lazily by count and lowered by one on each successful
         * poll.
         */
        public Integer remainingCount;

        public static final class CachedEntry {
            public boolean flag;
            public Long value;
        }
    }

    public CountCachingSource(JobQueue jobQueue) {
        this.delegate = jobQueue;
        this.cache = new CountCache();
    }

    @Override
    public int count() {
        if (this.cache.remainingCount == null) {
            this.cache.remainingCount = Integer.valueOf(this.delegate.count());
        }
        return this.cache.remainingCount.intValue();
    }

    @Override
    public int countEligible(ArrayList<String> groupsWithRunningJobs, boolean networkUp) {
        Integer num = this.cache.remainingCount;
        if (num != null && num.intValue() < 1) {
            return 0;
        }
        int countEligible = this.delegate.countEligible(groupsWithRunningJobs, networkUp);
        // An empty answer loads the count cache, so if the whole queue is empty, later calls
        // return 0 without asking the delegate.
        if (countEligible == 0) {
            count();
        }
        return countEligible;
    }

    @Override
    public long insert(JobHolder jobHolder) {
        CountCache countCache = this.cache;
        countCache.remainingCount = null;
        countCache.cachedEntry = null;
        return this.delegate.insert(jobHolder);
    }

    @Override
    public long remove(JobHolder jobHolder) {
        CountCache countCache = this.cache;
        countCache.remainingCount = null;
        countCache.cachedEntry = null;
        return this.delegate.remove(jobHolder);
    }

    @Override
    public void reinsert(JobHolder jobHolder) {
        CountCache countCache = this.cache;
        countCache.remainingCount = null;
        countCache.cachedEntry = null;
        this.delegate.reinsert(jobHolder);
    }

    @Override
    public Long nextDeadline(boolean networkUp) {
        CountCache countCache = this.cache;
        CountCache.CachedEntry cachedEntry = countCache.cachedEntry;
        // Only one entry is kept. Alternating calls with true and false reach the delegate every
        // time, while repeated calls with the same value reuse the cached value, even a null
        // deadline.
        if (cachedEntry == null) {
            Long nextDeadline = this.delegate.nextDeadline(networkUp);
            CountCache.CachedEntry newEntry = new CountCache.CachedEntry();
            newEntry.flag = networkUp;
            newEntry.value = nextDeadline;
            countCache.cachedEntry = newEntry;
        } else if (cachedEntry.flag != networkUp) {
            Long deadline = this.delegate.nextDeadline(networkUp);
            CountCache.CachedEntry entry = countCache.cachedEntry;
            entry.flag = networkUp;
            entry.value = deadline;
        }
        return countCache.cachedEntry.value;
    }

    @Override
    public JobHolder poll(ArrayList<String> groupsWithRunningJobs, boolean networkUp) {
        CountCache countCache = this.cache;
        Integer cachedCount = countCache.remainingCount;
        if (cachedCount != null && cachedCount.intValue() < 1) {
            return null;
        }
        JobHolder poll = this.delegate.poll(groupsWithRunningJobs, networkUp);
        if (poll == null) {
            count();
        } else {
            // Example: a cached count of 3 with a job returned leaves 2. When the count was
            // unknown, it stays unknown.
            Integer remaining = countCache.remainingCount;
            if (remaining != null) {
                countCache.remainingCount = Integer.valueOf(remaining.intValue() - 1);
            }
        }
        return poll;
    }
}
