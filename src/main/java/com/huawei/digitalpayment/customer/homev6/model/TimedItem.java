package com.huawei.digitalpayment.customer.homev6.model;

/**
 * An item of the home configuration that is shown only between its start and stop times (epoch
 * milliseconds, UTC or local).
 */
public interface TimedItem extends HomeOrderItem {

    String getStartTime();

    String getStopTime();

    String getStartTimeUTC();

    String getStopTimeUTC();
}
