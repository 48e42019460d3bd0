/*
 * Carries one trade type's configuration as three text fields: a service key, a display name and a
 * display order, each set and read through plain accessors.
 */
package com.huawei.digitalpayment.customer.httplib.bean;

/**
 * 交易类型配置信息
 *
 */
public class TradeTypeConfigBean {

    /**
     * 服务类型
     */
    private String serviceKey;

    /**
     * 服务名称
     */
    private String serviceName;

    /**
     * 服务展示顺序
     */
    private String order;


    /**
     * order is text, so sorting by it as a string puts "10" before "9"; it must be parsed first
     * for numeric order.
     */
    public String getOrder() {
        return order;
    }

    public String getServiceKey() {
        return serviceKey;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setServiceKey(String serviceKey) {
        this.serviceKey = serviceKey;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public String toString() {
        // Example output: TradeTypeConfig{serviceKey='a', serviceName='b', order='1'}; an unset
        // field prints as null.
        return "TradeTypeConfig{"
                + "serviceKey='" + serviceKey + '\''
                + ", serviceName='" + serviceName + '\''
                + ", order='" + order + '\''
                + '}';
    }
}
