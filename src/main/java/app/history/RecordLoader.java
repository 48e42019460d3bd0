package app.history;

import java.util.Calendar;

/** Loads a page of the transaction history for a date range, a type filter and a status. */
public interface RecordLoader {
    void loadRecords(Calendar startDate, Calendar endDate, int filterType, String status, boolean loadMore);
}
