package com.huawei.digitalpayment.schedule.resp;

import java.io.Serializable;

/**
 * One scheduled (automatic) payment of the list; the schedule page keeps the one chosen while the
 * PIN check runs. Its fields are those the row shows (name, frequency) and the id a cancel sends;
 * their names are guesses (the code names none).
 */
public class AutomaticPaymentResp implements Serializable {
    private String scheduleId;

    private String name;

    private String frequency;

    public String getScheduleId() {
        return scheduleId;
    }

    public String getName() {
        return name;
    }

    public String getFrequency() {
        return frequency;
    }
}
