package com.huawei.digitalpayment.customer.homev6.model;

/**
 * An item of the home configuration that is shown in the order of its {@code order} value.
 */
public interface HomeOrderItem {

    String getOrder();
}
