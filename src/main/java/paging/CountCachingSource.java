package paging;

import java.util.ArrayList;

import app.jobqueue.d_2;
import app.jobqueue.f_2;

/**
 * Wraps a d_2 and caches count() and the last d result. Every call to f, b or a drops both cached
 * values before delegating.
 */
public final class CountCachingSource implements d_2 {
    public final CountCache cache;
    public final d_2 delegate;

    public static final class CountCache {
        public CachedEntry cachedEntry;
        /**
         * Null means unknown; count() fills it in on demand.
         */
        public Integer remainingCount;

        public static final class CachedEntry {
            public boolean flag;
            public Long value;
        }
    }

    public CountCachingSource(d_2 jobQueue) {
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
    public int e(ArrayList<String> arrayList, boolean z8) {
        CountCache countCache = this.cache;
        Integer num = countCache.remainingCount;
        // A cached count below 1 returns 0 without asking the delegate.
        if (num != null && num.intValue() < 1) {
            return 0;
        }
        int countEligible = this.delegate.e(arrayList, z8);
        // An empty result fills the cache only if it is unknown; an existing cached value is left
        // as is.
        if (countEligible == 0) {
            count();
        }
        return countEligible;
    }

    @Override
    public long f(f_2 jobHolder) {
        CountCache countCache = this.cache;
        countCache.remainingCount = null;
        countCache.cachedEntry = null;
        return this.delegate.f(jobHolder);
    }

    @Override
    public long b(f_2 jobHolder) {
        CountCache countCache = this.cache;
        countCache.remainingCount = null;
        countCache.cachedEntry = null;
        return this.delegate.b(jobHolder);
    }

    @Override
    public void a(f_2 jobHolder) {
        CountCache countCache = this.cache;
        countCache.remainingCount = null;
        countCache.cachedEntry = null;
        this.delegate.a(jobHolder);
    }

    @Override
    public Long d(boolean z8) {
        CountCache countCache = this.cache;
        CountCache.CachedEntry cachedEntry = countCache.cachedEntry;
        // Only one entry is cached, keyed by the flag. Asking with the other flag refetches and
        // overwrites it, and a null delegate result is cached too.
        if (cachedEntry == null) {
            Long nextDeadline = this.delegate.d(z8);
            CountCache.CachedEntry cachedEntry2 = new CountCache.CachedEntry();
            cachedEntry2.flag = z8;
            cachedEntry2.value = nextDeadline;
            countCache.cachedEntry = cachedEntry2;
        } else if (cachedEntry.flag != z8) {
            Long nextDeadline2 = this.delegate.d(z8);
            CountCache.CachedEntry cachedEntry3 = countCache.cachedEntry;
            cachedEntry3.flag = z8;
            cachedEntry3.value = nextDeadline2;
        }
        return countCache.cachedEntry.value;
    }

    @Override
    public f_2 c(ArrayList<String> arrayList, boolean z8) {
        CountCache countCache = this.cache;
        Integer num = countCache.remainingCount;
        // A cached count below 1 returns null without polling the delegate.
        if (num != null && num.intValue() < 1) {
            return null;
        }
        f_2 poll = this.delegate.c(arrayList, z8);
        if (poll == null) {
            count();
        } else {
            // Each polled job lowers a known count by one, e.g. 3 becomes 2. An unknown count
            // stays unknown.
            Integer num2 = countCache.remainingCount;
            if (num2 != null) {
                countCache.remainingCount = Integer.valueOf(num2.intValue() - 1);
            }
        }
        return poll;
    }
}
