package com.huawei.module_history;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The history list's filter, which its date-range and type pop-ups edit in place and post back:
 * the date range, the checked transaction types' service keys, one transaction type and a time
 * filter. A null field filters nothing.
 */
public class RecordQueryParams {
    public Calendar startDate;

    public Calendar endDate;

    public ArrayList<String> serviceKeys;

    public String transactionType;

    public String timeFilter;

    public String status;
}
