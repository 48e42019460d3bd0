/*
 * Marketing-service repository that asks for the customer's group pocket-money receive count; it
 * sets only the path and overrides no conversion.
 */
package com.huawei.digitalpayment.customer.homev6.repository;

import com.huawei.digitalpayment.customer.homev6.model.GroupReceivePocketMoneyResp;
import com.huawei.digitalpayment.customer.httplib.marketing.MarketingRepository;

/**
 * Class for IxmeZoRepository.
 *
 */
public class IxmeZoRepository
    extends MarketingRepository<GroupReceivePocketMoneyResp, GroupReceivePocketMoneyResp> {
    @Override
    public final String getApiPath() {
        return "group/v1/pocketMoney/queryCustomerGroupReceivePMCount";
    }
}
