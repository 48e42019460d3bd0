package com.huawei.ethiopia.component.service;

import app.checkout.CheckoutCallback;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider that reports notification counts per category and in total, and registers a
 * listener typed as a CheckoutCallback.
 */
public interface NotificationModuleService extends IProvider {

    int getUnreadCount();
    int getImportantCount();
    int getSystemCount();

    int getNormalCount();

    void registerListener(CheckoutCallback listener);

    int getTotalCount();
}
