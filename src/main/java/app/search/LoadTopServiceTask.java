/*
 * Background task that reads the stored configuration, parses its "topService" JSON array into a
 * list of maps with Gson, and stores that list in the activity's rawHistory field.
 * SearchTextWatcher later searches rawHistory.
 */
package app.search;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.homev6.search.SearchActivity;

import util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoadTopServiceTask extends ThreadUtils.SimpleTask {
    public final SearchActivity activity;

    public LoadTopServiceTask(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    // Parses the "topService" list out of the stored configuration
    @Override
    public final Object doInBackground() throws Throwable {
        SearchActivity searchActivity = this.activity;
        try {
            String config = Logger.readConfig();
            // optString returns "" when the key is absent, so a config without "topService" does
            // not raise JSONException here.
            searchActivity.rawHistory = (List) GsonUtils.fromJson(new JSONObject(config).optString("topService"), new SearchTopServiceType().getType());
            searchActivity.rawHistory.size();
            logging.Logger.log();
        } catch (JSONException e) {
            e.getMessage();
            logging.Logger.log();
            // When the config text is not a valid JSON object, rawHistory becomes an empty list,
            // so typed searches find nothing.
            searchActivity.rawHistory = new ArrayList();
        }
        return null;
    }

    @Override
    public final void onSuccess(Object value) {
        Void result = (Void) value;
    }
}
