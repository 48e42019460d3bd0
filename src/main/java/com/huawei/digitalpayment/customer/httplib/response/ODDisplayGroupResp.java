package com.huawei.digitalpayment.customer.httplib.response;

import java.io.Serializable;

/**
 * One overdraft display group of a {@link FundsSourceInfoDisplay}; no screen reads its fields yet.
 */
public class ODDisplayGroupResp implements Serializable {
}
