package com.huawei.ethiopia.component.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider for reading or saving the current login name and for logging the user out.
 */
public interface LoginModuleService extends IProvider {

    String getCurrentUserName();

    void saveLoginName(String userName);

    void logout();
}
