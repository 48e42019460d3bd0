package com.huawei.ethiopia.component.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider that opens a PWA page identified by a distributeId string.
 */
public interface PwaService extends IProvider {

    void openPwaPage(String distributeId);

}
