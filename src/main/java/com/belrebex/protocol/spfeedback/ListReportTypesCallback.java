/*
 * Collects report types from a response into a new empty list, then passes the unpack call's
 * return code, that list and the reason text to process; each response gets its own fresh list.
 */
package com.belrebex.protocol.spfeedback;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

import java.util.ArrayList;

public abstract class ListReportTypesCallback implements PacketProcessor {
    public abstract void process(int i, ArrayList<ReportTypeVO> arrayList, String str);

    @Override
    public void __process(Response2 response) {
        ArrayList<ReportTypeVO> result = new ArrayList();
        StringHolder reason = new StringHolder();
        process(SpFeedbackClient.__unpackListReportTypes(response, result, reason), result, reason.value);
    }
}
