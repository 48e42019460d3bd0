package com.huawei.digitalpayment.schedule.resp;

import java.io.Serializable;

/**
 * One scheduled (automatic) payment of the list; the schedule page keeps the one chosen while the
 * PIN check runs. Its fields come with the list's adapter, which reads them.
 */
public class AutomaticPaymentResp implements Serializable {
}
