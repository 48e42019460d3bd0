/*
 * Unpacks a list-reports response into a new ReportsPage and reason holder, then calls process
 * with the returned code, that page and reason.value, both read after unpacking.
 */
package com.belrebex.protocol.spfeedback;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class ListReportsCallback implements PacketProcessor {
    public abstract void process(int i, ReportsPage reportsPage, String str);

    @Override
    public void __process(Response2 response) {
        ReportsPage result = new ReportsPage();
        StringHolder reason = new StringHolder();
        process(SpFeedbackClient.__unpackListReports(response, result, reason), result, reason.value);
    }
}
