/*
 * Forwards a page event to ReportTracker as the eventId plus every entry of the columns array as
 * strings, so [5, "a"] becomes ["5", "a"]. An empty eventId is dropped. Any exception, including
 * one from a null argument, is caught and only logged.
 */
package app.jsbridge;

import android.text.TextUtils;

import com.huawei.csm.viewmodel.ReportViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import logging.Logger;
import report.ReportTracker;
import webbridge.BaseJsHandler;

/**
 * Report event handler.
 * <pre>
 * Args:
 *     eventId (string): event id
 *     columns (array): column values
 * </pre>
 */
public final class ReportEventHandler extends BaseJsHandler {
    @Override
    public final void handle(JSONObject jsonArg) {

        try {
            String eventId = jsonArg.optString("eventId");
            if (TextUtils.isEmpty(eventId)) {
                return;
            }

            JSONArray jsonArray = jsonArg.optJSONArray("columns");
            // A missing or non-array columns value still reports the event, with an empty column
            // list.
            if (jsonArray == null) {
                jsonArray = new JSONArray();
            }

            ArrayList<String> params = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                params.add(jsonArray.optString(i));
            }

            ReportViewModel viewModel = ReportTracker.viewModel;
            ReportTracker.Holder.INSTANCE.reportColumns(eventId, params);
        } catch (Exception ex) {
            ex.getMessage();
            Logger.log();
        }
    }

    @Override
    public final String getFunctionName() {
        return "js_fun_reportEvent";
    }
}
