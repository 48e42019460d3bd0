package com.huawei.digitalpayment.schedule.resp;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

import java.io.Serializable;
import java.util.List;

/**
 * One scheduled (automatic) payment of the list; the schedule page keeps the one chosen while the
 * PIN check runs. Its fields are those the row shows (name, frequency, the detail rows) and the id a cancel sends;
 * their names are guesses (the code names none).
 */
public class AutomaticPaymentResp implements Serializable {
    private String scheduleId;

    private String name;

    private String frequency;

    /** The label and value rows shown under the name (named as a transfer's). */
    private List<TransferResp.DisplayItemBean> displayItems;

    public String getScheduleId() {
        return scheduleId;
    }

    public String getName() {
        return name;
    }

    public String getFrequency() {
        return frequency;
    }

    public List<TransferResp.DisplayItemBean> getDisplayItems() {
        return displayItems;
    }
}
