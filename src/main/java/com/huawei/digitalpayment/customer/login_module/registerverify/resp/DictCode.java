package com.huawei.digitalpayment.customer.login_module.registerverify.resp;

/**
 * address 类型字典数据code枚举
 */
public enum DictCode {
    /**
     * 省
     */
    ADDRESS_PROVINCE,

    /**
     * 地级市
     */
    ADDRESS_CITY,

    /**
     * 县
     */
    ADDRESS_DISTRICT
}
