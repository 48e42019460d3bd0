/*
 * Forwards an analytics event from the mini app to ReportTracker. It reads an event ID and an
 * optional array of column values, turns the columns into a list of strings and passes both to
 * ReportTracker.Holder.INSTANCE.reportColumns. Nothing is sent to the callback, and any exception
 * is logged and swallowed.
 */
package app.bridge2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.CallbackUtils;
import app.host.JsApiHandler;
import app.host.JsCallback;
import app.callback5.NativeApiContext;
import report.ReportTracker;

import logging.Logger;

import com.huawei.csm.viewmodel.ReportViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

@ApiPermissions("reportEvent")
public final class ReportEventHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull JsCallback jsCallback, @NonNull ApiContext apiContext,
                             @NonNull JSONObject jsonObject) throws Exception {
        try {
            String event = jsonObject.optString("eventId");
            // A missing or empty eventId drops the event without reporting anything.
            if (TextUtils.isEmpty(event)) {
                return;
            }
            JSONArray businessParams = jsonObject.optJSONArray("columns");
            // A missing "columns" key, or one that is not an array, becomes an empty array, so the
            // event is still reported with no columns.
            if (businessParams == null) {
                businessParams = new JSONArray();
            }
            String[] businessArray = new String[businessParams.length()];
            for (int i = 0; i < businessParams.length(); i++) {
                // optString turns each element into text, so the number 5 becomes "5".
                businessArray[i] = businessParams.optString(i);
            }
            ReportViewModel viewModel = ReportTracker.viewModel;
            // Arrays.asList gives a fixed-size view; copying it into an ArrayList hands
            // reportColumns a resizable list.
            ReportTracker.Holder.INSTANCE.reportColumns(event, new ArrayList<>(Arrays.asList(businessArray)));
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }
    }

    @Override
    public final void handleWith(NativeApiContext nativeApiContext, JSONObject params,
                                 JsCallback callback) {
        CallbackUtils.invokeHandler(this, nativeApiContext, params, callback);
    }

    @Override
    public final void handleDirect(JSONObject params, JsCallback callback) {
        CallbackUtils.succeed(this, callback, params);
    }

    @Override
    public final String[] getApiNames() {
        return CallbackUtils.getPermissions(this);
    }
}
