/*
 * Unpacks a get-report response into a fresh SpFeedBackVO and reason holder, then passes the
 * returned code, that object and reason.value to process, all read after unpacking.
 */
package com.belrebex.protocol.spfeedback;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class GetReportCallback implements PacketProcessor {
    public abstract void process(int i, SpFeedBackVO spFeedBackVO, String str);

    @Override
    public void __process(Response2 response) {
        SpFeedBackVO result = new SpFeedBackVO();
        StringHolder reason = new StringHolder();
        process(SpFeedbackClient.__unpackGetReport(response, result, reason), result, reason.value);
    }
}
