package com.huawei.digitalpayment.paybill.activity;

/**
 * Two values kept together (the camera preview's surface holder, or its texture).
 */
public class ObjectPair {
    public final Object first;

    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
