package com.huawei.push.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.component.service.NotificationModuleService;

import app.checkout.CheckoutCallback;

/**
 * The notification counters the home screen's message badge sums. Nothing shows where they come
 * from (the notifications themselves are asked for by the notification screen alone), so every
 * counter stays 0; the last registered listener is the one to tell of changes.
 */
@Route(path = "/pushModule/notificationModuleService")
public class NotificationModuleServiceIml implements NotificationModuleService {

    private int unreadCount;

    private int importantCount;

    private int systemCount;

    private int normalCount;

    private int totalCount;

    CheckoutCallback listener;

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public int getImportantCount() {
        return importantCount;
    }

    @Override
    public int getSystemCount() {
        return systemCount;
    }

    @Override
    public int getNormalCount() {
        return normalCount;
    }

    @Override
    public void registerListener(CheckoutCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public void init(Context context) {
    }
}
