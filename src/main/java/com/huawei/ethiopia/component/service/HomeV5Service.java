package com.huawei.ethiopia.component.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider through which modules ask the home screen to open a named tab.
 */
public interface HomeV5Service extends IProvider {
    void openHomeTab(String tab);
}
