package app.jobqueue;

import java.util.ArrayList;
import java.util.TreeSet;

/**
 * 스레드 안전한 TreeSet 래퍼. 정렬된 목록을 캐시해 두고, 내용이 바뀌면 캐시를 무효화한다.
 * 현재 실행 중인 groupId 목록을 추적하는 용도로 사용된다.
 */
public final class SortedStringCache {

    public final TreeSet<String> set;

    public ArrayList<String> cachedList;

    public SortedStringCache() {
        this.set = new TreeSet<>();
    }

    public synchronized void add(String str) {
        // Only a real change clears the cache, so adding a duplicate keeps the current list. A
        // null string throws in the TreeSet.
        if (this.set.add(str)) {
            this.cachedList = null;
        }
    }

    /**
     * Every caller gets the same list instance until the next add or remove, so callers must not
     * modify it.
     */
    public synchronized ArrayList toList() {
        if (this.cachedList == null) {
            this.cachedList = new ArrayList<>(this.set);
        }
        return this.cachedList;
    }

    public synchronized void remove(String str) {
        if (this.set.remove(str)) {
            this.cachedList = null;
        }
    }
}
