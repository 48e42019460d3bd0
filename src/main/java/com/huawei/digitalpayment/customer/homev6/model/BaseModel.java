package com.huawei.digitalpayment.customer.homev6.model;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * A gateway reply that carries no fields beyond the common ones.
 */
public class BaseModel extends BaseResp {
}
