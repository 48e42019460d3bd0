/*
 * Holds the start and end calendars of a transaction record date filter. The date filter popup and
 * its date picker edit one shared instance, and the popup posts that instance when a range is
 * confirmed.
 */
package com.huawei.digitalpayment.customer.homev6.pop;

import java.io.Serializable;
import java.util.Calendar;

public class RecordFilterEvent implements Serializable {

    /**
     * Query start date
     */
    private Calendar fromCalendar;

    /**
     * The date when the query ends
     */
    private Calendar endCalendar;

    /**
     * The calendars are stored as given, not copied, so later changes to those objects show
     * through here.
     */
    public RecordFilterEvent(Calendar fromCalendar, Calendar endCalendar) {
        this.fromCalendar = fromCalendar;
        this.endCalendar = endCalendar;
    }

    /**
     * Clear the current data
     */
    public void clear() {
        // After clearing, both getters return null until the setters are called again.
        this.fromCalendar = null;
        this.endCalendar = null;
    }

    public Calendar getEndCalendar() {
        return endCalendar;
    }

    public Calendar getFromCalendar() {
        return fromCalendar;
    }

    public void setEndCalendar(Calendar endCalendar) {
        this.endCalendar = endCalendar;
    }

    public void setFromCalendar(Calendar fromCalendar) {
        this.fromCalendar = fromCalendar;
    }
}
