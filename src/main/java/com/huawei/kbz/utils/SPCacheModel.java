/*
 * Serializable holder that pairs a cached value with an int save time and a long time stamp. The
 * three-argument constructor fills all three at once, or the setters fill them one by one; the
 * class only stores and returns them and does no expiry check itself.
 */
package com.huawei.kbz.utils;

import java.io.Serializable;

public class SPCacheModel<T> implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after compatible changes to the class;
     * serializing succeeds only when the runtime value of T is itself serializable.
     */
    private static final long serialVersionUID = -5555834609086091964L;

    /**
     * save time
     */
    private int saveTime;
    private long currentTime;
    /**
     * cache value
     */
    private T value;

    public SPCacheModel() {
    }

    public SPCacheModel(int saveTime, T value, long currentTime) {
        this.saveTime = saveTime;
        this.value = value;
        this.currentTime = currentTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public int getSaveTime() {
        return saveTime;
    }

    public T getValue() {
        return value;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setSaveTime(int saveTime) {
        this.saveTime = saveTime;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
